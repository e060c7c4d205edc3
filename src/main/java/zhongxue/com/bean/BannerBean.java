/*
 * Banner list reply: an int code, a msg and a list of slides, each holding pic, goodsId, shopId,
 * sort and status fields.
 */
package zhongxue.com.bean;

import java.util.List;

public class BannerBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public Object searchValue;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public ParamsBean params;
        public int id;
        public Object uid;
        public String pic;
        public String goodsName;
        /**
         * Starts at -1 rather than 0, so a slide whose goodsId is never assigned reads as -1.
         */
        public int goodsId = -1;
        public String province;
        public String provinceString;
        public int status;
        public int sort;
        public int shopId;
        public String shopName;

        public static class ParamsBean {
        }
    }
}
