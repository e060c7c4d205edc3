/*
 * Response whose data is a single order record: ids, goods details and status, with payfee,
 * goodsPrice and money held as doubles.
 */
package zhongxue.com.bean;

public class TijiaoDingdanBean {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public Object usecodePic;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public Object searchValue;
        public ParamsBean params;
        /**
         * orderId and giftId are Strings here, while OrderBean2.RowsBean holds them as ints, so
         * moving a value from here to there needs Integer.parseInt.
         */
        public String orderId;
        public String orderNo;
        public String clientPhone;
        public int goodsId;
        public String giftId;
        public int shopId;
        public String userName;
        public int userId;
        public String goodsName;
        public int goodsNum;
        public Object goodsPic;
        public Object account;
        public int status;
        public double payfee;
        public double goodsPrice;
        public Object useTime;
        public Object usecode;
        public int endTime;
        public Object payTime;
        public Object refundFlag;
        public double money;
        public Object commentExist;
        /**
         * orderRefunds is Object here rather than a typed list, so its entries are not laid out as
         * OrderRefundsBean.
         */
        public Object orderRefunds;

        public static class ParamsBean {
        }
    }
}
