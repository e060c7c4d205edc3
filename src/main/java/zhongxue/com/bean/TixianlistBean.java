/*
 * Paged response whose rows each hold a money amount as a double, status and type ints, content
 * and code strings, and a card id and card name.
 */
package zhongxue.com.bean;

import java.util.List;

public class TixianlistBean {

    public int msg;
    public int code;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public Object searchValue;
        public ParamsBean params;
        public int id;
        public int userId;
        public int status;
        /**
         * money defaults to 0.0, and as a double it can show rounding error when summed across
         * rows.
         */
        public double money;
        public String content;
        public String code;
        public String cardId;
        public String cardName;
        public int type;

        public static class ParamsBean {
        }
    }
}
