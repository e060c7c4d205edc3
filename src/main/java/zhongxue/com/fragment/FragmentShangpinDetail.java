/*
 * Shows the detail page for one goods item. The goods id comes from the fragment arguments, and a
 * single GET request fetches the item together with its shop, first review and suggested items.
 * The parsed reply fills the bound views and also caches shop id, name, phone, fix, coordinates,
 * detail text, share text and collect state in fields. The click handlers read those fields later,
 * so until the reply arrives they act on empty or default values. Collecting toggles a server-side
 * state and mirrors it on an icon owned by the host, which is cast to MyActivity and so must be
 * that activity.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mob.MobSDK;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.App;
import zhongxue.com.LoginActivity;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.ViewPagerActivity;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.base.GlideImageLoader;
import zhongxue.com.bean.GoodsDetailBean;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.Event;
import zhongxue.com.im.entity.EventType;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.MapUtil;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;
import zhongxue.com.other.view.QMUIBottomSheet2;

public class FragmentShangpinDetail extends FragmentBase {

    Unbinder unbinder;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Read from the arguments in onCreateView, then sent by the detail request, the buy page, the
     * review list and both collect requests.
     */
    String goodsId;
    @BindView(R.id.tv111)
    TextView tv111;
    @BindView(R.id.tv112)
    TextView tv112;
    @BindView(R.id.tv113)
    TextView tv113;
    @BindView(R.id.tv114)
    TextView tv114;
    @BindView(R.id.tv115)
    TextView tv115;
    @BindView(R.id.tv116)
    TextView tv116;
    @BindView(R.id.tv201)
    TextView tv201;
    @BindView(R.id.tv1000)
    TextView tv1000;
    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;
    @BindView(R.id.tv1110)
    TextView tv1110;
    @BindView(R.id.tv1111)
    TextView tv1111;
    @BindView(R.id.tv1112)
    TextView tv1112;
    @BindView(R.id.tv1113)
    TextView tv1113;
    @BindView(R.id.tv1114)
    TextView tv1114;
    @BindView(R.id.iv_message2)
    ImageView iv_message2;
    @BindView(R.id.iv1111)
    CircleImageView iv1111;
    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;
    @BindView(R.id.ll_xiangguan)
    LinearLayout ll_xiangguan;
    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    @BindView(R.id.floatlayout2)
    QMUIFloatLayout floatlayout2;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Share text from the reply. The public showShare does nothing while it is null or empty.
     */
    private String share;
    /**
     * 1 means the item is collected and any other value means it is not. shoucang picks cancel or
     * add by this value and changes it only when the server answers code 0.
     */
    private int collectStatus;

    /**
     * Stores the id under "goodsId", the key onCreateView reads back. Build the fragment through
     * this method so the arguments exist.
     */
    public static FragmentShangpinDetail newInstance(String goodsId) {
        FragmentShangpinDetail fragment = new FragmentShangpinDetail();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shangpindetail, container, false);
        bindButterKnife(view);
        // The Unbinder kept from this bind is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is null for a fragment made without newInstance, and this line would then
        // throw.
        goodsId = getArguments().getString("goodsId");
        // Runs on every view creation, so a view rebuilt from the back stack fetches the item
        // again.
        initData(goodsId);
        return view;
    }



    private void initData(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        params.put("token", UserUtil.getToken());
        // Coordinates are sent only when both are non-zero. A zero in either leaves the request
        // without a location.
        if (App.lat!=0&&App.lng!=0){
            params.put("latitude", App.lat);
            params.put("longitude", App.lng);
        }
        // The token goes out both as a query parameter and as a header. There is no onError
        // override, so a failed request leaves the page as inflated.
        OkGo.<String>get(NetUtils.getGoodsInfo)
                .params(params)
                .headers("token", UserUtil.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        Log.i("adiloglogloglog", "onSuccess: " + body);
                        GoodsDetailBean bean = gson.fromJson(body, GoodsDetailBean.class);
                        // Only code 0 fills anything. Any other code leaves every view and cached
                        // field untouched.
                        if (bean.code == 0) {
                            share = bean.data.share;
                            // An exception thrown while filling, such as a null nested object or
                            // an unparsable distance, is only printed. Views after that point keep
                            // their layout values.
                            try {
                                tv4.setText("已售：" + bean.data.goods.sellNum);
                                // Only the first review is shown. tv1110 shows the goods' comment
                                // count to one decimal, not a score of that review.
                                if (bean.data.comment != null && bean.data.comment.size() > 0) {
                                    tv1110.setText(NumberUtils.keepPrecision(bean.data.goods.commentNum, 1));
                                    tv1111.setText(bean.data.comment.get(0).userName + "");
                                    tv1112.setText(bean.data.comment.get(0).content + "");
                                    tv1113.setText(NumberUtils.keepPrecision(bean.data.comment.get(0).c2g4, 1));
                                    tv1114.setText(bean.data.comment.get(0).createTime + "");
                                    Glide.with(getActivity()).load(bean.data.comment.get(0).avatar)
                                            .apply(new RequestOptions().error(R.drawable.ic_moren_tou))
                                            .into(iv1111);

                                    // At most three of the review's pictures are laid out.
                                    floatlayout1.setMaxNumber(3);
                                    initTopLayout1(floatlayout1, StringUtil.splitImg(bean.data.comment.get(0).pic));

                                    // An anonymous review (anonym 1) hides the chat icon.
                                    // INVISIBLE keeps its space, so the row does not shift.
                                    if (bean.data.comment.get(0).anonym == 1) {
                                        iv_message2.setVisibility(View.INVISIBLE);
                                    } else {
                                        iv_message2.setVisibility(View.VISIBLE);
                                    }
                                    //聊天
                                    iv_message2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            iv_messageclick2(bean.data.comment.get(0).userName, bean.data.comment.get(0).userId + "");
                                        }
                                    });

                                } else {
                                    ll_pingjia.setVisibility(View.GONE);
                                }

                                // Cached for the click handlers that run after this reply. addr
                                // takes the shop name, which lldaohang passes to MapUtil with the
                                // coordinates.
                                shopid = bean.data.shop.shopId + "";
                                phoneNumber = bean.data.shop.phone;
                                shopname = bean.data.shop.shopName;
                                addr = bean.data.shop.shopName;
                                text = bean.data.goods.detail;
                                fix = bean.data.shop.fix;
                                lat = bean.data.shop.latitude;
                                lng = bean.data.shop.longitude;

                                tv1000.setText(bean.data.shop.shopName + "");
                                tv1001.setText(bean.data.shop.address1);
                                // The distance is in metres. Without a number (none comes back without
                                // a location) or at 0 or below only address2 is shown.
                                // Above 999 it is shown in km to one decimal, so "1534" becomes
                                // 1.534 and then "1.5km". Otherwise it is shown in whole metres,
                                // so "850" becomes "850m".
                                if (StringUtil.printDouble(bean.data.shop.distance) <= 0) {//如果距离不大于0
                                    tv1002.setText(bean.data.shop.address2);
                                } else if (Double.parseDouble(bean.data.shop.distance) > 999) {//如果距离大于千米
                                    tv1002.setText(bean.data.shop.address2 + " " + NumberUtils.keepPrecision(Double.parseDouble(bean.data.shop.distance) / 1000 + "", 1) + "km");
                                } else {//如果距离小于千米
                                    tv1002.setText(bean.data.shop.address2 + " " + NumberUtils.keepPrecision(bean.data.shop.distance, 0) + "m");
                                }

                                // The suggestions section is shown only when the list is
                                // non-empty, with at most three cards.
                                if (bean.data.guess != null && bean.data.guess.size() > 0) {
                                    ll_xiangguan.setVisibility(View.VISIBLE);
                                    floatlayout2.setMaxNumber(3);
                                    initTopLayout2(floatlayout2, bean.data.guess);
                                } else {
                                    ll_xiangguan.setVisibility(View.GONE);
                                }


                                //初始化轮播图
                                ArrayList<String> imgsList = StringUtil.splitImg(bean.data.goods.goodsPic);
                                // initBanner ignores an empty list, so an item without pictures
                                // leaves the banner unstarted.
                                initBanner(imgsList);
                                tv1.setText(bean.data.goods.name);
                                tv2.setText(bean.data.goods.title);
                                // Price is shown to two decimals.
                                tv3.setText(NumberUtils.keepPrecision(bean.data.goods.price + "", 2));
                                tv111.setText(bean.data.goods.applyNum);
                                tv112.setText(bean.data.goods.applyAgeBegin + "-" + bean.data.goods.applyAgeEnd + "岁人群");
                                tv113.setText(bean.data.goods.remind);
                                tv114.setText(bean.data.goods.classInfo);
                                tv115.setText(bean.data.goods.shopOffer);

                                String hint = bean.data.goods.hint;
                                String hintPlus = bean.data.goods.hintPlus;

                                // Joins the two hints with a newline only when both are present.
                                // "A" and "B" give "A\nB", "A" and "" give "A", and two empties
                                // give "".
                                String tempHint = "";


                                if (!TextUtils.isEmpty(hint)) {
                                    tempHint = hint;
                                }
                                if (!TextUtils.isEmpty(hint) && !TextUtils.isEmpty(hintPlus)) {
                                    tempHint += "\n";
                                }
                                if (!TextUtils.isEmpty(hintPlus)) {
                                    tempHint += hintPlus;
                                }

                                tv116.setText(tempHint + "");
                                tv201.setText(bean.data.goods.detail);
                                // The icon is on the host MyActivity, not in this layout.
                                // ic_shoucang2 marks collected and ic_shoucang1 marks not
                                // collected, the same pair shoucang switches between.
                                collectStatus = bean.data.collect;
                                Log.i("adiloglogloglog", "onSuccess: " + collectStatus);
                                if (bean.data.collect == 1) {
                                    ((MyActivity) getActivity()).iv_shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_shoucang2));
                                } else {
                                    ((MyActivity) getActivity()).iv_shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_shoucang1));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


    }

    private String shopid;
    private String shopname;

    /**
     * Chats with a reviewer. isImLogin 0 shows a please-log-in toast, 1 shows a chat-init-failed
     * toast, and any other value opens ChatActivity with the "client" target id, client app key
     * and title.
     */
    public void iv_messageclick2(String title, String userId) {
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
        } else if (UserUtil.isImLogin() == 1) {
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setClass(getContext(), ChatActivity.class);
            intent.putExtra("targetId", "client" + userId);
            intent.putExtra("targetAppKey", "YOUR_JMESSAGE_CLIENT_APP_KEY");
            intent.putExtra("conv_title", title + "");
            // A new conversation is created and announced on EventBus only when none exists yet
            // for this target. This happens before ChatActivity starts, so the event is posted
            // before the chat screen opens.
            if (JMessageClient.getSingleConversation("client" + userId, "YOUR_JMESSAGE_CLIENT_APP_KEY") == null) {
                Conversation conversation = Conversation.createSingleConversation("client" + userId, "YOUR_JMESSAGE_CLIENT_APP_KEY");
                EventBus.getDefault().post(new Event.Builder()
                        .setType(EventType.createConversation)
                        .setConversation(conversation)
                        .build());
            }
            startActivity(intent);
        }

    }


    /**
     * Same flow as iv_messageclick2, but the target is the shop: "shop" plus the cached shop id,
     * with the shop app key and the shop name as title.
     */
    @OnClick({R.id.iv_message})
    public void iv_messageclick() {
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
        } else if (UserUtil.isImLogin() == 1) {
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ChatActivity.class);
            intent.putExtra("targetId", "shop" + shopid);
            intent.putExtra("targetAppKey", "YOUR_JMESSAGE_SHOP_APP_KEY");
            intent.putExtra("conv_title", shopname + "");
            if (JMessageClient.getSingleConversation("shop" + shopid, "YOUR_JMESSAGE_SHOP_APP_KEY") == null) {
                Conversation conversation = Conversation.createSingleConversation("shop" + shopid, "YOUR_JMESSAGE_SHOP_APP_KEY");
                EventBus.getDefault().post(new Event.Builder()
                        .setType(EventType.createConversation)
                        .setConversation(conversation)
                        .build());
            }
            startActivity(intent);
        }
    }


    /**
     * 初始化评价图片
     */
    private void initTopLayout1(QMUIFloatLayout layout, ArrayList<String> imgs) {
        // Clears old children first so a second fill does not append duplicates.
        layout.removeAllViews();
        //数据加载
        try {
            for (int i = 0; i < imgs.size(); i++) {
                addTopLayout1(layout, imgs.get(i), i, imgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds one review thumbnail. A tap opens ViewPagerActivity with the whole list and this
     * image's index, passed as both "position" and "currentIndex".
     */
    private void addTopLayout1(QMUIFloatLayout layout, String url, int which, ArrayList<String> list) {
        View child = LayoutInflater.from(getContext()).inflate(R.layout.item_tupian3, null);
        ImageView iv = child.findViewById(R.id.iv1);
        Glide.with(getActivity()).load(url).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ViewPagerActivity.class);
                intent.putStringArrayListExtra("imgs", list);
                intent.putExtra("position", which);
                intent.putExtra("currentIndex", which);
                getActivity().startActivity(intent);
            }
        });
        layout.addView(child, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be touched.
        unbinder.unbind();
    }

    /**
     * Phone, detail text and fix stay empty strings until the detail reply fills them.
     */
    String phoneNumber = "";
    String text = "";
    String fix = "";

    /**
     * Fills a one-key share sheet and shows it on the MobSDK context. Appending "" turns a null
     * argument into the text "null".
     */
    private void showShare(String platform, String title, String titleurl, String text, String imgurl, String url) {
        final OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title + "");
        oks.setTitleUrl(titleurl + "");
        oks.setText(text + "");
        oks.setImageUrl("https://dss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1906469856,4113625838&fm=26&gp=0.jpg");
        oks.setUrl(url + "");

        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * Does nothing until the reply supplies share text. Cancel only closes the dialog. Confirm
     * closes it, copies the share text to the clipboard, then opens the bottom sheet, in that
     * order.
     */
    public void showShare() {
        if (TextUtils.isEmpty(share)) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("分享口令复制")
                .setMessage("" + share)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();

                        StringUtil.putTextIntoClip(getContext(), share);

                        showBottom();
                    }
                })
                .create(R.style.QMUI_Dialog).show();

    }

    private void showBottom() {
        new QMUIBottomSheet2(getContext(), getActivity()).show();
    }


    @OnClick({R.id.iv_phone})
    public void phoneclick() {
        // Hands the cached phone and fix to phoneClick from FragmentBase. Both are empty until the
        // reply arrives.
        phoneClick(getActivity(), phoneNumber, fix);
    }


    @OnClick({R.id.ll_miaoshu})
    public void miaoshu() {
        // text holds the goods detail from the reply, so the description page opens only once that
        // is non-empty.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("fragment", 9121332);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick({R.id.ll50})
    public void goumai() {
        //判断是否为登录状态
        if (!UserUtil.isLogin()) {
            // A logged-out user goes to the login screen instead of the buy page.
            LoginActivity.actStart(getContext());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", 911332);
        bundle.putString("goodsid", goodsId);
        MyActivity.startActivity(getActivity(), bundle);
    }

    /**
     * Clears old cards, then adds one card per suggested item. An exception in any card stops the
     * remaining ones and is only printed.
     */
    private void initTopLayout2(QMUIFloatLayout layout, List<GoodsDetailBean.DataBean.GuessBean> guess) {
        layout.removeAllViews();
        //数据加载
        try {
            for (int i = 0; i < guess.size(); i++) {
                addTopLayout2(layout, guess.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one suggestion card. A tap on its row opens MyActivity with that item's id under
     * "goodsId".
     */
    private void addTopLayout2(QMUIFloatLayout layout, GoodsDetailBean.DataBean.GuessBean guessBean) {
        View child = LayoutInflater.from(getContext()).inflate(R.layout.item_shangpin1, null);
        QMUIFloatLayout floatlayout1 = child.findViewById(R.id.floatlayout1);
        TextView tv1 = child.findViewById(R.id.tv1);
        TextView tv2 = child.findViewById(R.id.tv2);
        TextView tv3 = child.findViewById(R.id.tv3);
        TextView tv4 = child.findViewById(R.id.tv4);
        TextView tv5 = child.findViewById(R.id.tv5);
        ImageView iv1 = child.findViewById(R.id.iv1);
        LinearLayout ll = child.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", guessBean.goodsId + "");
                bundle.putInt("fragment", 67);
                MyActivity.startActivity(getContext(), bundle);
            }
        });
        tv1.setText(guessBean.name);
        tv2.setText("¥" + NumberUtils.keepPrecision("" + guessBean.price, 2));
        tv3.setText("已售:" + guessBean.sellNum);
        tv4.setText(guessBean.shopName);
        // Empty or zero distance shows only address1. Above 999 it is shown in km, so "2300"
        // becomes 2.3 and "2.3km". From just above 0 up to 999 it is shown in metres to one
        // decimal. A negative value matches no branch and leaves tv5 as inflated.
        if (TextUtils.isEmpty(guessBean.distance) || Double.parseDouble(guessBean.distance) == 0) {
            tv5.setText(guessBean.address1);
        }else if (Double.parseDouble(guessBean.distance)>999){
            tv5.setText(guessBean.address1 + " " + NumberUtils.keepPrecision(Double.parseDouble(guessBean.distance) / 1000 + "", 1) + "km");
        }else if (Double.parseDouble(guessBean.distance)> 0) {
            tv5.setText(guessBean.address1 + " " + NumberUtils.keepPrecision(guessBean.distance, 1) + "m");
        }
        // Loads the picture that splitImg1 picks from goodsPic, centre-cropped with 10-pixel
        // rounded corners.
        Glide.with(getActivity()).load(StringUtil.splitImg1(guessBean.goodsPic))
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .into(iv1);


        // MATCH_PARENT width makes each card take a full row of the float layout.
        layout.addView(child, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * -1 marks "no coordinates yet". The reply replaces these with the shop's latitude and
     * longitude.
     */
    private double lat = -1;
    private double lng = -1;
    private String addr;

    @OnClick({R.id.ll_daohang})
    public void lldaohang() {
        // Offers a cancel button and two map-app buttons. Either map choice does nothing while a
        // coordinate is still -1.
        PromptDialog promptDialog = new PromptDialog(getActivity());
        PromptButton cancelBtn = new PromptButton("取消", null);
        cancelBtn.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.showAlertSheet("", true, cancelBtn,
                new PromptButton("百度地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        if (lat != -1 && lng != -1) {
                            MapUtil mapUtil = new MapUtil();
                            mapUtil.openBaiduMap(getActivity(), lat, lng, addr);
                        }
                    }
                }), new PromptButton("高德地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        if (lat != -1 && lng != -1) {
                            MapUtil mapUtil = new MapUtil();
                            mapUtil.openGaoDeMap(getActivity(), lat, lng, addr);
                        }
                    }
                }));
    }

    @OnClick({R.id.iv_hongbao})
    public void hongbao() {
        Bundle bundle = new Bundle();
        // Passes the cached shop id, which is null until the detail reply arrives.
        bundle.putString("shopId", shopid);
        bundle.putInt("fragment", 4213);
        MyActivity.startActivity(getActivity(), bundle);
    }

    @OnClick({R.id.ll_dianpu})
    public void ll_dianpu_click() {
        // Returns until the reply has supplied a shop id.
        if (TextUtils.isEmpty(shopid)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopid + "");
        bundle.putInt("fragment", 19);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick({R.id.tv_quanbupingjia})
    public void pingjia() {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putInt("fragment", 70);
        MyActivity.startActivity(getContext(), bundle);
    }


    /**
     * 初始化轮播图
     */
    private void initBanner(ArrayList<String> imgs) {
        // With no images, the banner is neither configured nor started. Slides change every 5000
        // ms, and a tap opens the viewer at the tapped slide.
        if (imgs.size() > 0) {
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(imgs);
            banner.setDelayTime(5000);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(final int position) {
                    Intent intent = new Intent(getContext(), ViewPagerActivity.class);
                    intent.putStringArrayListExtra("imgs", imgs);
                    intent.putExtra("position", position);
                    intent.putExtra("currentIndex", position);
                    getActivity().startActivity(intent);
                }
            });
            banner.start();
        }
    }

    /**
     * Toggles collected state: cancel when collectStatus is 1, add otherwise. Both calls send the
     * same followId, status and token. Logged-out users go to login instead.
     */
    public void shoucang() {
        //判断是否为登录状态
        if (!UserUtil.isLogin()) {
            LoginActivity.actStart(getContext());
            return;
        }
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();
        // Cancels any still-running collect request under the same tag, so only the latest
        // toggle's reply is handled.
        OkGo.getInstance().cancelTag("shoucang");
        if (collectStatus == 1) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("followId", goodsId);
            httpParams.put("status", 2 + "");
            httpParams.put("token", UserUtil.getToken());
            OkGo.<String>get(NetUtils.cancelCollect)
                    .params(httpParams)
                    .tag("shoucang")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Gone with the screen if the user left before the answer.
                            if (getActivity() == null) {
                                return;
                            }
                            tipDialog.dismiss();
                            String body = response.body();
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                            // Only code 0 flips the state and the icon. Any other code just closes
                            // the loading dialog, leaving both as they were.
                            if (baseBean.code == 0) {
                                collectStatus = 0;
                                ((MyActivity) getActivity()).iv_shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_shoucang1));
                                Toast.makeText(getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // A failed request only closes the dialog, so collectStatus and the
                            // icon stay as they were.
                            tipDialog.dismiss();
                        }
                    });
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("followId", goodsId);
            httpParams.put("status", 2 + "");
            httpParams.put("token", UserUtil.getToken());
            OkGo.<String>get(NetUtils.addCollect)
                    .params(httpParams)
                    .tag("shoucang")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (getActivity() == null) {
                                return;
                            }
                            tipDialog.dismiss();
                            String body = response.body();
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                            if (baseBean.code == 0) {
                                // Recorded as collected, so the next call to shoucang takes the
                                // cancel branch.
                                collectStatus = 1;
                                ((MyActivity) getActivity()).iv_shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_shoucang2));
                                Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            tipDialog.dismiss();
                        }
                    });
        }

    }

}
