/*
 * Shows one order's refund state and details: onCreateView reads the orderId argument and requests
 * the order info, and the asynchronous callback parses the JSON into OrderInfoBean, fills the
 * views and stores shop and goods values in fields. The click handlers for chat, phone,
 * navigation, shop, goods and refund detail read those fields. Until the response arrives, most of
 * these handlers do nothing or work with empty values. Other screens are opened through
 * MyActivity.startActivity with a Bundle whose "fragment" integer picks the target, and the chat
 * goes to ChatActivity.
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

public class FragmentOrderDetail5 extends FragmentBase {
    @BindView(R.id.tv_10001)
    TextView tv_10001;
    /**
     * Opens a chat with the shop. It returns quietly until the order response has set shopId. It
     * shows a toast instead of opening the chat when UserUtil.isImLogin() reports 0 or 1, and any
     * other value goes ahead.
     */
    @OnClick(R.id.iv_message)
    public void iv_messageclick() {
        if (TextUtils.isEmpty(shopId)) return;
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
            return;
        } else if (UserUtil.isImLogin() == 1) {
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ChatActivity.class);
        // The chat target is "shop" plus shopId.
        intent.putExtra("targetId", "shop" + shopId);
        intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
        intent.putExtra("conv_title", "" + shopname);
        // If JMessage has no single conversation with this target yet, one is created and posted
        // on the EventBus as a createConversation event before the chat screen starts; an existing
        // conversation is reused as is.
        Conversation conv1 = JMessageClient.getSingleConversation("shop" + shopId, "YOUR_JPUSH_APP_KEY");
        if (conv1 == null) {
            Conversation conv = Conversation.createSingleConversation("shop" + shopId, "YOUR_JPUSH_APP_KEY");
            Event.Builder builder = new Event.Builder();
            Event event = builder.setType(EventType.createConversation)
                    .setConversation(conv).build();
            EventBus.getDefault().post(event);
        }
        startActivity(intent);
    }

    @BindView(R.id.tv_10002)
    TextView tv_10002;
    @BindView(R.id.tv_12)
    TextView tv_12;
    /**
     * Parsed order response, null until a request succeeds, so tv10002() falls into its catch
     * block when tapped early.
     */
    OrderInfoBean bean;
    /**
     * Kept as the raw argument string; onCreateView parses it to a long for the request.
     */
    private String orderid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderdetail5, container, false);
        bindButterKnife(view);
        // The arguments must hold "orderId" as a decimal string that fits a long, because
        // Long.parseLong throws on null or any other text.
        orderid = getArguments().getString("orderId");
        // The request is asynchronous, so the view is returned with its layout defaults and filled
        // later in the callback.
        getorder(Long.parseLong(orderid));
        return view;
    }

    /**
     * Delegates to FragmentBase.phoneClick with the shop phone and fix values, which stay empty
     * strings until the response arrives.
     */
    @OnClick(R.id.iv_phone)
    public void phoneclick() {
        phoneClick(getActivity(), phoneNumber, fix);
    }

    /**
     * Sends a GET for the order info with the token and order id; the callback below is the only
     * place the views and shop fields get filled.
     */
    private void getorder(long orderid) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("orderId", orderid);
        // Location is sent only when both App.lat and App.lng are non-zero; if either is 0 the
        // server gets neither.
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
                try {
                    // Malformed JSON ends the callback here and leaves bean as it was, so nothing
                    // on screen changes.
                    bean = gson.fromJson(body, OrderInfoBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                // Views are filled only when code is 0. An empty body or other codes leave the layout
                // defaults in place.
                if (bean != null && bean.code == 0) {


                    try {
                        //退款
                        tv503.setVisibility(View.GONE);
                        String useflag = "";
                        if ("1".equals(bean.data.order.useFlag)) {
                            useflag = "(已使用)";
                        } else {
                            useflag = "(未使用)";
                        }
                        // The displayed status comes from the first refund record, while the time,
                        // reason and amount below come from the last one; with a single record
                        // both are the same. An empty or null list throws here and the catch skips
                        // the rest of the refund section, but the order section below still runs.
                        // Status values outside 1 to 6 leave tv_10001 and refundStatus unchanged.
                        if (bean.data.order.orderRefunds.get(0).status == 1) {
                            tv_10001.setText("申请退款" + useflag);
                            // refundStatus keeps the status label without the use suffix. tv10002()
                            // passes it on as "status".
                            refundStatus = "申请退款";
                            tv503.setText("预计商家处理时间:申请退款后5天");
                            tv503.setVisibility(View.VISIBLE);
                        } else if (bean.data.order.orderRefunds.get(0).status == 2) {
                            refundStatus = "退款中";
                            tv_10001.setText("退款中" + useflag);
                        } else if (bean.data.order.orderRefunds.get(0).status == 3) {
                            refundStatus = "卖家不同意退款";
                            tv_10001.setText("卖家不同意退款" + useflag);
                            // For status 3 the button text changes and this listener replaces the
                            // one ButterKnife bound to tv10002(), so a tap opens the customer
                            // service screen instead of the refund detail.
                            tv_10002.setText("申请客服");
                            tv_10002.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("goodsid", "" + goodsId);
                                    // orderid here is the long parameter of getorder, which
                                    // shadows the String field of the same name; both hold the
                                    // same id.
                                    bundle.putString("orderId", "" + orderid);
                                    bundle.putString("goodsname", "" + goodsname);
                                    bundle.putInt("fragment", 676564);
                                    MyActivity.startActivity(getContext(), bundle);
                                }
                            });
                        } else if (bean.data.order.orderRefunds.get(0).status == 4) {
                            tv_10001.setText("退款失败" + useflag);
                            refundStatus = "退款失败";
                        } else if (bean.data.order.orderRefunds.get(0).status == 5) {
                            tv_10001.setText("退款成功" + useflag);
                            refundStatus = "退款成功";
                        } else if (bean.data.order.orderRefunds.get(0).status == 6) {
                            tv_10001.setText("申请客服介入" + useflag);
                            refundStatus = "申请客服介入";
                        }
                        // Time and reason read the last element at index size() - 1; for a list of
                        // three records that is index 2.
                        tv501.setText("申请退款时间:" + bean.data.order.orderRefunds.get(bean.data.order.orderRefunds.size() - 1).createTime);
                        tv502.setText("申请退款理由:" + bean.data.order.orderRefunds.get(bean.data.order.orderRefunds.size() - 1).content);
                        //退款金额
                        tv_12.setText("¥" + NumberUtils.keepPrecision(bean.data.order.orderRefunds.get(bean.data.order.orderRefunds.size() - 1).money, 2));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A separate try block, so a failure in the refund part does not stop the
                    // order, shop and goods data from being filled. A failure here leaves the
                    // later views at their defaults, while fields already assigned keep their
                    // values.
                    try {
                        // Concatenating with "" turns a null value into the text "null", so the
                        // emptiness checks in the shop, goods and chat handlers pass once any
                        // successful response is parsed.
                        goodsId = "" + bean.data.order.goodsId;
                        goodsname = "" + bean.data.order.goodsName;

                        phoneNumber = bean.data.shop.phone;

                        shopId = "" + bean.data.shop.shopId;
                        fix = bean.data.shop.fix;
                        shopname = "" + bean.data.shop.shopName;
                        tv1000.setText("" + bean.data.shop.shopName);
                        tv1001.setText(bean.data.shop.address1);
                        // Distance is in metres. Zero or negative shows only the address. Above
                        // 999 it shows kilometres to one decimal, e.g. 1530 → 1.53 → "1.5km".
                        // Otherwise whole metres are shown. A missing or non-numeric distance counts
                        // as 0.
                        if (StringUtil.printDouble(bean.data.shop.distance) <= 0) {
                            tv1002.setText(bean.data.shop.address2);
                        } else if (Double.parseDouble(bean.data.shop.distance) > 999) {
                            tv1002.setText(bean.data.shop.address2 + " " + NumberUtils.keepPrecision("" + Double.parseDouble(bean.data.shop.distance) / 1000, 1) + "km");
                        } else {
                            tv1002.setText(bean.data.shop.address2 + " " + NumberUtils.keepPrecision("" + bean.data.shop.distance, 0) + "m");
                        }

                        // Shop coordinates replace the -1 markers, which lets the map buttons in
                        // lldaohang() act; addr carries the shop name as the place label.
                        lat = bean.data.shop.latitude;
                        lng = bean.data.shop.longitude;
                        addr = bean.data.shop.shopName;


                        //商品
                        tv10.setText(bean.data.order.goodsName);
                        tv11.setText("¥" + NumberUtils.keepPrecision("" + bean.data.order.goodsPrice, 2));
                        tv12.setText("数量：" + bean.data.order.goodsNum);
                        // zhan is a string resource prepended a different number of times before
                        // the order labels below.
                        String zhan = StringUtils.getString(R.string.zhan);
                        //订单
                        tv201.setText(zhan + zhan + "订单号：" + bean.data.order.orderNo);
                        tv202.setText(zhan + zhan + zhan + "数量：" + bean.data.order.goodsNum);
                        tv203.setText("下单手机号：" + bean.data.order.clientPhone);
                        tv204.setText(zhan + "下单时间：" + bean.data.order.createTime);
                        tv205.setText(zhan + "付款时间：" + bean.data.order.payTime);
                        // The use-time row is made visible only for a used order; otherwise tv206
                        // keeps its layout visibility.
                        if ("1".equals(bean.data.order.useFlag)) {
                            tv206.setText("使用时间：" + bean.data.order.useTime);
                            tv206.setVisibility(View.VISIBLE);
                        }
                        tv207.setText("总价：¥" + NumberUtils.keepPrecision("" + bean.data.order.money, 2));

                        // giftType 1, 2 and 3 choose the platform, merchant and agent red packet
                        // label, each showing the reduce amount as a negative value. Any other
                        // positive type keeps tv209 visible with its layout text, and zero or
                        // negative hides it.
                        if (bean.data.order.giftType > 0) {
                            if (bean.data.order.giftType == 1) {
                                tv209.setText("平台红包：¥：-" + NumberUtils.keepPrecision("" + bean.data.order.reduce, 2));
                            } else if (bean.data.order.giftType == 2) {
                                tv209.setText("商家红包：¥：-" + NumberUtils.keepPrecision("" + bean.data.order.reduce, 2));
                            } else if (bean.data.order.giftType == 3) {
                                tv209.setText("代理红包：¥：-" + NumberUtils.keepPrecision("" + bean.data.order.reduce, 2));
                            }
                        } else {
                            tv209.setVisibility(View.GONE);
                        }
                        tv208.setTextColor(0xff333333);
                        tv208.setText("实付款：¥" + NumberUtils.keepPrecision("" + bean.data.order.payfee, 2));

                        // The goods picture string goes through StringUtil.splitImg1, and Glide
                        // loads the result into iv10.
                        Glide.with(getContext()).load(StringUtil.splitImg1(bean.data.order.goodsPic)).into(iv10);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv1000)//店铺名
            TextView tv1000;
    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;
    @BindView(R.id.tv201)//订单号
            TextView tv201;
    @BindView(R.id.tv202)//数量
            TextView tv202;
    @BindView(R.id.tv203)//下单手机号
            TextView tv203;
    @BindView(R.id.tv204)//下单时间
            TextView tv204;
    @BindView(R.id.tv205)//付款时间
            TextView tv205;
    @BindView(R.id.tv206)//使用时间
            TextView tv206;
    @BindView(R.id.tv207)//总计
            TextView tv207;
    @BindView(R.id.tv208)//实付款
            TextView tv208;
    @BindView(R.id.tv209)//红包
            TextView tv209;

    @BindView(R.id.tv501)//申请退款时间
            TextView tv501;
    @BindView(R.id.tv502)//申请退款理由
            TextView tv502;
    @BindView(R.id.tv503)//预计商家处理时间
            TextView tv503;

    /**
     * -1 marks coordinates not yet received; the map buttons check both against it, so a real
     * value of exactly -1 is also treated as missing.
     */
    private double lat = -1;
    private double lng = -1;
    String shopname = "";
    String phoneNumber = "";
    String goodsId = "";
    String goodsname = "";
    String shopId = "";
    String fix = "";
    private String refundStatus = "";

    /**
     * Attaches the given arguments; the bundle must carry "orderId" for onCreateView.
     */
    public static FragmentOrderDetail5 newInstance(Bundle bundle) {
        FragmentOrderDetail5 fragment = new FragmentOrderDetail5();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Place label for the map apps, set to the shop name by the order callback and null before
     * that.
     */
    private String addr;

    /**
     * Shows an action sheet with cancel, Baidu Map and Amap buttons. Each map button calls MapUtil
     * only once both coordinates differ from -1, so before the response a tap does not open any
     * map.
     */
    @OnClick(R.id.ll_daohang)
    public void lldaohang() {
        PromptDialog promptDialog = new PromptDialog(getActivity());
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        PromptButton baidu = new PromptButton("百度地图", new PromptButtonListener() {

            @Override
            public void onClick(PromptButton button) {
                if (lat != -1 && lng != -1) {
                    new MapUtil().openBaiduMap(getActivity(), lat, lng, addr);
                }
            }
        });
        PromptButton gaode = new PromptButton("高德地图", new PromptButtonListener() {

            @Override
            public void onClick(PromptButton button) {
                if (lat != -1 && lng != -1) {
                    new MapUtil().openGaoDeMap(getActivity(), lat, lng, addr);
                }
            }
        });
        promptDialog.showAlertSheet("", true, cancel, baidu, gaode);
    }

    @OnClick(R.id.ll_dianpu)
    public void ll_dianpu_click() {

        // shopId stays empty until the order response has been handled, so a tap before that does
        // nothing.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shopId", "" + shopId);

        // The "fragment" integer tells MyActivity which screen to open, here together with the
        // shopId.
        bundle.putInt("fragment", 19);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.ll_shangpin)
    public void ll_shangpin_click() {
        // Same guard as the shop handler, applied to goodsId.
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsId);

        // Passes goodsId to the screen selected by this "fragment" value.
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }

    /**
     * Opens the refund detail screen with the refund records, the payment account label, the
     * formatted paid fee and refundStatus. Before the response bean is null, and the resulting
     * exception is caught, so no screen opens. For refund status 3 this handler is not reached,
     * because getorder replaces the view's listener.
     */
    @OnClick(R.id.tv_10002)
    public void tv10002() {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderRefunds", bean.data.order.orderRefunds);
            String account = "";
            // account 1, 2 and 3 map to the Alipay, WeChat and bank card labels; any other value
            // sends an empty string.
            if (bean.data.order.account == 1) {
                account = "支付宝";
            } else if (bean.data.order.account == 2) {
                account = "微信";
            } else if (bean.data.order.account == 3) {
                account = "银行卡";
            }
            bundle.putString("account", account);
            // The fee is sent already formatted with the currency sign and two decimals, not as a
            // number.
            bundle.putString("payfee", "¥" + NumberUtils.keepPrecision("" + bean.data.order.payfee, 2));
            bundle.putString("status", refundStatus);
            bundle.putInt("fragment", 6911);
            MyActivity.startActivity(getContext(), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
