// Stand-in for the chat SDK's result callback: responseCode 0 means success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
