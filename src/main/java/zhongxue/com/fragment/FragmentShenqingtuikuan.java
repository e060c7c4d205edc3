/*
 * Deprecated screen for requesting a refund on an order. Tapping ll11 or ll14 picks a full or
 * partial refund, recorded in pos, with the matching icon marked. The partial amount in et14 is
 * kept to at most two decimals. When the view is created, a hint dialog offers to chat with the
 * shop, to close the dialog, or to leave. tijiao checks the choice and amount, then posts the
 * token, order id, a fixed description and the money to the refund endpoint, and closes the
 * activity on success.
 */
package zhongxue.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.Event;
import zhongxue.com.im.entity.EventType;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;
import zhongxue.com.other.view.TuikuanHintDialog;

@Deprecated
public class FragmentShenqingtuikuan extends FragmentBase {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv11)
    ImageView iv11;

    @BindView(R.id.et14)
    EditText et14;
    @BindView(R.id.iv14)
    ImageView iv14;
    /**
     * Assigned only in the partial-refund path of tijiao. It starts at 0.0.
     */
    private double money;
    private String orderId;

    private String goodsid;
    private String goodsname;
    private String shopid;
    private String shopname;

    /**
     * -1 means nothing has been chosen, 1 means a full refund and 2 means a partial refund.
     */
    private int pos = -1;

    /**
     * Resets both icons to unselected, so after click11 marks its choice only one option appears
     * selected.
     */
    private void initiv() {
        iv11.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong2));
        iv14.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong2));
    }

    @OnClick({R.id.ll11, R.id.ll14})
    public void click11(View view) {
        initiv();
        switch (view.getId()) {
            case R.id.ll11:
                pos = 1;
                iv11.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong1));
                break;
            case R.id.ll14:
                pos = 2;
                iv14.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong1));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuikuan3, container, false);
        bindButterKnife(view);
        // The order id is read under the lower-case key "orderid". Later, tijiao parses it as a
        // long.
        orderId = getArguments().getString("orderid");
        goodsid = getArguments().getString("goodsid");
        goodsname = getArguments().getString("goodsname");
        shopid = getArguments().getString("shopid");
        shopname = getArguments().getString("shopname");
        tv1.setText(goodsname);
        // Tapping the goods name opens its detail screen with the same bundle that
        // FragmentShenqingkefu builds.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", "" + goodsid);
                bundle.putInt("fragment", 67);
                MyActivity.startActivity(getContext(), bundle);
            }
        });
        et14.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Text with no dot, or with the dot first, is left alone.
                if (posDot <= 0) return;
                // 超过2位小数了，移除超出的字符
                if (temp.length() - posDot - 1 > 2) {
                    // Deleting one character fires this watcher again, so pasted text is trimmed
                    // one digit at a time. For example, "12.345" has posDot 2 and 6 - 2 - 1 = 3
                    // decimals, so delete(5, 6) leaves "12.34".
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        // The hint dialog is created and shown each time the view is created, before the user can
        // interact with the form.
        TuikuanHintDialog dialog = new TuikuanHintDialog(getActivity());
        dialog.setIclick(new TuikuanHintDialog.Iclick() {
            @Override
            public void click1() {
                // Dismisses the dialog first, then opens a chat with the shop whose id and name
                // came from the arguments.
                dialog.dismiss();
                iv_messageclick(shopid, shopname);
            }

            @Override
            public void click2() {
                dialog.dismiss();
            }

            @Override
            public void click3() {
                dialog.dismiss();
                // The third choice leaves the whole screen, not just the dialog.
                getActivity().finish();
            }
        });
        dialog.show();
        return view;
    }

    /**
     * Opens a chat with the shop, addressed as "shop" plus its id. isImLogin returning 0 or 1
     * stops with a toast. Any other value continues.
     */
    public void iv_messageclick(String shopid, String shopname) {
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
            return;
        } else if (UserUtil.isImLogin() == 1) {
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ChatActivity.class);
        intent.putExtra("targetId", "shop" + shopid);
        intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
        intent.putExtra("conv_title", "" + shopname);
        // When no conversation with the shop exists yet, one is created and announced with a
        // createConversation event before the chat activity starts.
        if (JMessageClient.getSingleConversation("shop" + shopid, "YOUR_JMESSAGE_APP_KEY") == null) {
            Conversation mConv = Conversation.createSingleConversation("shop" + shopid, "YOUR_JMESSAGE_APP_KEY");
            EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation).setConversation(mConv).build());
        }
        startActivity(intent);
    }


    public static FragmentShenqingtuikuan newInstance(Bundle args) {
        FragmentShenqingtuikuan fragment = new FragmentShenqingtuikuan();
        fragment.setArguments(args);
        return fragment;
    }

    public void tijiao() {

        // Nothing is sent until one of the two options has been chosen.
        if (pos == -1) {
            Toast.makeText(getContext(), "请选择退款金额", Toast.LENGTH_SHORT).show();
            return;
        }


        String info = "";
        if (pos == 1) {
            info = "已使用全额退款";
        } else if (pos == 2) {
            info = "已使用部分退款";
        }
        // Only a partial refund needs a typed amount. Text that is empty or not a number shows the
        // same prompt and stops.
        if (pos == 2) {
            if (TextUtils.isEmpty(et14.getText().toString())) {
                Toast.makeText(getContext(), "请输入退款金额", Toast.LENGTH_SHORT).show();
                return;
            } else {
                try {
                    money = Double.parseDouble(et14.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), "请输入退款金额", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        // orderId must be numeric text, because parseLong throws on anything else, including null.
        params.put("orderId", Long.parseLong(orderId));
        params.put("content", info);
        params.put("money", money);


        OkGo.<String>post(NetUtils.refund).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply is ignored if the fragment is no longer attached to an activity.
                if (getActivity() == null) return;
                String json = response.body();
                Log.i("adiloglogloglog", "onResponse: " + json);
                Gson gson = new Gson();
                BaseBean data = gson.fromJson(json, BaseBean.class);
                if (data.code == 0) {
                    Toast.makeText(getActivity(), "申请成功", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                } else {
                    // The server message is shown as is. Appending "" turns a missing message into
                    // the text "null".
                    Toast.makeText(getActivity(), data.msg + "", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
