/*
 * Response whose data holds two independent lists at once, shops and goods, alongside msg and
 * code. A GoodsListBean points at its shop only through shopId and shopName, and nothing here
 * joins it to an entry in shopList. Either list reference is null on a fresh instance, so check
 * each one before iterating.
 */
package zhongxue.com.bean;

import java.util.List;

public class LianxiangBean {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {
        public List<ShopListBean> shopList;
        public List<GoodsListBean> goodsList;

        public static class ShopListBean {

            public String code;
            public int shopId;
            /**
             * distance is typed Object in both nested classes, so check its runtime type before
             * doing arithmetic with it.
             */
            public Object distance;
            public String province;
            public String provincestring;
            public String address1;
            public String address2;
            /**
             * latitude and longitude are doubles that default to 0.0, so a shop whose coordinates
             * were never set reads as the point 0,0 rather than as missing.
             */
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
            public ParamsBean params;
            public Object remark;
            public Object searchValue;
            public int shopStatus;
            public int cert;
            public Object corpName;
            public int corpStatus;
            public Object corpCardNum;
            public Object corpCardTyoe;
            public int userId;

            public static class ParamsBean {
            }
        }

        public static class GoodsListBean {

            /**
             * applyAge and validity each come as a Begin and End string pair, so a range check
             * must parse both ends first.
             */
            public String applyAgeBegin;
            public String applyAgeEnd;
            public String classInfo;
            public String validityBegin;
            public String validityEnd;
            public String applyNum;
            public Object distance;
            public String sellNum;
            public String goodsPic;
            /**
             * price is a double, but sellNum, collectNum and commentNum are Strings. Compared as
             * text, "10" sorts before "9", so parse the counts before ordering by them.
             */
            public double price;
            public String title;
            public int goodsId;
            public int shopId;
            public String publishTime;
            public Object searchValue;
            public String collectNum;
            public String shopOffer;
            public String remind;
            public String updateTime;
            public int goodsStatus;
            public int shopStatus;
            public String createTime;
            public ParamsBean params;
            public Object updateBy;
            public Object remark;
            public Object createBy;
            public String name;
            public int num;
            public String shopName;
            public String detail;
            public int cert;
            public String hint;
            public String type;
            public String commentNum;

            public static class ParamsBean {
            }
        }
    }
}
