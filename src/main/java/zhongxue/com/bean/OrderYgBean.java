/*
 * Pairs a name with a count; count is a String, so parse it before doing arithmetic.
 */
package zhongxue.com.bean;

public class OrderYgBean {
    public String name;
    public String count;
}
