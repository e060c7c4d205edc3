/*
 * Shows one order's detail screen. onCreateView reads the order id from the arguments and requests
 * the order. The response handler fills the views, stores the shop's phone, id, name and
 * coordinates, and starts a payment countdown. Click handlers then use those stored values to open
 * a chat with the shop, a map app, the goods or shop screen, a phone call, or the payment screen.
 * The strings start empty and lat/lng start at -1, so the chat, navigation, goods and shop
 * handlers do nothing until the response has been applied. The submit handler waits the same way
 * on the parsed bean, and the countdown timer is cancelled before a new one starts and in
 * onDestroyView.
 */
package zhongxue.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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

public class FragmentOrderDetail1 extends FragmentBase {
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.tv201)
    TextView tv201;
    @BindView(R.id.tv202)
    TextView tv202;
    @BindView(R.id.tv203)
    TextView tv203;
    @BindView(R.id.tv204)
    TextView tv204;
    @BindView(R.id.tv207)
    TextView tv207;
    @BindView(R.id.tv209)
    TextView tv209;
    @BindView(R.id.tv208)
    TextView tv208;
    @BindView(R.id.tv1000)
    TextView tv1000;
    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;
    @BindView(R.id.tvtime)
    TextView tvtime;
    /**
     * -1 in either coordinate means no shop position has been stored yet; both map buttons in
     * lldaohang test for it.
     */
    private double lat=-1;
    private double lng=-1;
    private String addr;
    /**
     * Kept as the argument string; it is parsed to a long only for the request.
     */
    private String orderid;

    @OnClick(R.id.iv_message)
    public void iv_messageclick() {
        // shopId stays empty until the order response is applied, so no chat opens before then.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        // isImLogin returns a state code; 0 and 1 each stop with a toast, and any other value goes
        // on to open the chat.
        if(UserUtil.isImLogin()==0){
            Toast.makeText(getContext(),"请登录",Toast.LENGTH_SHORT).show();
            return;
        }
        if(UserUtil.isImLogin()==1){
            Toast.makeText(getContext(),"聊天初始化失败",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ChatActivity.class);
        // The target id is "shop" plus shopId; the lookup and the create below must use the same
        // id and key to find one conversation.
        intent.putExtra("targetId", "shop" + shopId);//targetId是目标用户的id，targetAppKey是目标用户的appKey，conv_title是聊天窗口的title
        intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
        intent.putExtra("conv_title", "" + shopname);
        Conversation conv = JMessageClient.getSingleConversation("shop" + shopId, "YOUR_JPUSH_APP_KEY");
        // A conversation is created only when none exists for this id and key, and the posted
        // event announces the new one to subscribers of the default EventBus.
        if (conv == null) {
            Conversation conversation = Conversation.createSingleConversation("shop" + shopId, "YOUR_JPUSH_APP_KEY");
            EventBus.getDefault().post(new Event.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(conversation)
                    .build());
        }
        startActivity(intent);
    }

    @OnClick(R.id.ll_daohang)
    public void lldaohang() {
        PromptDialog promptDialog = new PromptDialog(getActivity());
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        // The sheet offers cancel plus two map apps; each map button navigates to the shop's
        // coordinates, labelled with the shop name kept in addr.
        promptDialog.showAlertSheet("", true, cancel, new PromptButton("百度地图", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // Either coordinate still at -1 means the order has not loaded, and the click does
                // nothing.
                if (lat==-1||lng==-1){

                }else {
                    MapUtil  mapUtil=new MapUtil();
                    mapUtil.openBaiduMap(getActivity(),lat,lng,addr);
                }
            }
        }), new PromptButton("高德地图", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                if (lat==-1||lng==-1){

                }else {
                    MapUtil  mapUtil=new MapUtil();
                    mapUtil.openGaoDeMap(getActivity(),lat,lng,addr);
                }
            }
        }));
    }

    /**
     * These start empty and are set by the order response; goodsId and shopId guard their click
     * handlers, and phoneNumber and fix go to phoneClick.
     */
    String phoneNumber = "";
    String goodsId = "";
    String shopId = "";
    String shopname = "";
    String fix="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderdetail1, container, false);
        this.bindButterKnife(view);
        // The arguments must hold an orderId string of digits; a missing key or a non-numeric
        // value makes Long.parseLong throw here, and the view is never returned.
        orderid = getArguments().getString("orderId");
        getorder(Long.parseLong(orderid));
        return view;
    }

    @OnClick(R.id.ll_shangpin)
    public void ll_shangpin_click() {
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsId);
        // MyActivity.startActivity gets the goods id together with a screen number in one bundle;
        // the shop handler below does the same with shopId.
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.ll_dianpu)
    public void ll_dianpu_click() {
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopId", "" + shopId);
        bundle.putInt("fragment", 19);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.iv_phone)
    public void phoneclick() {
        // phoneClick is inherited from FragmentBase; before the response arrives, both values
        // passed are still empty strings.
        phoneClick(getActivity(), phoneNumber,fix);
    }

    private void getorder(long orderId) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("orderId", orderId);
        // Location is sent only when both App coordinates are non-zero, so a value of exactly 0 on
        // either axis counts as unknown.
        if (App.lat != 0 && App.lng != 0) {
            params.put("latitude", App.lat);
            params.put("longitude", App.lng);
        }
        // The request runs asynchronously; the callback below runs after onCreateView has already
        // returned the view.
        OkGo.<String>get(NetUtils.orderInfo)
                .params(params)
                .execute(new StringCallback() {

                             @Override
                             public void onSuccess(Response<String> response) {
                                 String json = response.body();
                                 Gson gson = new Gson();
                                 Log.i("adiloglogloglog", "onSuccess: "+json);
                                 // bean is kept whatever code holds, and is null for an empty
                                 // body; tvsubmitclick checks it and its data for null.
                                 try {
                                     bean= gson.fromJson(json, OrderInfoBean.class);
                                 } catch (JsonSyntaxException e) {
                                     e.printStackTrace();
                                     return;
                                 }
                                 {
                                     // A null bean or a non-zero code leaves all fields and views
                                     // as they were.
                                     if (bean != null && bean.code == 0) {    //"code":0 说明有数据
                                         {
                                             // Fields and views are set in order inside one try.
                                             // An exception, such as a null shop or order, stops
                                             // the filling at that point and leaves the rest
                                             // unset; it is only printed.
                                             try {
                                                 fix=bean.data.shop.fix;
                                                 goodsId = bean.data.order.goodsId + "";
                                                 phoneNumber = bean.data.shop.phone;
                                                 shopId = bean.data.shop.shopId + "";
                                                 shopname = bean.data.shop.shopName + "";
                                                 tv1000.setText("" + bean.data.shop.shopName);
                                                 tv1001.setText(bean.data.shop.address1);
                                                 // distance is a string in metres: 0 or less, or no
                                                 // number, shows only address2, over 999 shows km
                                                 // with one decimal (1534 gives about 1.5km),
                                                 // otherwise whole metres (350 gives 350m).
                                                 if (StringUtil.printDouble(bean.data.shop.distance) <= 0) {
                                                     tv1002.setText(bean.data.shop.address2);
                                                 } else if (Double.parseDouble(bean.data.shop.distance) > 999) {
                                                     tv1002.setText("" + bean.data.shop.address2 + " " + NumberUtils.keepPrecision(Double.parseDouble(bean.data.shop.distance) / 1000 + "", 1) + "km");
                                                 } else {
                                                     tv1002.setText("" + bean.data.shop.address2 + " " + NumberUtils.keepPrecision(bean.data.shop.distance + "", 0) + "m");
                                                 }
                                                // These replace the -1 values, which enables both
                                                // map buttons.
                                                lat = bean.data.shop.latitude;
                                                lng = bean.data.shop.longitude;
                                                 addr = bean.data.shop.shopName;
                                                 tv10.setText(bean.data.order.goodsName);
                                                 tv11.setText("¥" + NumberUtils.keepPrecision(bean.data.order.goodsPrice + "", 2));
                                                 tv12.setText("数量：" + bean.data.order.goodsNum);
                                                 String zhan = StringUtils.getString(R.string.zhan);
                                                 tv201.setText(zhan + zhan + "订单号：" + bean.data.order.orderNo);
                                                 tv202.setText(zhan + zhan + zhan + "数量：" + bean.data.order.goodsNum);
                                                 tv203.setText("下单手机号：" + bean.data.order.clientPhone);
                                                 tv204.setText(zhan + "下单时间：" + bean.data.order.createTime);
                                                 tv207.setText("总价：¥" + NumberUtils.keepPrecision(bean.data.order.money + "", 2));
                                                 // giftType 1, 2 and 3 each get their own label with
                                                 // the reduction at two decimals. A value above 3
                                                 // leaves tv209 visible with its layout text, and 0
                                                 // or below hides it.
                                                 if (bean.data.order.giftType > 0) {
                                                     if (bean.data.order.giftType == 1) {
                                                         tv209.setText("平台红包：¥：-" + NumberUtils.keepPrecision(bean.data.order.reduce + "", 2));
                                                     } else if (bean.data.order.giftType == 2) {
                                                         tv209.setText("商家红包：¥：-" + NumberUtils.keepPrecision(bean.data.order.reduce + "", 2));
                                                     } else if (bean.data.order.giftType == 3) {
                                                         tv209.setText("代理红包：¥：-" + NumberUtils.keepPrecision(bean.data.order.reduce + "", 2));
                                                     }
                                                 } else {
                                                     tv209.setVisibility(View.GONE);
                                                 }
                                                 tv208.setTextColor(0xff333333);
                                                 tv208.setText("需付款：¥" + NumberUtils.keepPrecision(bean.data.order.payfee + "", 2));
                                                 Glide.with(getContext()).load(StringUtil.splitImg1(bean.data.order.goodsPic)).into(iv10);
                                                 // endTime is used as the number of seconds left to
                                                 // pay, and the countdown writes into tvtime.
                                                 timeoutButton(bean.data.order.endTime,tvtime);
                                             } catch (Exception e) {
                                                 e.printStackTrace();
                                             }
                                         }
                                     } else {

                                     }
                                 }
                             }
                         }
                );
    }
    OrderInfoBean bean;
    @OnClick(R.id.tv_submit)
    public void tvsubmitclick() {
        // Submit does nothing until a response with data has been parsed.
        if (bean!=null && bean.data!=null){
            Bundle bundle = new Bundle();
            bundle.putString("price", bean.data.order.payfee + "");
            bundle.putString("goodsname", bean.data.order.goodsName);
            bundle.putString("orderId", bean.data.order.orderId + "");
            // The order's endTime is passed as received, not the seconds left on the running
            // countdown.
            bundle.putInt("time", bean.data.order.endTime);
            bundle.putInt("fragment", 91133112);
            MyActivity.startActivity(getContext(), bundle);
        }
    }
    /**
     * Callers must put an orderId string in args, since onCreateView parses it.
     */
    public static FragmentOrderDetail1 newInstance(Bundle args) {
        FragmentOrderDetail1 fragment1 = new FragmentOrderDetail1();
        fragment1.setArguments(args);
        return fragment1;
    }
    /**
     * At most one countdown runs; a new one cancels the previous, and leaving the screen cancels it.
     */
    public CountDownTimer timer ;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick from writing into tvtime after this view is torn down.
        if (timer != null) {
            timer.cancel();
        }
    }
    private void timeoutButton( int time,TextView tv) {
        if (timer != null) {
            timer.cancel();
        }
        // time is in seconds, and time * 1000 is computed as an int, so time must stay below
        // 2147484 for the duration to be positive.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // millisUntilFinished is cut to whole seconds. For example, 3725400 ms gives
                    // 3725 s, which secToTime turns into 010205, shown here as 01:02:05.
                    String strshenyu = secToTime((int) (millisUntilFinished / 1000));

                    tv.setText("剩余支付时间"+" "+strshenyu.substring(0, 1) + strshenyu.substring(1, 2) + ":" +
                            strshenyu.substring(2, 3) + strshenyu.substring(3, 4) + ":" +
                            strshenyu.substring(4, 5) + strshenyu.substring(5, 6)
                    );//设置倒计时时间

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Nothing happens on finish, so tvtime keeps the text of the last tick.
            @Override
            public void onFinish() {

            }

        };
        timer.start();
    }

    /**
     * Returns six digits HHMMSS for any input. 0 or less gives 000000, and under an hour the hour
     * is 00 (125 gives 000205). Above 99 hours the result is capped at 995959.
     */
    public  String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "000000";
        else {
            // For 3725, minute is 62, so the else path gives hour 1, minute 2 and second 3725 -
            // 3600 - 120 = 5, hence 010205.
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00" + unitFormat(minute) + unitFormat(second);
            } else {
                hour = minute / 60;
                // 360000 seconds is 100 hours and returns the cap, which keeps the result at six
                // characters for onTick's fixed substrings.
                if (hour > 99)
                    return "995959";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + unitFormat(minute) + unitFormat(second);
            }
        }
        return timeStr;
    }
    /**
     * Pads 0 to 9 to two digits (7 gives 07); other values, negatives included, come back
     * unpadded.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
