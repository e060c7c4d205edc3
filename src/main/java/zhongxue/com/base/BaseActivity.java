/*
 * Base activity: setContentView(int) binds ButterKnife and then runs init(), which hides the
 * action bar and lays content under a translucent status bar. The showLoading overloads and
 * hideLoading share one tracked dialog field. tranToFragment switches the visible fragment in
 * R.id.container by hiding the others rather than replacing them. getResources() resets the font
 * scale to 1, so text ignores the system font size.
 */
package zhongxue.com.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import zhongxue.com.R;

public abstract class BaseActivity extends AppCompatActivity {
    private QMUITipDialog tipDialog;

    public void zdlog(String text) {
        Log.i("adfadfasdfasdf", "zdlog: " + text);
    }

    public void zdtoast(String text) {
        Toast.makeText(this, "" + text, Toast.LENGTH_SHORT).show();
    }
    /**
     * Concatenation shows the number itself, so zdtoast(5) shows "5"; the int is never looked up
     * as a string resource.
     */
    public void zdtoast(int text) {
        Toast.makeText(this, "" + text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置布局后绑定ButterKnife并执行通用初始化
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to wait until super.setContentView has inflated the layout, and init() runs
        // after binding. The other setContentView overloads skip both steps.
        ButterKnife.bind(this);
        init();
    }

    public void showToast(String string) {
        Toast.makeText(this, "" + string, Toast.LENGTH_SHORT).show();
    }
    /**
     * The dialog is created once and then reused; showLoading(String) builds it again with its
     * text.
     */
    public void showLoading() {
        // After showLoading("Saving") and hideLoading(), this shows the kept "Saving" dialog
        // again, not the default text.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中...")
                    .create();
        }
        tipDialog.show();
    }
    public void showLoading(String text) {
        // The old dialog is dismissed before its reference is overwritten, because hideLoading
        // could not reach it afterwards.
        hideLoading();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        tipDialog.show();
    }

    public void hideLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }


    public void tranToFragment(Fragment frag) {
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> list = manager.getFragments();
        for (Fragment activeFragment : list) {
            // The target and any fragment that is already hidden are left alone. Each hide is
            // committed as its own transaction.
            if (!activeFragment.equals(frag) && !activeFragment.isHidden())
                manager.beginTransaction().hide(activeFragment).commit();
        }
        // Example: with A shown and B hidden, tranToFragment(B) hides A and shows B; a new C is
        // instead added to R.id.container after A is hidden.
        if (frag.isAdded())
            manager.beginTransaction().show(frag).commit();
        else
            manager.beginTransaction().add(R.id.container, frag).commit();
    }

    protected void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        QMUIStatusBarHelper.translucent(this);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M). setSystemUiVisibility replaces
        // any flags that were set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 字体大小调整后，重新设置布局大小
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // getResources() is called here only for its reset side effect; its result is discarded.
        if (configuration.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(configuration);
    }


    /**
     * 设置字体大小不随系统字体大小改变
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Example: at a system scale of 1.3, 14sp text would draw as 18.2sp; applying a default
        // Configuration brings fontScale back to 1.
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
            //新开启一个Configuration来设置默认返回，防止经过上次修改后变大。
        }
        return res;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
