/*
 * Collects a phone number and a verification code for sign-up. Get-code sends the number to the
 * ver endpoint, and on a zero result code it disables the button for a 60-second countdown. The
 * timer is kept in a field so onDestroy can cancel it. The agreement checkbox is a boolean toggled
 * by tapping its image, and tapping the agreement link loads the text from getCopywriting and
 * opens it in MyActivity. Submit checks agreement, phone and code locally, then passes the number
 * and code to MyActivity in a Bundle without making a request itself.
 */
package zhongxue.com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import zhongxue.com.base.BaseActivity;
import zhongxue.com.bean.HezuoBean;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;

public class ZhuceActivity extends BaseActivity {

    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;

    @BindView(R.id.iv_xieyi)
    ImageView iv_xieyi;
    /**
     * Whether the agreement box is ticked. It starts false, xieyi() flips it, and zhuce() requires
     * it to be true.
     */
    private boolean xieyi;
    @BindView(R.id.tv_getcode)
    TextView tvCode;

    @OnClick(R.id.iv_left)
    public void ivleft() {
        finish();
    }

    @OnClick(R.id.iv_xieyi)
    public void xieyi() {
        // Each tap flips the flag and swaps the background to match, so the image and the flag
        // stay in step.
        xieyi = !xieyi;
        if (xieyi) {
            iv_xieyi.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong1));
        } else {
            iv_xieyi.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_xuanzhong2));
        }
    }

    /**
     * Only an empty number is rejected here. Any other check is left to the server, whose msg is
     * shown when it returns a nonzero code.
     */
    @OnClick(R.id.tv_getcode)
    public void getcode() {
        String username = et1.getText().toString();
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        // The loading dialog is dismissed in both callbacks, so it does not stay up after the
        // request ends.
        tipDialog.show();
        HttpParams params = new HttpParams();
        params.put("mobile", username);
        params.put("verType", "11");
        OkGo.<String>get(NetUtils.ver)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        tipDialog.dismiss();
                        // Only code 0 starts the countdown. Any other code shows the server's msg
                        // and leaves the button enabled for a retry.
                        if (baseBean.code == 0) {
                            timeoutButton();
                        } else {
                            Toast.makeText(ZhuceActivity.this, "" + baseBean.msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        tipDialog.dismiss();
                        Toast.makeText(ZhuceActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private CountDownTimer timer;

    /**
     * Disables the button and counts down 60 s in 1 s steps. l / 1000 is integer division, so
     * 59999 ms left shows "59s" and a tick with 999 ms left would show "0s". onFinish restores the
     * label and re-enables the button.
     */
    private void timeoutButton() {
        tvCode.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long l) {
                tvCode.setText(String.format("%ds", l / 1000));

            }

            @Override
            public void onFinish() {
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null until a code has been sent. Cancelling it stops onTick and onFinish
        // from writing to tvCode after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Fetches a text by type and opens MyActivity with the parsed bean, the given title and a
     * fragment value of 4223. A nonzero code only dismisses the loading dialog, without any
     * message.
     */
    private void hezuo(final String type, final String title) {

        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();
        HttpParams params = new HttpParams();
        params.put("type", type + "");
        OkGo.<String>get(NetUtils.getCopywriting)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        tipDialog.dismiss();
                        String body = response.body();
                        HezuoBean hezuoBean = new Gson().fromJson(body, HezuoBean.class);
                        if (hezuoBean.code == 0) {
                            Bundle bundle = new Bundle();
                            // The bean is stored as a Serializable, so HezuoBean must implement
                            // that interface for this call to compile.
                            bundle.putSerializable("bean", hezuoBean);
                            bundle.putString("title", title);
                            bundle.putInt("fragment", 4223);
                            MyActivity.startActivity(ZhuceActivity.this, bundle);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        tipDialog.dismiss();
                        Toast.makeText(ZhuceActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.ll_xieyi)
    public void openXieyi() {
        hezuo("11", "众学汇用户服务协议");
    }

    @OnClick(R.id.tv_submit)
    public void zhuce() {
        // Checks run in the order agreement, phone, code, and the first one that fails shows its
        // toast and returns.
        if (!xieyi) {
            Toast.makeText(this, "请勾选《众学汇用户服务协议》", Toast.LENGTH_SHORT).show();
            return;
        }
        String username = et1.getText().toString();
        String code = et2.getText().toString();
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // No request is made here. The number and the typed code go to MyActivity under "username"
        // and "code", with a fragment value of 43222.
        Bundle bundle=new Bundle();
        bundle.putString("username", username);
        bundle.putString("code", code);
        bundle.putInt("fragment", 43222);
        MyActivity.startActivity(ZhuceActivity.this,bundle);
    }

    public static void actStart(Context context) {
        Intent intent = new Intent(context, ZhuceActivity.class);
        // Starts this screen with no extras, since it reads none.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zhuce);
        // The bind call must come after setContentView, because the required-view lookups search
        // the inflated layout and throw if the views are absent.
        ButterKnife.bind(this);
    }
}
