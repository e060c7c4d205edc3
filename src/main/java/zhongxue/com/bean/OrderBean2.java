/*
 * Paged order response whose rows are items of a multi-type list. Each RowsBean reports its status
 * as its item type, so an adapter keyed on MultiItemEntity picks its layout from the order status.
 * The outer class and the rows implement Serializable, which succeeds only if the Object-typed
 * fields also hold serializable values.
 */
package zhongxue.com.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderBean2 implements Serializable {

    public String msg;
    public int code;
    public int total;
    public ArrayList<RowsBean> rows;

    public static class RowsBean implements MultiItemEntity, Serializable {
        public static final int tab1 = 1;
        public static final int tab2 = 2;
        public static final int tab3 = 3;
        public static final int tab4 = 4;
        /**
         * tab5 is 11 and tab6 is 10, not 5 and 6. Compare status against these constants rather
         * than assuming they run in sequence.
         */
        public static final int tab5 = 11;
        public static final int tab6 = 10;

        public int orderId;
        public int userId;
        public String orderNo;
        public String clientPhone;
        public int goodsId;
        public int shopId;
        public String userName;
        public String shopName;
        public String goodsName;
        public int goodsNum;
        public String goodsPic;
        public int account;
        /**
         * status starts at tab1 (1) on a new instance, so a row whose status is never set still
         * maps to the tab1 layout.
         */
        public int status = tab1;
        public int giftId;
        public double money;
        public double goodsPrice;
        public Object payTime;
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
        public int commentExist;
        public int refundflag;
        public double payfee;
        public ParamsBean params;
        public ArrayList<OrderRefundsBean> orderRefunds;

        /**
         * Returns status unchanged. For example, a row with status 10 reports item type 10, which
         * equals tab6, and status 11 matches tab5.
         */
        @Override
        public int getItemType() {
            return status;
        }

        public static class ParamsBean implements Serializable {
        }
    }
}
