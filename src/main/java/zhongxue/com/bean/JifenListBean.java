/*
 * Paged list: total, code, an int msg and rows, each with an int score, type, role and uid plus a
 * content string.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.List;

public class JifenListBean implements Serializable {

    public int total;
    public int code;
    public int msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String remark;
        public ParamsBean params;
        public int id;
        public String content;
        public String createBy;
        public int type;
        /**
         * score defaults to 0 when unset.
         */
        public int score;
        public String searchValue;
        public int uid;
        public int role;
        public String updateBy;
        public String updateTime;
        public String createTime;
        public static class ParamsBean {
        }
    }
}
