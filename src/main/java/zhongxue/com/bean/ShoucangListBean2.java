/*
 * Paged response that mirrors ShoucangListBean1 with the roles swapped: each row types goods as
 * GoodsBean and leaves shop as Object. msg is an int here rather than a String. GoodsBean has the
 * same set of fields as LianxiangBean.DataBean.GoodsListBean.
 */
package zhongxue.com.bean;

import java.util.List;

public class ShoucangListBean2 {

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
        /**
         * followId and status are primitive ints, so they read 0 when unset.
         */
        public int followId;
        public int status;
        public Object shop;
        public GoodsBean goods;

        public static class ParamsBean {
        }

        public static class GoodsBean {

            public int goodsId;
            public String name;
            public String commentNum;
            public String sellNum;
            public int num;
            public String collectNum;
            /**
             * price defaults to 0.0, so a real zero price cannot be told apart from one that was
             * never set.
             */
            public double price;
            public String validityBegin;
            public String validityEnd;
            public int shopId;
            public int goodsStatus;
            public int cert;
            public String remind;
            /**
             * distance is Object, so check its runtime type before doing any arithmetic with it.
             */
            public Object distance;
            public String applyAgeEnd;
            public String applyAgeBegin;
            public String shopOffer;
            public String classInfo;
            public String applyNum;
            public String goodsPic;
            public String title;
            public String publishTime;
            public Object remark;
            public Object createBy;
            public String createTime;
            public Object updateBy;
            public String updateTime;
            public String shopName;
            public Object searchValue;
            public ParamsBeanX params;
            public int shopStatus;
            public String type;
            public String hint;
            public String detail;

            public static class ParamsBeanX {
            }
        }
    }
}
