/*
 * Holds a paged response of total, code, msg and rows, where each row ties a user to a gift and
 * embeds that gift's reduce amount, full threshold, validity times and shop. It is data only, with
 * public fields and no methods.
 */
package zhongxue.com.bean;

import java.util.List;

public class YouhuiquanBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String id;
        public String giftId;
        /**
         * isselect is a plain boolean with no logic here, so it stays false until something
         * assigns it.
         */
        public boolean isselect;
        public int userId;
        public String loginName;
        public int flag;
        public int canUse;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public ParamsBean params;
        public Object searchValue;
        public GiftBean gift;

        public static class ParamsBean {
        }

        public static class GiftBean {

            public int giftId;
            /**
             * reduce is a String while full is an int, so comparing the two needs a conversion
             * first.
             */
            public String reduce;
            public int full;
            public String beginTime;
            public String endTime;
            public String shopId;
            public String shopName;
            public String workGiftId;
            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public ParamsBeanX params;
            public Object searchValue;
            public Object status;

            public static class ParamsBeanX {
            }
        }
    }
}
