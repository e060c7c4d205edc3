/*
 * Loads one order's details from the server and shows them, with shortcuts to the shop, the goods,
 * the map apps, a phone call and a chat with the shop. onCreateView reads the order id from the
 * arguments and starts getorder, whose success callback fills the bound views and stores the shop
 * and goods ids, phone, coordinates and names in fields. The click handlers then read those
 * fields. Until the response arrives the fields hold their initial values, so handlers that guard
 * on them do nothing.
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

public class FragmentOrderDetail4 extends FragmentBase {
    /**
     * Kept as the argument string; parsed to a long only for the request, and passed on as text
     * when opening the evaluation screen.
     */
    private String orderid;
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
    @BindView(R.id.tv205)
    TextView tv205;
    @BindView(R.id.tv206)
    TextView tv206;
    @BindView(R.id.tv207)
    TextView tv207;
    @BindView(R.id.tv209)
    TextView tv209;
    @BindView(R.id.tv1000)
    TextView tv1000;
    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;
    @BindView(R.id.tv208)
    TextView tv208;
    /**
     * Minus one on both fields marks coordinates not yet loaded. The map buttons act only once
     * getorder has replaced both values.
     */
    private double lat = -1;
    private double lng = -1;
    private String addr;
    /**
     * These start empty, and the handlers that check for empty text skip their action until
     * getorder has filled them.
     */
    String phoneNumber = "";
    String goodsId = "";
    String goodsName = "";
    String shopId = "";

    /**
     * The chat opens only after the order has loaded a shop id. UserUtil.isImLogin() returning 0
     * or 1 shows a toast and stops; any other value opens ChatActivity with the target id "shop"
     * plus the shop id.
     */
    @OnClick(R.id.iv_message)
    public void iv_messageclick() {
        if (TextUtils.isEmpty(shopId)) return;
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(),"请登录",Toast.LENGTH_SHORT).show();
        } else if (UserUtil.isImLogin()==1){
            Toast.makeText(getContext(),"聊天初始化失败",Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent();
            intent.setClass(getActivity(),ChatActivity.class);
            intent.putExtra("targetId","shop"+shopId);
            intent.putExtra("targetAppKey","YOUR_JMESSAGE_APP_KEY");
            intent.putExtra("conv_title",""+shopname);
            // When no single conversation exists yet for this target, one is created and an
            // EventBus createConversation event is posted before the chat screen starts.
            Conversation conv = JMessageClient.getSingleConversation("shop"+shopId, "YOUR_JMESSAGE_APP_KEY");
            if (null == conv) {
                Conversation con = Conversation.createSingleConversation("shop"+shopId, "YOUR_JMESSAGE_APP_KEY");
                EventBus.getDefault().post(new Event.Builder()
                        .setType(EventType.createConversation)
                        .setConversation(con)
                        .build());
            }
            startActivity(intent);
        }
    }

    /**
     * Unlike the other shortcuts this one has no loaded-data guard. Before the response arrives it
     * sends empty goods id and name, with fragment code 69, to MyActivity.startActivity.
     */
    @OnClick(R.id.tv_submit)
    public void chakanpingjia() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderid + "");
        bundle.putString("goodsId", goodsId + "");
        bundle.putString("goodsname", goodsName + "");
        bundle.putInt("fragment", 69);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.ll_daohang)
    public void lldaohang() {
        // The sheet offers two map apps plus a cancel button. Each map button passes the stored
        // shop coordinates and uses the shop name as the address label.
        PromptDialog dialog = new PromptDialog(getActivity());
        PromptButton cancelButton = new PromptButton("取消", null);
        cancelButton.setTextColor(Color.parseColor("#0076ff"));
        dialog.showAlertSheet("", true, cancelButton, new PromptButton("百度地图", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // Skips the call while either coordinate still holds the minus-one value, for
                // example when the sheet is opened before getorder has answered.
                if (lat != -1 && lng != -1) {
                    new MapUtil().openBaiduMap(getActivity(), lat, lng, addr);
                }

            }
        }), new PromptButton("高德地图", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                if (lat != -1 && lng != -1) {
                    new MapUtil().openGaoDeMap(getActivity(), lat, lng, addr);
                }
            }
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderdetail4, container, false);
        bindButterKnife(view);
        // Requires arguments carrying an "orderId" string of digits. Long.parseLong throws on null
        // or non-numeric text, and the view is never returned.
        orderid = getArguments().getString("orderId");
        getorder(Long.parseLong(orderid));
        return view;
    }

    @OnClick(R.id.ll_shangpin)
    public void ll_shangpin_click() {
        // The shop screen below uses the same pattern: open another screen through MyActivity with
        // a fragment code (67 here, 19 there) only once the id has been loaded.
        if (TextUtils.isEmpty(goodsId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsId);
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.ll_dianpu)
    public void ll_dianpu_click() {
        if (TextUtils.isEmpty(shopId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("shopId", "" + shopId);
        bundle.putInt("fragment", 19);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.iv_phone)
    public void phoneclick() {
        // Hands FragmentBase.phoneClick the shop phone and fix values stored by getorder. Before
        // the response arrives phoneNumber is "" and fix is "".
        phoneClick(getActivity(), phoneNumber, fix);
    }

    /**
     * Set by getorder and used as the chat window title.
     */
    String shopname="";

   String fix = "";
    /**
     * Sends token, order id and, when known, the device location, then fills fields and views from
     * the response on the OkGo callback. A body that fails to parse, a null result or a non-zero
     * code leaves every field and view unchanged.
     */
    private void getorder(long orderId) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("orderId", orderId);
        // The location is sent only when both App.lat and App.lng are non-zero. Otherwise the
        // request carries no latitude or longitude.
        if (App.lat != 0 && App.lng != 0) {
            params.put("latitude", App.lat);
            params.put("longitude", App.lng);
        }
        OkGo.<String>get(NetUtils.orderInfo).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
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
                if (orderInfoBean != null && orderInfoBean.code == 0) {
                    // One try wraps the whole fill-in. The first failure stops every later line,
                    // whether it is a null nested field or views already unbound. The fields
                    // assigned before the failure keep their new values.
                    try {
                        fix = orderInfoBean.data.shop.fix;
                        goodsId = orderInfoBean.data.order.goodsId + "";
                        goodsName = orderInfoBean.data.order.goodsName + "";
                        phoneNumber = orderInfoBean.data.shop.phone;
                        shopId = orderInfoBean.data.shop.shopId + "";
                        shopname = orderInfoBean.data.shop.shopName + "";
                        tv1000.setText("" + orderInfoBean.data.shop.shopName);
                        tv1001.setText(orderInfoBean.data.shop.address1);
                        // The distance arrives as text. At or below zero only address2 is shown.
                        // Above 999 it is divided by 1000 and shown in km: "1534" gives "1.534",
                        // passed to keepPrecision with 1 digit. Otherwise it is shown in m with 0
                        // digits: "999" stays in metres.
                        if(StringUtil.printDouble(orderInfoBean.data.shop.distance)<=0){
                            tv1002.setText(orderInfoBean.data.shop.address2);
                        }else if(Double.parseDouble(orderInfoBean.data.shop.distance)>999){
                            tv1002.setText(orderInfoBean.data.shop.address2+" "+ NumberUtils.keepPrecision(""+Double.parseDouble(orderInfoBean.data.shop.distance)/1000,1)+"km");
                        }else{
                            tv1002.setText(orderInfoBean.data.shop.address2+" "+ NumberUtils.keepPrecision(""+orderInfoBean.data.shop.distance,0)+"m");
                        }
                        // These replace the minus-one values, which enables the map buttons in
                        // lldaohang.
                        lat = orderInfoBean.data.shop.latitude;
                        lng = orderInfoBean.data.shop.longitude;
                        addr = orderInfoBean.data.shop.shopName;
                        tv10.setText(orderInfoBean.data.order.goodsName);
                        tv11.setText("¥" + NumberUtils.keepPrecision(orderInfoBean.data.order.goodsPrice + "", 2));
                        tv12.setText("数量：" + orderInfoBean.data.order.goodsNum);
                        // The zhan string resource is repeated as a prefix: twice, three times,
                        // not at all, or once, depending on the row.
                        String zhan = StringUtils.getString(R.string.zhan);
                        tv201.setText(zhan + zhan + "订单号：" + orderInfoBean.data.order.orderNo);
                        tv202.setText(zhan + zhan + zhan + "数量：" + orderInfoBean.data.order.goodsNum);
                        tv203.setText("下单手机号：" + orderInfoBean.data.order.clientPhone);
                        tv204.setText(zhan + "下单时间：" + orderInfoBean.data.order.createTime);
                        tv205.setText(zhan + "付款时间：" + orderInfoBean.data.order.payTime);
                        tv206.setText(zhan + "使用时间：" + orderInfoBean.data.order.useTime);
                        tv207.setText("总价：¥" + NumberUtils.keepPrecision(orderInfoBean.data.order.money + "", 2));
                        // Types 1, 2 and 3 each get their own discount label with the reduce
                        // amount. A type above 3 leaves tv209 as the layout set it, and zero or
                        // below hides the row.
                        if (orderInfoBean.data.order.giftType > 0) {
                            if (orderInfoBean.data.order.giftType == 1)
                                tv209.setText("平台红包：¥：-" + NumberUtils.keepPrecision(orderInfoBean.data.order.reduce + "", 2));
                            else if (orderInfoBean.data.order.giftType == 2) {
                                tv209.setText("商家红包：¥：-" + NumberUtils.keepPrecision(orderInfoBean.data.order.reduce + "", 2));
                            } else {
                                if (orderInfoBean.data.order.giftType == 3) {
                                    tv209.setText("代理红包：¥：-" + NumberUtils.keepPrecision(orderInfoBean.data.order.reduce + "", 2));
                                }
                            }
                        } else {
                            tv209.setVisibility(View.GONE);
                        }
                        tv208.setTextColor(0xff333333);
                        tv208.setText("实付款：¥" + NumberUtils.keepPrecision(orderInfoBean.data.order.payfee + "", 2));
                        // StringUtil.splitImg1 turns goodsPic into the URL or path Glide loads.
                        // Coming last, the image is skipped if any earlier line throws.
                        Glide.with(getContext()).load(StringUtil.splitImg1(orderInfoBean.data.order.goodsPic)).into(iv10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The bundle must carry "orderId", because onCreateView reads and parses it.
     */
    public static FragmentOrderDetail4 newInstance(Bundle bundle) {
        FragmentOrderDetail4 fragmentOrderDetail4 = new FragmentOrderDetail4();
        fragmentOrderDetail4.setArguments(bundle);
        return fragmentOrderDetail4;
    }
}
