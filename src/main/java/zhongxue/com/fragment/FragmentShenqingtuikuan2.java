/*
 * Collects a refund request for one order. The user picks one of four reasons with click11, and
 * the fourth reason takes free text. tijiao then posts the order id, the reason and the amount to
 * the refund endpoint. onCreateView reads the order, goods and shop fields from the arguments that
 * newInstance sets, makes the goods name open another screen, and shows a hint dialog that can
 * open a chat with the shop or close the activity. The selected reason is held in pos, which
 * click11 writes and tijiao reads.
 */
package zhongxue.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import zhongxue.com.bean.event.RefOrderEvent;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.Event;
import zhongxue.com.im.entity.EventType;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;
import zhongxue.com.other.view.TuikuanHintDialog;

public class FragmentShenqingtuikuan2 extends FragmentBase {
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv12)
    ImageView iv12;
    @BindView(R.id.iv13)
    ImageView iv13;
    @BindView(R.id.iv14)
    ImageView iv14;
    @BindView(R.id.et14)
    EditText et14;
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Sent as a number after Long.parseLong in tijiao, so it must hold digits; a null or
     * non-numeric value throws NumberFormatException when the request is built.
     */
    private String orderId;
    private String goodsid;
    private String goodsname;
    private String shopname;
    private String shopid;
    /**
     * Falls back to 0 when the "money" argument is absent, and is sent as given, with no rounding
     * or check.
     */
    private double money;
    /**
     * -1 means no reason has been picked, and tijiao refuses to submit in that state. Values 1 to
     * 4 match rows ll11 to ll14.
     */
    private int pos = -1;

    /**
     * Puts every reason icon back to the unselected drawable, so that click11 can then mark just
     * the tapped one.
     */
    private void initiv() {
        iv11.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong2));
        iv12.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong2));
        iv13.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong2));
        iv14.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong2));
    }

    /**
     * Works as a single choice: the reset runs first, then only the tapped row is marked. For
     * example, tapping ll13 after ll11 turns iv11 back to ic_xuanzhong2, turns iv13 to
     * ic_xuanzhong1, and sets pos to 3.
     */
    @OnClick({R.id.ll11, R.id.ll12, R.id.ll13, R.id.ll14})
    public void click11(View view) {
        initiv();
        switch (view.getId()) {
            case R.id.ll11:
                pos = 1;
                iv11.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong1));
                break;
            case R.id.ll12:
                pos = 2;
                iv12.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong1));
                break;
            case R.id.ll13:
                pos = 3;
                iv13.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong1));
                break;
            case R.id.ll14:
                pos = 4;
                iv14.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong1));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuikuan2, container, false);
        bindButterKnife(view);

        // getArguments() is used without a null check, so the fragment needs a non-null bundle
        // from newInstance. Missing keys give null strings or, for money, 0.
        orderId = getArguments().getString("orderid");
        goodsid = getArguments().getString("goodsid");
        money = getArguments().getDouble("money", 0);
        goodsname = getArguments().getString("goodsname");
        shopid = getArguments().getString("shopid");
        shopname = getArguments().getString("shopname");

        tv1.setText(goodsname);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Appending "" turns a null goodsid into the text "null" rather than passing null.
                bundle.putString("goodsId", goodsid + "");
                bundle.putInt("fragment", 67);
                MyActivity.startActivity(getContext(), bundle);
            }
        });

        // Built and shown on every onCreateView call, so the dialog appears again whenever the
        // view is recreated.
        TuikuanHintDialog dialog = new TuikuanHintDialog(getActivity());
        dialog.setIclick(new TuikuanHintDialog.Iclick() {
            @Override
            public void click1() {
                dialog.dismiss();

                // isImLogin() is read twice. A result of 0 asks the user to log in, 1 reports that
                // chat setup failed, and any other value opens the chat.
                if (UserUtil.isImLogin() == 0) {
                    Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
                } else if ((UserUtil.isImLogin() == 1)) {
                    Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ChatActivity.class);
                    // The target id is "shop" followed by shopid. The same id and app key are used
                    // for the intent and for the conversation lookup below.
                    intent.putExtra("targetId", "shop" + shopid);
                    intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
                    intent.putExtra("conv_title", "" + shopname);

                    Conversation conv = JMessageClient.getSingleConversation("shop" + shopid, "YOUR_JMESSAGE_APP_KEY");
                    // When no conversation with the shop exists yet, one is created, and a
                    // createConversation event is posted before the chat activity is started.
                    if (conv == null) {
                        conv = Conversation.createSingleConversation("shop" + shopid, "YOUR_JMESSAGE_APP_KEY");
                        EventBus.getDefault().post(new Event.Builder()
                                .setType(EventType.createConversation)
                                .setConversation(conv)
                                .build());
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void click2() {
                dialog.dismiss();
            }

            @Override
            public void click3() {
                // Unlike click1 and click2, this choice also finishes the hosting activity.
                dialog.dismiss();
                //关闭订单退款页面
                getActivity().finish();
            }
        });
        dialog.show();
        return view;
    }

    /**
     * The bundle should carry the string keys "orderid", "goodsid", "goodsname", "shopid" and
     * "shopname", plus a double under "money".
     */
    public static FragmentShenqingtuikuan2 newInstance(Bundle bundle) {
        FragmentShenqingtuikuan2 fragment = new FragmentShenqingtuikuan2();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 提交退款申请
     */
    public void tijiao() {
        // Blocks submission until click11 has set a reason.
        if (pos == -1) {
            Toast.makeText(getContext(), "请选择退款理由", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reasons 1 to 3 send fixed text. Reason 4 sends whatever is in et14, untrimmed, so text
        // made only of spaces passes the isEmpty check.
        String content = "";
        if (pos == 1) {
            content = "拍错";
        } else if (pos == 2) {
            content = "不想要了";
        } else if (pos == 3) {
            content = "不符实";
        } else if (pos == 4) {
            if (TextUtils.isEmpty(et14.getText().toString())) {
                Toast.makeText(getContext(), "请输入其他理由", Toast.LENGTH_SHORT).show();
                return;
            } else {
                content = et14.getText().toString();
            }
        }

        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("orderId", Long.parseLong(orderId));
        params.put("content", content);
        params.put("money", money);

        // This callback handles only onSuccess.
        OkGo.<String>post(NetUtils.refund).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                Log.i("adiloglogloglog", "onResponse: " + response.body());

                // A code of 0 means the request was accepted. Any other code shows msg instead.
                BaseBean baseBean = new Gson().fromJson(res, BaseBean.class);
                // Once the screen is left only the orders list still learns of an accepted request.
                if (getActivity() == null) {
                    if (baseBean.code == 0) EventBus.getDefault().post(new RefOrderEvent());
                    return;
                }

                // On acceptance the screen shows a toast, posts RefOrderEvent and then finishes
                // its activity, so this order is not dropped.
                if (baseBean.code == 0) {
                    Toast.makeText(getActivity(), "申请成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefOrderEvent());
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), "" + baseBean.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
