/*
 * Launches other installed apps: the Gaode (AMap) or Baidu map app routing to a destination or,
 * picked by a numeric type, WeChat, a WeChat Moments share, Weibo's compose screen or QQ. Each
 * launch except the share first asks PackageManager whether the target package is installed and
 * otherwise shows a toast naming the missing app. Destination coordinates are treated as Baidu
 * coordinates: the Gaode path converts them with bdToGaoDe, and the Baidu path passes them on
 * unchanged.
 */
package zhongxue.com.other;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

import java.net.URLEncoder;

import zhongxue.com.R;

public class MapUtil {

    /**
     * Returns {longitude, latitude}, longitude first, which is why openGaoDeMap reads [1] for dlat
     * and [0] for dlon. It subtracts the fixed offsets from the input, shrinks the polar radius by
     * 0.00002·sin(y·x_pi) and turns the angle by 0.000003·cos(x·x_pi).
     */
    private double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lon_lat = new double[2];
        // This is π·3000/180, about 52.36, not π.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gd_lon_lat[0] = z * Math.cos(theta);
        gd_lon_lat[1] = z * Math.sin(theta);
        return gd_lon_lat;
    }

    /**
     * 调用高德地图导航
     *
     * @param act 上下文
     * @param lat 目的地纬度
     * @param lon 目的地经度
     * @param des 目的地描述
     */
    public void openGaoDeMap(Activity act, double lat, double lon,
                             String des) {
        // The package is checked first because the intent is pinned to that package and would find
        // no activity otherwise.
        if (checkMapAppsIsExist(act, "com.autonavi.minimap")) {
            // bdToGaoDe runs twice with the same input, once per coordinate, and gives the same
            // pair both times.
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse("androidamap://route?" +
                            "sourceApplication=" + act.getString(R.string.app_name) +
                            "&sname=我的位置" + "&dlat=" + bdToGaoDe(lat, lon)[1] + "&dlon=" +
                            bdToGaoDe(lat, lon)[0] +
                            "&dname=" + Uri.encode(des) + "&dev=0&m=0&t=0"));
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            act.startActivity(intent);
        } else {
            Toast.makeText(act, "高德地图未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据给定的经纬度调用百度地图导航软件
     */
    public void openBaiduMap(Activity act, double lat, double lon, String name) {
        if (checkMapAppsIsExist(act, "com.baidu.BaiduMap")) {
            // Baidu's own app receives the coordinates unconverted, latitude before longitude. The
            // name is encoded, so a "&" or "#" in it does not end the parameter or the URI.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?"
                    + "origin=我的位置"
                    + "&destination=name:" + Uri.encode(name) + "|latlng:" + lat + "," + lon + "&mode=driving"
                    + "&sy=3&index=0&target=1"));
            act.startActivity(i);
        } else {
            Toast.makeText(act, "百度地图未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName
     * @return
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        // Any lookup exception, such as NameNotFoundException for an absent package, leaves
        // packageInfo null and so reads as not installed.
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * type 1 opens WeChat's launcher screen, 2 a WeChat Moments share, 3 Weibo compose and 4 QQ's
     * launch intent; any other value does nothing.
     */
    public void openApp(Activity context, int type) {
        if (type == 1) {
            if (checkMapAppsIsExist(context, "com.tencent.mm")) {
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "微信未安装", Toast.LENGTH_SHORT).show();
            }
        } else if (type == 2) {
            // No install check here: the share text is whatever StringUtil.getTextFromClip
            // returns, and the sheet is shown with MobSDK's context, not the Activity.
            OnekeyShare onekeyShare = new OnekeyShare();

            // 分享到朋友圈
            onekeyShare.setPlatform(WechatMoments.NAME);

            onekeyShare.setText(StringUtil.getTextFromClip(context));
            //启动分享GUI
            onekeyShare.show(MobSDK.getContext());

        } else if (type == 3) {
            if (checkMapAppsIsExist(context, "com.sina.weibo")) {
                // Passes an empty message, so Weibo's compose screen opens with empty content.
                openSendWeibo(context, "");
            } else {
                Toast.makeText(context, "微博未安装", Toast.LENGTH_SHORT).show();
            }
        } else if (type == 4) {
            if (checkMapAppsIsExist(context, "com.tencent.mobileqq")) {
                Intent intent = context
                        .getPackageManager()
                        .getLaunchIntentForPackage(
                                "com.tencent.mobileqq");
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "QQ未安装", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Returns silently on a null activity or message; an empty message still opens Weibo.
     */
    public static void openSendWeibo(Activity context, String msg) {
        if (context == null || msg == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // URLEncoder.encode(String) form-encodes with the default charset, so spaces become +
        // rather than %20.
        intent.setData(Uri.parse("sinaweibo://sendweibo?content="
                + URLEncoder.encode(msg)));
        context.startActivity(intent);
    }


}
