/*
 * Shows the account tab: a header with avatar and name, and fifteen rows that each open a
 * MyActivity screen. onResume fills the header through UserUtil and App.getUser. It falls back to
 * the default avatar and "登录/注册" when no one is logged in or the login has timed out. onClick
 * finds the clicked row's index in ITEMS and reads CODES at the same index, so the two arrays must
 * keep the same length and order.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import zhongxue.com.App;
import zhongxue.com.ICallBack;
import zhongxue.com.LoginActivity;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.other.UserUtil;

/**
 * Mine tab: the user's avatar and name, and one row per MyActivity screen of the account.
 */
public class FragmentWode extends FragmentBase implements View.OnClickListener {
    /**
     * ITEMS[i] is the row whose click sends CODES[i]; there are 15 rows.
     */
    private static final int[] ITEMS = {R.id.item0, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5,
            R.id.item6, R.id.item7, R.id.item8, R.id.item9, R.id.item10, R.id.item11, R.id.item12, R.id.item13, R.id.item14};
    /**
     * The MyActivity code of each row. Rows before LOGIN_FREE read the user's data and ask for
     * login first.
     */
    private static final int[] CODES = {2, 4001, 4002, 4003, 4004, 4005, 4006, 4007, 4008, 4009, 4010, 4011, 4012, 4013, 4014};
    /**
     * Indices 0 to 10 need a login and 11 to 14 do not. For example, a logged-out tap on item11
     * still opens code 4011, while a logged-out tap on item10 opens LoginActivity instead.
     */
    private static final int LOGIN_FREE = 11;
    private ImageView iv1;
    private TextView tv1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wode, container, false);
        iv1 = view.findViewById(R.id.iv1);
        tv1 = view.findViewById(R.id.tv1);
        for (int id : ITEMS) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    /**
     * Re-read on every resume, so a login, logout or profile edit shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!UserUtil.isLogin()) {
            loggedOut();
            return;
        }
        // When App.getUser reports success, the header is filled from the UserInfoVo stored in
        // UserUtil, not from a returned object.
        App.getUser(new ICallBack() {
            @Override
            public void success() {
                UserInfoVo user = UserUtil.getUserInfoVo();
                // If the avatar fails to load, the default avatar drawable shows instead.
                Glide.with(getActivity()).load(user.avatar).apply(new RequestOptions().error(R.drawable.ic_moren_tou)).into(iv1);
                tv1.setText(user.userName);
            }

            @Override
            public void loginTimeOut() {
                loggedOut();
            }
        });
    }

    private void loggedOut() {
        iv1.setImageResource(R.drawable.ic_moren_tou);
        tv1.setText("登录/注册");
    }

    @Override
    public void onClick(View v) {
        // The loop does not stop at a match, but the fifteen ids are distinct, so at most one
        // iteration gets past the id check.
        for (int i = 0; i < ITEMS.length; i++) {
            if (ITEMS[i] != v.getId()) {
                continue;
            }
            if (i < LOGIN_FREE && !UserUtil.isLogin()) {
                LoginActivity.actStart(getActivity());
                return;
            }
            Bundle bundle = new Bundle();
            // CODES[i] is sent under the "fragment" key; for example, item0 sends 2 and item3
            // sends 4003.
            bundle.putInt("fragment", CODES[i]);
            MyActivity.startActivity(getContext(), bundle);
        }
    }

    public static FragmentWode newInstance() {
        return new FragmentWode();
    }
}
