/*
 * Reply with an untyped msg, a string code and a list of KehuBean as data.
 */
package zhongxue.com.bean;

import java.util.List;

public class KehuListBean {
    public Object msg;
    public String code;
    public List<KehuBean> data;
}
