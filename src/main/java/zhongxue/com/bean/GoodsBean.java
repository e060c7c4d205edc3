/*
 * Serializable paged goods list: msg, code, total and an ArrayList of rows. Each row matches
 * DianpuBean's GoodsListBean field for field, except that distance is a String and address1 and
 * address2 are added.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsBean implements Serializable {

    public String msg;
    public int code;
    public int total;
    /**
     * Declared as ArrayList rather than List, so callers get ArrayList methods without a cast; it
     * is null until assigned.
     */
    public ArrayList<RowsBean> rows;

    /**
     * Other beans reuse the nested name RowsBean, so outside this class refer to it as
     * GoodsBean.RowsBean.
     */
    public static class RowsBean implements Serializable {

        public Object searchValue;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public String updateTime;
        public Object remark;
        public ParamsBean params;
        public int goodsId;
        public int shopId;
        public String distance;
        public String name;
        public String type;
        /**
         * price is a double and defaults to 0.0 when unset; counts such as sellNum are Strings.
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
        public String  publishTime;
        public String  validityBegin;
        public String  validityEnd;
        public String  applyAgeBegin;
        public int num;
        public String title;
        public String shopName;
        public String classInfo;
        public int cert;
        public String  shopOffer;
        public int shopStatus;
        public String address1;
        public String address2;

        public static class ParamsBean implements Serializable{
        }
    }
}
