/*
 * Reply with msg, code and an ArrayList of entries, each with an int id, a name and an int times.
 */
package zhongxue.com.bean;

import java.util.ArrayList;

public class HotBean {

    public String msg;
    public int code;
    public ArrayList<DataBean> data;

    public static class DataBean {

        public Object searchValue;
        public Object createBy;
        /**
         * createTime is an Object here, not a String as in most other beans.
         */
        public Object createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public ParamsBean params;
        public int id;
        public String name;
        public int times;

        public static class ParamsBean {
        }
    }
}
