/*
 * Paged shop list: total, code, an int msg and rows. Each row has every field of DianpuBean's
 * ShopBean plus typeName. Here code and email are Object, while corpName and corpCardNum are
 * Strings.
 */
package zhongxue.com.bean;

import java.util.List;

public class DianpuListBean {
    public int msg;
    public int total;
    public int code;
    public List<RowsBean> rows;
    /**
     * Unlike DianpuBean's ShopBean, rows are not Serializable, so they cannot be put into a Bundle
     * as they are.
     */
    public static class RowsBean {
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
        public String distance;
        public String avatar;
        public String shopName;
        public String fix;
        public String address1;
        public String address2;
        public String collectNum;
        public double latitude;
        public double longitude;
        public String openTime;
        public String corpCardNum;
        public Object corpCardTyoe;
        public Object code;
        public Object email;
        public int cert;
        public String corpName;
        public String phone;
        public int corpStatus;
        public int shopStatus;
        public String type;
        public String province;
        public String provincestring;
        public String sellNum;
        public String commentNum;
        public int userId;
        public String linkman;
        /**
         * The one field with no counterpart in DianpuBean's ShopBean.
         */
        public String typeName;

        public static class ParamsBean {
        }
    }
}
