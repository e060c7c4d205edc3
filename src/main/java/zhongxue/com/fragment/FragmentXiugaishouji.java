/*
 * One click handler serves both buttons. tv_code requests a code for the number in et1 through
 * verMobile, and tv_submit posts that number with the code in et2 to resetMobile. The boolean
 * code, fixed at click time, selects the checks, the parameters, the URL and the success action.
 * On success, verMobile starts the inherited code countdown on tvCode, while resetMobile shows a
 * toast and closes the host. Any non-zero code shows the server's message.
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
 * Changes the phone number: a code sent to the new number (verMobile), then resetMobile. The
 * current number comes under "text". Closes on success, and the profile reloads on resume.
 */
public class FragmentXiugaishouji extends FragmentBase implements View.OnClickListener {
    private EditText et1;
    private EditText et2;
    private TextView tvCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiugaishouji, container, false);
        et1 = view.findViewById(R.id.et1);
        et2 = view.findViewById(R.id.et2);
        tvCode = view.findViewById(R.id.tv_code);
        ((TextView) view.findViewById(R.id.tv1)).setText("当前手机号：" + bundle1.getString("text"));
        tvCode.setOnClickListener(this);
        view.findViewById(R.id.tv_submit).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The button is told apart by comparing the view object itself, not its id.
        final boolean code = v == tvCode;
        if (TextUtils.isEmpty(et1.getText().toString())) {
            Toast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code field is required only for submit, since requesting a code needs just the
        // number.
        if (!code && TextUtils.isEmpty(et2.getText().toString())) {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("mobile", et1.getText().toString());
        // A code request sends the token and mobile; a submit adds verification.
        if (!code) {
            params.put("verification", et2.getText().toString());
        }
        // code is final, so the asynchronous callback sees the value from this click.
        OkGo.<String>post(code ? NetUtils.verMobile : NetUtils.resetMobile).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.code != 0) {
                    Toast.makeText(getActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show();
                } else if (code) {
                    // The countdown starts only after the server accepts the code request.
                    startCodeCountdown(tvCode);
                } else {
                    Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
            }
        });
    }


    public static FragmentXiugaishouji newInstance(Bundle bundle) {
        FragmentXiugaishouji fragment = new FragmentXiugaishouji();
        Bundle args = new Bundle();
        // The caller's bundle is nested, not used as the arguments directly.
        args.putBundle("bundle", bundle);
        fragment.setArguments(args);
        return fragment;
    }
}
