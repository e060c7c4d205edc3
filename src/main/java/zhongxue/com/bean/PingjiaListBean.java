/*
 * Paged response with a total count and rows. Each row links an order, user, goods and shop by id
 * and holds text content, pictures, avatars and several numeric scores: c2g, u2c, c2u and c2u1 to
 * c2u3.
 */
package zhongxue.com.bean;

import java.util.List;

public class PingjiaListBean {

    public String msg;
    public int code;
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public int orderId;
        public Object cid;
        public int userId;
        public int goodsId;
        public int shopId;
        public String content;
        public String avatar;
        /**
         * anonym starts at 1 on a new instance rather than at the int default of 0, so a row that
         * never sets it keeps 1.
         */
        public int anonym=1;
        public String shopName;
        public String pic;
        public String shopAvatar;
        public int c2g;
        /**
         * u2c and c2u are doubles here, while TextBean.RowsBean types u2c as an int, so values do
         * not copy between them without conversion.
         */
        public double u2c;
        public double c2u;
        public int c2u1;
        public int c2u2;
        public int c2u3;
        public String c2g4;
        public int role;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public Object searchValue;
        public String userName;
        public ParamsBean params;

        public static class ParamsBean {
        }
    }
}
