/*
 * One refund record, Serializable so it can sit inside the serializable order beans that list it.
 * money is a String, so parse it before doing any arithmetic.
 */
package zhongxue.com.bean;

import java.io.Serializable;

public class OrderRefundsBean implements Serializable {

    public int id;
    public int orderId;
    public String money;
    public Object content;
    public String createTime;
    public Object updateTime;
    public Object createBy;
    public Object updateBy;
    public Object remark;
    public Object searchValue;
    public int status;
    public ParamsBeanXX params;

    public static class ParamsBeanXX implements Serializable {
    }
}
