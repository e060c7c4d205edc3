package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import zhongxue.com.other.UserUtil;

public class AccountTest extends JobTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void startedMain(Activity activity) {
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
        type(activity, R.id.et2, "0");
        click(activity.findViewById(R.id.tv_login1));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.et2, codeFor(phone));
        click(activity.findViewById(R.id.tv_login1));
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
        assertEquals("请勾选《众学汇用户服务协议》", ShadowToast.getTextOfLatestToast());
        click(zhuce.findViewById(R.id.iv_xieyi));
        click(zhuce.findViewById(R.id.tv_submit));
        Intent next = shadowOf(zhuce).getNextStartedActivity();
        assertEquals(43222, next.getIntExtra("fragment", 0));

        MyActivity step2 = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        type(step2, R.id.et1, "abc123");
        click(step2.findViewById(R.id.tv_submit));
        startedMain(step2);
        assertTrue(step2.isFinishing());
    }

    /** Also: "show password" keeps the text class, as the password login screen does. */
    @Test
    public void forgotPasswordThenLoginWithNewOne() throws Exception {
        String phone = "13400000003";
        login(phone);
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", 9333);
        MyActivity activity = Robolectric.buildActivity(MyActivity.class, new Intent().putExtras(bundle)).setup().get();
        click(activity.findViewById(R.id.iv_yanjing));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) activity.findViewById(R.id.et1)).getInputType());

        type(activity, R.id.et0, phone);
        String loginCode = codeFor(phone);
        click(activity.findViewById(R.id.tv_code));
        waitFor(() -> !loginCode.equals(codeFor(phone)));
        type(activity, R.id.et1, "newpass1");
        type(activity, R.id.et2, codeFor(phone));
        click(activity.findViewById(R.id.tv_submit));
        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        UserUtil.exit();
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        type(login, R.id.et1, phone);
        type(login, R.id.et2, "newpass1");
        click(login.findViewById(R.id.tv_login1));
        startedMain(login);
    }
}
