/*
 * Password reset form with a phone number (et0), a new password (et1) and a verification code
 * (et2). The code button sends a GET to request a code; on code 0 it disables itself for a
 * 60-second countdown. Submit checks the three fields in order and POSTs them, closing the
 * activity on code 0 or showing the server message otherwise. The eye icon toggles whether the
 * password is masked. Views are bound in onCreateView and released in onDestroyView.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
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

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;

public class FragmentWangjimima extends FragmentBase
{
    Unbinder unbinder;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et0)
    EditText et0;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.iv_yanjing)
    ImageView iv_yanjing;

    /**
     * True means et1 is masked, so the first tap on the eye shows the password.
     */
    private boolean isxingxing = true;

    @OnClick(R.id.iv_yanjing)
    public void iv_yanjing()
    {
        isxingxing = !isxingxing;
        if (isxingxing)
        {
            // The input type is replaced as a whole, so the text class and the password variation
            // are set together.
            et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            iv_yanjing.setImageDrawable(getResources().getDrawable(R.drawable.ic_yanjing2));
        } else
        {
            et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            iv_yanjing.setImageDrawable(getResources().getDrawable(R.drawable.ic_yanjing1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wangjimima, container, false);
        bindButterKnife(view);
        // The Unbinder is kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static FragmentWangjimima newInstance()
    {
        return new FragmentWangjimima();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding sets tvCode and the other view fields to null, which is why late network
        // callbacks check tvCode before touching it.
        unbinder.unbind();
    }

    /**
     * A new timer is assigned each time a countdown starts.
     */
    private CountDownTimer timer;

    private void timeoutButton()
    {
        //参数1表示最长时间，参数2表示多长时间触发一次，时间都是毫秒为单位
        long moreTime = 60000;
        // Disabled for the whole countdown so no new request can be made; only onFinish re-enables
        // it, and only if the fragment is visible then.
        tvCode.setEnabled(false);
        // Runs for 60000 ms and ticks every 1000 ms. Integer division shows whole seconds, so
        // 59,999 ms left shows "59s".
        timer = new CountDownTimer(moreTime, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Skipped while the fragment is not visible, so hidden or detached fragments are
                // not updated.
                if (isVisible())
                    tvCode.setText(String.format("%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish()
            {
                if (isVisible())
                {
                    tvCode.setText("获取验证码");
                    tvCode.setEnabled(true);
                }
            }
        };
        timer.start();
    }

    @OnClick({R.id.tv_submit, R.id.tv_code})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_code:
                HttpParams params = new HttpParams();
                // The phone number is sent as typed; an empty field is not checked on this path.
                params.put("mobile", et0.getText().toString());
                // The same verType value is sent with the reset request below.
                params.put("verType", "14");
                OkGo.<String>get(NetUtils.ver)
                        .params(params)
                        .execute(new StringCallback()
                        {
                            @Override
                            public void onSuccess(Response<String> response)
                            {
                                String body = response.body();
                                // Only the code field of the parsed bean is used here.
                                GoodsBean bean = new Gson().fromJson(body, GoodsBean.class);
                                // The countdown starts only on code 0 while the view is there. Any
                                // other code gives no feedback and leaves the button enabled.
                                if (bean.code == 0 && tvCode != null)
                                {
                                    timeoutButton();
                                }
                            }
                        });
                break;
            case R.id.tv_submit:
                // The checks run in order: phone, password, code. The first empty one shows its
                // toast and nothing is sent.
                if (TextUtils.isEmpty(et0.getText().toString()))
                {
                    Toast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et1.getText().toString()))
                {
                    Toast.makeText(getActivity(), "新密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et2.getText().toString()))
                {
                    Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else
                {
                    // All values travel in the POST's form body.
                    AndroidNetworking.post(NetUtils.forget)
                            .addBodyParameter("loginName", et0.getText().toString())
                            .addBodyParameter("pwd", et1.getText().toString())
                            .addBodyParameter("verification", et2.getText().toString())
                            .addBodyParameter("verType", "14")
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener()
                            {
                                @Override
                                public void onResponse(JSONObject response)
                                {
                                    // The response can arrive after the fragment has left its
                                    // activity. A null activity ends the callback before any toast
                                    // or finish call.
                                    if (getActivity() == null)
                                    {
                                        return;
                                    }
                                    String result = response.toString();
                                    Log.i("adiloglogloglog", "onResponse: " + result);
                                    // The JSONObject is turned back into text and parsed into
                                    // BaseBean to read its code and msg.
                                    BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                                    if (bean.code == 0)
                                    {
                                        Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                                        // On success the hosting activity is closed, which ends
                                        // the flow.
                                        getActivity().finish();
                                    } else
                                    {
                                        // The concatenation turns a null msg into the text "null"
                                        // rather than throwing.
                                        Toast.makeText(getActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(ANError error)
                                {
                                    if (getActivity() != null)
                                    {
                                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
        }
    }
}
