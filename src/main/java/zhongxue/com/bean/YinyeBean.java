/*
 * Holds a response of code, msg and a list of records, each with an id, a type, a url and a
 * creation time; the remaining Object fields keep whatever runtime type filled them.
 */
package zhongxue.com.bean;

import java.util.List;

public class YinyeBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int type;
        public String url;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public ParamsBean params;
        public Object searchValue;

        public static class ParamsBean {
        }
    }
}
