/*
 * Settings screen. It binds its views with its own Unbinder, stored in a field, and releases them
 * in onDestroyView. It hides the logout button when UserUtil reports that no one is logged in. The
 * ll1 row opens MyActivity with a fragment code in the bundle. The logout button clears the user
 * data, opens the login screen, logs out of JMessageClient, removes every notification and
 * finishes the host activity.
 */
package zhongxue.com.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;

import zhongxue.com.LoginActivity;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.other.UserUtil;

public class FragmentSetting extends FragmentBase {
    Unbinder unbinder;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // The Unbinder is kept so that onDestroyView can release exactly this binding.
        unbinder = ButterKnife.bind(this, view);
        initData();
        // The login state is checked only when the view is created; a login or logout that happens
        // later does not show or hide the button until the view is rebuilt.
        if(!UserUtil.isLogin()){
            tv_submit.setVisibility(View.GONE);
        }
        return view;
    }

    public static FragmentSetting newInstance() {
        return new FragmentSetting();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(), and a second call would throw, because the binding
        // allows only one unbind.
        unbinder.unbind();
    }
    private void initData(){

    }
    @OnClick({R.id.ll1, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", 9332);
                // MyActivity reads the "fragment" int from the bundle to choose which page to
                // show.
                MyActivity.startActivity(getContext(), bundle);
                break;
            case R.id.tv_submit://退出登录
                UserUtil.exit();
                LoginActivity.actStart(getContext());
                JMessageClient.logout();
                // Runs before getActivity().finish(), while getActivity() still returns the
                // activity that cancelNotification needs.
                cancelNotification();
                getActivity().finish();
                break;
            default:
                break;
        }
    }
    public void cancelNotification(){
        // Goes through the application context for the system service, and cancelAll removes every
        // notification that this app has posted.
        NotificationManager manager = (NotificationManager) getActivity().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

}
