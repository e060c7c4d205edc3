/*
 * Response listing shops. Each entry pairs an int shop_id, a name and an avatar with longitude and
 * latitude doubles, which read 0.0 when unset.
 */
package zhongxue.com.bean;

import java.util.List;

public class MapShopBean {

    public String msg;
    public int code;
    public List<DataBean> data;

    public static class DataBean {

        public int shop_id;
        public String shop_name;
        public double longitude;
        public double latitude;
        public String avatar;
    }
}
