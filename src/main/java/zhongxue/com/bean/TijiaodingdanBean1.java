/*
 * Response whose data pairs a payfee amount and a goodsNum count with one GoodsBean that holds the
 * full goods record.
 */
package zhongxue.com.bean;

public class TijiaodingdanBean1 {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public double payfee;
        public int goodsNum;
        public GoodsBean goods;

        public static class GoodsBean {

            public int goodsId;
            public String name;
            public int num;
            /**
             * price and the outer payfee are doubles, so products carry binary rounding: for
             * example, 0.1 times 3 gives 0.30000000000000004. Round before displaying or comparing
             * the result.
             */
            public double price;
            public int shopId;
            public int goodsStatus;
            public int cert;
            public String remind;
            public String applyAgeEnd;
            public String applyAgeBegin;
            public String shopOffer;
            public String classInfo;
            public String applyNum;
            public Object goodsPic;
            public String title;
            public String publishTime;
            public Object remark;
            public Object createBy;
            public String createTime;
            public Object updateBy;
            public String updateTime;
            public String shopName;
            public Object searchValue;
            public ParamsBean params;
            public int shopStatus;
            public String type;
            public String hint;
            /**
             * distance is a String here, while the goods beans in LianxiangBean and
             * ShoucangListBean2 type it as Object.
             */
            public String distance;
            public String collectNum;
            public String commentNum;
            public String detail;
            public String sellNum;
            public String validityBegin;
            public String validityEnd;

            public static class ParamsBean {
            }
        }
    }
}
