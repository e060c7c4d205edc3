/*
 * Order row for a multi-type list. getItemType returns itemType, which starts at tab1 (1), so an
 * adapter built on MultiItemEntity uses the layout registered for 1 unless itemType is changed.
 * String fields start empty rather than null.
 */
package zhongxue.com.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class OrderBean implements Serializable, MultiItemEntity {

    public static final int tab1 = 1;
    public static final int tab2 = 2;
    public static final int tab3 = 3;
    public int id;
    public String time = "";
    public int state;
    public String company = "";
    public String des = "";
    public String yuangong = "";
    public String price = "";
    public String img1 = "";
    public String img2 = "";
    public int itemType = tab1;

    @Override
    public int getItemType() {
        return itemType;
    }
}
