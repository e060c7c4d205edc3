/*
 * Response holding a flat list of nodes with code and msg. Unlike LeimuBean.DataBean, id and
 * parent are Strings here, and no child list exists, so no tree hangs from these nodes.
 */
package zhongxue.com.bean;

import java.util.List;

@Deprecated
public class LeimuBean2 {

    public String msg;
    public int code;
    public List<DataBean> data;

    public static class DataBean {

        public Object parentId;
        public Object parentName;
        public String id;
        public String parent;
        public String name;
        public int sort;
        public Object ancestors;
        public Object createBy;
        public String createTime;
        public Object orderNum;
        public Object updateBy;
        public Object updateTime;
        public Object remark;
        public Object searchValue;
        public ParamsBean params;
        public boolean flag;
        /**
         * selected and flag are primitive booleans, so they read false until set.
         */
        public boolean selected;

        public static class ParamsBean {
        }
    }

}
