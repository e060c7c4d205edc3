/*
 * Three plain strings, iid, name and type, with no behaviour of their own.
 */
package zhongxue.com.bean;

public class LianxiangItem {
    public String iid;
    public String name;
    public String type;

}
