/*
 * Shows the user's wallet balance in tv1, refreshed from App.getUser on each onResume. Taps on
 * tv_tixian and tv_tixianjilu open other screens through MyActivity. Views are bound in
 * onCreateView, and the stored Unbinder releases them in onDestroyView.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import zhongxue.com.App;
import zhongxue.com.ICallBack;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.UserUtil;

public class FragmentQianbao extends FragmentBase {
    @BindView(R.id.tv1)
    TextView tv1;
    private int id = -1;

    Unbinder unbinder;

    /**
     * Passes the int 1113 under the key "fragment" to MyActivity.startActivity; the other button
     * differs only in that value.
     */
    @OnClick(R.id.tv_tixian)
    public void tvtixian() {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", 1113);
        MyActivity.startActivity(getContext(), bundle);
    }
    @OnClick(R.id.tv_tixianjilu)
    public void tv_tixianjilu() {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment", 311123);
        MyActivity.startActivity(getContext(), bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qianbao, container, false);
        // The Unbinder is kept because onDestroyView needs it to release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again each time the fragment returns to
        // the front.
        App.getUser(new ICallBack() {
            @Override
            public void success() {
                // The callback carries no data, so the balance is read from UserUtil. money is
                // turned into a string by concatenation and passed to NumberUtils.keepPrecision
                // with 2.
                UserInfoVo userInfoVo = UserUtil.getUserInfoVo();
                tv1.setText(NumberUtils.keepPrecision(userInfoVo.money + "", 2));
            }

            // An expired login leaves tv1 showing its previous text.
            @Override
            public void loginTimeOut() {

            }
        });
    }

    public static FragmentQianbao newInstance() {

        return new FragmentQianbao();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; it must follow that bind, and a second unbind
        // on the same Unbinder throws.
        unbinder.unbind();
    }

    private void initData() {

    }
}
