/*
 * Shows the details of one order. onCreateView inflates the layout, binds the views, reads the
 * "orderId" argument and starts getorder, whose asynchronous callback parses the response into
 * OrderInfoBean, fills the text and image views and stores shop and goods values in fields. The
 * click handlers read those same fields: each returns early, or its map choice does nothing, until
 * the callback has set them, so taps before the response arrives are ignored. Only that callback
 * writes this shared state.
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

public class FragmentOrderDetail6 extends FragmentBase {
    @BindView(R.id.iv10)
    ImageView iv10;
    private String addr;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv1000)
    TextView tv1000;
    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv201)
    TextView tv201;
    private String orderid;
    @BindView(R.id.tv202)
    TextView tv202;
    @BindView(R.id.tv203)
    TextView tv203;
    @BindView(R.id.tv204)
    TextView tv204;
    @BindView(R.id.tv207)
    TextView tv207;
    @BindView(R.id.tv208)
    TextView tv208;
    @BindView(R.id.tv209)
    TextView tv209;
    /**
     * -1 marks an unset coordinate; the map choices return while either value is still -1, and a
     * successful getorder replaces both.
     */
    private double lat = -1;
    private double lng = -1;

    /**
     * The bundle must carry "orderId" as a decimal string: onCreateView passes it to
     * Long.parseLong, which throws for a missing or non-numeric value.
     */
    public static FragmentOrderDetail6 newInstance(Bundle bundle) {
        FragmentOrderDetail6 aFragment = new FragmentOrderDetail6();
        aFragment.setArguments(bundle);
        return aFragment;
    }

    @OnClick(R.id.iv_message)
    public void iv_messageclick() {
        // Does nothing until getorder has filled shopId.
        if (TextUtils.isEmpty(shopId)){
            return;
        }
        // isImLogin() values 0 and 1 each stop here with a toast. Any other value opens the chat.
        // The peer id is "shop" plus shopId.
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserUtil.isImLogin() == 1) {
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(),ChatActivity.class);
        intent.putExtra("targetId", "shop"+shopId);
        intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
        intent.putExtra("conv_title", "" + shopname);
        // A single conversation with "shop" + shopId is created only when none exists yet, and the
        // createConversation event is posted on the default EventBus before ChatActivity starts.
        if (JMessageClient.getSingleConversation("shop"+shopId, "YOUR_JPUSH_APP_KEY") == null) {
            Conversation conversation = Conversation.createSingleConversation("shop"+shopId, "YOUR_JPUSH_APP_KEY");
            EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation).setConversation(conversation).build());
        }
        startActivity(intent);
    }

    /**
     * Offers two map apps in an alert sheet; each choice hands lat, lng and addr to MapUtil, and
     * addr holds the shop name that getorder stored, not an address.
     */
    @OnClick(R.id.ll_daohang)
    public void lldaohang() {
        PromptDialog promptDialog = new PromptDialog(getActivity());
        // The cancel button gets no listener, so it does no work of its own here.
        PromptButton cancelButton = new PromptButton("取消", null);
        cancelButton.setTextColor(Color.parseColor("#0076ff"));

        promptDialog.showAlertSheet("", true,
                cancelButton,
                new PromptButton("百度地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        if (lat==-1||lng==-1){
                            return;
                        }
                        MapUtil mapUtil=new MapUtil();
                        mapUtil.openBaiduMap(getActivity(),lat,lng,addr);
                    }
                }),
                new PromptButton("高德地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        if (lat==-1||lng==-1){
                            return;
                        }
                        MapUtil mapUtil=new MapUtil();
                        mapUtil.openGaoDeMap(getActivity(),lat,lng,addr);
                    }
                }));
    }

    /**
     * Used as the chat title; stays empty until a successful getorder.
     */
    String shopname="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View aView = inflater.inflate(R.layout.fragment_orderdetail6, container, false);
        bindButterKnife(aView);
        orderid = getArguments().getString("orderId");

        // The request starts on every onCreateView, so a recreated view fetches the order again
        // and fills the new views.
        getorder(Long.parseLong(orderid));
        return aView;
    }
    String goodsId="";
    @OnClick(R.id.ll_shangpin)
    public void ll_shangpin_click() {
        if (TextUtils.isEmpty(goodsId)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsId);
        // MyActivity.startActivity receives this int under "fragment" together with goodsId;
        // ll_dianpu_click sends 19 with shopId in the same way.
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }

    String shopId="";
    @OnClick(R.id.ll_dianpu)
    public void ll_dianpu_click() {
        if (TextUtils.isEmpty(shopId)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopId", "" + shopId);
        bundle.putInt("fragment", 19);
        MyActivity.startActivity(getContext(), bundle);
    }
    /**
     * phoneNumber and fix both come from data.shop and go as they are to the inherited phoneClick;
     * before a successful load both are empty strings.
     */
    String phoneNumber="";
    String fix="";
    @OnClick(R.id.iv_phone)
    public void phoneclick() {
        phoneClick(getActivity(),phoneNumber,fix);
    }

    private void getorder(long orderId) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("orderId", orderId);
        // Coordinates are sent only when both App.lat and App.lng are non-zero, so 0 counts as no
        // location: App.lat 0 with App.lng 5 sends neither.
        if (App.lat != 0 && App.lng != 0) {
            params.put("latitude", App.lat);
            params.put("longitude", App.lng);
        }
        OkGo.<String>get(NetUtils.orderInfo).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that is not valid JSON is logged and dropped by the first catch, leaving
                // the screen and all click fields unchanged.
                String body = response.body();
                Gson gson = new Gson();
                Log.i("adiloglogloglog", "onSuccess: " + body);
                OrderInfoBean orderInfoBean;
                try {
                    orderInfoBean = gson.fromJson(body, OrderInfoBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                // Only code 0 fills the screen. An empty body or any other code leaves every view
                // with its layout text and every click target inert.
                if (orderInfoBean != null && orderInfoBean.code == 0) {
                    // One try covers every assignment. If a part of data is null, the fields set
                    // before that point keep their new values and the rest stay as they were.
                    try {
                            goodsId=""+orderInfoBean.data.order.goodsId;
                            phoneNumber=orderInfoBean.data.shop.phone;
                        fix=orderInfoBean.data.shop.fix;
                        shopId=""+orderInfoBean.data.shop.shopId;
                        shopname=""+orderInfoBean.data.shop.shopName;
                        tv1000.setText(""+orderInfoBean.data.shop.shopName);
                        tv1001.setText(orderInfoBean.data.shop.address1);
                        // distance arrives as a string. Zero or below shows address2 alone; above
                        // 999 it is divided by 1000 and kept to one digit with "km", so "1530"
                        // reaches keepPrecision as 1.53; otherwise, as with "850", it is kept to
                        // zero digits with "m". If Double.parseDouble rejects it, the outer catch
                        // skips lat, lng and all order texts below.
                        if (StringUtil.printDouble(orderInfoBean.data.shop.distance)<=0){
                            tv1002.setText(orderInfoBean.data.shop.address2);
                        }else {
                            if (Double.parseDouble(orderInfoBean.data.shop.distance)>999) {
                                tv1002.setText(orderInfoBean.data.shop.address2 + " " + NumberUtils.keepPrecision("" + (Double.parseDouble(orderInfoBean.data.shop.distance) / 1000), 1) + "km");
                            }else {
                                tv1002.setText(orderInfoBean.data.shop.address2 + " " + NumberUtils.keepPrecision("" +orderInfoBean.data.shop.distance, 0) + "m");

                            }
                        }
                        // Setting these makes the map choices in lldaohang work from now on; addr
                        // takes the shop name as the label MapUtil gets.
                        lat= orderInfoBean.data.shop.latitude;
                        lng= orderInfoBean.data.shop.longitude;
                        addr=orderInfoBean.data.shop.shopName;
                        tv10.setText(orderInfoBean.data.order.goodsName);
                        tv11.setText("¥" + NumberUtils.keepPrecision("" + orderInfoBean.data.order.goodsPrice, 2));
                        // aBlank comes from the string resource zhan and is repeated one to three
                        // times as a prefix on the lines below, with a different count per line.
                        final String aBlank = StringUtils.getString(R.string.zhan);
                        tv12.setText(aBlank + aBlank + aBlank  + "数量：" + orderInfoBean.data.order.goodsNum);
                        tv201.setText(aBlank + aBlank + "订单号：" + orderInfoBean.data.order.orderNo);
                        tv202.setText(aBlank + aBlank + aBlank + "数量：" + orderInfoBean.data.order.goodsNum);
                        tv203.setText("下单手机号：" + orderInfoBean.data.order.clientPhone);
                        tv204.setText(aBlank + "下单时间：" + orderInfoBean.data.order.createTime);
                        tv207.setText("总价：¥" + NumberUtils.keepPrecision("" + orderInfoBean.data.order.money, 2));
                            // giftType 1, 2 and 3 each pick a label and show reduce with a minus
                            // sign and two digits; a value above 3 leaves tv209 visible with its
                            // layout text, and 0 or below hides it.
                            if (orderInfoBean.data.order.giftType>0){
                                if (orderInfoBean.data.order.giftType==1){
                                    tv209.setText("平台红包：¥："+"-"+ NumberUtils.keepPrecision("" + orderInfoBean.data.order.reduce, 2));
                                }else if (orderInfoBean.data.order.giftType==2){
                                    tv209.setText("商家红包：¥："+"-"+NumberUtils.keepPrecision("" + orderInfoBean.data.order.reduce, 2));
                                }else if (orderInfoBean.data.order.giftType==3){
                                    tv209.setText("代理红包：¥："+"-"+NumberUtils.keepPrecision("" + orderInfoBean.data.order.reduce, 2));
                                }
                            }else {
                                tv209.setVisibility(View.GONE);
                            }
                            // tv208 gets this opaque ARGB colour before its amount-due text,
                            // overriding whatever colour the layout gave it.
                            tv208.setTextColor(0xff333333);

                            tv208.setText("需付款：¥" + NumberUtils.keepPrecision("" + orderInfoBean.data.order.payfee, 2));

                        // The image load comes last, so any exception in the text steps above
                        // skips it and leaves iv10 unchanged.
                        Glide.with(getContext()).load(StringUtil.splitImg1(orderInfoBean.data.order.goodsPic)).into(iv10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }
}
