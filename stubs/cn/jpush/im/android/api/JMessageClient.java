// Stand-in for the chat client: no server; single conversations and their messages live in this process.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    /**
     * The in-process store, keyed by username alone: it serves this one app, whose usernames are unique, so one
     * target has one conversation whichever app key its screen gives. Filled by Conversation.createSingleConversation.
     */
    public static final Map<String, Conversation> CONVERSATIONS = new HashMap<>();

    /** Nothing to connect to in-process. */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** No messages arrive from outside, so no notifications are shown. */
    public static void setNotificationFlag(int flag) {
    }

    /** No accounts in-process: every login succeeds; the result comes back on the main thread. */
    public static void login(String username, String password, final BasicCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, "Success"));
    }

    /** The logged-out user's conversations are no longer reachable. */
    public static void logout() {
        CONVERSATIONS.clear();
    }

    public static Conversation getSingleConversation(String username, String appKey) {
        return CONVERSATIONS.get(username);
    }

    /** Appends the message to its conversation: with no server, sending always succeeds. */
    public static void sendMessage(Message message) {
        getSingleConversation(message.getTargetID(), message.getTargetAppKey()).getAllMessage().add(message);
    }

    /** No events arrive from outside in-process, so receivers are never called. */
    public static void registerEventReceiver(Object receiver) {
    }
}
