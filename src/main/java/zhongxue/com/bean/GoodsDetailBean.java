/*
 * Goods detail reply: data carries an int collect, the goods itself, a share string, its shop, its
 * comments and a guess list of other goods. Unlike the similar classes in DianpuBean, none of
 * these classes is Serializable, so this tree cannot go into a Bundle as it is.
 */
package zhongxue.com.bean;

import java.util.List;

public class GoodsDetailBean {

    public String msg;
    public int code;
    public DataBean data;

    /**
     * Holds no ids of its own; the goods and shop ids sit in the nested goods and shop objects.
     */
    public static class DataBean {

        /**
         * collect defaults to 0 when never assigned.
         */
        public int collect;
        /**
         * Inside DataBean, the simple name GoodsBean resolves to the nested DataBean.GoodsBean,
         * which shadows the top-level zhongxue.com.bean.GoodsBean; reaching that one here needs
         * its full name.
         */
        public GoodsBean goods;
        public String share;
        public ShopBean shop;
        /**
         * Both lists are null until assigned, so check them before iterating.
         */
        public List<CommentBean> comment;
        public List<GuessBean> guess;


        /**
         * Has every field of DianpuBean's GoodsListBean, with distance as a String and hintPlus
         * added.
         */
        public static class GoodsBean {
            public String applyAgeBegin;
            public String applyAgeEnd;
            public Object createBy;
            public String createTime;
            public String detail;
            public String distance;
            public int goodsId;
            public String goodsPic;
            public int goodsStatus;
            public String hint;
            /**
             * hintPlus appears only in this goods class.
             */
            public String hintPlus;
            public String name;
            public String remind;
            public Object remark;
            public String collectNum;
            public String commentNum;
            public String sellNum;
            public ParamsBeanX params;
            public String publishTime;
            public String validityBegin;
            public String validityEnd;
            public Object searchValue;
            public String shopOffer;
            public String title;
            public String shopName;
            public String classInfo;
            public String type;
            public String applyNum;
            public int cert;
            public Object updateBy;
            public String updateTime;
            public double price;
            public int num;
            public int shopId;
            public int shopStatus;

            public static class ParamsBeanX {
            }
        }

        /**
         * Same field names and types as DianpuBean's ShopBean, declared in a different order.
         */
        public static class ShopBean {
            public Object remark;
            public String collectNum;
            public String linkman;
            /**
             * phone and fix match the two number arguments of FragmentBase.phoneClick, which dials
             * whichever one is non-empty or lets the user pick when both are set.
             */
            public String phone;
            public String fix;
            public Object updateBy;
            public String updateTime;
            public String avatar;
            public int cert;
            public int userId;
            public int corpStatus;
            public String shopName;
            public String email;
            public String shopPic;
            public String type;
            public String sellNum;
            /**
             * latitude and longitude read 0.0 when unset.
             */
            public double latitude;
            public Object corpName;
            public String commentNum;
            public String address1;
            public String address2;
            public Object corpCardTyoe;
            public Object corpCardNum;
            public double longitude;
            public String openTime;
            public String code;
            public int shopStatus;
            public String createTime;
            public ParamsBean params;
            public Object searchValue;
            public String distance;
            public Object createBy;
            public String province;
            public String provincestring;
            public int shopScore;
            public int shopId;

            public static class ParamsBean {
            }
        }

        /**
         * Same fields as DianpuBean's CommentBean except c2g and c2u3, which are Strings here and
         * ints there; code that moves a comment between the two must convert them.
         */
        public static class CommentBean {
            public Object remark;
            public String c2g4;
            public int c2u1;
            public String content;
            public String c2u3;
            public String avatar;
            public ParamsBeanXXX params;
            public Object updateBy;
            public Object updateTime;
            public String createTime;
            public Object cid;
            public int userId;
            public String c2u;
            public Object u2c;
            public Object createBy;
            public int c2u2;
            public int shopId;
            public int id;
            public int anonym;
            public Object searchValue;
            public String c2g;
            public int goodsId;
            public int orderId;
            public String pic;
            public int role;
            public String userName;

            public static class ParamsBeanXXX {
            }
        }

        /**
         * A goods entry in the guess list: the detail goods fields without hintPlus, plus
         * address1.
         */
        public static class GuessBean {
            public Object remark;
            public String detail;
            public ParamsBeanXX params;
            public String collectNum;
            public String shopOffer;
            public String commentNum;
            public String sellNum;
            public String distance;
            public String applyAgeBegin;
            public String applyNum;
            public String applyAgeEnd;
            public String goodsPic;
            public String hint;
            public String shopName;
            public int goodsId;
            public int goodsStatus;
            public String classInfo;
            public String address1;
            public int num;
            public double price;
            public String publishTime;
            public Object updateBy;
            public String updateTime;
            public String validityBegin;
            public String name;
            public Object searchValue;
            public String remind;
            public String validityEnd;
            public String title;
            public String type;
            public int shopId;
            public int cert;
            public Object createBy;
            public String createTime;
            public int shopStatus;

            /**
             * The four empty params classes here, ParamsBean through ParamsBeanXXX, are distinct
             * types even though none of them has fields.
             */
            public static class ParamsBeanXX {
            }
        }
    }
}
