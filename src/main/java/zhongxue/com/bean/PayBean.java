/*
 * Response whose data is a single string, alongside msg and an int code.
 */
package zhongxue.com.bean;

public class PayBean {

    public String msg;
    public int code;
    public String data;
}
