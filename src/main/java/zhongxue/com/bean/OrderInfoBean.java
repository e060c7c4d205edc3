/*
 * Response for a single order: data bundles the order, the shop that sells it and a comment list
 * into one object. Every nested class implements Serializable, so the whole tree can be written
 * with Java serialization. That works only if each value held in an Object-typed field is
 * Serializable as well; otherwise writeObject throws NotSerializableException. Money values are
 * doubles throughout, so arithmetic on them can pick up binary rounding error.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderInfoBean implements Serializable {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {

        public ShopBean shop;
        /**
         * OrderBean here names the nested DataBean.OrderBean, which shadows
         * zhongxue.com.bean.OrderBean inside this class. The two are different types and cannot be
         * assigned to each other.
         */
        public OrderBean order;
        /**
         * comment is ArrayList<?>, so its elements can only be read as Object.
         */
        public ArrayList<?> comment;

        public static class ShopBean implements Serializable {

            public String code;
            public int shopId;
            /**
             * distance is a String here but an Object in some other shop beans.
             */
            public String distance;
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
            public String corpName;
            public int corpStatus;
            public String corpCardNum;
            public int corpCardTyoe;
            public int userId;
            public int goodsCount;
            /**
             * okMoney, allMoney and noMoney default to 0.0, so an amount that was never set cannot
             * be told apart from a real zero.
             */
            public double okMoney;
            public double allMoney;
            public double noMoney;
            public String typeName;

            public static class ParamsBean implements Serializable {
            }
        }

        public static class OrderBean implements Serializable {

            public int orderId;
            public int userId;
            public String orderNo;
            public String clientPhone;
            public int goodsId;
            public int shopId;
            public String userName;
            public String goodsName;
            public int goodsNum;
            public String goodsPic;
            public int account;
            public int status;
            /**
             * giftId is Object here, whereas OrderBean2.RowsBean holds it as an int, so copying it
             * from one to the other needs a conversion.
             */
            public Object giftId;
            public int giftType;
            public double money;
            public double goodsPrice;
            public String payTime;
            public String useFlag;
            public Object useTime;
            public String usecode;
            public String usecodePic;
            public int endTime;
            public Object searchValue;
            public Object createBy;
            public String createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public Object share;
            public int refundFlag;
            public double reduce;
            public double payfee;
            public double shopGet;
            public int commentExist;
            public double serviceFee;
            public ParamsBeanX params;
            /**
             * orderRefunds uses the shared OrderRefundsBean type, the same one OrderBean2.RowsBean
             * lists, so refund entries read the same way in both responses.
             */
            public ArrayList<OrderRefundsBean> orderRefunds;

            public static class ParamsBeanX implements Serializable {
            }
        }
    }
}
