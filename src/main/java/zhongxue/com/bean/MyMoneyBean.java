/*
 * Response whose data is one double amount, alongside msg and code; data reads 0.0 when unset.
 */
package zhongxue.com.bean;

public class MyMoneyBean {

    public String msg;
    public int code;
    public double data;
}
