/*
 * Robolectric tests of the account screens: SMS and password login, registration with its
 * agreement check, password reset, behaviour with the network off and with answers that arrive
 * after the screen is gone, and HttpRequest.postData's typed result. Each test types into fields
 * by id, clicks, and polls with waitFor until the asynchronous request has answered. Each test
 * uses its own phone number, so codeFor(phone) reads only that test's code. Typed passwords are
 * checked against SENT, the URLs the app requested.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import zhongxue.com.bean.HezuoBean;
import zhongxue.com.network.HttpRequest;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

import com.lzy.okgo.model.HttpParams;

public class AccountTest extends JobTest {

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** No URL the app requested carries this text (what travels in a query shows in every log). */
    private static void neverInUrl(String secret) {
        // The check is a substring match, so any URL containing the secret anywhere fails it.
        assertTrue(SENT.stream().noneMatch(url -> url.contains(secret)));
    }

    /** The click shows a loading dialog; with the network off it closes again and, where given, says so. */
    private static void failsAndCloses(Runnable click, boolean says) {
        // Cleared first so that an error toast from an earlier step can't satisfy the check below.
        ShadowToast.reset();
        Dialog before = ShadowDialog.getLatestDialog();
        click.run();
        Dialog loading = ShadowDialog.getLatestDialog();
        // A different latest dialog proves the click opened a new one.
        assertNotSame(before, loading);
        // The dialog must close on its own once the offline request fails.
        waitFor(() -> !loading.isShowing());
        if (says) {
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        }
    }

    private static void startedMain(Activity activity) {
        // Login answers asynchronously, so this waits for a started activity before reading it;
        // getNextStartedActivity then consumes that intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserUtil.isLogin());
    }

    @Test
    public void smsLoginWrongCodeThenRightCode() {
        String phone = "13400000001";
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et1, phone);
        click(activity.findViewById(R.id.tv_getcode));
        waitFor(() -> codeFor(phone) != null);
        // "0" is a wrong code; its error toast must appear before the real code is typed.
        type(activity, R.id.et2, "0");
        click(activity.findViewById(R.id.tv_login1));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.et2, codeFor(phone));
        click(activity.findViewById(R.id.tv_login1));
        // On success the login screen both starts MainActivity and finishes.
        startedMain(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordLogin() {
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        type(activity, R.id.et1, "13800000000");
        type(activity, R.id.et2, "123456");
        click(activity.findViewById(R.id.tv_login1));
        startedMain(activity);
        // The typed password must not appear in any requested URL.
        neverInUrl("123456");
    }

    @Test
    public void registerNeedsAgreementThenSetsPassword() {
        String phone = "13400000002";
        ZhuceActivity zhuce = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
        type(zhuce, R.id.et1, phone);
        click(zhuce.findViewById(R.id.tv_getcode));
        waitFor(() -> codeFor(phone) != null);
        type(zhuce, R.id.et2, codeFor(phone));
        click(zhuce.findViewById(R.id.tv_submit));
        // Submitting before iv_xieyi is tapped shows the agreement toast.
        assertEquals("请勾选《众学汇用户服务协议》", ShadowToast.getTextOfLatestToast());
        click(zhuce.findViewById(R.id.iv_xieyi));
        click(zhuce.findViewById(R.id.tv_submit));
        Intent next = shadowOf(zhuce).getNextStartedActivity();
        // The second step is MyActivity with fragment 43222, built below from this same intent so
        // that it keeps its extras.
        assertEquals(43222, next.getIntExtra("fragment", 0));

        MyActivity step2 = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        type(step2, R.id.et1, "abc123");
        click(step2.findViewById(R.id.tv_submit));
        startedMain(step2);
        assertTrue(step2.isFinishing());
        neverInUrl("abc123");
    }

    /** Also: "show password" keeps the text class, as the password login screen does. */
    @Test
    public void forgotPasswordThenLoginWithNewOne() throws Exception {
        String phone = "13400000003";
        login(phone);
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", 9333);
        // Fragment 9333 of MyActivity is the screen this test resets the password on.
        MyActivity activity = Robolectric.buildActivity(MyActivity.class, new Intent().putExtras(bundle)).setup().get();
        click(activity.findViewById(R.id.iv_yanjing));
        // Tapping the eye makes et1 visible-password text, TYPE_CLASS_TEXT combined with
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) activity.findViewById(R.id.et1)).getInputType());

        type(activity, R.id.et0, phone);
        // The code from login() is kept so the wait below can tell when tv_code has produced a new
        // one.
        String loginCode = codeFor(phone);
        click(activity.findViewById(R.id.tv_code));
        waitFor(() -> !loginCode.equals(codeFor(phone)));
        type(activity, R.id.et1, "newpass1");
        type(activity, R.id.et2, codeFor(phone));
        click(activity.findViewById(R.id.tv_submit));
        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        neverInUrl("newpass1");
        // Neither the new password nor a verification= query parameter may reach a URL.
        neverInUrl("verification=");

        // Logging out first makes the following login depend on the new password alone.
        UserUtil.exit();
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        type(login, R.id.et1, phone);
        type(login, R.id.et2, "newpass1");
        click(login.findViewById(R.id.tv_login1));
        startedMain(login);
    }

    @Test
    public void failedRequestsCloseTheLoadingDialog() {
        // Every request below runs offline and must open, then close, its loading dialog.
        setOnline(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et1, "13400000005");
        failsAndCloses(() -> click(login.findViewById(R.id.tv_getcode)), true);
        type(login, R.id.et2, "1234");
        failsAndCloses(() -> click(login.findViewById(R.id.tv_login1)), true);

        LoginActivity2 login2 = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        type(login2, R.id.et1, "13800000000");
        type(login2, R.id.et2, "123456");
        failsAndCloses(() -> click(login2.findViewById(R.id.tv_login1)), true);

        ZhuceActivity zhuce = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
        type(zhuce, R.id.et1, "13400000005");
        failsAndCloses(() -> click(zhuce.findViewById(R.id.tv_getcode)), true);
        failsAndCloses(() -> click(zhuce.findViewById(R.id.ll_xieyi)), true);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // WelcomeActivity opens a dialog; the first clickable span in its touch_fix_tv_2 makes a
        // request too.
        TextView links = ShadowDialog.getLatestDialog().findViewById(R.id.touch_fix_tv_2);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        failsAndCloses(() -> spans[0].onClick(links), true);

        MyActivity about = MineTest.open(4013).get();
        // Here only the closing is checked, not the error toast.
        failsAndCloses(() -> click(about.findViewById(R.id.item2)), false);
    }

    @Test
    public void answersAfterLeavingTheScreenAreDropped() throws Exception {
        ActivityController<MyActivity> forgot = MineTest.open(9333);
        type(forgot.get(), R.id.et0, "13400000006");
        type(forgot.get(), R.id.et1, "newpass2");
        type(forgot.get(), R.id.et2, "0000");
        // Each block calls holdAnswers before its request and leaveBeforeAnswer after it, so the
        // screen is gone before the request answers.
        holdAnswers("");
        click(forgot.get().findViewById(R.id.tv_submit));
        leaveBeforeAnswer(forgot);

        login("13400000006");
        holdAnswers("");
        leaveBeforeAnswer(MineTest.open(2));
        ActivityController<MyActivity> profile = MineTest.open(2);
        // Waits for the profile to load before opening the choice on item2 and picking 女.
        waitFor(() -> UserUtil.getUserInfoVo().loginName != null);
        holdAnswers("");
        click(profile.get().findViewById(R.id.item2));
        click(MineTest.text(ShadowDialog.getLatestDialog(), "女"));
        leaveBeforeAnswer(profile);

        ActivityController<MyActivity> password = MineTest.open(9332);
        holdAnswers("");
        click(password.get().findViewById(R.id.tv_code));
        leaveBeforeAnswer(password);
    }

    @Test
    public void postDataHandsTheListenerItsOwnType() {
        HttpParams params = new HttpParams();
        params.put("type", "11");
        // A one-element array, because the anonymous listener can't assign a local variable, only
        // write into what it refers to.
        String[] got = new String[1];
        // No context is passed; the listener's generic type decides what onSuccess receives, here
        // a list whose first entry must echo the requested type "11".
        HttpRequest.postData(null, NetUtils.getCopywriting, params, new HttpRequest.ResponseListener<List<HezuoBean.DataBean>>() {
            @Override
            public void onError(String errorMessage) {
                got[0] = "error " + errorMessage;
            }

            @Override
            public void onNetError() {
                got[0] = "net error";
            }

            @Override
            public void onSuccess(List<HezuoBean.DataBean> data) {
                got[0] = "type " + data.get(0).type;
            }
        });
        waitFor(() -> got[0] != null);
        assertEquals("type 11", got[0]);
    }
}
