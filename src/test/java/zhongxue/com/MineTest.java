/*
 * UI tests for the Mine tab and the screens it opens, with Robolectric driving MainActivity and
 * MyActivity against the test server. Navigation always follows one chain: click a view, take the
 * intent the activity started from its shadow, build a new MyActivity from that intent, and wait
 * until expected texts show. Verification codes are read from the server's console log rather than
 * taken from a device. Several tests hold server answers and then leave a screen, so that
 * responses arrive after the screen is gone. State carries across calls through the logged-in user
 * kept by UserUtil, the latest toast and the console buffer.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zhongxue.com.other.UserUtil;

/**
 * Jobs 19 (the Mine tab and the screens it opens) and 20 (the profile). 13600000001 is seeded with
 * money, a bank card, a platform coupon, points and favourites; slips 1, 5 and 7 are checked here.
 */
public class MineTest extends JobTest {

    @Test
    public void walletWithdrawsThenListsTheRecord() throws Exception {
        login("13600000001");
        MainActivity main = mine("钱包用户");
        ActivityController<MyActivity> wallet = opened(main, R.id.item1);
        // The balance loads asynchronously, so the test waits for it instead of asserting at once.
        waitFor(() -> shows(wallet.get(), "100.00"));

        click(wallet.get().findViewById(R.id.tv_tixian));
        // The withdraw screen is a separate MyActivity, rebuilt from the intent the wallet
        // started.
        MyActivity draw = opened(wallet.get()).get();
        waitFor(() -> shows(draw, "最多可提 100.00 元"));
        type(draw, R.id.et_zhifubao0, "qb1360@example.com");
        type(draw, R.id.et_zhifubao1, "钱包用户");
        type(draw, R.id.et_zhifubao2, "30");
        click(draw.findViewById(R.id.tv_code));
        // The code exists only once the server has logged it for this phone with verType 13.
        waitFor(() -> code("13600000001", 13) != null);
        type(draw, R.id.et_zhifubao3, code("13600000001", 13));
        click(draw.findViewById(R.id.tv_submit));
        waitFor(draw::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // After finishing, the withdraw screen has started a further screen, which must show the
        // submitted notice.
        assertTrue(shows(opened(draw).get(), "提现申请已提交"));

        // The wallet goes through pause and resume, and the test relies on its balance being
        // reloaded then. Withdrawing 30 from 100.00 leaves the 70.00 that is awaited.
        wallet.pause().resume();
        waitFor(() -> shows(wallet.get(), "70.00"));
        click(wallet.get().findViewById(R.id.tv_tixianjilu));
        MyActivity records = opened(wallet.get()).get();
        // The records list must show both the Alipay label text and the negative amount of the
        // withdrawal.
        waitFor(() -> shows(records, "提现到支付宝") && shows(records, "-30.00"));
    }

    /** Slip 1: the notice detail shows the tapped notice. */
    @Test
    public void mineRowsListTheUsersData() throws Exception {
        // Each row opens its screen and waits for all the listed texts. A single instance of main
        // is reused for every row.
        login("13600000001");
        MainActivity main = mine("钱包用户");
        screen(main, R.id.item2, "余额明细", "邀请奖励", "+100.00");
        screen(main, R.id.item3, "工商银行", "6222020200001360");
        MyActivity points = screen(main, R.id.item6, "我的积分", "15");
        click(points.findViewById(R.id.tv_shuoming));
        assertTrue(shows(opened(points).get(), "积分说明"));
        screen(main, R.id.item7, "签到奖励", "+15");
        screen(main, R.id.item8, "童音钢琴艺术中心");
        screen(main, R.id.item9, "钢琴启蒙一对一");

        MyActivity notices = screen(main, R.id.item10, "春季课程上新");
        // row climbs from the matched text up to its "ll" list root, so the click lands on the
        // whole row.
        click(row(notices, "春季课程上新"));
        MyActivity notice = opened(notices).get();
        assertTrue(shows(notice, "春季课程上新") && shows(notice, "春季课程已上架，领取平台红包下单更优惠。"));

        MyActivity coupons = screen(main, R.id.item4, "平台红包", "30.00");
        click(row(coupons, "平台红包"));
        // A coupon row leads back to MainActivity. The colour check that follows reads the first
        // tab of the existing main instance.
        assertEquals(MainActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), ((TextView) main.findViewById(R.id.tab0)).getCurrentTextColor());
    }

    /** Slip 5: the licence viewer opens at the tapped image. Slip 7: "show password" gives plain text. */
    @Test
    public void loginFirstThenServiceCooperationAboutAndSettings() throws Exception {
        // The test starts logged out, so the first row has to send the user to LoginActivity.
        UserUtil.exit();
        MainActivity main = mine("登录/注册");
        click(main.findViewById(R.id.item1));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MyActivity service = screen(main, R.id.item11, "联系客服");
        click(service.findViewById(R.id.tv_fuzhi1));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        MyActivity cooperation = screen(main, R.id.item12, "商务合作");
        click(cooperation.findViewById(R.id.item1));
        // The cooperation page opens only after an answer, so the test polls for the started
        // intent instead of taking it at once.
        MyActivity join = waitOpened(cooperation);
        assertTrue(shows(join, "商家入驻"));
        // views walks depth-first from the decor view, and the first WebView found is taken.
        WebView web = (WebView) views(join.getWindow().getDecorView(), WebView.class).get(0);
        // The page content is supplied as data through loadDataWithBaseURL, so its text is checked
        // in the shadow's record of that call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("提交营业执照"));

        MyActivity about = screen(main, R.id.item13, "关于我们");
        click(about.findViewById(R.id.item1));
        MyActivity licences = opened(about).get();
        QMUIFloatLayout images = licences.findViewById(R.id.floatlayout1);
        // The three licence images are added asynchronously.
        waitFor(() -> images.getChildCount() == 3);
        // Tapping the middle image (index 1) must pass all three URLs together with position 1 to
        // the viewer.
        click(images.getChildAt(1).findViewById(R.id.iv1));
        Intent viewer = shadowOf(licences).getNextStartedActivity();
        assertEquals(3, viewer.getStringArrayListExtra("imgs").size());
        assertEquals(1, viewer.getIntExtra("position", -1));
        click(about.findViewById(R.id.item2));
        assertTrue(shows(waitOpened(about), "众学汇用户服务协议"));
        click(about.findViewById(R.id.item3));
        assertTrue(shows(opened(about).get(), "隐私政策"));

        // A second user is logged in for the password and logout part. mine rebuilds MainActivity
        // so the header shows the new name.
        login("13600000004");
        main = mine("用户0004");
        MyActivity settings = screen(main, R.id.item14, "修改密码");
        click(settings.findViewById(R.id.ll1));
        MyActivity password = opened(settings).get();
        click(password.findViewById(R.id.iv_yanjing));
        // After the eye icon, the field expects plain text with the visible-password variation,
        // that is, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) password.findViewById(R.id.et1)).getInputType());
        // An empty new password is rejected with a toast before the code step.
        click(password.findViewById(R.id.tv_submit));
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        click(password.findViewById(R.id.tv_code));
        waitFor(() -> code("13600000004", 14) != null);
        type(password, R.id.et1, "654321");
        type(password, R.id.et2, code("13600000004", 14));
        click(password.findViewById(R.id.tv_submit));
        waitFor(password::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful password change leaves no user logged in.
        assertFalse(UserUtil.isLogin());

        // The same main instance is reused after logging in again. screen only needs it to click
        // the row and read its started intent.
        login("13600000004");
        settings = screen(main, R.id.item14, "退出登录");
        click(settings.findViewById(R.id.tv_submit));
        // Finishing is checked without waiting, so logout has to finish the settings screen
        // synchronously.
        assertTrue(settings.isFinishing());
        assertFalse(UserUtil.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawAmountsKeepATextLeftStartingWithAPoint() {
        // No login is needed, because only the amount fields' local text handling is exercised.
        MyActivity draw = open(1113).get();
        for (int id : new int[]{R.id.et_zhifubao2, R.id.et_yinhang2}) {
            EditText amount = draw.findViewById(id);
            // With the cursor after "1" in "1.5", deleting the first character must leave ".5" as
            // typed. The same holds for both amount fields.
            amount.setText("1.5");
            amount.setSelection(1);
            amount.getText().delete(0, 1);
            assertEquals(".5", amount.getText().toString());
        }
    }

    @Test
    public void withdrawalLeftBeforeTheBalanceArrives() throws Exception {
        login("13800000000");
        // Answers matching "myMoney" are held, so the screen is left while that request is still
        // pending.
        holdAnswers("myMoney");
        leaveBeforeAnswer(open(1113));
    }

    @Test
    public void withdrawalLeftBeforeItsAnswer() throws Exception {
        login("13800000000");
        ActivityController<MyActivity> draw = open(1113);
        // The test waits until the balance line has loaded, so that only the later submit answer
        // is held.
        waitFor(() -> shows(draw.get(), "提现") && ((TextView) draw.get().findViewById(R.id.tv_zuiduo)).getText().toString().startsWith("最多可提"));
        holdAnswers("mine/draw");
        draw.get().findViewById(R.id.tv_submit).performClick();
        leaveBeforeAnswer(draw);
    }

    /** A refresh while a later page still loads shows page 1 only, as the late page is dropped. */
    @Test
    public void withdrawalRecordsRefreshedWhileALaterPageLoads() throws Exception {
        login("13800000000");
        // Setup goes through a separate OkHttp client: it requests a code with verType 13, then
        // posts a 1-unit withdrawal, so the records list has at least one row.
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(SERVER.baseUrl() + "api/no/ver")
                .post(new FormBody.Builder().add("mobile", "13800000000").add("verType", "13").build()).build()).execute().close();
        client.newCall(new Request.Builder().url(SERVER.baseUrl() + "api/user/mine/draw")
                .post(new FormBody.Builder().add("token", UserUtil.getToken()).add("cardId", "demo@example.com").add("cardName", "演示")
                        .add("money", "1").add("type", "1").add("verification", code("13800000000", 13)).add("verType", "13").build())
                .build()).execute().close();
        MyActivity records = open(311123).get();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        // rows records the size of the first page so the count after the race can be compared
        // against it.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int rows = list.getAdapter().getItemCount();

        // Only answers for page 2 are held.
        holdAnswers("pageNum=2");
        View layout = records.findViewById(R.id.refreshLayout);
        // The upward drag (-1) asks for more, which starts the page-2 request that stays held.
        pull(layout, -1);
        // The main looper clock is advanced by two seconds before the opposite drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The downward drag (1) refreshes and fetches page 1 while page 2 is still held.
        pull(layout, 1);
        // A single running call means the refresh has finished and only the held page-2 call
        // remains. The idle call after it delivers page 1.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The held page 2 is now released and delivered. The count must still equal the first
        // page's count.
        releaseAnswers();
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void cooperationSpinnerClosesWhenTheRequestFails() throws Exception {
        MyActivity cooperation = open(4012).get();
        // The test goes offline before the click, so the request fails while the QMUI tip dialog
        // is showing.
        setOnline(false);
        click(cooperation.findViewById(R.id.item1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the failed answer is processed on the main looper, the spinner must be gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cooperationLeftBeforeItsPageArrives() throws Exception {
        ActivityController<MyActivity> cooperation = open(4012);
        // Only the "getCopywriting" answer is held, so the screen can be left before it arrives.
        holdAnswers("getCopywriting");
        click(cooperation.get().findViewById(R.id.item1));
        leaveBeforeAnswer(cooperation);
    }

    @Test
    public void profileEditsEveryField() throws Exception {
        login("13600000002");
        MainActivity main = mine("用户0002");
        ActivityController<MyActivity> controller = opened(main, R.id.item0);
        MyActivity profile = controller.get();
        waitFor(() -> shows(profile, "个人信息") && shows(profile, "13600000002"));

        // The avatar row offers a choice dialog. The album option starts a picker for a result.
        click(profile.findViewById(R.id.item0));
        click(text(ShadowDialog.getLatestDialog(), "从手机相册选择"));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        // A small file beginning with the PNG signature bytes stands as the picked image.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picked file's URI is delivered as the result of the intent the profile started for a
        // result.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The avatar is saved once the stored URL points at the server's "up/" path.
        waitFor(() -> UserUtil.getUserInfoVo().avatar.startsWith(SERVER.baseUrl() + "up/"));
        click(profile.findViewById(R.id.item2));
        click(text(ShadowDialog.getLatestDialog(), "女"));
        waitFor(() -> shows(profile, "女"));
        click(profile.findViewById(R.id.item3));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month in updateDate is zero-based, so (2001, 2, 5) is shown as "2001-03-05".
        date.updateDate(2001, 2, 5);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shows(profile, "2001-03-05"));

        click(profile.findViewById(R.id.item1));
        MyActivity name = opened(profile).get();
        // The name screen opens prefilled with the current name.
        assertEquals("用户0002", ((EditText) name.findViewById(R.id.et1)).getText().toString());
        type(name, R.id.et1, "小明");
        click(name.findViewById(R.id.tv_submit));
        waitFor(name::isFinishing);

        click(profile.findViewById(R.id.item5));
        MyActivity phone = opened(profile).get();
        assertTrue(shows(phone, "当前手机号：13600000002"));
        type(phone, R.id.et1, "13600000003");
        click(phone.findViewById(R.id.tv_code));
        // Changing the phone number uses verType 0, and the code is looked up for the new number.
        waitFor(() -> code("13600000003", 0) != null);
        type(phone, R.id.et2, code("13600000003", 0));
        click(phone.findViewById(R.id.tv_submit));
        waitFor(phone::isFinishing);

        click(profile.findViewById(R.id.item6));
        MyActivity email = opened(profile).get();
        assertTrue(shows(email, "绑定邮箱"));
        type(email, R.id.et1, "p1360@example.com");
        click(email.findViewById(R.id.tv_code));
        waitFor(() -> code("p1360@example.com", 0) != null);
        // Appending "1" makes the code wrong, so the screen first shows the error toast and stays
        // open, and then accepts the real code.
        type(email, R.id.et2, code("p1360@example.com", 0) + "1");
        click(email.findViewById(R.id.tv_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(email, R.id.et2, code("p1360@example.com", 0));
        click(email.findViewById(R.id.tv_submit));
        waitFor(email::isFinishing);

        click(profile.findViewById(R.id.item4));
        MyActivity place = opened(profile).get();
        click(place.findViewById(R.id.tv2));
        click(text(ShadowDialog.getLatestDialog(), "确定"));
        // The confirmed region is read back from the screen rather than assumed, and reused in the
        // final check.
        String region = ((TextView) place.findViewById(R.id.tv2)).getText().toString();
        type(place, R.id.et4, "中关村2号");
        click(place.findViewById(R.id.tv_submit));
        waitFor(place::isFinishing);

        // Pause and resume are needed before the new values show. The expected masked e-mail keeps
        // the first two and last two characters of "p1360".
        controller.pause().resume();
        waitFor(() -> shows(profile, "小明") && shows(profile, "13600000003") && shows(profile, "p1****60@example.com")
                && shows(profile, region + " 中关村2号"));
    }

    /** The screen MyActivity shows for this code. */
    static ActivityController<MyActivity> open(int fragment) {
        // The code goes into the "fragment" extra of an intent aimed at MyActivity. setup runs the
        // activity through create, start and resume.
        return Robolectric.buildActivity(MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("fragment", fragment)).setup();
    }

    /** Drags the refresh layout down (1, refresh) or up (-1, load more) well past its header or footer. */
    private static void pull(View layout, int direction) {
        // Every gesture starts at the layout's centre. A direction of 1 moves down and -1 moves
        // up.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving in two steps, first 100 px and then 1000 px, gives the layout a drag to track
        // before the release.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y + direction * 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y + direction * 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y + direction * 1000, 0));
        // Idling the main looper lets the release's posted work run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity on the Mine tab, once the header shows this name. */
    private static MainActivity mine(String name) {
        // The tab is clicked and the test then waits for the name, because the header fills in
        // asynchronously.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab4));
        waitFor(() -> shows(main, name));
        return main;
    }

    /** Clicks a Mine row and waits until its screen shows these texts. */
    private static MyActivity screen(MainActivity main, int row, String... texts) {
        MyActivity screen = opened(main, row).get();
        // The wait ends only once every text shows. With no texts given, it ends at once.
        waitFor(() -> {
            for (String text : texts) {
                if (!shows(screen, text)) {
                    return false;
                }
            }
            return true;
        });
        return screen;
    }

    /**
     * Clicks the row and then opens whatever that click started.
     */
    private static ActivityController<MyActivity> opened(Activity from, int row) {
        click(from.findViewById(row));
        return opened(from);
    }

    /** The screen the activity started last, as the system would start it. */
    private static ActivityController<MyActivity> opened(Activity from) {
        // getNextStartedActivity takes the intent out of the shadow, so each started screen is
        // opened only once. The result is always built as MyActivity.
        ActivityController<MyActivity> c = Robolectric.buildActivity(MyActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        waitFor(() -> true);
        return c;
    }

    private static MyActivity waitOpened(Activity from) {
        // peek leaves the intent in place, so opened can take it once it appears.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return opened(from).get();
    }

    /**
     * Sets the text directly, which does not simulate key presses.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The last code the server's console shows for this phone or e-mail and verType. */
    private static String code(String to, int verType) {
        String text;
        // The console buffer is copied under its own lock, because the server writes to it while
        // the test reads it.
        synchronized (CONSOLE) {
            text = CONSOLE.toString();
        }
        // Pattern.quote makes "." and "@" in e-mail addresses match literally. For verType 1, "
        // code" must follow the "1", so a line logged with type 13 does not match.
        Matcher m = Pattern.compile("\\] " + Pattern.quote(to) + " type " + verType + " code (\\d+)").matcher(text);
        String code = null;
        // Every match is scanned so the last one wins, which means a code sent again replaces the
        // earlier one. The result is null when none has been logged.
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    private static boolean shows(Activity a, String text) {
        // A measure pass with unspecified specs is run before the search.
        View root = a.getWindow().getDecorView();
        root.measure(0, 0);
        // Only exact text on a view that is shown counts; see text.
        return text(root, text) != null;
    }

    static View text(Dialog dialog, String text) {
        // Searches the dialog's own decor view, which is separate from any activity's.
        return text(dialog.getWindow().getDecorView(), text);
    }

    /** A shown view whose text is exactly this. */
    static View text(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches by substring and ignores case, so the loop below keeps only an
        // exact match.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : views) {
            // isShown also requires every ancestor to be visible. Each match is cast to TextView.
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** The list row (its root "ll") holding this text. */
    private static View row(Activity a, String text) {
        // If the text is not found, or no ancestor has the id "ll", this fails and does not return
        // null.
        View v = text(a.getWindow().getDecorView(), text);
        while (v.getId() != R.id.ll) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static ArrayList<View> views(View root, Class<?> type) {
        ArrayList<View> found = new ArrayList<>();
        // Walks depth-first in pre-order: the root first, then each child's subtree in child
        // order.
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
