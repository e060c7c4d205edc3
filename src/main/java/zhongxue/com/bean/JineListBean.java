/*
 * Paged list: total, code, an int msg and rows, each with money, type, code, content and userId.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.List;

public class JineListBean implements Serializable {

    public int total;
    public int code;
    public int msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String remark;
        public ParamsBean params;
        public int id;
        /**
         * money is kept as a String; parse it, for example into a BigDecimal, before any
         * arithmetic.
         */
        public String money;
        public int type;
        public String code;
        public String content;
        public int userId;
        public String searchValue;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;

        public static class ParamsBean {
        }
    }
}
