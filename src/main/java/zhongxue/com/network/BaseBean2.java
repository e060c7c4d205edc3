/*
 * Same response envelope as BaseBean, but the payload is an untyped Object.
 */
package zhongxue.com.network;

import java.io.Serializable;

public class BaseBean2 implements Serializable{
    public int code;
    public Object data;
    public String msg;
}
