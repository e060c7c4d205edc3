/*
 * Lets the user pick a province, city and district on a wheel picker and type a street address,
 * then saves both to the user profile. onCreateView inflates and binds the layout, initialises the
 * picker with the context, prefills both fields from the stored user info and installs a listener
 * that writes the chosen region into tv2. Tapping tv2 opens the picker. Tapping submit runs
 * tijiao, which checks both fields and hands them to editUserInfo for the POST request.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentSuozaidi extends FragmentBase {
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.et4)
    EditText et4;

    /**
     * The picker is built with the fragment, but it needs init with a context, which happens in
     * onCreateView, before showCityPicker can be used.
     */
    CityPickerView mPicker = new CityPickerView();

    @OnClick(R.id.tv2)
    public void tv2click() {
        mPicker.showCityPicker();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suozaidi, container, false);
        // Binding comes first so that tv2 and et4 are set before the prefill below reads and
        // writes them.
        bindButterKnife(view);

        mPicker.init(getContext());


        // Each stored value is copied only when it is non-empty, so an empty one leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(UserUtil.getUserInfoVo().suozaidi)) {
            tv2.setText(UserUtil.getUserInfoVo().suozaidi);
        }

        if (!TextUtils.isEmpty(UserUtil.getUserInfoVo().suozaidi2)) {
            et4.setText(UserUtil.getUserInfoVo().suozaidi2);
        }

        //配置信息
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three names are joined with no separator, so 广东省, 广州市 and 天河区 show as
                // 广东省广州市天河区. This text is what tijiao later sends as the region.
                String cityname = province.getName() + city.getName() + district.getName();
                tv2.setText(cityname);
                // The district id is only logged and nothing keeps it, so the server gets the
                // names alone.
                Log.i("adiloglogloglog", "onSelected: " + "" + district.getId());
            }


            @Override
            public void onCancel() {
                // Cancelling leaves tv2 as it was.
                ToastUtils.showLongToast(getContext(), "已取消");
            }
        });
        return view;

    }

    public static FragmentSuozaidi newInstance() {
        return new FragmentSuozaidi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sends address as "address" and region as "provinceString". Empty values are left out; the token
     * is always sent. Code 0 shows success and finishes the host activity. Any other code shows
     * failure. Only onSuccess is handled, so transport errors show no message.
     */
    public void editUserInfo(String address, String region) {
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(address)) {
            httpParams.put("address", address);
        }
        if (!TextUtils.isEmpty(region)) {
            httpParams.put("provinceString", region);
        }

        httpParams.put("token", UserUtil.getToken());
        OkGo.<String>post(NetUtils.editUserInfo).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                // The body is parsed as BaseBean, and only its code field decides which message
                // shows.
                BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                if (bean.code == 0) {
                    Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), "修改失败", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }


    @OnClick(R.id.tv_submit)
    public void tijiao() {
        // The region is checked before the street address, so when both are empty only the region
        // message shows and no request is sent.
        if (TextUtils.isEmpty(tv2.getText().toString())) {
            Toast.makeText(getActivity(), "所在地不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et4.getText().toString())) {
            Toast.makeText(getActivity(), "具体地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The order matters: the street address goes first, as address, and the region goes
        // second, as region.
        editUserInfo(et4.getText().toString(), tv2.getText().toString());


    }
}
