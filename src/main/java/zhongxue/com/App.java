/*
 * Sets up the app once per process and holds state shared across screens. The static block
 * registers SmartRefreshLayout's default header and footer builders when the class loads, so every
 * refresh layout created later uses them. onCreate then starts the crash handler, AutoSize units,
 * the Baidu map SDK in BD09LL coordinates, request logging, JMessage chat with its notification
 * receiver, and last of all Umeng push. getUser fetches the profile with the stored token,
 * converts it through initUserVo, saves it via UserUtil and then notifies the caller through
 * ICallBack.
 */
package zhongxue.com;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.androidnetworking.AndroidNetworking;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import zhongxue.com.bean.UserInfoBean;
import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.im.entity.NotificationClickEventReceiver;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class App extends Application {

    /**
     * Location values start as empty strings and 0.0; being static, they last as long as the
     * process and are not persisted.
     */
    public static String city = "";
    public static String city2 = "";
    public static double lat = 0.0d;
    public static double lng = 0.0d;
    public static String cityCode = "";
    public static String cityCode2 = "";

    static {
        // Runs when the class loads, before onCreate; the creator is then called to build the
        // header of each refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The first id is the primary (background) colour and the second is the accent
                // used for text and arrows; both are applied to each layout as its header is
                // built.
                layout.setPrimaryColorsId(R.color.white, android.R.color.black);//全局设置主题颜色
                //在Application中指定ClassicsHeader为默认Header(只能是Header不能是Footer)
                return new ClassicsHeader(context);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);//指定为经典Footer
            }
        });
    }

    /**
     * Mutable static state: a flag that starts false, one list instance shared by reference, and a
     * conversation that stays null until assigned.
     */
    public static boolean isnotfirst = false;
    public static List<Message> ids = new ArrayList<>();
    public static Conversation delConversation;

    @Override
    public void onCreate() {
        super.onCreate();

        CrashHandler.getInstance().init(this);

        AutoSizeConfig.getInstance().getUnitsManager().setSupportDP(true).setSupportSP(true);//可选，是否支持更多的单位

        // The map SDK must be initialized with the application context before any map component is
        // created, and the coordinate type is set right after so all later map calls use BD09LL.
        SDKInitializer.initialize(this);
        // 设置百度地图使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);


        AndroidNetworking.enableLogging();

        //极光拓展初始化
        JMessageClient.init(App.this);
        //DEBUG 模式
        JMessageClient.setDebugMode(true);
        //极光拓展通知
        JMessageClient.setNotificationFlag(7);
        NotificationClickEventReceiver mNotificationClickEventReceiver = new NotificationClickEventReceiver(getApplicationContext());

        initUmeng();
    }

    /**
     * Initializes Umeng with the app key, the channel name Umeng, the phone device type and the
     * message secret, then registers for push; both callbacks only log, so the device token is not
     * kept anywhere.
     */
    private void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("anet.DownloadManager", "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("anet.DownloadManager", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    //获取用户信息，并保存成对象
    public static void getUser(final ICallBack iCallBack) {
        // Asynchronous: the request carries the token stored by UserUtil and the method returns at
        // once, with the callback running later. The tag userinfo lets OkGo cancel this request by
        // tag.
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        OkGo.<String>get(NetUtils.userInfo)
                .params(params)
                .tag("userinfo")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        Gson gson = new Gson();
                        Log.i("adiloglogloglog", "onSuccess: "+body);
                        UserInfoBean userBean = gson.fromJson(body, UserInfoBean.class);
                        // Code 0 stores the converted profile before success fires, so callers can
                        // read it from UserUtil. Code 401 clears the login through UserUtil.exit
                        // and fires loginTimeOut. Any other code, or a network error (there is no
                        // onError override), fires neither callback and leaves stored data
                        // unchanged. A null iCallBack just skips the notification.
                        if (userBean.code == 0) {
                            UserUtil.setUserInfoVo(initUserVo(userBean));
                            if (iCallBack != null) {
                                iCallBack.success();
                            }
                        } else if (userBean.code == 401) {
                            UserUtil.exit();
                            if (iCallBack != null) {
                                iCallBack.loginTimeOut();
                            }
                        }
                    }
                });
    }

    /**
     * Copies the profile from userBean.data into a new UserInfoVo, so data must be non-null. Sex
     * codes become labels: 0 gives 男, 1 gives 女, and anything else, including null, gives an empty
     * string.
     */
    private static UserInfoVo initUserVo(UserInfoBean userBean) {

        UserInfoVo vo = new UserInfoVo();
        vo.money = userBean.data.money;
        vo.score = userBean.data.score;
        vo.userId = userBean.data.userId;
        vo.userName = userBean.data.userName;
        vo.loginName = userBean.data.loginName;
        vo.avatar = userBean.data.avatar;
        String xingbie = "";
        if ("0".equals(userBean.data.sex)) {
            xingbie = "男";
        } else if ("1".equals(userBean.data.sex)) {
            xingbie = "女";
        }
        vo.xingbie = xingbie;
        vo.shengri = userBean.data.birthday;
        // The two location fields are written only when the server sends a non-empty value;
        // otherwise they keep the new object's defaults. For example, an empty address leaves
        // suozaidi2 as UserInfoVo initializes it.
        if (!TextUtils.isEmpty(userBean.data.provincestring)) {
            vo.suozaidi = userBean.data.provincestring;
        }
        if (!TextUtils.isEmpty(userBean.data.address)) {
            vo.suozaidi2 = userBean.data.address;
        }
        vo.phone = userBean.data.phonenumber;
        vo.email = userBean.data.email;
        vo.zhuceshijian = userBean.data.createTime;
        return vo;
    }

    public static final String CONV_TITLE = "conv_title";
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String CONV_TYPE = "conversationType";
    public static final String MsgIDs = "msgIDs";
    public static final String POSITION = "position";
    public static final String DRAFT = "draft";
    public static final int IMAGE_MESSAGE = 1;
    public static final int TAKE_PHOTO_MESSAGE = 2;
}
