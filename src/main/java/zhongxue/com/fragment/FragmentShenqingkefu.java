/*
 * Lets the user ask customer service to step in on an order. onCreateView binds the views, shows
 * the goods name taken from the arguments, and remembers the goods id. Tapping ll1 opens that
 * goods item. tijiao sends the text typed in et1 with the order id and the user token. When the
 * server accepts the request, the screen posts a RefOrderEvent and closes its activity.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.event.RefOrderEvent;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentShenqingkefu extends FragmentBase {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et1)
    EditText et1;
    Unbinder unbinder;
    /**
     * Comes from the "goodsid" argument. When it is null or empty, the ll1 tap does nothing.
     */
    private String goodsid;

    @OnClick(R.id.ll1)
    public void ll1() {
        // Returning early avoids opening the detail screen without an item to show.
        if (TextUtils.isEmpty(goodsid)) return;
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsid);
        // MyActivity receives the goods id under "goodsId" along with the number 67 in "fragment",
        // which is passed through unchanged.
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shenqingkefu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be supplied, as newInstance does. This key is lower case "goodsid", while
        // tijiao later reads "orderId" with a capital I.
        goodsid = getArguments().getString("goodsid");
        String goodsname = getArguments().getString("goodsname");
        tv1.setText(goodsname);
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    /**
     * Wraps the caller's bundle as the fragment arguments that onCreateView and tijiao read.
     */
    public static FragmentShenqingkefu newInstance(Bundle args) {
        FragmentShenqingkefu fragment = new FragmentShenqingkefu();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView once the view is gone.
        unbinder.unbind();
    }

    public void tijiao() {

        // Only an empty field is rejected. Text made only of spaces is sent as is.
        if (TextUtils.isEmpty(et1.getText().toString())) {
            Toast.makeText(getActivity(), "请描述你遇到的问题及诉求", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("content", et1.getText().toString());
        // The order id is read from the arguments at submit time, not stored when the view is
        // created.
        params.put("orderId", getArguments().getString("orderId"));
        params.put("token", UserUtil.getToken());
        OkGo.<String>post(NetUtils.customerService).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // A code of 0 in the parsed BaseBean means the request was accepted. Any other
                // code takes the failure branch.
                BaseBean rs = new Gson().fromJson(json, BaseBean.class);
                // Once the screen is left only the orders list still learns of an accepted request.
                if (getActivity() == null) {
                    if (rs.code == 0) EventBus.getDefault().post(new RefOrderEvent());
                    return;
                }
                if (rs.code == 0) {
                    try {
                        // The toast and the event are inside a try block, so a failure here is
                        // only logged and the activity still finishes below.
                        Toast.makeText(getActivity(), "申请客服介入成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new RefOrderEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The activity closes only on success. After a failure the screen stays open
                    // so the user can submit again.
                    getActivity().finish();
                } else {
                    try {
                        Toast.makeText(getActivity(), "申请客服介入失败", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }


}
