/*
 * A search result entry for a multi-type list. Every value is held as a String, and the item type
 * is obtained by parsing type.
 */
package zhongxue.com.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SearchListBean implements MultiItemEntity, Serializable {
    public static final int tab1 = 1;
    public static final int tab2 = 2;
    public String shopid;//商店id
    public String shopname;//店铺标题
    public String shopname2;//店铺名称
    public String goodsid;//货物id
    public String goodsname;//货物名称
    public String goodsjiage;//货物价格
    public String goodsxiaoliang;//货物销量
    public String pingfen;//评分
    public String juli;//距离
    public String juli2;//距离2
    public String chengjiaoliang;
    public String pic;
    public String type;
    public String shoptype;

    /**
     * Parses type on each call: "1" gives 1, matching tab1, and "2" gives 2, matching tab2. A null
     * or non-numeric type throws NumberFormatException, so type must hold a number before this is
     * called.
     */
    @Override
    public int getItemType() {
        return Integer.parseInt(type);
    }

}
