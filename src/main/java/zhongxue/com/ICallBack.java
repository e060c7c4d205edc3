/*
 * Receives the outcome of App.getUser: profile saved, or token rejected with 401.
 */
package zhongxue.com;

/**
 * @Description:获取用户信息，回调
 */
public interface ICallBack {
    void success();
    void loginTimeOut();
}
