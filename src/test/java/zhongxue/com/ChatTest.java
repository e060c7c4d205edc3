/*
 * Checks that a message sent from ChatActivity appears on screen and is kept. A second screen
 * opened for the same target id under another app key must show it. A notification click on the
 * last stored message must start ChatActivity in a new task for that target, and that screen must
 * list it again.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.NotificationClickEventReceiver;

public class ChatTest extends JobTest {

    @Test
    public void sentMessageIsListedAndKept() {
        // Target id, app key and title extras pick the conversation; the title must appear among
        // the screen's texts.
        Intent intent = new Intent().putExtra(App.TARGET_ID, "shop2").putExtra(App.TARGET_APP_KEY, "YOUR_JPUSH_SHOP_APP_KEY")
                .putExtra(App.CONV_TITLE, "墨香书画院");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertTrue(StartApp.texts(chat.getWindow().getDecorView()).contains("墨香书画院"));
        ((EditText) chat.findViewById(R.id.et1)).setText("周六上午有书法课吗");
        // Submit sends the typed text; waitFor runs the looper until the sent message appears in
        // the window's text.
        click(chat.findViewById(R.id.tv_submit));
        waitFor(() -> StartApp.texts(chat.getWindow().getDecorView()).contains("周六上午有书法课吗"));

        // The goods detail opens the same shop's chat with another app key.
        Intent fromGoods = new Intent(intent).putExtra(App.TARGET_APP_KEY, "YOUR_JMESSAGE_SHOP_APP_KEY");
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, fromGoods).setup().get();
        waitFor(() -> StartApp.texts(again.getWindow().getDecorView()).contains("周六上午有书法课吗"));

        Application app = RuntimeEnvironment.getApplication();
        // The conversation is read under the app key the message was sent with.
        List<Message> messages = JMessageClient.getSingleConversation("shop2", "YOUR_JPUSH_SHOP_APP_KEY").getAllMessage();
        new NotificationClickEventReceiver(app).onEvent(new NotificationClickEvent(messages.get(messages.size() - 1)));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // NEW_TASK is required because the receiver starts the activity from the application
        // context, not from an activity.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("shop2", open.getStringExtra(App.TARGET_ID));
        ChatActivity tapped = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        waitFor(() -> StartApp.texts(tapped.getWindow().getDecorView()).contains("周六上午有书法课吗"));
    }
}
