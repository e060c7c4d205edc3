/*
 * Robolectric tests of the launch screen, run against the shared test fixture. On a first run,
 * WelcomeActivity shows a dialog whose text holds two links, and each link starts an activity
 * carrying a different "fragment" extra. Declining keeps the dialog open and shows a toast.
 * Accepting closes it and requests permissions, and once they are granted the activity finishes
 * and starts MainActivity. The second test presets the token, the permissions and the "hint"
 * preference, and checks that a stored token the server refuses still reaches MainActivity but
 * logs the user out.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zhongxue.com.other.UserUtil;

public class LaunchTest extends JobTest {

    @Test
    public void consentThenPermissionsThenMain() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        TextView links = hint.findViewById(R.id.touch_fix_tv_2);
        // The spans come back in their order in the text, so the second link (index 1) is tested
        // before the first.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[1].onClick(links);
        assertEquals(4222, shadowOf(activity).getNextStartedActivity().getExtras().getInt("fragment"));
        spans[0].onClick(links);
        // The first link's start can arrive later, so the test polls with peek, which leaves the
        // intent in place, and takes it afterwards.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(4223, shadowOf(activity).getNextStartedActivity().getExtras().getInt("fragment"));

        click(hint.findViewById(R.id.tv_left));
        assertTrue(hint.isShowing());
        assertEquals("您需要同意才能继续使用我们的服务哦", ShadowToast.getTextOfLatestToast());

        click(hint.findViewById(R.id.tv_right));
        assertFalse(hint.isShowing());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // The shadow application records the grant so that later permission checks pass. The
        // result callback is then called by hand with one PERMISSION_GRANTED per entry, which
        // assumes three permissions were asked for.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedTokenThatServerRefusesLogsOut() {
        UserUtil.setToken("not-a-token");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Writes true under "hint" in the "spUtils" file, in mode 0 (private), before the activity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", 0).edit().putBoolean("hint", true).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Even though it leaves the user logged out, the refused token still ends in MainActivity.
        assertFalse(UserUtil.isLogin());
    }
}
