/*
 * Wraps a list of OrderYgBean entries in data, alongside a String code and an untyped msg.
 */
package zhongxue.com.bean;

import java.util.List;

public class OrderYgListBean {
    public String code;
    public Object msg;
    public List<OrderYgBean> data;

}
