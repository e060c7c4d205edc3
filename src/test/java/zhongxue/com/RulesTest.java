/*
 * Robolectric tests on the shared JobTest base that pin down login state, search and city
 * histories, text helpers, order-list rows, error answers and the contact dialler, all by
 * asserting on real app classes. Several tests write process-wide statics such as App.isnotfirst,
 * the UserUtil token and NetUtils.checkUp, and each one saves the old value and restores it in a
 * finally block so later tests start from the same state. The order test builds six rows with
 * order and binds them one at a time through clickRow. clickRow keeps its holder in a one-element
 * array and reads started activities from the list field, so list must be set first. The network
 * tests wait in waitFor until a callback or a finishing screen is observed.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.OrderBean2;
import zhongxue.com.bean.OrderRefundsBean;
import zhongxue.com.bean.SearchRecord;
import zhongxue.com.bean.adapter.OrderAdapter;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.CityRecordUtils;
import zhongxue.com.other.SearchRecordUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;

/** Rules the jobs rest on: login state, histories, an order row per status, error answers. */
public class RulesTest extends JobTest {

    @Test
    public void loginStatesAndLogout() {
        // Saves the chat flag so the finally block can put it back, because isImLogin is asserted
        // to depend on both the token and this flag.
        boolean chat = App.isnotfirst;
        App.isnotfirst = false;
        // Starting logged out, isImLogin is expected to give 0 with no token, 1 with a token while
        // the flag is false, and 2 with both set.
        UserUtil.exit();
        assertFalse(UserUtil.isLogin());
        assertEquals(0, UserUtil.isImLogin());
        UserUtil.setToken("t1");
        assertEquals(1, UserUtil.isImLogin());
        App.isnotfirst = true;
        try {
            assertEquals(2, UserUtil.isImLogin());
        } finally {
            App.isnotfirst = chat;
        }
        // Empty and null tokens are expected to be ignored, so the earlier "t1" survives both
        // calls.
        UserUtil.setToken("");
        UserUtil.setToken(null);
        assertEquals("t1", UserUtil.getToken());
        // Ends logged out so no later test inherits the token.
        UserUtil.exit();
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void historiesCappedMostRecentFirstAndKept() {
        // Clears first so entries left by earlier runs cannot shift the positions checked below.
        SearchRecordUtils.clear();
        for (int i = 0; i < 25; i++) {
            SearchRecordUtils.add(new SearchRecord("w" + i));
        }
        // Re-adding w10 is expected to move it to the front rather than duplicate it. After 25
        // adds only the newest 20 are kept, w24 down to w5. The re-add gives w10, w24 … w11, w9 …
        // w5, still 20 entries, so w5 stays last.
        SearchRecordUtils.add(new SearchRecord("w10"));
        List<SearchRecord> words = SearchRecordUtils.getFromShardPre();
        assertEquals(20, words.size());
        assertEquals("w10", words.get(0).getWord());
        assertEquals("w24", words.get(1).getWord());
        assertEquals("w5", words.get(19).getWord());
        SearchRecordUtils.clear();
        assertTrue(SearchRecordUtils.getFromShardPre().isEmpty());

        CityRecordUtils.clear();
        // The city list keeps three entries and moves a repeated one to the front. Trace: first;
        // second, first; third, second, first; the repeat of the first gives first, third, second;
        // the fifth then pushes the second out, giving fifth, first, third.
        for (String city : new String[]{"广州市,440100", "深圳市,440300", "佛山市,440600", "广州市,440100", "珠海市,440400"}) {
            CityRecordUtils.add(new SearchRecord(city));
        }
        List<SearchRecord> cities = CityRecordUtils.getFromShardPre();
        assertEquals(3, cities.size());
        assertEquals("珠海市,440400", cities.get(0).getWord());
        assertEquals("广州市,440100", cities.get(1).getWord());
        assertEquals("佛山市,440600", cities.get(2).getWord());
        CityRecordUtils.clear();
    }

    @Test
    public void imagesAndAmountsFromText() {
        // splitImg1 is expected to give the first comma-separated name and "" for null. splitImg
        // is expected to drop the empty piece after a trailing comma. printDouble is expected to
        // give 0 for text that is not a plain number.
        assertEquals("a.jpg", StringUtil.splitImg1("a.jpg,b.jpg"));
        assertEquals("", StringUtil.splitImg1(null));
        assertEquals(2, StringUtil.splitImg("a.jpg,b.jpg,").size());
        assertTrue(StringUtil.splitImg("").isEmpty());
        assertEquals(12.5, StringUtil.printDouble("12.5"), 0);
        assertEquals(0, StringUtil.printDouble("12元"), 0);
    }

    /**
     * Every row has the same goods, shop and a fee of 178, and its orderId is 40 plus the status,
     * so status 1 gives "41" in the pay extras. There is a single refund entry holding the refund
     * status, and account is passed through to the refund progress extras.
     */
    static OrderBean2.RowsBean order(int status, int refund, int account) {
        OrderBean2.RowsBean o = new OrderBean2.RowsBean();
        o.status = status;
        o.orderId = 40 + status;
        o.goodsId = 7;
        o.goodsNum = 2;
        o.shopName = "墨香书画院";
        o.goodsName = "硬笔书法入门";
        o.payfee = 178;
        o.account = account;
        o.orderRefunds = new ArrayList<>();
        OrderRefundsBean r = new OrderRefundsBean();
        r.status = refund;
        o.orderRefunds.add(r);
        return o;
    }

    /** Binds row `position` of the adapter into a holder (reused when given) and clicks `button`, if any. */
    private Activity list;

    /**
     * Returns null when no button is given or the click started nothing; otherwise it returns that
     * activity's extras. A filled holder is rebound rather than recreated, which is how the
     * recycled-row case below is reached.
     */
    private Bundle clickRow(OrderAdapter adapter, BaseViewHolder[] holder, int position, int button) {
        if (holder[0] == null) {
            FrameLayout parent = new FrameLayout(list);
            holder[0] = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        }
        adapter.bindViewHolder(holder[0], position);
        if (button == 0) {
            return null;
        }
        click(holder[0].itemView.findViewById(button));
        // getNextStartedActivity removes the intent it returns, so each click is checked only
        // against the activity it started.
        Intent next = shadowOf(list).getNextStartedActivity();
        return next == null ? null : next.getExtras();
    }

    /**
     * Reads a TextView of the row currently bound into holder[0].
     */
    static String text(BaseViewHolder[] holder, int id) {
        return ((TextView) holder[0].itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void orderRowButtonsPerStatus() {
        List<OrderBean2.RowsBean> rows = new ArrayList<>();
        // Each triple is order status, refund status and account: pending payment, awaiting
        // review, completed, closed, a refused refund, and a refund that succeeded with account 3.
        for (int[] s : new int[][]{{1, 0, 0}, {3, 0, 0}, {4, 0, 0}, {10, 0, 0}, {11, 3, 0}, {11, 5, 3}}) {
            rows.add(order(s[0], s[1], s[2]));
        }
        // Must be set before clickRow, which builds its views in this activity and reads started
        // intents from it.
        list = Robolectric.buildActivity(Activity.class).setup().get();
        OrderAdapter adapter = new OrderAdapter(list, rows);

        BaseViewHolder[] h = new BaseViewHolder[1];
        Bundle pay = clickRow(adapter, h, 0, R.id.tv6);
        assertEquals("待付款", text(h, R.id.tv5));
        assertEquals("需付款：", text(h, R.id.tv30));
        assertEquals("¥178.00", text(h, R.id.tv31));
        assertEquals(91133112, pay.getInt("fragment"));
        assertEquals("41", pay.getString("orderId"));

        // A fresh holder for each row keeps visibility set by the previous row's binding from
        // hiding the check.
        h[0] = null;
        Bundle review = clickRow(adapter, h, 1, R.id.tv7);
        assertEquals("待评价", text(h, R.id.tv5));
        assertEquals(View.GONE, h[0].itemView.findViewById(R.id.tv6).getVisibility());
        assertEquals(666, review.getInt("fragment"));

        h[0] = null;
        Bundle again = clickRow(adapter, h, 2, R.id.tv6);
        assertEquals("已完成", text(h, R.id.tv5));
        assertEquals(View.GONE, h[0].itemView.findViewById(R.id.tv7).getVisibility());
        assertEquals(911332, again.getInt("fragment"));
        assertEquals(2, again.getInt("count"));
        // The completed row's holder is reused to click a third button on the same row.
        assertEquals(69, clickRow(adapter, h, 2, R.id.tv8).getInt("fragment"));

        h[0] = null;
        Bundle closed = clickRow(adapter, h, 3, R.id.ll);
        assertEquals("交易已关闭", text(h, R.id.tv5));
        assertEquals("需付款：", text(h, R.id.tv30));
        assertEquals(91225, closed.getInt("fragment"));

        // A refused refund turns the progress button into the service request; a recycled row turns it back.
        h[0] = null;
        Bundle service = clickRow(adapter, h, 4, R.id.tv7);
        assertEquals("卖家不同意退款(未使用)", text(h, R.id.tv5));
        assertEquals("申请客服", text(h, R.id.tv7));
        assertEquals(676564, service.getInt("fragment"));
        // Setting useFlag to "1" is expected to change the status suffix from unused to used on
        // the next binding.
        adapter.getData().get(5).useFlag = "1";
        Bundle progress = clickRow(adapter, h, 5, R.id.tv7);
        assertEquals("退款成功(已使用)", text(h, R.id.tv5));
        assertEquals("退款进度", text(h, R.id.tv7));
        assertEquals(6911, progress.getInt("fragment"));
        assertEquals("退款成功", progress.getString("status"));
        assertEquals("银行卡", progress.getString("account"));
        // The fee of 178 is expected to be formatted with the currency sign and two decimals, as
        // on the row.
        assertEquals("¥178.00", progress.getString("payfee"));

        // The shop chat: not logged in, chat not ready.
        boolean chat = App.isnotfirst;
        // Neither click is expected to start an activity, so clickRow returns null and the toast
        // text tells the two failures apart.
        App.isnotfirst = false;
        try {
            UserUtil.exit();
            assertNull(clickRow(adapter, h, 5, R.id.tv6));
            assertEquals("请登录", ShadowToast.getTextOfLatestToast());
            UserUtil.setToken("t1");
            assertNull(clickRow(adapter, h, 5, R.id.tv6));
            assertEquals("聊天初始化失败", ShadowToast.getTextOfLatestToast());
        } finally {
            App.isnotfirst = chat;
            UserUtil.exit();
        }
    }

    @Test
    public void userInfoRefusedLogsOutAndTellsTheCaller() {
        // With an expired token, loginTimeOut records whether the user was already logged out when
        // it ran, and waitFor holds until that is true.
        UserUtil.setToken("expired");
        boolean[] timedOut = new boolean[1];
        App.getUser(new ICallBack() {
            @Override
            public void success() {
            }

            @Override
            public void loginTimeOut() {
                timedOut[0] = !UserUtil.isLogin();
            }
        });
        waitFor(() -> timedOut[0]);
    }

    @Test
    public void unreachableServerAtLaunchLogsOut() {
        // Grants the permissions and stores the hint flag in the spUtils preferences before the
        // launch, so the welcome screen starts with both in place.
        UserUtil.setToken("t1");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", 0).edit().putBoolean("hint", true).commit();
        String checkUp = NetUtils.checkUp;
        // Nothing listens on port 1 of the loopback address, so the check-up request is expected
        // to fail. The static is restored in finally.
        NetUtils.checkUp = "http://127.0.0.1:1/api/need/checkUp";
        try {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            waitFor(activity::isFinishing);
            // Even after the failed check-up, the welcome screen is expected to finish into
            // MainActivity and, as asserted below, to clear the login.
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            NetUtils.checkUp = checkUp;
        }
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void contactDialsTheOnlyNumberGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentBase screen = new FragmentBase();
        // With both numbers empty or null, nothing starts. When only one number is given, that
        // number is dialled as a tel: URI with ACTION_DIAL.
        screen.phoneClick(activity, "", null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        screen.phoneClick(activity, "", "020-88886666");
        assertEquals("tel:020-88886666", shadowOf(activity).getNextStartedActivity().getDataString());
        screen.phoneClick(activity, "13300000001", "");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13300000001", dial.getDataString());
    }
}
