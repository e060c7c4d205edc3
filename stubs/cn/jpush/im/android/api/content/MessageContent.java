// Stand-in for the chat SDK's message content base type.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
