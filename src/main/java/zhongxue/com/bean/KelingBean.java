/*
 * Holds a paged response: msg and code, a total count and a list of rows. Each row ties a shop id
 * and gift ids to a status, int full and reduce amounts, and begin and end time strings.
 */
package zhongxue.com.bean;

import java.util.List;

public class KelingBean {

    public String msg;
    public int code;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String shopId;
        public String shopName;
        public String workGiftId;
        public String giftId;
        public int status;
        public int full;
        public int reduce;
        public String beginTime;
        public String endTime;
        public ParamsBean params;
        public String createTime;
        /**
         * updateTime and the fields after it are typed Object, so any value type fits; check the
         * runtime type before casting.
         */
        public Object updateTime;
        public Object createBy;
        public Object updateBy;
        public Object remark;
        public Object searchValue;

        public static class ParamsBean {
        }
    }
}
