/*
 * Inflates a fixed layout and binds it, with all content coming from the layout itself.
 * newInstance nests any given arguments under the key bundle, so a reader must go through
 * getArguments().getBundle("bundle") to reach them. The Unbinder saved in onCreateView is released
 * in onDestroyView.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;

public class FragmentJifenshuoming extends FragmentBase {
    Unbinder unbinder;

    private int id = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化fragment的布局
        View view = inflater.inflate(R.layout.fragment_jifenshuoming, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
    }

    public static FragmentJifenshuoming newInstance(Bundle args) {
        FragmentJifenshuoming fragment = new FragmentJifenshuoming();
        // Null args leave the fragment without arguments at all.
        if (args != null) {
            Bundle bundle1 = new Bundle();
            bundle1.putBundle("bundle", args);
            fragment.setArguments(bundle1);
        }
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, after super has run.
        unbinder.unbind();
    }
}
