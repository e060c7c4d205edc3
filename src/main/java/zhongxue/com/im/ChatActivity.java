/*
 * Opens the JMessage single conversation for the target id and app key in the intent, creating it
 * when none exists, and reads its messages once into the messages field. The inline adapter reads
 * that field by position for every bind and count. send() sends typed text through the same
 * conversation, then notifies and scrolls to the last index of that list.
 */
package zhongxue.com.im;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import zhongxue.com.App;
import zhongxue.com.R;
import zhongxue.com.base.BaseActivity;

/**
 * Single chat with the user in the targetId extra: lists the conversation's messages and sends
 * text. The title is the conv_title extra.
 */
public class ChatActivity extends BaseActivity {
    private Conversation conversation;
    private List<Message> messages;
    private RecyclerView recyclerView;
    private EditText et1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat);
        String targetId = getIntent().getStringExtra(App.TARGET_ID);
        String appKey = getIntent().getStringExtra(App.TARGET_APP_KEY);
        // Reuses a stored conversation; only a first chat with this target needs
        // createSingleConversation.
        conversation = JMessageClient.getSingleConversation(targetId, appKey);
        if (conversation == null) {
            conversation = Conversation.createSingleConversation(targetId, appKey);
        }
        // Read once; the adapter holds no copy and always reads this list.
        messages = conversation.getAllMessage();
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(App.CONV_TITLE));
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et1 = findViewById(R.id.et1);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The newest messages sit at the bottom, above the input.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView; the padding values are pixels, 24 left and right,
                // 12 top and bottom.
                TextView tv = new TextView(parent.getContext());
                tv.setPadding(24, 12, 24, 12);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            // Casts each message's content to TextContent, so the list is expected to hold text
            // messages only.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(((TextContent) messages.get(position).getContent()).getText());
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    private void send() {
        String text = et1.getText().toString();
        // Empty input sends nothing and leaves the list as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        JMessageClient.sendMessage(conversation.createSendMessage(new TextContent(text)));
        // The input is cleared only after the message was handed to sendMessage.
        et1.setText("");
        // Targets the last position, e.g. with 8 messages in the list it notifies and scrolls to
        // index 7.
        recyclerView.getAdapter().notifyItemInserted(messages.size() - 1);
        recyclerView.scrollToPosition(messages.size() - 1);
    }
}
