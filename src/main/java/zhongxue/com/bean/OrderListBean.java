/*
 * Wraps a list of the top-level OrderBean in data, alongside a String code and an untyped msg.
 */
package zhongxue.com.bean;

import java.util.List;

public class OrderListBean {
    public String code;
    public Object msg;
    public List<OrderBean> data;

}
