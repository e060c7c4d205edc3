/*
 * Paged response whose rows each point at a shop. The row's shop field is typed as ShopBean while
 * goods stays Object, so only shop data comes in structured form. ShopBean has the same fields as
 * LianxiangBean.DataBean.ShopListBean, plus a typeName string.
 */
package zhongxue.com.bean;

import java.util.List;

public class ShoucangListBean1 {

    public String msg;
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
        public int followId;
        /**
         * goods is typed Object, so its contents are not laid out in fields here.
         * ShoucangListBean2 swaps this, typing goods and leaving shop as Object.
         */
        public Object goods;
        public ShopBean shop;

        public static class ParamsBean {
        }

        public static class ShopBean {

            public ParamsBeanX params;
            public String code;
            public int shopId;
            /**
             * distance is Object, so check its runtime type before using it; latitude and
             * longitude read 0.0 when unset.
             */
            public Object distance;
            public String province;
            public String provincestring;
            public String address1;
            public String address2;
            public double latitude;
            public double longitude;
            public String shopName;
            public String linkman;
            public String email;
            public String fix;
            public String openTime;
            public String commentNum;
            public String avatar;
            public String sellNum;
            /**
             * shopScore is an int, while sellNum, commentNum and collectNum are Strings; parse
             * those before comparing them as numbers.
             */
            public int shopScore;
            public String shopPic;
            public String collectNum;
            public String phone;
            public String type;
            public Object updateBy;
            public String updateTime;
            public Object createBy;
            public String createTime;
            public Object remark;
            public Object searchValue;
            public int shopStatus;
            public int cert;
            public Object corpName;
            public int corpStatus;
            public Object corpCardNum;
            public int userId;
            public Object corpCardTyoe;
            public String typeName;

            public static class ParamsBeanX {
            }
        }
    }
}
