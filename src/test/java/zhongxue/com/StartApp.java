/*
 * One Robolectric test that walks the launch path and prints what each screen shows.
 * launcherToHome takes the launcher class name from the package manager's launch intent and builds
 * that activity. It clicks the dialog's right button, then grants exactly the permissions last
 * requested and passes the result back by hand. It waits for the welcome screen to finish and
 * builds the activity it started. texts is also used by other tests to read what a user sees.
 */
package zhongxue.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): the host has created App; this starts the manifest's launcher activity,
 * agrees to the consent dialog, grants what is asked as a user would, follows each started screen
 * and prints its visible texts, ending on the home tab with the goods listed.
 */
public class StartApp extends JobTest {

    /** The texts a user sees in this view tree (an empty field shows its hint). */
    static List<String> texts(View view) {
        // Walks the tree depth first in child order. isShown also checks ancestors, so texts
        // inside a hidden parent are left out.
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView) {
            // Text that is only spaces is not empty, so it is trimmed and added as "".
            CharSequence text = TextUtils.isEmpty(((TextView) view).getText()) ? ((TextView) view).getHint() : ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                out.add(text.toString().trim());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static void print(String screen, View view) {
        // Prints the screen name, then one indented line per text.
        System.out.println("[screen] " + screen + "\n  " + String.join("\n  ", texts(view)));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @SuppressWarnings("unchecked")
    public void launcherToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launch intent, hence the unchecked cast to an
        // Activity class.
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(launcher, launch).setup().get();
        print(launcher.getSimpleName(), welcome.getWindow().getDecorView());

        Dialog hint = ShadowDialog.getLatestDialog();
        print("consent dialog", hint.getWindow().getDecorView());
        click(hint.findViewById(R.id.tv_right));

        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        System.out.println("[permissions] granted " + String.join(", ", asked));
        shadowOf(app).grantPermissions(asked);
        // The grant result is delivered by hand with the same request code. new int[n] is all
        // zeros, which is PERMISSION_GRANTED for each entry.
        welcome.onRequestPermissionsResult(shadowOf(welcome).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        waitFor(welcome::isFinishing);

        Intent next = shadowOf(welcome).getNextStartedActivity();
        Activity main = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        RecyclerView goods = main.findViewById(R.id.recyclerview);
        // More than one child means goods rows have been laid out before the home screen is
        // printed.
        waitFor(() -> goods.getChildCount() > 1);
        print(main.getClass().getSimpleName() + ", home tab", main.getWindow().getDecorView());
    }
}
