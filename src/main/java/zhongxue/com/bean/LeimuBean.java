/*
 * Top level of a three-level tree. Each DataBean holds child LeimuBean22 nodes, and those hold
 * LeimuBean33 nodes, whose untyped child list ends the typed chain. code and msg sit beside the
 * data list.
 */
package zhongxue.com.bean;

import java.util.ArrayList;

public class LeimuBean {
    public int code;
    public String msg;
    public ArrayList<DataBean> data;

    public static class DataBean {
        public int id;
        public Object parentId;
        public Object parentName;
        public int parent;
        public String name;
        public int sort;
        public String createTime;
        public Object ancestors;
        public boolean flag;
        public Object remark;
        public Object updateBy;
        public Object updateTime;
        public Object createBy;
        public Object orderNum;
        public Object searchValue;
        /**
         * isSelect starts false on every new instance, and neither LeimuBean22 nor LeimuBean33 has
         * a matching field.
         */
        public boolean isSelect;
        public ParamsBean params;
        public ArrayList<LeimuBean22> child;

        public static class ParamsBean {
        }
    }
}
