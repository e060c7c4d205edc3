/*
 * Reply tree of msg, code and data, where data holds an int collect, one shop, its comments, its
 * goods list and a share string. Every class here is Serializable, so the whole tree can go into
 * an Intent or Bundle. Each Object-typed field must hold a Serializable value or null, or writing
 * throws NotSerializableException.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.List;

public class DianpuBean implements Serializable {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable{

        public int collect;
        /**
         * Null until assigned, like the two lists below; check it before reading nested fields.
         */
        public ShopBean shop;
        public List<CommentBean> comment;
        public List<GoodsListBean> goodsList;
        public String share;
        /**
         * Holds both phone and fix, matching the two number arguments of FragmentBase.phoneClick.
         */
        public static class ShopBean implements Serializable {

            public Object searchValue;
            public Object createBy;
            public String createTime;
            public Object updateBy;
            public String updateTime;
            public Object remark;
            public ParamsBean params;
            public int shopId;
            public String shopPic;
            public int shopScore;
            /**
             * distance is a String here but an Object in GoodsListBean, so the two cannot be read
             * the same way.
             */
            public String distance;
            public String avatar;
            public int userId;
            public String code;
            public String shopName;
            public String linkman;
            public String email;
            public String phone;
            public String fix;
            public String address1;
            public String address2;
            /**
             * latitude and longitude default to 0.0 when unset, which cannot be told apart from a
             * real 0,0 position.
             */
            public double latitude;
            public String collectNum;
            public double longitude;
            public String openTime;
            public int cert;
            public Object corpCardTyoe;
            public Object corpName;
            public Object corpCardNum;
            public int corpStatus;
            public int shopStatus;
            public String type;
            public String province;
            public String provincestring;
            /**
             * Counts are Strings; parse them before any arithmetic or comparison.
             */
            public String sellNum;
            public String commentNum;
            public static class ParamsBean implements Serializable {
            }
        }

        /**
         * Comment record; c2g and c2u3 are ints here but Strings in GoodsDetailBean's CommentBean.
         */
        public static class CommentBean implements Serializable {

            public Object searchValue;
            public Object createBy;
            public String createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public ParamsBeanXX params;
            public int id;
            public int shopId;
            public int goodsId;
            public int orderId;
            public int userId;
            public int c2g;
            public String c2g4;
            public String content;
            public String pic;
            public int role;
            public int anonym;
            public Object cid;
            public String avatar;
            public String userName;
            public String c2u;
            public Object u2c;
            public int c2u1;
            public int c2u2;
            public int c2u3;

            /**
             * Each nested class has its own empty params type, so ParamsBean, ParamsBeanX and
             * ParamsBeanXX are distinct types that cannot stand in for one another.
             */
            public static class ParamsBeanXX implements Serializable {
            }
        }

        /**
         * Goods record; GoodsBean.RowsBean repeats these fields with a String distance and adds
         * address1 and address2.
         */
        public static class GoodsListBean implements Serializable {

            public Object searchValue;
            public Object createBy;
            public String createTime;
            public Object updateBy;
            public String updateTime;
            public Object remark;
            public ParamsBeanX params;
            public int goodsId;
            public int shopId;
            public Object distance;
            public String name;
            public String type;
            /**
             * price is a double and defaults to 0.0 when unset.
             */
            public double price;
            public String detail;
            public String goodsPic;
            public int goodsStatus;
            public String hint;
            public String remind;
            public String sellNum;
            public String commentNum;
            public String collectNum;
            public String applyNum;
            public String applyAgeEnd;
            public String publishTime;
            public String validityBegin;
            public String validityEnd;
            public String applyAgeBegin;
            public int num;
            public String title;
            public String shopName;
            public String classInfo;
            public int cert;
            public String shopOffer;
            public int shopStatus;


            public static class ParamsBeanX implements Serializable {
            }
        }
    }
}
