// Stand-in for a chat message: its conversation's target and the content.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;

/**
 * Keeps only its content and conversation, whose target both getters return; the SDK's messages
 * also carry sender, time and status.
 */
public class Message {
    private final Conversation conversation;
    private final MessageContent content;

    Message(Conversation conversation, MessageContent content) {
        this.conversation = conversation;
        this.content = content;
    }

    public String getTargetID() {
        return conversation.getTargetId();
    }

    public String getTargetAppKey() {
        return conversation.getTargetAppKey();
    }

    public MessageContent getContent() {
        return content;
    }
}
