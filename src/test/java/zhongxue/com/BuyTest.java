/*
 * Drives the goods detail, shop detail and gift list screens of MyActivity under Robolectric
 * against the test server. Each screen is chosen by the "fragment" code in the launch bundle (67
 * goods, 19 shop, 4213 gifts), with the id under a named extra. Most tests log in first, then run
 * the main looper until the server's answer has filled the views before asserting. The helpers
 * here build on JobTest's request switches: collectOffline makes requests fail, collectThenLeave
 * and the leave tests hold answers until the screen is destroyed, and noDistance relays the server
 * through a local proxy that rewrites one field.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zhongxue.com.network.NetUtils;
import zhongxue.com.other.MapUtil;
import zhongxue.com.other.view.QMUIBottomSheet2;

/** Jobs 10–12: goods detail, shop detail, claiming red packets. */
public class BuyTest extends JobTest {

    /**
     * Returns the activity already taken through setup, for tests that do not drive its lifecycle
     * any further.
     */
    static MyActivity open(int code, String key, String value) {
        return screen(code, key, value).get();
    }

    /**
     * Builds MyActivity with the screen code under "fragment" plus one string extra, and runs
     * setup (create, start, resume). The controller is returned so a caller can later pause, stop
     * and destroy the screen.
     */
    static ActivityController<MyActivity> screen(int code, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", code);
        bundle.putString(key, value);
        return Robolectric.buildActivity(MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtras(bundle)).setup();
    }

    /** Taps collect with the network off: the spinner must close once the request fails. */
    static void collectOffline(MyActivity page) throws Exception {
        // Offline makes the shared interceptor throw before the request is sent, so the click's
        // request ends in failure; the @After hook turns the network back on.
        setOnline(false);
        page.iv_shoucang.performClick();
        // The failed call must leave both dispatchers first; only then does idling the looper run
        // the failure callback that has to close the spinner.
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        // Relies on the spinner being the latest dialog shown, which is why callers wait for the
        // page's data before calling this.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps collect and leaves the screen before the answer arrives. */
    static void collectThenLeave(ActivityController<MyActivity> page) throws Exception {
        // An empty part matches every URL, so the collect request and any other request started
        // from now on stay unanswered until leaveBeforeAnswer releases them after destroy.
        holdAnswers("");
        page.get().iv_shoucang.performClick();
        leaveBeforeAnswer(page);
    }

    /** Serves the goods and shop info as a server would that leaves out the distance it cannot reckon. */
    static HttpServer noDistance() throws Exception {
        // Port 0 lets the system pick a free port; the caller reads it back from getAddress.
        HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        relay.createContext("/", ex -> {
            // The path is joined to baseUrl with its leading slash dropped, so
            // "/api/user/goods/getShopInfo?shopId=1" becomes baseUrl +
            // "api/user/goods/getShopInfo?shopId=1", query included.
            String body = new OkHttpClient().newCall(new Request.Builder()
                    .url(SERVER.baseUrl() + ex.getRequestURI().toString().substring(1)).build()).execute().body().string();
            // Only an exact "distance":"0" pair is blanked; any other value passes through as it
            // is. The length comes from the UTF-8 bytes rather than the string, since each Chinese
            // character takes several bytes.
            byte[] bytes = body.replace("\"distance\":\"0\"", "\"distance\":\"\"").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        relay.start();
        return relay;
    }

    static String text(View root, int id) {
        // A missing id or a view that is not a TextView throws, and the exception escapes a
        // waitFor condition instead of being waited out.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void toast(String text) {
        // Waits for this exact text as the latest toast, then clears the record so the next call
        // cannot match the same toast again.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** A button of the action sheet laid over the screen, in the code's order after cancel. */
    static View sheetButton(MyActivity activity, int index) {
        // The sheet is the last child added to the content frame, and its first child holds the
        // buttons in order.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void goodsDetailCollectShareImagesBuyAndDescription() throws Exception {
        login("13500000010");
        MyActivity detail = open(67, "goodsId", "1");
        View root = detail.findViewById(R.id.container);
        // Waiting on the title means the goods info answer has been applied, so the price and shop
        // name checks read loaded values.
        waitFor(() -> "钢琴启蒙一对一".equals(text(root, R.id.tv1)));
        assertEquals("199.00", text(root, R.id.tv3));
        assertEquals("童音钢琴艺术中心", text(root, R.id.tv1000));

        // The second tap must toggle collect back off; the reset inside toast() keeps the second
        // wait from matching the first toast.
        click(detail.iv_shoucang);
        toast("收藏成功");
        click(detail.iv_shoucang);
        toast("取消收藏成功");

        click(detail.findViewById(R.id.iv_share));
        // The share dialog is walked by position: its content's first child, then that child's
        // last child, whose second child leads to the bottom sheet.
        ViewGroup copy = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) copy.getChildAt(copy.getChildCount() - 1)).getChildAt(1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof QMUIBottomSheet2 && sheet.isShowing());
        click(sheet.findViewById(R.id.tv2));
        // The sheet starts a wrapping intent; the text to send sits in its EXTRA_INTENT, not on
        // the started intent itself.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("【钢琴启蒙一对一】复制这段文字打开App查看 ￥G1￥", send.getStringExtra(Intent.EXTRA_TEXT));

        // The banner's first child is the ViewPager; a click on its second page must open the
        // image viewer at position 1 with the full image list.
        ViewPager images = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        click(images.getChildAt(1));
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertTrue(viewer.getStringArrayListExtra("imgs").get(1).endsWith("img/goods1b.png"));
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, viewer).setup().get();
        // The viewer shows position plus one over the list size: position 1 of 2 images gives
        // "2/2".
        assertEquals("2/2", text(pager.getWindow().getDecorView(), R.id.tv_num));

        // The buy row opens the order screen, which loads the same goods and shows its title.
        click(root.findViewById(R.id.ll50));
        MyActivity order = Robolectric.buildActivity(MyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> "钢琴启蒙一对一".equals(text(order.findViewById(R.id.container), R.id.tv1)));

        click(root.findViewById(R.id.ll_miaoshu));
        MyActivity description = Robolectric.buildActivity(MyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        WebView web = description.findViewById(R.id.webview);
        // The description page loads the goods' HTML through loadDataWithBaseURL, so the raw data
        // string is compared.
        assertEquals("<p>钢琴启蒙一对一：零基础入门，专业老师陪练。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void shopDetailCollectCallNavigateAllGoodsAndQualifications() throws Exception {
        login("13500000011");
        // Code 19 opens shop 1, whose name matches the shop shown on goods 1.
        MyActivity shop = open(19, "shopId", "1");
        View root = shop.findViewById(R.id.container);
        waitFor(() -> "童音钢琴艺术中心".equals(text(root, R.id.tv1)));
        assertEquals("营业时间：09:00-21:00", text(root, R.id.tv2));
        click(shop.iv_shoucang);
        toast("收藏成功");

        // The phone icon opens an action sheet; its first button starts ACTION_DIAL, which only
        // fills in the dialer.
        click(root.findViewById(R.id.iv_phone));
        click(sheetButton(shop, 0));
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        click(root.findViewById(R.id.ll_daohang));
        // With no map app installed, this button's app is missing and the code shows a toast
        // instead of starting an activity.
        click(sheetButton(shop, 1));
        toast("高德地图未安装");
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Once the package is installed in the shadow package manager, the code's installed check
        // passes and button 0 starts a navigation intent carrying the shop's name and coordinates.
        shadowOf(shop.getPackageManager()).installPackage(baidu);
        click(root.findViewById(R.id.ll_daohang));
        click(sheetButton(shop, 0));
        // getQueryParameter decodes the URI, so the value is compared as the receiving app would
        // read it.
        assertEquals("name:童音钢琴艺术中心|latlng:39.9087,116.4605", shadowOf(shop).getNextStartedActivity().getData().getQueryParameter("destination"));

        click(root.findViewById(R.id.tv_quanbu));
        MyActivity all = Robolectric.buildActivity(MyActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        RecyclerView goods = all.findViewById(R.id.recyclerview);
        // Checking for a bound first view holder as well as the count keeps the row from being
        // read before layout.
        waitFor(() -> goods.getAdapter().getItemCount() == 4 && goods.findViewHolderForAdapterPosition(0) != null);
        assertEquals("钢琴启蒙一对一", text(goods.findViewHolderForAdapterPosition(0).itemView, R.id.tv1));

        click(root.findViewById(R.id.ll_zizhi));
        MyActivity certs = Robolectric.buildActivity(MyActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        ViewGroup images = certs.findViewById(R.id.floatlayout1);
        // Both certificate images are added as children once the answer arrives; a click on the
        // second must open ViewPagerActivity at position 1 with both URLs.
        waitFor(() -> images.getChildCount() == 2);
        click(images.getChildAt(1).findViewById(R.id.iv1));
        Intent viewer = shadowOf(certs).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertEquals(2, viewer.getStringArrayListExtra("imgs").size());
        assertTrue(viewer.getStringArrayListExtra("imgs").get(1).endsWith("img/cert2.png"));
    }

    @Test
    public void claimShopRedPacketOnce() throws Exception {
        login("13500000012");
        MyActivity shop = open(19, "shopId", "1");
        click(shop.findViewById(R.id.iv_hongbao));
        MyActivity gifts = Robolectric.buildActivity(MyActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        RecyclerView list = gifts.findViewById(R.id.recyclerview);
        // Platform gifts 1, 2, 5 and shop 1's gift 3, in that order of the server's list.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(2) != null);
        // Row 2 is shop 1's gift, third in the server's order.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("商家红包", text(row, R.id.tv0));
        assertEquals("童音钢琴艺术中心", text(row, R.id.tv2));
        assertEquals("满150.00使用", text(row, R.id.tv4));
        // The first tap claims the gift; a second tap on the same row must report it as already
        // claimed rather than claim it again.
        click(row.findViewById(R.id.ll));
        toast("领取成功");
        click(row.findViewById(R.id.ll));
        toast("已领取");
    }

    @Test
    public void claimAnsweredAfterTheScreenIsLeft() throws Exception {
        login("13500000013");
        // Opens the gift list directly with code 4213, keeping the controller so the screen can be
        // destroyed while the claim waits.
        ActivityController<MyActivity> gifts = Robolectric.buildActivity(MyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MyActivity.class).putExtra("fragment", 4213).putExtra("shopId", "1")).setup();
        RecyclerView list = gifts.get().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(2) != null);
        // Only claim URLs are held; the list has already loaded, and other requests still go
        // through.
        holdAnswers("mine/getGift?");
        click(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll));
        // Destroys the screen and then releases the claim; the test passes if the late answer runs
        // on the looper without throwing.
        leaveBeforeAnswer(gifts);
    }

    @Test
    public void goodsCollectOfflineClosesTheSpinner() throws Exception {
        login("13500000013");
        MyActivity detail = open(67, "goodsId", "2");
        waitFor(() -> "钢琴考级冲刺班".equals(text(detail.findViewById(R.id.container), R.id.tv1)));
        collectOffline(detail);
    }

    @Test
    public void goodsCollectAnsweredAfterLeaving() throws Exception {
        login("13500000014");
        // Keeps the controller so the collect test can destroy the screen before the answer
        // arrives.
        ActivityController<MyActivity> detail = screen(67, "goodsId", "2");
        waitFor(() -> "钢琴考级冲刺班".equals(text(detail.get().findViewById(R.id.container), R.id.tv1)));
        collectThenLeave(detail);
    }

    /** Goods and shop pages of a server that sends no distance show the address alone. */
    @Test
    public void detailsWithoutShopDistance() throws Exception {
        HttpServer relay = noDistance();
        String goodsInfo = NetUtils.getGoodsInfo;
        String shopInfo = NetUtils.getShopInfo;
        // The endpoint URLs are static fields, so they are pointed at the relay on its chosen port
        // with the same path, and restored in finally so later tests reach the server directly.
        String base = "http://127.0.0.1:" + relay.getAddress().getPort() + "/api/user/goods/";
        NetUtils.getGoodsInfo = base + "getGoodsInfo";
        NetUtils.getShopInfo = base + "getShopInfo";
        try {
            MyActivity detail = open(67, "goodsId", "1");
            View root = detail.findViewById(R.id.container);
            waitFor(() -> "钢琴启蒙一对一".equals(text(root, R.id.tv1)));
            assertEquals("199.00", text(root, R.id.tv3));
            // With an empty distance, the address view holds only the address, with no distance
            // part.
            assertEquals("建国路88号2层", text(root, R.id.tv1002));

            MyActivity shop = open(19, "shopId", "1");
            View shopRoot = shop.findViewById(R.id.container);
            waitFor(() -> "童音钢琴艺术中心".equals(text(shopRoot, R.id.tv1)));
            assertEquals("建国路88号2层", text(shopRoot, R.id.tv1002));
        } finally {
            NetUtils.getGoodsInfo = goodsInfo;
            NetUtils.getShopInfo = shopInfo;
            // A delay of 0 stops the relay without waiting for open exchanges.
            relay.stop(0);
        }
    }

    @Test
    public void shopCollectOfflineClosesTheSpinner() throws Exception {
        login("13500000015");
        MyActivity shop = open(19, "shopId", "2");
        waitFor(() -> "墨香书画院".equals(text(shop.findViewById(R.id.container), R.id.tv1)));
        collectOffline(shop);
    }

    @Test
    public void shopCollectAnsweredAfterLeaving() throws Exception {
        login("13500000016");
        ActivityController<MyActivity> shop = screen(19, "shopId", "2");
        waitFor(() -> "墨香书画院".equals(text(shop.get().findViewById(R.id.container), R.id.tv1)));
        collectThenLeave(shop);
    }

    @Test
    public void shopInfoAnsweredAfterLeaving() throws Exception {
        // Runs without logging in and holds every request before the screen opens, so the shop
        // info request is still waiting when the screen is destroyed.
        holdAnswers("");
        leaveBeforeAnswer(screen(19, "shopId", "2"));
    }

    @Test
    public void baiduNavigationKeepsAShopNameWithAnAmpersand() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(activity.getPackageManager()).installPackage(baidu);
        // The name holds "&" and "#", which have meaning in a URI; the destination parameter must
        // come back unchanged, so it passes only if openBaiduMap encodes them.
        new MapUtil().openBaiduMap(activity, 39.9087, 116.4605, "Tom & Jerry #1");
        assertEquals("name:Tom & Jerry #1|latlng:39.9087,116.4605",
                shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("destination"));
    }
}
