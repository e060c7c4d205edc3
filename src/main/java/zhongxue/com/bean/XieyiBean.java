/*
 * Response listing entries that each pair an int id and an int type with a url string, alongside
 * msg and code.
 */
package zhongxue.com.bean;

import java.util.List;

public class XieyiBean {

    public String msg;
    public int code;
    public List<DataBean> data;

    public static class DataBean {

        public Object remark;
        public int id;
        public int type;
        public String url;
        public Object searchValue;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public ParamsBean params;

        /**
         * ParamsBean declares no fields, so an instance carries no values.
         */
        public static class ParamsBean {
        }
    }
}
