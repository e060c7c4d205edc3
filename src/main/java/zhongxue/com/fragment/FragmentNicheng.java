/*
 * Lets the user edit their nickname. The field is prefilled from "goodsname" in bundle1, which is
 * inherited from FragmentBase. The submit button runs tijiao, which trims the text, rejects empty
 * input and posts the rest as userName to editUserInfo. A code of 0 shows a success toast and
 * closes the host activity, and any other code shows a failure toast.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

/**
 * Edits the nickname; the current one comes under "goodsname". Closes on success, and the profile
 * reloads on resume.
 */
public class FragmentNicheng extends FragmentBase {
    private EditText et1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nicheng, container, false);
        et1 = view.findViewById(R.id.et1);
        et1.setText(bundle1.getString("goodsname"));
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao();
            }
        });
        return view;
    }

    private void tijiao() {
        // Because of the trim, an all-space entry such as "   " counts as empty and is rejected
        // before any request is sent.
        String name = et1.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getActivity(), "昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the token and userName are sent, so no other profile field is changed by this
        // request.
        OkGo.<String>post(NetUtils.editUserInfo)
                .params("token", UserUtil.getToken())
                .params("userName", name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.code == 0) {
                            Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                            // finish() closes the whole host activity, not only this fragment.
                            getActivity().finish();
                        } else {
                            Toast.makeText(getActivity(), "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public static FragmentNicheng newInstance(Bundle bundle) {
        FragmentNicheng fragment = new FragmentNicheng();
        Bundle args = new Bundle();
        // The caller's bundle is nested under the "bundle" key rather than used directly as the
        // arguments, so the prefill value has to be read from inside that nested bundle.
        args.putBundle("bundle", bundle);
        fragment.setArguments(args);
        return fragment;
    }
}
