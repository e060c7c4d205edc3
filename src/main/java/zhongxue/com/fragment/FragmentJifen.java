/*
 * Shows the current user's score in tv1 when the view is created, and opens MyActivity when
 * tv_shuoming is tapped. Views are bound in onCreateView and released in onDestroyView through the
 * stored Unbinder.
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

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.other.UserUtil;

public class FragmentJifen extends FragmentBase {
    Unbinder unbinder;
    @BindView(R.id.tv1)
    TextView tv1;

    private int id = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化fragment的布局
        View view = inflater.inflate(R.layout.fragment_jifen, container, false);
        unbinder = ButterKnife.bind(this, view);

        //显示当前用户积分
        UserInfoVo userInfoVo = UserUtil.getUserInfoVo();
        // Appending "" turns score into text; it is read once here, so a later change shows only
        // after the view is recreated.
        tv1.setText(userInfoVo.score + "");

        return view;
    }

    public static FragmentJifen newInstance() {
        return new FragmentJifen();
    }

    @OnClick({R.id.tv_shuoming})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The int under key fragment is the only data passed; what 44 selects is decided by
        // MyActivity.
        bundle.putInt("fragment", 44);
        MyActivity.startActivity(getContext(), bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; tv1 is null after this.
        unbinder.unbind();
    }
}
