/*
 * Base fragment: onCreate copies up to two strings and a Bundle from the arguments into fields,
 * and subclasses bind their views by calling bindButterKnife with the inflated root. phoneClick
 * opens the dialer for one of two numbers. showDialog builds and shows a canned tip dialog chosen
 * by an int code. startCodeCountdown drives a one-minute countdown on a button. Dialogs and toasts
 * need the fragment attached, because they are built on getContext().
 */
package zhongxue.com.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class FragmentBase extends Fragment {
    /**
     * Argument keys read in onCreate; whoever sets the arguments must use these same keys.
     */
    protected static final String ARG_PARAM1 = "param1";
    protected static final String ARG_PARAM2 = "param2";
    protected static final String ARG_BUNDLE = "bundle";
    /**
     * These stay null when the fragment has no arguments or a key is missing.
     */
    protected String mParam1, mParam2;
    protected Bundle bundle1;
    View view;
    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public FragmentBase() {
    }
    public void phoneClick(final Activity context,final String phone,final String fix){
        // TextUtils.isEmpty treats null and "" alike, so when neither number is given nothing
        // happens.
        if(TextUtils.isEmpty(phone)&&TextUtils.isEmpty(fix)){
            return;
        }
        // When only one number is given, it goes straight to the dialer; ACTION_DIAL fills it in
        // without placing the call.
        if(TextUtils.isEmpty(phone)){
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + fix));
            context.startActivity(intent);
            return;
        }
        if(TextUtils.isEmpty(fix)){
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone));
            context.startActivity(intent);
            return;
        }
        // When both numbers are given, an action sheet offers a cancel button and one button per
        // number, each dialing its own captured value.
        PromptDialog dialog = new PromptDialog(context);
        PromptButton promptButton;
        promptButton = new PromptButton("取消", null);
        promptButton.setTextColor(Color.parseColor("#0076ff"));
        dialog.showAlertSheet("", true, promptButton, new PromptButton(phone,
                new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                    }
                }), new PromptButton(fix,
                new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + fix));
                        context.startActivity(intent);
                    }
                }));
    }
    /*
     * 参数说明
     *  0：请稍等
     *  1：保存成功
     *  2：保存失败
     *
     * **/
    public QMUITipDialog showDialog(int type) {
        // Builds a new dialog on every call, shows it and returns it; nothing here dismisses it,
        // so the caller must. Example: showDialog(1004) shows a success icon with the order-status
        // text, while an unlisted code such as 3 gives the loading spinner.
        QMUITipDialog dialog;
        // Codes form groups: 1 and 2 are save results, 998 and 999 are delete results, and 1000 to
        // 1005 are order, selection and status results.
        switch (type) {
            case 1:
                //保存成功
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("保存成功")
                        .create();
                break;
            case 2:
                //保存失败
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("保存失败")
                        .create();
                break;
            case 1000:
                //下单失败
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("下单失败")
                        .create();
                break;
            case 1001:
                //下单成功
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("下单成功")
                        .create();
                break;
            case 1002:
                //选择客户
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("请选择客户")
                        .create();
                break;
            case 1003:
                //选择员工
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("请选择员工")
                        .create();
                break;
            case 1004:
                //修改订单状态
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("修改订单状态成功")
                        .create();
                break;
            case 1005:
                //修改订单状态失败
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("修改订单状态失败")
                        .create();
                break;
            case 998:
                //删除失败
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("删除失败")
                        .create();
                break;
            case 999:
                //删除成功
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("删除成功")
                        .create();
                break;
            // Every other code, 0 included, lands here.
            default:
                dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("请稍等...")
                        .create();
                break;
        }
        dialog.show();
        return dialog;
    }


    /**
     * The 60 s countdown on a get-code button: whole seconds left (59,400 ms shows "59s"). Ticks
     * can come after the view is gone, so the label is only touched while visible; if the
     * fragment is hidden at finish, the button stays disabled.
     */
    protected void startCodeCountdown(final TextView tvCode) {
        // The button is disabled at once, so taps during the countdown cannot start a second
        // timer.
        tvCode.setEnabled(false);
        // Runs 60000 ms in total with a tick every 1000 ms; no reference to the timer is kept, so
        // it always runs to the end.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isVisible())
                    tvCode.setText(String.format("%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The button is re-enabled only here, so it stays off until the timer runs out.
                if (isVisible()) {
                    tvCode.setText("获取验证码");
                    tvCode.setEnabled(true);
                }
            }
        }.start();
    }

    public void zdlog(String text) {
        Log.i("adfadfasdfasdf", "zdlog: " + text);
    }

    public void zdtoast(String text) {
        // getContext() is null once the fragment is detached, so call this only while attached.
        Toast.makeText(getContext(), "" + text, Toast.LENGTH_SHORT).show();
    }
    /**
     * The int is shown as digits and is never looked up as a string resource.
     */
    public void zdtoast(int text) {
        Toast.makeText(getContext(), "" + text, Toast.LENGTH_SHORT).show();
    }

    /**
     * < p > Title:绑定ButterKnife</p >
     */
    public void bindButterKnife(View view) {
        // Call this with the inflated root before any bound field is read; the bindings point at
        // views in that tree.
        ButterKnife.bind(this, view);
    }

    /**
     * The lifecycle overrides below only call super; keep those calls when adding code to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no arguments were set, which leaves all three fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            bundle1 = getArguments().getBundle(ARG_BUNDLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

}
