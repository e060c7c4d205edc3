/*
 * Runs the launch sequence: on first start it shows a consent dialog, then on Android 6.0 and
 * later it requests storage, phone-state and coarse-location permissions, and finally it routes to
 * MainActivity. Consent is remembered in SPUtils under the "hint" key, so later launches go
 * straight to the permission check. The route reaches checkUp directly when all three permissions
 * are already held, or from the permission callback once storage is granted. checkUp waits one
 * second when no token is stored; otherwise it asks the server to check the token, calls
 * UserUtil.exit on a 401 reply or a network error, and then opens MainActivity.
 */
package zhongxue.com;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import zhongxue.com.base.BaseActivity;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;
import zhongxue.com.other.view.HintDialog;

public class WelcomeActivity extends BaseActivity {

    /**
     * Bound to the tv_submit view, but used here only as a handler to post the delayed start in
     * checkUp.
     */
    @BindView(R.id.tv_submit)
    LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome);
        ButterKnife.bind(this);

        // The flag reads false until the dialog has been accepted once, so a fresh install shows
        // the dialog.
        if (!SPUtils.getInstance().getBoolean("hint", false)) {
            HintDialog dialog = new HintDialog(this);
            dialog.setIclick(new HintDialog.Iclick() {
                @Override
                public void leftclick() {
                    // Declining only shows a toast. The dialog stays open and nothing is saved, so
                    // the user cannot move on without accepting.
                    Toast.makeText(WelcomeActivity.this,"您需要同意才能继续使用我们的服务哦",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void rightclick() {
                    dialog.dismiss();
                    // Saved before the permission check, so the dialog is not shown again on the
                    // next launch even if permissions are then refused.
                    SPUtils.getInstance().put("hint", true);
                    checkWritePermission();
                }
            });
            dialog.show();
        } else {
            checkWritePermission();
        }
    }

    private void checkWritePermission() {
        // Below Android 6.0 permissions are granted at install time, so checkUp runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否已经赋予权限
            if (checkWriteExternalStorage()) {
                checkUp();
            } else {
                //这个触发下面onRequestPermissionsResult这个回调
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
        } else {
            checkUp();
        }
    }

    /**
     * True only when all three permissions are granted. A single missing one sends
     * checkWritePermission into a new request for all three.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkWriteExternalStorage() {
        int permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission2 = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        int permission3 = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        return permission == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED && permission3 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Walks the results in step with the permission names. Only storage decides whether the app
     * continues: if it is granted, checkUp runs; if it is refused, a toast is shown and the
     * activity stays on this screen. Refusing phone state or location only shows a warning. The
     * request code is not checked, since this class only ever requests code 0.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0, len = permissions.length; i < len; i++) {
            String permission = permissions[i];
            Log.i("adfadfadsf",permission + " permission is " + grantResults[i]);
            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    checkUp();
                } else {
                    Log.i("adfadfadsf","refuse the permission.");
                    Toast.makeText(this,"您拒绝了访问存储权限，无法运行程序",Toast.LENGTH_LONG).show();
                }
            }
            if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,"您拒绝了手机imei权限，可能无法正常运行程序",Toast.LENGTH_LONG).show();
                }
            }
            if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,"您拒绝了位置权限，可能无法正常运行程序",Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Chooses the route by whether a login token is stored. Each path starts MainActivity and then
     * finishes this activity.
     */
    public void checkUp() {
        if (TextUtils.isEmpty(UserUtil.getToken())) { //未登录
            // With no token there is nothing to verify, so the one-second delay keeps the welcome
            // screen visible before leaving.
            layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.actStart(WelcomeActivity.this);
                    finish();
                }
            }, 1000);
        } else {
            HttpParams params = new HttpParams();
            params.put("token", UserUtil.getToken());
            OkGo.<String>get(NetUtils.checkUp)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                            // A 401 reply leads to UserUtil.exit. Every other code leaves the
                            // stored state as it is, and MainActivity opens either way.
                            if (baseBean.code == 401) { //权限不足
                                UserUtil.exit();
                            }
                            MainActivity.actStart(WelcomeActivity.this);
                            finish();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            UserUtil.exit();
                            MainActivity.actStart(WelcomeActivity.this);
                            finish();
                        }
                    });

        }
    }

}
