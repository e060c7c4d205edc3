/*
 * Minimal JSON response holder with only a string status field.
 */
package zhongxue.com.network;

/**
 * 封装响应的json对象
 *
 */
public class ResponseMessage {
    public String status;

}
