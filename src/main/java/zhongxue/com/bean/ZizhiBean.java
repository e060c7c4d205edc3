/*
 * Holds a response with a list of records carrying a shop id and name, a picture, an address, a
 * type and a status. The outer class, DataBean and ParamsBean all implement Serializable, so the
 * whole tree can be written with Java serialization.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.List;

public class ZizhiBean implements Serializable{

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public int id;
        public int type;
        public int shopId;
        public String pic;
        /**
         * Object fields serialize only if their runtime values are Serializable too.
         */
        public Object scope;
        public String address;
        public Object beginTime;
        public Object endTime;
        public Object org;
        public Object registNum;
        public Object trueName;
        public Object corp;
        public int status;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public ParamsBean params;
        public Object searchValue;
        public String shopName;

        public static class ParamsBean implements Serializable{
        }
    }
}
