/*
 * Shows the detail of one order. onCreateView reads the order id from the arguments, and getorder
 * fetches the order with the user's token and, when a location is known, the device coordinates. A
 * reply with code 0 fills the text and image views. It also stores the goods id, shop id and name,
 * phone, fix, paid amount and shop coordinates in fields. The click handlers read those fields to
 * open a chat, a map app, the goods or shop page, a follow-on page carrying the order, or the
 * phone action, so before the reply they either do nothing or pass the empty defaults.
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

public class FragmentOrderDetail2 extends FragmentBase {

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
    @BindView(R.id.tv209)
    TextView tv209;
    @BindView(R.id.tv208)
    TextView tv208;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv10)
    ImageView iv10;

    /**
     * -1 marks coordinates that are not loaded yet; both map buttons do nothing while either field
     * still holds it.
     */
    private double lat = -1;
    private double lng = -1;

    @BindView(R.id.tv113)
    TextView tv113;
    @BindView(R.id.tv1000)
    TextView tv1000;
    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;

    /**
     * Label handed to the map apps; it is set to the shop name, not to a street address.
     */
    private String addr;
    private String orderid;

    /**
     * Opens a one-to-one chat with the shop, addressed as "shop" followed by the shop id. It does
     * nothing before the order has supplied a shop id. An isImLogin result of 0 shows a log-in
     * prompt, 1 shows a chat set-up failure, and any other value goes on to the chat.
     */
    @OnClick(R.id.iv_message)
    public void iv_messageclick() {
        if (TextUtils.isEmpty(shopId)) return;
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserUtil.isImLogin() == 1) {
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getActivity(), ChatActivity.class);
        intent.putExtra("targetId", "shop" + shopId);
        intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
        intent.putExtra("conv_title", "" + shopname);

        // 创建不存在的会话
        if (JMessageClient.getSingleConversation("shop" + shopId, "YOUR_JPUSH_APP_KEY") == null) {
            // A conversation that does not exist yet is created and posted on the default EventBus
            // as createConversation before the chat screen starts, so subscribers learn of it
            // first.
            Conversation conv = Conversation.createSingleConversation("shop" + shopId, "YOUR_JPUSH_APP_KEY");
            EventBus.getDefault().post(new Event.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(conv)
                    .build());
        }
        startActivity(intent);
    }

    /**
     * Offers Baidu Map and Amap (Gaode) navigation to the shop in an action sheet with a cancel
     * button. Each choice checks the coordinates when it is tapped, so a tap before the order
     * loads does nothing.
     */
    @OnClick(R.id.ll_daohang)
    public void lldaohang() {
        PromptDialog promptDialog = new PromptDialog(getActivity());
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.showAlertSheet("", true, cancel, new PromptButton("百度地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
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
                })
        );

    }

    /**
     * Opens the goods page by passing goodsId and fragment code 67 to MyActivity; it returns early
     * while goodsId is still empty.
     */
    @OnClick(R.id.ll_shangpin)
    public void ll_shangpin_click() {
        if (TextUtils.isEmpty(goodsId)) return;
        Bundle b0 = new Bundle();
        b0.putString("goodsId", "" + goodsId);
        b0.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), b0);
    }

    /**
     * Same pattern as the goods page, with shopId and fragment code 19.
     */
    @OnClick(R.id.ll_dianpu)
    public void ll_dianpu_click() {
        if (TextUtils.isEmpty(shopId)) return;
        Bundle b0 = new Bundle();
        b0.putString("shopId", "" + shopId);
        b0.putInt("fragment", 19);
        MyActivity.startActivity(getContext(), b0);
    }

    /**
     * Starts fragment code 6912 with the order, goods and shop ids, the goods name as shown in
     * tv10, the shop name and the paid amount. It does not check whether the order has loaded:
     * before the reply the ids and shop name are empty strings and payfee is 0.
     */
    @OnClick(R.id.tv115)
    public void tv115click() {
        Bundle b = new Bundle();
        b.putSerializable("orderid", "" + orderid);
        b.putSerializable("goodsid", "" + goodsId);
        b.putSerializable("goodsname", "" + tv10.getText().toString());
        b.putSerializable("shopid", "" + shopId);
        b.putSerializable("shopname", "" + shopname);
        b.putDouble("money", payfee);
        b.putInt("fragment", 6912);
        MyActivity.startActivity(getContext(), b);
    }

    /**
     * Hands the shop phone and fix to the inherited phoneClick; both are empty strings until the
     * order loads.
     */
    @OnClick(R.id.iv_phone)
    public void phoneclick() {
        phoneClick(getActivity(), phoneNumber, fix);
    }

    /**
     * Amount actually paid, taken from the order reply; 0 until then.
     */
    double payfee;

    /**
     * Filled from the order reply and read by the click handlers; the empty goodsId and shopId
     * defaults make the goods, shop and chat handlers return early.
     */
    String phoneNumber = "";
    String goodsId = "";
    String shopId = "";
    String shopname = "";
    String fix = "";


    public FragmentOrderDetail2() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_orderdetail2, container, false);
        bindButterKnife(view);
        // The arguments must carry "orderId" as a decimal string that fits in a long, or
        // Long.parseLong throws before the view is returned.
        Bundle b = getArguments();
        orderid = b.getString("orderId");
        getorder(Long.parseLong(orderid));
        return view;
    }

    /**
     * Requests the order detail with a GET. Latitude and longitude are sent only when both App.lat
     * and App.lng are non-zero, so a location with exactly 0 on either axis is left out.
     */
    private void getorder(long orderId) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("orderId", orderId);
        if (App.lat != 0d && App.lng != 0d) {
            params.put("latitude", App.lat);
            params.put("longitude", App.lng);
        }
        OkGo.<String>get(NetUtils.orderInfo).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Gson gson = new Gson();
                Log.i("adiloglogloglog", "onSuccess: " + json);
                OrderInfoBean beanSub;
                // Malformed JSON is printed and dropped, and the screen keeps its inflated
                // content.
                try {
                    beanSub = gson.fromJson(json, OrderInfoBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                // Only code 0 updates the screen; an empty body or any other code leaves the views
                // as inflated.
                if (beanSub != null && beanSub.code == 0) {
                    try {

                        // These fields are stored before any view is touched. If a later step
                        // throws, the click handlers still have the ids, phone and price.
                        goodsId = "" + beanSub.data.order.goodsId;
                        fix = beanSub.data.shop.fix;
                        payfee = beanSub.data.order.payfee;
                        phoneNumber = beanSub.data.shop.phone;
                        shopId = "" + beanSub.data.shop.shopId;
                        shopname = "" + beanSub.data.shop.shopName;


                        tv113.setText("券号：" + beanSub.data.order.usecode);

                        tv1000.setText("" + beanSub.data.shop.shopName);
                        tv1001.setText(beanSub.data.shop.address1);
                        // Distance is in metres. 0 or less shows the address alone. Above 999
                        // shows kilometres with one decimal, e.g. 1500 gives "1.5km". Otherwise
                        // whole metres, e.g. 350 gives "350m". A null or non-numeric distance
                        // counts as 0.
                        if (StringUtil.printDouble(beanSub.data.shop.distance) <= 0) {
                            tv1002.setText(beanSub.data.shop.address2);
                        } else if (Double.parseDouble(beanSub.data.shop.distance) > 999) {
                            double distance = Double.parseDouble(beanSub.data.shop.distance);
                            tv1002.setText(beanSub.data.shop.address2 + " " + NumberUtils.keepPrecision("" + distance / 1000, 1) + "km");
                        } else {
                            tv1002.setText(beanSub.data.shop.address2 + " " + NumberUtils.keepPrecision("" + beanSub.data.shop.distance, 0) + "m");
                        }
                        // Stored for the map buttons; once set, the -1 guard in lldaohang passes.
                        lat = beanSub.data.shop.latitude;
                        lng = beanSub.data.shop.longitude;
                        addr = beanSub.data.shop.shopName;
                        tv10.setText(beanSub.data.order.goodsName);
                        tv11.setText("¥" + NumberUtils.keepPrecision("" + beanSub.data.order.goodsPrice, 2));
                        tv12.setText("数量：" + beanSub.data.order.goodsNum);
                        // zhan comes from the string resources and is prefixed two, three or one
                        // times to the labels below.
                        String zhan = StringUtils.getString(R.string.zhan);
                        tv201.setText(zhan + zhan + "订单号：" + beanSub.data.order.orderNo);
                        tv202.setText(zhan + zhan + zhan + "数量：" + beanSub.data.order.goodsNum);
                        tv203.setText("下单手机号：" + beanSub.data.order.clientPhone);
                        tv204.setText(zhan + "下单时间：" + beanSub.data.order.createTime);
                        tv205.setText(zhan + "付款时间：" + beanSub.data.order.payTime);
                        // tv206 is hidden for every loaded order.
                        tv206.setVisibility(View.GONE);
                        tv207.setText("总价：¥" + NumberUtils.keepPrecision("" + beanSub.data.order.money, 2));
                        // A giftType of 1, 2 or 3 labels the reduction as a platform, shop or
                        // agent red packet, with the reduce amount shown as negative. A value of 0
                        // or less hides the row. A value above 3 leaves the row visible with its
                        // inflated text.
                        if (beanSub.data.order.giftType > 0) {
                            if (beanSub.data.order.giftType == 1) {
                                tv209.setText("平台红包：¥：-" + NumberUtils.keepPrecision("" + beanSub.data.order.reduce, 2));
                            } else if (beanSub.data.order.giftType == 2) {
                                tv209.setText("商家红包：¥：-" + NumberUtils.keepPrecision("" + beanSub.data.order.reduce, 2));
                            } else if (beanSub.data.order.giftType == 3) {
                                tv209.setText("代理红包：¥：-" + NumberUtils.keepPrecision("" + beanSub.data.order.reduce, 2));
                            }
                        } else {
                            tv209.setVisibility(View.GONE);
                        }


                        // 0xff333333 is opaque dark grey in ARGB.
                        tv208.setTextColor(0xff333333);
                        tv208.setText("实付款：¥" + NumberUtils.keepPrecision("" + beanSub.data.order.payfee, 2));
                        // The goods picture URL goes through StringUtil.splitImg1 first; the
                        // use-code picture loads as returned.
                        Glide.with(getContext()).load(StringUtil.splitImg1(beanSub.data.order.goodsPic)).into(iv10);
                        Glide.with(getContext()).load(beanSub.data.order.usecodePic).into(iv1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * The bundle must contain "orderId", which onCreateView parses.
     */
    public static FragmentOrderDetail2 newInstance(Bundle bundle) {
        FragmentOrderDetail2 fragment = new FragmentOrderDetail2();
        fragment.setArguments(bundle);
        return fragment;
    }
}
