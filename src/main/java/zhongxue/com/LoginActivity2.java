/*
 * Logs in with a name or phone number and a password. The eye icon flips isxingxing and switches
 * et2 between masked and visible password input, with a matching icon. login validates both
 * fields, posts them with type client and shows a loading dialog until the response arrives. On
 * code 0 it saves the token and a UserInfoVo holding only the user id, then opens MainActivity.
 */
package zhongxue.com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class LoginActivity2 extends BaseActivity {

    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.tv_login1)
    TextView tv_login1;
    @BindView(R.id.tv_login2)
    TextView tv_login2;
    @BindView(R.id.iv_yanjing)
    ImageView iv_yanjing;
    /**
     * true means the password is masked, so the first tap makes it visible.
     */
    private boolean isxingxing = true;

    @OnClick(R.id.iv_yanjing)
    public void iv_yanjing() {

        // The flag is flipped before the branch, so the branch applies the new state: masked input
        // with ic_yanjing2, or visible input with ic_yanjing1.
        isxingxing = !isxingxing;
        if (isxingxing){
            et2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv_yanjing.setImageDrawable(getResources().getDrawable(R.drawable.ic_yanjing2));
        }else{
            et2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            iv_yanjing.setImageDrawable(getResources().getDrawable(R.drawable.ic_yanjing1));
        }
    }

    @OnClick(R.id.iv_left)
    public void ivleft() {
        this.finish();
    }

    public static void actStart(Context context) {
        context.startActivity(new Intent(context, LoginActivity2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login2);
        ButterKnife.bind(this);
    }

    /**
     * The name is checked first, then the password, and each failure returns before any dialog or
     * request; the empty-name toast refers to the phone number.
     */
    private void login(String loginName, String password) {
        if (TextUtils.isEmpty(loginName)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();

        HttpParams params = new HttpParams();
        params.put("loginName", loginName);
        params.put("pwd", password);
        params.put("type", "client");
        params.put("verType", "12");
        OkGo.<String>post(NetUtils.loginByPwd)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Dismissed first in both callbacks so the dialog never outlives the
                        // request.
                        tipDialog.dismiss();
                        String body = response.body();
                        Gson gson = new Gson();
                        UserBean userBean = gson.fromJson(body, UserBean.class);

                        // On code 0 the token is stored before the user id, and the stored
                        // UserInfoVo is replaced by one with only userId set. Any other code shows
                        // the server msg, with a null msg shown as the text null.
                        if (userBean.code == 0) {
                            UserUtil.setToken(userBean.data.token);//保存token到sp
                            UserInfoVo vo = new UserInfoVo();
                            vo.userId = "" + userBean.data.user.userId;
                            UserUtil.setUserInfoVo(vo);//把用户id保存在sp

                            showToast("登录成功");
                            MainActivity.actStart(LoginActivity2.this);
                        } else {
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

    @OnClick({R.id.tv_zhuce, R.id.tv_wangji, R.id.tv_login1, R.id.tv_login2})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_zhuce:
                ZhuceActivity.actStart(this);
                break;
            case R.id.tv_wangji://忘记密码
                // A new bundle is created on each tap and handed to MyActivity as its only input.
                bundle = new Bundle();
                bundle.putInt("fragment", 9333);
                MyActivity.startActivity(this, bundle);
                break;
            case R.id.tv_login1:
                login(et1.getText().toString(), et2.getText().toString());
                break;
            case R.id.tv_login2:
                // Returns to SMS login by starting a new LoginActivity rather than going back, so
                // each switch adds an activity to the stack.
                LoginActivity.actStart(this);
                break;
            default:
                break;
        }
    }

}
