/*
 * Binds views with ButterKnife and chains two requests for the code button: checkEmail, then
 * verEmail, which runs only when checkEmail returns code 0. submit, bound through @OnClick, posts
 * the email, the code and the token to changeEmail. ButterKnife.bind in onCreateView and unbind in
 * onDestroyView frame the life of the view. Each request carries the token from UserUtil.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

/**
 * Binds or changes the account's email. et1 holds the email and et2 the code sent to it. tv_code
 * first checks the email is not taken, then asks for a code; tv_submit sends both.
 */
public class FragmentYanzhengEmail extends FragmentBase {
    Unbinder unbinder;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yanzhengemail, container, false);
        // bind has to run before the tvCode listener below, because tvCode is null until the
        // binding fills it.
        unbinder = ButterKnife.bind(this, view);
        // The binding wires only tv_submit, so the code button is wired here.
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEmail();
            }
        });
        return view;
    }

    public static FragmentYanzhengEmail newInstance() {
        return new FragmentYanzhengEmail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void checkEmail() {
        // Final, so the callback passes verEmail the same string that was checked, even if et1 is
        // edited in the meantime.
        final String email = et1.getText().toString();
        // The text is not trimmed, so a single space passes this check.
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(getActivity(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("email", email);
        OkGo.<String>get(NetUtils.checkEmail)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A non-zero code means the email is already in use, so no code is sent.
                        if (bean.code == 0) {
                            verEmail(email);
                        } else {
                            Toast.makeText(getActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Called only from checkEmail's callback, after the server accepts the email.
     */
    private void verEmail(String email) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("email", email);
        OkGo.<String>get(NetUtils.verEmail)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.code == 0) {
                            // The countdown starts on tvCode only after the server reports that
                            // the code was sent.
                            startCodeCountdown(tvCode);
                        } else {
                            Toast.makeText(getActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @OnClick(R.id.tv_submit)
    public void submit() {
        if (TextUtils.isEmpty(et1.getText().toString())) {
            Toast.makeText(getActivity(), "邮箱不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et2.getText().toString())) {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        // Both values are read again at submit time, so if the email was edited after the code
        // request, the edited email is sent.
        params.put("email", et1.getText().toString());
        params.put("verification", et2.getText().toString());
        OkGo.<String>post(NetUtils.changeEmail).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                // The profile reloads the user on resume, so it shows the new email on return.
                if (bean.code == 0) {
                    Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
