package zhongxue.com.im.entity;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import zhongxue.com.App;
import zhongxue.com.im.ChatActivity;

/**
 * Opens the chat of a tapped chat notification. Built with the application context, so the
 * screen starts in a new task.
 */
public class NotificationClickEventReceiver {
    private final Context context;

    public NotificationClickEventReceiver(Context context) {
        this.context = context;
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent event) {
        Message msg = event.getMessage();
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(App.TARGET_ID, msg.getTargetID());
        intent.putExtra(App.TARGET_APP_KEY, msg.getTargetAppKey());
        intent.putExtra(App.CONV_TITLE, msg.getTargetID());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
