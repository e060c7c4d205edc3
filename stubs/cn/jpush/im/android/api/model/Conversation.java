// Stand-in for a single chat conversation held in JMessageClient's in-process store.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;

public class Conversation {
    private final String targetId;
    private final String targetAppKey;
    private final List<Message> messages = new ArrayList<>();

    private Conversation(String targetId, String targetAppKey) {
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
    }

    /** Returns the stored conversation with that user, creating it first if there is none. */
    public static Conversation createSingleConversation(String username, String appKey) {
        Conversation conv = JMessageClient.getSingleConversation(username, appKey);
        if (conv == null) {
            conv = new Conversation(username, appKey);
            JMessageClient.CONVERSATIONS.put(username, conv);
        }
        return conv;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    /** The live list, oldest first. */
    public List<Message> getAllMessage() {
        return messages;
    }

    /** A message to this conversation's target; JMessageClient.sendMessage adds it. */
    public Message createSendMessage(MessageContent content) {
        return new Message(this, content);
    }
}
