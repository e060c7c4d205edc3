/*
 * Generic JSON response envelope holding an integer code, a payload typed T, and a message.
 */
package zhongxue.com.network;

import java.io.Serializable;

public class BaseBean<T> implements Serializable{
    public int code;
    public T data;
    public String msg;
}
