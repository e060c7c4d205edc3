/*
 * Lowest typed level of the tree, under LeimuBean22. Besides the shared id, parent and sort fields
 * it adds a pic string, and child is List<?>, so its elements can only be read as Object.
 */
package zhongxue.com.bean;

import java.util.List;

public class LeimuBean33 {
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
    public ParamsBeanXX params;
    public String pic;
    public List<?> child;

    public static class ParamsBeanXX {
    }
}
