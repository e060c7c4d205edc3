/*
 * Lets a logged-in user set a new password confirmed by a verification code. Tapping tv_code asks
 * the server for a code using the user's login name and token, and starts the countdown on code 0.
 * Tapping tv_submit checks both fields and posts the new password and code; on code 0 it logs the
 * user out and opens the login screen. The eye icon switches et1 between masked and plain text.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import zhongxue.com.LoginActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentXiugaimima extends FragmentBase {
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run.
     */
    Unbinder unbinder;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_yanjing)
    ImageView iv_yanjing;
    /**
     * true while et1 masks its text; each tap on the eye flips it before the input type is set.
     */
    private boolean isxingxing = true;

    @OnClick(R.id.iv_yanjing)
    public void iv_yanjing() {
        isxingxing = !isxingxing;
        if (isxingxing) {
            //edittext设置小星星
            et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv_yanjing.setImageDrawable(getResources().getDrawable(R.drawable.ic_yanjing2));
        } else {
            //edittext设置明文
            et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            iv_yanjing.setImageDrawable(getResources().getDrawable(R.drawable.ic_yanjing1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiugaimima,container,false);
        bindButterKnife(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static FragmentXiugaimima newInstance(){
        return new FragmentXiugaimima();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which is why the code callback checks tvCode before
        // using it.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_xiugaishouji, R.id.tv_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xiugaishouji:

                break;
            case R.id.tv_code:
                // OkGo sends these as GET query parameters; verType "14" is the same value the
                // submit request sends.
                HttpParams params=new HttpParams();
                params.put("mobile", UserUtil.getUserInfoVo().loginName);
                params.put("token", UserUtil.getToken());
                params.put("verType","14");
                // Only onSuccess is overridden here, so no countdown starts unless a response is
                // parsed.
                OkGo.<String>get(NetUtils.ver)
                        .params(params)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body=response.body();
                                Gson gson=new Gson();
                                GoodsBean bean = gson.fromJson(body, GoodsBean.class);
                                // Only the response's code field is read. The countdown starts
                                // only on code 0 while the view is there, so on failure the button
                                // stays enabled for a retry.
                                if (bean.code==0 && tvCode != null){
                                    startCodeCountdown(tvCode);
                                }
                            }
                        });
                break;
            case R.id.tv_submit:
                // The new password is checked first, so with both fields empty only that toast
                // shows; no length or format rule is applied here.
                if (TextUtils.isEmpty(et1.getText().toString())){
                    Toast.makeText(getActivity(),"新密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et2.getText().toString())){
                    Toast.makeText(getActivity(),"验证码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                // All values travel in the POST's form body.
                AndroidNetworking.post(NetUtils.resetPwd)
                        .addBodyParameter("token", UserUtil.getToken())
                        .addBodyParameter("pwd",et1.getText().toString())
                        .addBodyParameter("verification",et2.getText().toString())
                        .addBodyParameter("verType","14")
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The response can arrive after the fragment has left its
                                // activity; the null check skips the toasts and navigation then.
                                if (getActivity() == null) {
                                    return;
                                }
                                String json=response.toString();
                                Log.i("adiloglogloglog", "onResponse: "+json);
                                BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                                // UserUtil.exit runs before LoginActivity starts and this activity
                                // finishes.
                                if (bean.code==0){
                                    Toast.makeText(getActivity(),"修改成功",Toast.LENGTH_SHORT).show();
                                    UserUtil.exit();
                                    LoginActivity.actStart(getContext());
                                    getActivity().finish();
                                } else{
                                    // Concatenating with "" turns a null msg into the text "null"
                                    // rather than throwing.
                                    Toast.makeText(getActivity(),""+bean.msg,Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // A network failure only shows a toast; et1 and et2 keep their
                                // input for another try.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(),"网络错误",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
        }
    }

}
