/*
 * Middle level of the tree, held in LeimuBean.DataBean.child. It uses the same int id, parent and
 * sort fields and carries its own child list of LeimuBean33 nodes.
 */
package zhongxue.com.bean;

import java.util.ArrayList;

public class LeimuBean22 {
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
    public ParamsBeanX params;
    public ArrayList<LeimuBean33> child;

    public static class ParamsBeanX {
    }
}
