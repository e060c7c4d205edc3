/*
 * Shows one shop's detail page. On view creation it reads shopId from the arguments and requests
 * the shop's info. The reply fills the header, picture banner, first comment, goods list, address
 * with distance, and the favourite icon owned by the hosting MyActivity. Reply values kept in
 * fields (phoneNumber, fix, lat, lng, shopName, share, collectState, bean) are read later by the
 * click handlers for calling, map navigation, chat, favourite toggling and sharing. Taps that open
 * other screens pass the shopId or goodsId plus an integer "fragment" code in a Bundle to
 * MyActivity.startActivity.
 */
package zhongxue.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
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
import zhongxue.com.bean.DianpuBean;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.Event;
import zhongxue.com.im.entity.EventType;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.MapUtil;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;

public class FragmentDianpuDetail extends FragmentBase {


    /**
     * Set from the arguments in onCreateView before initData runs. It is sent as the request's
     * shopId, used as followId for favourites, put in every outgoing Bundle, and prefixed with
     * "shop" to form the shop's chat target.
     */
    private String shopId;
    private String shopName;
    /**
     * -1 marks "not loaded yet": both map buttons do nothing while either coordinate is still -1.
     * The response overwrites both with the shop's latitude and longitude.
     */
    private double lat = -1;
    private double lng = -1;
    /**
     * Both start empty, so a call tap before the response arrives passes empty strings to
     * phoneClick; the response fills them from shop.phone and shop.fix.
     */
    String phoneNumber = "";
    String fix = "";
    /**
     * Last parsed shop response; the comment chat listener reads comment 0 from it at click time,
     * not at bind time.
     */
    DianpuBean bean;

    @BindView(R.id.iv_message2)
    ImageView iv_message2;

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;
    @BindView(R.id.floatlayout2)
    QMUIFloatLayout floatlayout2;
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView; after that the
     * bound view fields are null, which the response handler tests through tv1.
     */
    Unbinder unbinder;

    @BindView(R.id.tv1001)
    TextView tv1001;
    @BindView(R.id.tv1002)
    TextView tv1002;

    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.iv111)
    CircleImageView iv111;     //用户头像
    @BindView(R.id.tv110)
    TextView tv110;       //店铺评分
    @BindView(R.id.tv111)
    TextView tv111;       //用户名
    @BindView(R.id.tv112)
    TextView tv112;       //评论内容
    @BindView(R.id.tv113)
    TextView tv113;     //评论分数
    @BindView(R.id.tv114)
    TextView tv114;     //评论时间
    @BindView(R.id.ll_pingjia)
    LinearLayout ll_pingjia;
    @BindView(R.id.ll_shangpin)
    LinearLayout ll_shangpin;

    @OnClick(R.id.ll_daohang)
    public void lldaohang() {

        // Builds an action sheet with an empty title, a blue cancel button and two map choices.
        // Each choice hands the shop coordinates and name to MapUtil.
        PromptDialog promptDialog = new PromptDialog(getActivity());
        PromptButton cancel = new PromptButton("取消",null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.showAlertSheet("", true,
                cancel,
                new PromptButton("百度地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {


                        // Guards against a tap before the response has stored real coordinates.
                        if (lat != -1 && lng != -1) {
                            MapUtil mapUtil = new MapUtil();
                            mapUtil.openBaiduMap(getActivity(), lat, lng, shopName);
                        }
                    }
                }), new PromptButton("高德地图", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        if (lat != -1 && lng != -1) {
                            MapUtil mapUtil = new MapUtil();
                            mapUtil.openGaoDeMap(getActivity(), lat, lng, shopName);
                        }
                    }
                }));
    }

    /**
     * Share text from the response; showShare returns early while it is null or empty, which also
     * covers taps before the response.
     */
    private String share;

    @OnClick(R.id.iv_hongbao)
    public void hongbao() {
        // Opens MyActivity with this shop's id and fragment code 4213.
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        bundle.putInt("fragment", 4213);
        MyActivity.startActivity(getActivity(), bundle);
    }


    /**
     * An empty list leaves the banner unconfigured and not started. Otherwise it cycles through
     * the pictures every 5000 ms, and start() runs only after the loader, images and listener are
     * set.
     */
    private void initBanner(ArrayList<String> imgs) {
        if (imgs.size() > 0) {
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(imgs);
            banner.setDelayTime(5000);

            banner.setOnBannerListener(new OnBannerListener() {//监听轮播图点击事件
                @Override
                public void OnBannerClick(int position) {
                    // Opens the picture viewer on the full list, passing the tapped position under
                    // both "position" and "currentIndex".
                    Intent intent = new Intent(FragmentDianpuDetail.this.getContext(), ViewPagerActivity.class); //照片浏览
                    intent.putStringArrayListExtra("imgs", imgs);
                    intent.putExtra("position", position);
                    intent.putExtra("currentIndex", position);
                    getActivity().startActivity(intent);
                }
            });

            banner.start();
        }
    }

    private void initTopLayout2(QMUIFloatLayout floatlayout, List<DianpuBean.DataBean.GoodsListBean> list) {
        // Clearing first keeps a repeated call from stacking duplicate items. An exception stops
        // adding the remaining goods but keeps those already added; a null list also lands in the
        // catch.
        floatlayout.removeAllViews();
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout2(floatlayout, list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopLayout2(QMUIFloatLayout floatlayout, final DianpuBean.DataBean.GoodsListBean item) {

        // Inflates one goods row per item, with no parent; the row gets its layout params when it
        // is added to the float layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dianpugood, null);
        LinearLayout ll = view.findViewById(R.id.ll);

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);

        ImageView iv1 = view.findViewById(R.id.iv1);

        // goodsPic is a comma-separated list and only its first entry is shown, centre-cropped
        // with corner radius 10: "a.jpg,b.jpg" loads "a.jpg". An empty goodsPic leaves the
        // layout's default image.
        if (!TextUtils.isEmpty(item.goodsPic)) {
            String[] split = item.goodsPic.split(",");
            Glide.with(getActivity()).load(split[0]).apply(new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(10))
            ).into(iv1);
        }

        //跳转到商品详情界面
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // goodsId is turned into a string and sent with fragment code 67 to open that
                // goods item's screen.
                bundle.putString("goodsId", item.goodsId + "");
                bundle.putInt("fragment", 67);
                MyActivity.startActivity(getContext(), bundle);
            }
        });

        tv1.setText(item.name);

        // The price is turned into a string and passed to NumberUtils.keepPrecision with 2; the
        // sold count is shown as it comes.
        tv2.setText("¥" + NumberUtils.keepPrecision(item.price + "", 2));
        tv3.setText("已售：" + item.sellNum);

        // Each goods item spans the full width and wraps its height.
        floatlayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are bound through both the base class and ButterKnife, then shopId
        // is read, then initData sends it. getArguments() must be non-null, which newInstance
        // ensures.
        final View view = inflater.inflate(R.layout.fragment_dianpudetail, container, false);
        bindButterKnife(view);
        unbinder = ButterKnife.bind(this, view);
        shopId = getArguments().getString("shopId");

        initData();
        return view;
    }

    @OnClick(R.id.iv_phone)
    public void phoneclick() {
        // Passes whatever phoneNumber and fix hold at tap time to the base class's phoneClick.
        phoneClick(getActivity(), phoneNumber, fix);
    }

    // 点击单个评论
    public void iv_messageclick2(String title, String userId) {
        // isImLogin is checked against 0 (ask the user to log in) and 1 (chat setup failed); any
        // other value goes on to chat. The chat target is "client" plus the commenter's userId,
        // titled with their name.
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(getContext(), "请登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserUtil.isImLogin() == 1) {
            Toast.makeText(getContext(), "聊天初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.setClass(getContext(), ChatActivity.class);
        intent.putExtra("targetId", "client" + userId);
        intent.putExtra("targetAppKey", "YOUR_JPUSH_CLIENT_APP_KEY");
        intent.putExtra("conv_title", "" + title);
        // A new single conversation is created and announced on EventBus as createConversation
        // only when none exists yet for this target; ChatActivity is started either way.
        if (JMessageClient.getSingleConversation("client" + userId, "YOUR_JPUSH_CLIENT_APP_KEY") == null) {
            Conversation conversation = Conversation.createSingleConversation("client" + userId, "YOUR_JPUSH_CLIENT_APP_KEY");
            EventBus.getDefault()
                    .post(new Event.Builder().setType(EventType.createConversation)
                            .setConversation(conversation)
                            .build()
                    );
        }
        startActivity(intent);

    }

    private void initData() {
        // The token goes both into the query parameters and into a header. Location is added only
        // when both App.lat and App.lng are non-zero, so a device at exactly 0 on either axis
        // sends none.
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("shopId", shopId);
        if (App.lat != 0 && App.lng != 0) {
            params.put("latitude", App.lat);
            params.put("longitude", App.lng);
        }
        OkGo.<String>get(NetUtils.getShopInfo)
                .params(params)
                .headers("token", UserUtil.getToken())
                .execute(new StringCallback() {
                      @Override
                      public void onSuccess(Response<String> response) {
                          // The answer may come after the user left: the views are unbound then.
                          if (tv1 == null) {
                              return;
                          }
                          String body = response.body();
                          Gson gson = new Gson();
                          bean = gson.fromJson(body, DianpuBean.class);
                          // Only code 0 is handled; any other code leaves the page as inflated. A
                          // body that does not parse into a bean with code is not guarded here.
                          if (bean.code == 0) {
                              share = bean.data.share;

                              // Everything about the first comment sits in one try block. An empty
                              // comment list makes get(0) throw, which skips the rest of the block
                              // and hides the whole review section. The shop score on tv110 is set
                              // before that point.
                              try {
                                  tv110.setText(NumberUtils.keepPrecision(bean.data.shop.commentNum, 1));
                                  tv111.setText("" + bean.data.comment.get(0).userName);
                                  tv112.setText("" + bean.data.comment.get(0).content);
                                  tv113.setText("" + NumberUtils.keepPrecision(bean.data.comment.get(0).c2u, 1));
                                  tv114.setText("" + bean.data.comment.get(0).createTime);

                                  Glide.with(getActivity()).load(bean.data.comment.get(0).avatar)
                                          .apply(new RequestOptions().error(R.drawable.ic_moren_tou)).into(iv111);

                                  // The comment shows at most three of its pictures.
                                  floatlayout1.setMaxNumber(3);
                                  initTopLayout1(floatlayout1, StringUtil.splitImg(bean.data.comment.get(0).pic));

                                  // Anonymous comments hide the chat icon with INVISIBLE, so it
                                  // keeps its space in the row.
                                  if(bean.data.comment.get(0).anonym==1){
                                      iv_message2.setVisibility(View.INVISIBLE);
                                  }else{
                                      iv_message2.setVisibility(View.VISIBLE);
                                  }

                                  iv_message2.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          // Reads the bean field at click time, so the name and id
                                          // come from the latest parsed response.
                                          iv_messageclick2(bean.data.comment.get(0).userName, bean.data.comment.get(0).userId + "");
                                      }
                                  });

                              } catch (Exception e) {
                                  e.printStackTrace();
                                  ll_pingjia.setVisibility(View.GONE);
                              }

                              // Stores the values the click handlers need; these lines run only
                              // for code 0.
                              fix = bean.data.shop.fix;

                              lat = bean.data.shop.latitude;
                              lng = bean.data.shop.longitude;
                              shopName = bean.data.shop.shopName;


                              // Caps the goods preview at three items.
                              floatlayout2.setMaxNumber(3);


                              tv1.setText(bean.data.shop.shopName);

                              // An empty openTime keeps the layout's own text in tv2.
                              if (!TextUtils.isEmpty(bean.data.shop.openTime)) {
                                  tv2.setText("营业时间：" + bean.data.shop.openTime);
                              }

                              tv3.setText("已售：" + bean.data.shop.sellNum);
                              initBanner(StringUtil.splitImg(bean.data.shop.shopPic));

                              // An empty goods list hides its section; the float layout is still
                              // cleared by initTopLayout2.
                              if (bean.data.goodsList.size() == 0) {
                                  ll_shangpin.setVisibility(View.GONE);
                              }
                              initTopLayout2(floatlayout2, bean.data.goodsList);

                              phoneNumber = bean.data.shop.phone;

                              // The first address line is shown alone; the second is combined with
                              // the distance below.
                              tv1001.setText(bean.data.shop.address1);
                              // No number as distance (none comes back without a location) or zero or less
                              // shows the address alone; above 999 it shows kilometres to one
                              // decimal (1500 gives "1.5km"); otherwise whole metres (350.4 gives
                              // "350m").
                              if (StringUtil.printDouble(bean.data.shop.distance) <= 0) {
                                  tv1002.setText(bean.data.shop.address2);
                              } else if (Double.parseDouble(bean.data.shop.distance) > 999) {
                                  tv1002.setText(bean.data.shop.address2 + " " + NumberUtils.keepPrecision(Double.parseDouble(bean.data.shop.distance) / 1000 + "", 1) + "km");
                              } else {
                                  tv1002.setText(bean.data.shop.address2 + " " + NumberUtils.keepPrecision(bean.data.shop.distance + "", 0) + "m");
                              }

                              // Kept for shoucang to choose between adding and cancelling. The
                              // icon belongs to the host, so the cast requires this fragment to
                              // live in a MyActivity.
                              collectState = bean.data.collect;
                              if (bean.data.collect == 1) {
                                  ((MyActivity) getActivity()).iv_shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_shoucang2));
                              } else {
                                  ((MyActivity) getActivity()).iv_shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_shoucang1));
                              }

                          }
                      }
                  }
                );
    }

    public static FragmentDianpuDetail newInstance(Bundle args) {
        // Callers must put a "shopId" string in args, since onCreateView reads it and initData
        // sends it.
        FragmentDianpuDetail fragment = new FragmentDianpuDetail();
        fragment.setArguments(args);
        return fragment;
    }

    private void initTopLayout1(QMUIFloatLayout floatlayout, ArrayList<String> value) {
        // Clears first so a reload does not duplicate pictures; an exception stops the remaining
        // pictures but keeps those already added.
        floatlayout.removeAllViews();
        try {
            for (int i = 0; i < value.size(); i++) {
                addTopLayout1(floatlayout, value.get(i), i, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopLayout1(QMUIFloatLayout floatlayout, String url, final int index, final ArrayList<String> value) {

        // One thumbnail per URL. Tapping it opens the viewer on the whole list at this picture's
        // index, sent under both index keys.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tupian3, null);
        ImageView iv1 = view.findViewById(R.id.iv1);
        Glide.with(getActivity()).load(url).into(iv1);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FragmentDianpuDetail.this.getContext(), ViewPagerActivity.class); //照片浏览
                intent.putStringArrayListExtra("imgs", value);
                intent.putExtra("position", index);
                intent.putExtra("currentIndex", index);
                getActivity().startActivity(intent);
            }
        });
        floatlayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound views, which the pending response handler checks before touching them.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_quanbu, R.id.tv_quanbupingjia, R.id.ll_zizhi})
    public void onViewClicked(View view) {
        // Each link opens MyActivity with this shop's id and its own fragment code: 621, 70 or
        // 389.
        switch (view.getId()) {
            case R.id.tv_quanbu:
                Bundle bundle = new Bundle();
                bundle.putString("shopId", shopId);
                bundle.putInt("fragment", 621);
                MyActivity.startActivity(getContext(), bundle);

                break;
            case R.id.tv_quanbupingjia:
                Bundle bundle1 = new Bundle();
                bundle1.putString("shopId", shopId);
                bundle1.putInt("fragment", 70);
                MyActivity.startActivity(getContext(), bundle1);
                break;
            case R.id.ll_zizhi:
                Bundle bundle2 = new Bundle();
                bundle2.putString("shopId", shopId);
                bundle2.putInt("fragment", 389);
                MyActivity.startActivity(getContext(), bundle2);
                break;
        }
    }

    /**
     * 以下为IM
     **/
    @OnClick(R.id.iv_message)
    public void iv_messageclick() {


        // Same login checks and conversation setup as the comment chat, but the target is "shop"
        // plus shopId with the shop app key. Before the response arrives, shopName is null and the
        // title string becomes "null".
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
        intent.putExtra("targetAppKey", "YOUR_JPUSH_SHOP_APP_KEY");
        intent.putExtra("conv_title", "" + shopName);
        if (JMessageClient.getSingleConversation("shop" + shopId, "YOUR_JPUSH_SHOP_APP_KEY") == null) {
            Conversation conversation = Conversation.createSingleConversation("shop" + shopId, "YOUR_JPUSH_SHOP_APP_KEY");
            EventBus.getDefault()
                    .post(new Event.Builder().setType(EventType.createConversation)
                            .setConversation(conversation)
                            .build()
                    );
        }
        startActivity(intent);


    }

    /**
     * Set from the response's collect value and flipped only after a toggle request returns code
     * 0.
     */
    private int collectState;//收藏状态，1收藏，0未收藏

    public void shoucang() {
        // Logged-out users are sent to the login screen with no request made.
        if (!UserUtil.isLogin()) {
            LoginActivity.actStart(getContext());
            return;
        }
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();
        // Drops any earlier toggle request still in flight (tagged "shoucang") so only the latest
        // one can update the state.
        OkGo.getInstance().cancelTag("shoucang");
        // The current state picks the endpoint: 1 calls cancelCollect, anything else calls
        // addCollect. Both send status "1" and the shop id as followId.
        if (collectState == 1) {
            HttpParams params = new HttpParams();
            params.put("followId", shopId);
            params.put("status", "1");
            params.put("token", UserUtil.getToken());
            OkGo.<String>get(NetUtils.cancelCollect).params(params).tag("shoucang").execute(new StringCallback() {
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
                    // A non-zero code only closes the loading dialog; state and icon stay as they
                    // were.
                    if (baseBean.code == 0) {
                        collectState = 0;
                        ((MyActivity) getActivity()).iv_shoucang.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_shoucang1));
                        Toast.makeText(getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Closes the loading dialog on a network failure, with no change to the state.
                    tipDialog.dismiss();
                }
            });
        } else {
            HttpParams params = new HttpParams();
            params.put("followId", shopId);
            params.put("status", "1");
            params.put("token", UserUtil.getToken());
            OkGo.<String>get(NetUtils.addCollect).params(params).tag("shoucang").execute(new StringCallback() {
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
                    // On code 0, state, icon and toast switch to "collected"; onError only closes
                    // the dialog.
                    if (baseBean.code == 0) {
                        collectState = 1;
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

    public void showShare() {

        // Does nothing while the share text has not arrived or is empty.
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
                        // Copies the share text to the clipboard first, then offers the target
                        // apps.
                        StringUtil.putTextIntoClip(getContext(), share);
                        showBottom();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    private void showBottom() {
        // Four items tagged 1 to 4. A tap closes the sheet, reads the Integer tag back from the
        // item view and passes it to MapUtil.openApp.
        new QMUIBottomSheet.BottomGridSheetBuilder(getActivity())
                .addItem(R.drawable.ic_share_wx, "分享到微信", Integer.valueOf(1), 0)
                .addItem(R.drawable.ic_share_pyq, "分享到朋友圈", Integer.valueOf(2), 0)
                .addItem(R.drawable.ic_share_weibo, "分享到微博", Integer.valueOf(3), 0)
                .addItem(R.drawable.ic_share_qq, "分享到QQ", Integer.valueOf(4), 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        int tag = (Integer) itemView.getTag();
                        MapUtil mapUtil = new MapUtil();
                        mapUtil.openApp(getActivity(), tag);
                    }
                })
                .build()
                .show();
    }
}
