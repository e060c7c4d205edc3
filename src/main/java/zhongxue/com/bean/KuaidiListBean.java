/*
 * Wraps a list of KuaidiBean entries in data, alongside a String code and an untyped msg.
 */
package zhongxue.com.bean;

import java.util.List;

public class KuaidiListBean {
    public String code;
    public Object msg;
    public List<KuaidiBean> data;
}
