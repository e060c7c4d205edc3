/*
 * Robolectric tests for placing and paying orders, the orders tab, refunds, platform intervention
 * and reviews. Screens are MyActivity instances built from a Bundle whose "fragment" int picks the
 * screen and whose string extras carry ids. Setup goes straight to the server over HTTP: paidOrder
 * submits an order and posts the payment notification. shop changes the server's private order
 * data by reflection, for steps the app cannot trigger. answeredAfterLeaving registers an EventBus
 * subscriber, holds answers, taps, leaves the screen and then lets the answers arrive. It returns
 * the ZhifuEvent and RefOrderEvent instances posted in that time, in the order they came.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pay.PayClient;
import zhongxue.com.bean.event.RefOrderEvent;
import zhongxue.com.bean.event.ZhifuEvent;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.other.UserUtil;
import zhongxue.server.StubServer;

/** Jobs 13-16: submit and pay, the orders tab, after-sale, reviews. */
public class OrdersTest extends JobTest {

    @Test
    public void submitRequotesThenPayAnswersUnpaidOrPaid() throws Exception {
        login("13700000001");
        Activity submit = open(bundle(911332, "goodsid", "1"));
        waitFor(() -> shows(submit, "钢琴启蒙一对一") && shows(submit, "¥199.00"));
        // One tap on the plus icon raises the quantity to 2, so the total goes from ¥199.00 to
        // ¥398.00 once the order is quoted again.
        click(submit.findViewById(R.id.iv_jia));
        waitFor(() -> shows(submit, "¥398.00"));
        click(submit.findViewById(R.id.ll50));
        Activity pay = waitOpened(submit);
        assertTrue(shows(pay, "¥398.00") && shows(pay, "钢琴启蒙一对一"));
        // The remaining time must read 14 or 15 minutes followed by two digits, which allows for
        // seconds passing before the check.
        assertTrue(((TextView) pay.findViewById(R.id.tvtime)).getText().toString().matches("剩余支付时间 1[45]:\\d\\d"));

        // With PayClient.paid false, payment reports unfinished and the pay screen stays open.
        click(pay.findViewById(R.id.tv_zhifubao));
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        Events subscriber = new Events();
        EventBus.getDefault().register(subscriber);
        // PayClient.paid is a static flag. The finally block resets it and unregisters the
        // subscriber, so a failure here cannot leak into other tests.
        PayClient.paid = true;
        try {
            click(pay.findViewById(R.id.tv_weixin));
            waitFor(pay::isFinishing);
        } finally {
            PayClient.paid = false;
            EventBus.getDefault().unregister(subscriber);
        }
        // A completed payment must post exactly two events: ZhifuEvent first, then RefOrderEvent.
        assertEquals(2, subscriber.events.size());
        assertTrue(subscriber.events.get(0) instanceof ZhifuEvent && subscriber.events.get(1) instanceof RefOrderEvent);
    }

    /** The demo user's seeded orders (read only; a tall screen shows them all); slip 8: a refund row's chat is titled with the shop's name. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void ordersTabListsOrdersAndRowsOpenTheirScreens() throws Exception {
        // Logged out, the orders tab sends the user to LoginActivity instead of listing anything.
        UserUtil.exit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab3));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000000");
        click(main.findViewById(R.id.tab3));
        waitFor(() -> shows(main, "硬笔书法入门") && shows(main, "卖家不同意退款(未使用)") && shows(main, "交易已关闭"));

        // row already returns the "ll" root. findViewById also matches the view itself, so the
        // click lands on that same row.
        click(row(main, "钢琴启蒙一对一").findViewById(R.id.ll));
        Activity detail = waitOpened(main);
        waitFor(() -> shows(detail, "券号：8800 1001") && shows(detail, "童音钢琴艺术中心"));

        click(row(main, "钢琴启蒙一对一").findViewById(R.id.tv7));
        Activity voucher = waitOpened(main);
        assertTrue(shows(voucher, "券号：8800 1001"));

        // The chat entry is tapped only after UserUtil reports IM login state 2.
        waitFor(() -> UserUtil.isImLogin() == 2);
        click(row(main, "硬笔书法入门").findViewById(R.id.tv6));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is titled with the shop's name, not the course's name.
        assertEquals("墨香书画院", chat.getStringExtra("conv_title"));
    }

    /** Refund (its hint's three choices), progress, platform intervention, review with a picture, my review. */
    @Test
    public void refundInterventionAndReview() throws Exception {
        String token = login("13700000002");
        // A fresh paid order of goods 7 gives the refund flow an order to work on.
        long refundOrder = paidOrder(token, "7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab3));
        waitFor(() -> shows(main, "待使用"));

        // Each pass reopens the refund screen and picks one hint choice. tv2, the choice that
        // actually files the refund, comes last, because filing changes the row's state.
        for (int choice : new int[]{R.id.tv1, R.id.tv3, R.id.tv2}) {
            click(row(main, "硬笔书法入门").findViewById(R.id.tv6));
            Activity refund = waitOpened(main);
            Dialog hint = ShadowDialog.getLatestDialog();
            click(hint.findViewById(choice));
            assertFalse(hint.isShowing());
            if (choice == R.id.tv1) {
                // tv1 opens a chat titled with the shop's name.
                assertEquals("墨香书画院", shadowOf(refund).getNextStartedActivity().getStringExtra("conv_title"));
            } else if (choice == R.id.tv3) {
                assertTrue(refund.isFinishing());
            } else {
                // tv2 closes the hint and leads into the form, which is submitted with the ll12
                // option.
                click(refund.findViewById(R.id.ll12));
                click(refund.findViewById(R.id.tv_right));
                waitFor(refund::isFinishing);
                assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
            }
        }
        waitFor(() -> shows(main, "申请退款(未使用)"));
        click(row(main, "硬笔书法入门").findViewById(R.id.tv7));
        Activity progress = waitOpened(main);
        // Progress shows the refund with the order's ¥89.00 and the payment channel.
        assertTrue(shows(progress, "申请退款") && shows(progress, "¥89.00") && shows(progress, "支付宝"));

        // The shop refuses the refund in the server data, and the intervention form is then opened
        // for the same order.
        shop(refundOrder, "refuse");
        Activity kefu = open(bundle(676564, "orderId", "" + refundOrder, "goodsid", "7", "goodsname", "硬笔书法入门"));
        ((EditText) kefu.findViewById(R.id.et1)).setText("课程未开始，商家仍拒绝退款");
        click(kefu.findViewById(R.id.tv_right));
        waitFor(kefu::isFinishing);
        assertEquals("申请客服介入成功", ShadowToast.getTextOfLatestToast());

        // A second paid order is marked used, so that it can be reviewed.
        long reviewOrder = paidOrder(token, "7");
        shop(reviewOrder, "use");
        Activity review = open(bundle(666, "orderId", "" + reviewOrder, "goodsid", "7", "goodsname", "硬笔书法入门"));
        click(review.findViewById(R.id.tv_right));
        // An empty review is rejected with the 5-200 character hint before anything is sent.
        assertEquals("请用5-200字分享下你的购物体验吧", ShadowToast.getTextOfLatestToast());
        ViewGroup pictures = review.findViewById(R.id.floatlayout1);
        // The first and only tile starts a picker for a result. After one picture, the layout
        // holds the picture plus a tile.
        click(pictures.getChildAt(0).findViewById(R.id.rl));
        File png = File.createTempFile("pic", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> pictures.getChildCount() == 2);
        ((EditText) review.findViewById(R.id.et1)).setText("老师讲得细致，字有进步");
        click(review.findViewById(R.id.tv_right));
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // Slip 6: an untouched form (icon: not anonymous) posts a review under the user's name.
        Activity mine = open(bundle(69, "orderId", "" + reviewOrder, "goodsId", "7", "goodsname", "硬笔书法入门"));
        waitFor(() -> shows(mine, "老师讲得细致，字有进步"));
        assertTrue(shows(mine, "用户0002"));
        assertFalse(shows(mine, "匿名用户"));
    }

    /** Slip 11: an order the server answers with an error (no data) leaves the pay button inert. */
    @Test
    public void detailOfAnUnknownOrderLeavesPayInert() throws Exception {
        // The order id is unknown, so the server answers with an error and no data.
        login("13719000001");
        Activity detail = open(bundle(912, "orderId", "999999"));
        // All answers are awaited and the main looper idled, so the error is handled before pay is
        // tapped.
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        click(detail.findViewById(R.id.tv_submit));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Slip 24: a submit that fails on the way says so. */
    @Test
    public void submitThatFailsSaysSo() throws Exception {
        login("13719000002");
        Activity submit = open(bundle(911332, "goodsid", "1"));
        waitFor(() -> shows(submit, "¥199.00"));
        // Going offline after the quote has shown makes only the submit fail.
        setOnline(false);
        submit.findViewById(R.id.ll50).performClick();
        waitFor(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    /** Slip 15: a partial refund whose amount is only a dot asks for the amount. */
    @Test
    public void partialRefundOfADotAsksForTheAmount() throws Exception {
        login("13719000003");
        Activity refund = open(bundle(6913, "orderid", "1", "goodsname", "硬笔书法入门"));
        // tv2 in the hint leads into the form. The ll14 option shows the amount field.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv2));
        click(refund.findViewById(R.id.ll14));
        ((EditText) refund.findViewById(R.id.et14)).setText(".");
        click(refund.findViewById(R.id.tv_right));
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());
    }

    /** Slip 16: a refund accepted after its screen was left still refreshes the orders. */
    @Test
    public void refundAnsweredAfterLeaving() throws Exception {
        // login returns the token that paidOrder needs for its direct server calls.
        long order = paidOrder(login("13719000004"), "7");
        ActivityController<MyActivity> screen = controller(bundle(6912, "orderid", "" + order, "goodsname", "硬笔书法入门"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv2));
        click(screen.get().findViewById(R.id.ll12));
        // One event is expected even though the screen was destroyed before the answer.
        assertEquals(1, answeredAfterLeaving(screen, screen.get().findViewById(R.id.tv_right)::performClick).events.size());
    }

    /** A refund of a used order (its own form) accepted after its screen was left. */
    @Test
    public void usedOrderRefundAnsweredAfterLeaving() throws Exception {
        String token = login("13719000005");
        long order = paidOrder(token, "7");
        shop(order, "use");
        ActivityController<MyActivity> screen = controller(bundle(6913, "orderid", "" + order, "goodsname", "硬笔书法入门"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv2));
        // A used order offers the ll11 option of the form.
        click(screen.get().findViewById(R.id.ll11));
        answeredAfterLeaving(screen, screen.get().findViewById(R.id.tv_right)::performClick);
        // The refund's effect is read back from the server: the order's status must be 11.
        assertEquals(11, post("api/user/order/orderInfo", "token", token, "orderId", "" + order)
                .getJSONObject("data").getJSONObject("order").getInt("status"));
    }

    /** Slip 34: an intervention accepted after its screen was left still refreshes the orders. */
    @Test
    public void interventionAnsweredAfterLeaving() throws Exception {
        String token = login("13719000006");
        long order = paidOrder(token, "7");
        // The refund is filed directly and then refused, so the order is in a state that allows
        // intervention.
        post("api/user/order/refund", "token", token, "orderId", "" + order, "content", "不想要了");
        shop(order, "refuse");
        ActivityController<MyActivity> screen = controller(bundle(676564, "orderId", "" + order, "goodsname", "硬笔书法入门"));
        ((EditText) screen.get().findViewById(R.id.et1)).setText("商家拒绝退款");
        assertEquals(1, answeredAfterLeaving(screen, screen.get().findViewById(R.id.tv_right)::performClick).events.size());
    }

    /** A review accepted after its screen was left still refreshes the orders. */
    @Test
    public void reviewAnsweredAfterLeaving() throws Exception {
        String token = login("13719000007");
        long order = paidOrder(token, "7");
        shop(order, "use");
        ActivityController<MyActivity> screen = controller(bundle(666, "orderId", "" + order, "goodsid", "7", "goodsname", "硬笔书法入门"));
        ((EditText) screen.get().findViewById(R.id.et1)).setText("老师讲得细致，字有进步");
        assertEquals(1, answeredAfterLeaving(screen, screen.get().findViewById(R.id.tv_right)::performClick).events.size());
    }

    /** A picture whose upload answers after the review screen was left. */
    @Test
    public void uploadAnsweredAfterLeaving() throws Exception {
        login("13719000008");
        // Order "1" and a single picture are enough here. The test checks only that a late upload
        // answer after leaving causes no failure.
        ActivityController<MyActivity> screen = controller(bundle(666, "orderId", "1", "goodsid", "7", "goodsname", "硬笔书法入门"));
        ViewGroup pictures = screen.get().findViewById(R.id.floatlayout1);
        answeredAfterLeaving(screen, () -> pick(screen.get(), pictures, 1));
    }

    /** A submit answered after its screen was left refreshes the orders and opens no payment. */
    @Test
    public void submitAnsweredAfterLeaving() throws Exception {
        login("13719000009");
        ActivityController<MyActivity> screen = controller(bundle(911332, "goodsid", "1"));
        waitFor(() -> shows(screen.get(), "¥199.00"));
        Activity submit = screen.get();
        // The submit answer must still post one event. Since the screen was left, no payment
        // screen must start.
        assertEquals(1, answeredAfterLeaving(screen, submit.findViewById(R.id.ll50)::performClick).events.size());
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    /** A quote refused after the submit screen was left. */
    @Test
    public void quoteAnsweredAfterLeaving() throws Exception {
        login("13719000010");
        // With a null screen, the tap itself builds the submit screen for goods 999 and destroys
        // it at once. The quote's answer is released only after that.
        answeredAfterLeaving(null, () -> controller(bundle(911332, "goodsid", "999")).pause().stop().destroy());
    }

    /** Slip 41: with two pictures held, picking three more keeps three in all. */
    @Test
    public void reviewKeepsAtMostThreePictures() throws Exception {
        String token = login("13719000011");
        long order = paidOrder(token, "7");
        shop(order, "use");
        Activity review = open(bundle(666, "orderId", "" + order, "goodsid", "7", "goodsname", "硬笔书法入门"));
        ViewGroup pictures = review.findViewById(R.id.floatlayout1);
        // Two picked pictures plus the add tile give three children.
        pick(review, pictures, 2);
        waitFor(() -> pictures.getChildCount() == 3);
        // Three more are picked, five in all. After every answer has arrived, the review is
        // submitted.
        pick(review, pictures, 3);
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) review.findViewById(R.id.et1)).setText("老师讲得细致，字有进步");
        click(review.findViewById(R.id.tv_right));
        waitFor(review::isFinishing);
        // The first row of the server's comment list for this order must name exactly three
        // comma-separated pictures.
        JSONObject mine = post("api/user/goods/getCommentList", "orderId", "" + order).getJSONArray("rows").getJSONObject(0);
        assertEquals(3, mine.getString("pic").split(",").length);
    }

    @Test
    public void reviewsListAndReport() throws Exception {
        login("13700000003");
        Activity reviews = open(bundle(70, "goodsId", "1"));
        waitFor(() -> shows(reviews, "老师专业，孩子很喜欢上课。"));
        // The report icon is taken from the row of the named reviewer. The reason option is the
        // first view whose text matches exactly.
        click(row(reviews, "王妈妈").findViewById(R.id.ivjubao));
        click(find(reviews, "色情低俗信息").get(0));
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    public static class Events {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(ZhifuEvent e) {
            events.add(e);
        }

        @Subscribe
        public void on(RefOrderEvent e) {
            events.add(e);
        }
    }

    /** Taps the add tile and picks this many pictures in the picker. */
    static void pick(Activity review, ViewGroup pictures, int count) {
        // The last child is used as the add tile, because pictures are added in front of it.
        click(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.rl));
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File png;
            try {
                png = File.createTempFile("pic", ".png");
                Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The first file starts the ClipData with an empty label, and every later file is
            // added as a further item. With a count of 0, the clip stays null.
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(png));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(png)));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // The files are delivered as the result of the picker intent the review screen started.
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    static ActivityController<MyActivity> controller(Bundle b) {
        // The bundle's entries are copied into the intent's extras.
        ActivityController<MyActivity> c = Robolectric.buildActivity(MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtras(b)).setup();
        // Idling after setup runs work that was posted while the activity was being created.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Does the tap and leaves the screen (if any) while the answers are held, then lets them arrive; the events posted
     * meanwhile.
     */
    static Events answeredAfterLeaving(ActivityController<MyActivity> screen, Runnable tap) throws Exception {
        Events subscriber = new Events();
        EventBus.getDefault().register(subscriber);
        try {
            // The hold is set before the tap, so the tap's requests cannot be answered while the
            // screen is still open.
            holdAnswers("");
            tap.run();
            if (screen != null) {
                leaveBeforeAnswer(screen);
            } else {
                releaseAnswers();
                awaitAnswers();
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Unregistering in finally keeps this subscriber from counting events in later tests.
            EventBus.getDefault().unregister(subscriber);
        }
        return subscriber;
    }

    static Bundle bundle(int code, String... keyValues) {
        Bundle b = new Bundle();
        b.putInt("fragment", code);
        // The values come in key-value pairs and are all stored as strings. For example,
        // bundle(666, "orderId", "5") gives fragment 666 and orderId "5". An odd count fails on
        // the missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return b;
    }

    static Activity open(Bundle b) {
        return controller(b).get();
    }

    /** The MyActivity screen the activity started last, opened as the system would. */
    static Activity waitOpened(Activity from) {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took. Taking it removes it from
        // the shadow, so it must not be fetched a second time.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Only the extras are reused, so the new screen is always a MyActivity, whatever component
        // the intent named.
        return open(next[0].getExtras());
    }

    static List<View> find(Activity a, String text) {
        ArrayList<View> views = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // The substring matches are narrowed to exact text. Unlike MineTest's version, visibility
        // is not checked.
        views.removeIf(v -> !text.equals(((TextView) v).getText().toString()));
        return views;
    }

    static boolean shows(Activity a, String text) {
        // The measure pass runs with unspecified specs before counting matches.
        a.getWindow().getDecorView().measure(0, 0);
        return !find(a, text).isEmpty();
    }

    /** The list row (its root "ll") holding this text. */
    static View row(Activity a, String text) {
        // Uses the first exact match, and climbs from it to the nearest ancestor with the id "ll".
        View v = find(a, text).get(0);
        while (v.getId() != R.id.ll) {
            v = (View) v.getParent();
        }
        return v;
    }

    static JSONObject post(String path, String... keyValues) throws Exception {
        // The values come as key-value pairs. Each call uses a fresh OkHttp client, separate from
        // the app's.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        // The whole response body is read as one JSON object.
        return new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(SERVER.baseUrl() + path).post(form.build()).build())
                .execute().body().string());
    }

    /** An order of one item, paid: the payment platform's confirmation reaches the server. */
    static long paidOrder(String token, String goodsId) throws Exception {
        // The order is one unit of the given goods. Posting the Alipay notification with its order
        // number makes the server treat it as paid.
        JSONObject order = post("api/user/order/submitOrder", "token", token, "goodsId", goodsId, "goodsNum", "1").getJSONObject("data");
        post("api/aliPay/notify", "out_trade_no", order.getString("orderNo"));
        return order.getLong("orderId");
    }

    /** Plays the shop, whose side has no endpoint in the app's server: the voucher is used, or the refund refused. */
    static void shop(long orderId, String what) throws Exception {
        // The server's private "db" field is read by reflection. Holding SERVER's lock keeps the
        // edit from overlapping other synchronized access to the same server.
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        synchronized (SERVER) {
            // The loop goes through every order and changes each one with a matching id.
            for (JsonElement e : ((JsonObject) db.get(SERVER)).getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orderId").getAsLong() != orderId) {
                    continue;
                }
                // "use" marks the voucher used, with status 3 and useFlag "1". Any other value
                // sets the first refund's status to 3, so the order must already hold at least one
                // refund.
                if (what.equals("use")) {
                    o.addProperty("status", 3);
                    o.addProperty("useFlag", "1");
                } else {
                    o.getAsJsonArray("orderRefunds").get(0).getAsJsonObject().addProperty("status", 3);
                }
            }
        }
    }
}
