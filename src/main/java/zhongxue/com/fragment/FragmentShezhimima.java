/*
 * Collects a password and, on submit, posts it to register together with the login name and
 * verification code carried in the arguments. On code 0 it stores the returned token and a
 * UserInfoVo that holds only the user id, then opens MainActivity and finishes the host. Otherwise
 * it shows the server's message as a toast.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import zhongxue.com.MainActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.ZhuceBean;
import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

/**
 * Register step 2: sets the password for the "username" and "code" of ZhuceActivity, registers,
 * and logs in with the returned token as LoginActivity does.
 */
public class FragmentShezhimima extends FragmentBase {
    private EditText et1;

    public static FragmentShezhimima newInstance(Bundle args) {
        FragmentShezhimima fragment = new FragmentShezhimima();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shezhimima, container, false);
        et1 = view.findViewById(R.id.et1);
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhuce();
            }
        });
        return view;
    }

    private void zhuce() {
        HttpParams params = new HttpParams();
        // "username" and "code" are read from the arguments bundle that newInstance stored
        // unchanged.
        params.put("loginName", getArguments().getString("username"));
        params.put("verification", getArguments().getString("code"));
        // verType "11" and type "client" are fixed values sent with every registration.
        params.put("verType", "11");
        // The password is sent exactly as typed, with no trim, and the server's reply decides
        // whether it is accepted.
        params.put("pwd", et1.getText().toString());
        params.put("type", "client");
        OkGo.<String>post(NetUtils.register)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZhuceBean bean = new Gson().fromJson(response.body(), ZhuceBean.class);
                        if (bean.code == 0) {
                            // The token is stored first, so requests that call UserUtil.getToken
                            // afterwards carry it.
                            UserUtil.setToken(bean.data.token);
                            UserInfoVo vo = new UserInfoVo();
                            // Concatenating with "" turns the id into a String whatever its
                            // numeric type. Only the id is set here, so the other profile fields
                            // keep their defaults.
                            vo.userId = "" + bean.data.user.userId;
                            UserUtil.setUserInfoVo(vo);
                            zdtoast("注册成功");
                            // MainActivity is started before the host finishes, so the user lands
                            // on the main screen after registering.
                            MainActivity.actStart(getActivity());
                            getActivity().finish();
                        } else {
                            zdtoast(bean.msg);
                        }
                    }
                });
    }
}
