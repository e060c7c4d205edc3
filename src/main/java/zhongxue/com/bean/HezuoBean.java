/*
 * Serializable reply: msg, code and an ArrayList of entries, each an id with an int type and a
 * content string.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HezuoBean implements Serializable {

    public String msg;
    public int code;
    public ArrayList<DataBean> data;

    public static class DataBean implements Serializable {

        public Object searchValue;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public ParamsBean params;
        public int id;
        /**
         * type defaults to 0 when unset.
         */
        public int type;
        public String content;

        public static class ParamsBean implements Serializable {
        }
    }
}
