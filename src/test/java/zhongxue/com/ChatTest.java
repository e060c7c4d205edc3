package zhongxue.com;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import zhongxue.com.im.ChatActivity;

public class ChatTest extends JobTest {

    @Test
    public void sentMessageIsListedAndKept() {
        Intent intent = new Intent().putExtra(App.TARGET_ID, "shop2").putExtra(App.TARGET_APP_KEY, "YOUR_JPUSH_SHOP_APP_KEY")
                .putExtra(App.CONV_TITLE, "墨香书画院");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertTrue(StartApp.texts(chat.getWindow().getDecorView()).contains("墨香书画院"));
        ((EditText) chat.findViewById(R.id.et1)).setText("周六上午有书法课吗");
        click(chat.findViewById(R.id.tv_submit));
        waitFor(() -> StartApp.texts(chat.getWindow().getDecorView()).contains("周六上午有书法课吗"));

        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        waitFor(() -> StartApp.texts(again.getWindow().getDecorView()).contains("周六上午有书法课吗"));
    }
}
