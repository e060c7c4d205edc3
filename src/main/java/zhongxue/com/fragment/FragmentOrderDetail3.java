/*
 * Shows the details of one order. onCreateView reads the orderId argument and calls getorder,
 * which fetches the order from NetUtils.orderInfo. Its success callback parses the reply with Gson
 * into OrderInfoBean, fills the bound views, and stores the shop and goods ids, phone, coordinates
 * and names in fields. The click handlers read those fields, so before the reply arrives they see
 * the initial "" or -1: the chat, shop and goods handlers return early and the map buttons do
 * nothing. FragmentOrderDetail3_ViewBinding assigns the @BindView fields and routes clicks to the
 * @OnClick methods. bindButterKnife must run before the callback touches any view.
 */
package zhongxue.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.App;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.OrderInfoBean;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.Event;
import zhongxue.com.im.entity.EventType;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.MapUtil;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;

public class FragmentOrderDetail3 extends FragmentBase {
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv201)
    TextView tv201;
    @BindView(R.id.tv202)
    TextView tv202;
    @BindView(R.id.tv203)
    TextView tv203;
    @BindView(R.id.tv204)
    TextView tv204;
    @BindView(R.id.tv205)
    TextView tv205;
    @BindView(R.id.tv206)
    TextView tv206;
    @BindView(R.id.tv207)
    TextView tv207;
    @BindView(R.id.tv208)
    TextView tv208;
    @BindView(R.id.tv209)
    TextView tv209;
    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.tv1000)
    TextView tv1000;
    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;
    /**
     * Read from the arguments in onCreateView, sent to the server as a long, and passed on as text
     * by pingjia.
     */
    private String orderId;
    private String name;     //产品名
    /**
     * -1 marks "no coordinates yet"; both map buttons act only when neither lat nor lng equals -1.
     */
    private double lat=-1;
    private double lng=-1;
    /**
     * Receives the shop name and serves as the place label handed to the map app.
     */
    private String addr;

    /**
     * Filled from the order reply; they start empty, so the isEmpty checks in the shop, goods and
     * chat handlers ignore taps made before loading finishes.
     */
    String shopname="";
    String phoneNumber="";
    String goodsId="";
    String shopId="";
    /**
     * Passed to phoneClick together with phoneNumber.
     */
    String fix = "";


    /**
     * Opens a one-to-one chat with the shop's IM user, whose id is "shop" plus shopId, so shopId
     * 42 gives "shop42". isImLogin returning 0 (please log in) or 1 (chat init failed) stops with
     * a toast; any other value goes on.
     */
    @OnClick(R.id.iv_message)
    public void iv_messageclick() {
        if (TextUtils.isEmpty(shopId)) return;
        if (UserUtil.isImLogin()==0){
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserUtil.isImLogin()==1){
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ChatActivity.class);
        intent.putExtra("targetId", "shop"+shopId);
        intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
        intent.putExtra("conv_title", "" +shopname);
        // If JMessage has no local conversation with that user, one is created and posted on the
        // default EventBus as createConversation before the chat screen starts. If a conversation
        // already exists, no event is posted.
        if (JMessageClient.getSingleConversation("shop" + shopId, "YOUR_JMESSAGE_APP_KEY") == null) {
            Conversation conversation = Conversation.createSingleConversation("shop"+shopId, "YOUR_JMESSAGE_APP_KEY");
            EventBus.getDefault().post(new Event.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(conversation)
                    .build());
        }
        startActivity(intent);
    }


    /**
     * Shows a bottom sheet with a cancel button and two map apps. Each handler reads lat, lng and
     * addr when it is tapped, not when the sheet opens, so it uses whatever the latest reply
     * stored.
     */
    @OnClick(R.id.ll_daohang)
    public void lldaohang() {
        PromptDialog promptDialog = new PromptDialog(getActivity());

        PromptButton promptButtonCancel = new PromptButton("取消", null);
        promptButtonCancel.setTextColor(Color.parseColor("#0076ff"));

        promptDialog.showAlertSheet("", true, promptButtonCancel,
                new PromptButton("百度地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        if (lat != -1 && lng != -1)
                            new MapUtil().openBaiduMap(getActivity(), lat, lng, addr);
                    }
                }),

                new PromptButton("高德地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        if (lat != -1 && lng != -1)
                            new MapUtil().openGaoDeMap(getActivity(), lat, lng, addr);
                    }
                }));
    }

    /**
     * Starts MyActivity with the order, the product name and id, and the number 666 under
     * "fragment". String concatenation turns a null name into the text "null", and goodsId is
     * still "" if the order has not loaded.
     */
    @OnClick(R.id.tv_submit)
    public void pingjia() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", "" + orderId);
        bundle.putString("goodsname", "" + name);
        bundle.putString("goodsid", "" + goodsId);
        bundle.putInt("fragment", 666);
        MyActivity.startActivity(getContext(), bundle);
    }

    /**
     * Passes shopId and the number 19 under "fragment" to MyActivity; does nothing until a reply
     * has set shopId.
     */
    @OnClick(R.id.ll_dianpu)
    public void ll_dianpu_click() {
        if (TextUtils.isEmpty(shopId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("shopId", "" + shopId);
        bundle.putInt("fragment", 19);
        MyActivity.startActivity(getContext(), bundle);

    }


    /**
     * Passes goodsId and the number 67 under "fragment" to MyActivity; ignored while goodsId is
     * empty.
     */
    @OnClick(R.id.ll_shangpin)
    public void ll_shangpin_click() {
        if (TextUtils.isEmpty(goodsId)) return;

        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsId);
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }


    /**
     * Delegates to FragmentBase.phoneClick with the last reply's phone and fix. Both are "" before
     * loading, and both are assigned without "" + prefixing, so a null from the server stays null.
     */
    @OnClick(R.id.iv_phone)
    public void phoneclick() {
        phoneClick(getActivity(), phoneNumber,fix);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderdetail3, container, false);
        bindButterKnife(view);
        // The arguments must hold "orderId" as decimal digits; if it is missing or not numeric,
        // Long.parseLong throws while the view is being created.
        orderId = getArguments().getString("orderId");
        // A new request is sent every time the view is created.
        getorder(Long.parseLong(orderId));

        return view;
    }

    /**
     * Builds the query from the token and orderId. The device position is added only when App.lat
     * and App.lng are both non-zero, so 0 acts as "unknown position".
     */
    private void getorder(long orderID) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("orderId", orderID);
        if (App.lat != 0 && App.lng != 0) {
            params.put("latitude", App.lat);
            params.put("longitude", App.lng);
        }

        OkGo.<String>get(NetUtils.orderInfo)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        Gson gson = new Gson();
                        Log.i("adiloglogloglog", "onSuccess: " + body);
                        OrderInfoBean orderInfoBean;
                        // Malformed JSON is printed and dropped, so the fields and views keep
                        // their earlier values.
                        try {
                            orderInfoBean = gson.fromJson(body, OrderInfoBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        // An empty body or any other code leaves the screen unfilled, with no message
                        // to the user.
                        if (orderInfoBean != null && orderInfoBean.code == 0) {
                            // Any exception here, such as a null data, shop or order object, stops
                            // filling at that point. Fields and views set before it keep their new
                            // values, and the rest stay as they were.
                            try {

                                name ="" + orderInfoBean.data.order.goodsName;

                                // The ids and names are stored before any view is touched, so the
                                // click handlers work even if a later view update throws.
                                phoneNumber = orderInfoBean.data.shop.phone;
                                goodsId = "" + orderInfoBean.data.order.goodsId;
                                shopId = "" + orderInfoBean.data.shop.shopId;
                                shopname ="" + orderInfoBean.data.shop.shopName;
                                fix = orderInfoBean.data.shop.fix;

                                tv1000.setText("" + orderInfoBean.data.shop.shopName);

                                tv1001.setText(orderInfoBean.data.shop.address1);

                                // distance arrives as a string. A missing value or one that is not
                                // a number counts as 0.
                                if (StringUtil.printDouble(orderInfoBean.data.shop.distance) <= 0) {

                                    // A distance of zero or below shows only address2.
                                    tv1002.setText(orderInfoBean.data.shop.address2);

                                } else if (Double.parseDouble(orderInfoBean.data.shop.distance) > 999) {
                                    // More than 999 metres is shown in kilometres. For example,
                                    // "1500" is divided to 1.5, kept at one decimal by
                                    // keepPrecision, and "km" is appended after address2.
                                    tv1002.setText(orderInfoBean.data.shop.address2 + " " + NumberUtils.keepPrecision("" + (Double.parseDouble(orderInfoBean.data.shop.distance)) / 1000, 1) + "km");
                                } else {
                                    // From just above 0 up to 999, the raw distance string is kept
                                    // at zero decimals with "m" appended.
                                    tv1002.setText(orderInfoBean.data.shop.address2 + " " + NumberUtils.keepPrecision("" + orderInfoBean.data.shop.distance, 0) + "m");
                                }


                                // Replaces the -1 markers, which lets the map buttons start
                                // working.
                                lat = orderInfoBean.data.shop.latitude;
                                lng = orderInfoBean.data.shop.longitude;
                                addr = orderInfoBean.data.shop.shopName;

                                tv10.setText(orderInfoBean.data.order.goodsName);


                                tv11.setText("¥" + NumberUtils.keepPrecision(""+ orderInfoBean.data.order.goodsPrice, 2));

                                tv12.setText("数量：" + orderInfoBean.data.order.goodsNum);

                                // The zhan string resource is put one to three times in front of
                                // the order labels.
                                String zhan = StringUtils.getString(R.string.zhan);
                                tv201.setText(zhan + zhan + "订单号：" + orderInfoBean.data.order.orderNo);
                                tv202.setText(zhan + zhan + zhan + "数量：" + orderInfoBean.data.order.goodsNum);
                                tv203.setText("下单手机号：" + orderInfoBean.data.order.clientPhone);
                                tv204.setText(zhan + "下单时间：" + orderInfoBean.data.order.createTime);
                                tv205.setText(zhan + "付款时间：" + orderInfoBean.data.order.payTime);
                                tv206.setText(zhan + "使用时间：" + orderInfoBean.data.order.useTime);
                                tv207.setText("总价：¥" + NumberUtils.keepPrecision(""+ orderInfoBean.data.order.money, 2));


                                // A giftType of 1, 2 or 3 selects the red-packet label shown with
                                // reduce. Any other positive value leaves tv209 visible with
                                // unchanged text, and zero or below hides it.
                                if (orderInfoBean.data.order.giftType>0) {
                                    //giftType :1平台,2商家,3代理

                                    if (orderInfoBean.data.order.giftType == 1)
                                        tv209.setText("平台红包：¥：-" + NumberUtils.keepPrecision("" + orderInfoBean.data.order.reduce, 2));
                                    else if (orderInfoBean.data.order.giftType == 2)
                                        tv209.setText("商家红包：¥：-" + NumberUtils.keepPrecision("" + orderInfoBean.data.order.reduce, 2));
                                    else if (orderInfoBean.data.order.giftType == 3)
                                        tv209.setText("代理红包：¥：-" + NumberUtils.keepPrecision("" + orderInfoBean.data.order.reduce, 2));
                                } else {
                                    tv209.setVisibility(View.GONE);

                                }

                                // payfee is shown as the amount actually paid, separate from the
                                // total money in tv207.
                                tv208.setText("实付款：¥" + NumberUtils.keepPrecision(""+ orderInfoBean.data.order.payfee, 2));
                                tv208.setTextColor(0xFF333333);

                                // Loads into iv10 whatever StringUtil.splitImg1 returns for
                                // goodsPic.
                                Glide.with(getContext()).load(StringUtil.splitImg1(orderInfoBean.data.order.goodsPic)).into(iv10);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }




    /**
     * Sets the given bundle as the fragment's arguments; the bundle needs the "orderId" entry that
     * onCreateView parses.
     */
    public static FragmentOrderDetail3 newInstance(Bundle bundle) {

        FragmentOrderDetail3 fragment = new FragmentOrderDetail3();
        fragment.setArguments(bundle);
        return fragment;
    }
}
