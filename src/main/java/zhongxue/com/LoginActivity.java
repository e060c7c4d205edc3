/*
 * Logs in with a phone number and an SMS code. Tapping get-code validates the phone and asks the
 * server to send a code; only when the server accepts does that button lock into a 60-second
 * countdown. Tapping login posts the phone and code; on success it stores the token and user id
 * through UserUtil, opens MainActivity and finishes. Both requests show a loading dialog that each
 * callback dismisses first. The timer field links timeoutButton with onDestroy, which cancels it.
 */
package zhongxue.com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import zhongxue.com.bean.UserBean;
import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.tv_login1)
    TextView tv_login1;
    @BindView(R.id.tv_login2)
    TextView tv_login2;
    @BindView(R.id.tv_getcode)
    TextView tvCode;
    /**
     * Null until the first accepted code request; each accepted request replaces it with a new
     * countdown.
     */
    private CountDownTimer timer;

    @OnClick(R.id.iv_left)
    public void ivleft() {
        this.finish();
    }

    /**
     * The phone is checked first, then the code, and each failure returns before any dialog or
     * request, so at most one toast shows.
     */
    private void login(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        // Shown before the request is sent and dismissed at the start of both onSuccess and
        // onError, so it stays up exactly until a response or failure arrives.
        tipDialog.show();

        HttpParams params = new HttpParams();
        params.put("loginName", phone);
        params.put("type", "client");
        // verType 12 is sent both here and in getcode.
        params.put("verification", code);
        params.put("verType", "12");

        OkGo.<String>post(NetUtils.loginByMobile)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        tipDialog.dismiss();
                        String body = response.body();
                        Gson gson = new Gson();
                        UserBean userBean = gson.fromJson(body, UserBean.class);

                        // On code 0 the token is saved first, then a fresh UserInfoVo carrying
                        // only userId replaces the stored one. userId becomes a string by
                        // concatenation, so 42 becomes "42".
                        if (userBean.code == 0) {
                            UserUtil.setToken(userBean.data.token);//保存token到sp
                            UserInfoVo vo = new UserInfoVo();
                            vo.userId = "" + userBean.data.user.userId;
                            UserUtil.setUserInfoVo(vo);//把用户id保存在sp

                            showToast("登录成功");
                            MainActivity.actStart(LoginActivity.this);
                            finish();
                        } else {
                            // Appending an empty string turns a null msg into the text null.
                            showToast(userBean.msg + "");

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        tipDialog.dismiss();
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Only emptiness of the phone is checked here; the server decides whether the number is valid.
     */
    private void getcode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(LoginActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();

        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("verType", "12");
        OkGo.<String>get(NetUtils.ver)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        tipDialog.dismiss();
                        String body = response.body();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                        // The countdown starts only after the server accepts. On rejection the
                        // server's msg is shown and the button stays enabled for another try.
                        if (baseBean.code == 0) {
                            timeoutButton();
                        } else {
                            showToast(baseBean.msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        tipDialog.dismiss();
                        showToast("网络错误");
                    }
                });
    }

    /**
     * Disables the button for 60000 ms with a tick every 1000 ms. The label shows whole seconds by
     * integer division, so 59400 ms left shows 59s. onFinish restores the label and re-enables the
     * button.
     */
    private void timeoutButton() {
        tvCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(String.format("%ds", millisUntilFinished / 1000));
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
        // Cancelling stops ticks from updating tvCode after the activity is gone; the null check
        // covers screens where no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }

    public static void actStart(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        // Binding must follow setContentView because it looks up views in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_zhuce, R.id.tv_login1, R.id.tv_login2, R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                // Only et1 is read, because the code is requested for the phone number currently
                // typed.
                getcode(et1.getText().toString());
                break;
            case R.id.tv_login1:
                Log.i("adiloglogloglog", "onViewClicked: ");
                login(et1.getText().toString(), et2.getText().toString());
                break;
            case R.id.tv_login2:
                // Opens the password login screen, whose own tv_login2 opens this one again, so
                // switching back and forth stacks new activities.
                LoginActivity2.actStart(this);
                break;
            case R.id.tv_zhuce:
                ZhuceActivity.actStart(this);
                break;
            default:
                break;
        }
    }
}
