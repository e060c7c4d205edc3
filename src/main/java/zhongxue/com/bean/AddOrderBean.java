/*
 * Add-order reply: a string code, an untyped msg and an int data value.
 */
package zhongxue.com.bean;

public class AddOrderBean {

    public Object msg;
    public String code;
    public int data;
}
