/*
 * Paged response whose rows hold the same kind of record as PingjiaListBean.RowsBean: content,
 * shop and user links, and the c2g, u2c and c2u scores. Several types differ: msg is an int, u2c
 * is an int rather than a double, and userName, avatar and pic are Object. anonym has no initial
 * value, so it reads 0.
 */
package zhongxue.com.bean;

import java.util.List;

public class TextBean {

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
        public int orderId;
        public Object cid;
        public int userId;
        public int goodsId;
        public int shopId;
        public String content;
        public Object userName;
        public Object avatar;
        public String shopName;
        public Object pic;
        public String shopAvatar;
        public double c2u;
        public int c2g;
        public int u2c;
        public String c2g4;
        public int c2u1;
        public int c2u2;
        public int c2u3;
        public int anonym;
        public int role;

        public static class ParamsBean {
        }
    }
}
