/*
 * Shows one notice record in three text views: title, creation time and content. The record is
 * read as a serialized GonggaoBean.RowsBean under key "bean" from bundle1, a field this class
 * inherits because it declares none. newInstance separately stores the caller's bundle inside the
 * arguments under key "bundle". The views are filled in onCreateView, and the Butter Knife binding
 * made there is released in onDestroyView.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.GonggaoBean;

public class FragmentGonggaoDetail extends FragmentBase {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gonggao_detail, container, false);
        bindButterKnife(view);
        // initView writes into tv1, tv2 and tv3, so they must already be bound to the inflated
        // views at this point.
        initView(bundle1);
        // The returned Unbinder is kept so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    public static FragmentGonggaoDetail newInstance(Bundle bundle) {
        FragmentGonggaoDetail fragment = new FragmentGonggaoDetail();
        // A null bundle leaves the fragment with no arguments at all.
        if (bundle != null) {
            Bundle args = new Bundle();
            args.putBundle("bundle", bundle);
            fragment.setArguments(args);
        }
        return fragment;
    }

    private void initView(@Nullable Bundle bundle) {
        if (bundle != null) {
            GonggaoBean.RowsBean bean = (GonggaoBean.RowsBean) bundle.getSerializable("bean");
            // A missing bundle or a missing bean leaves the three views with whatever the layout
            // gives them.
            if (bean != null) {
                tv1.setText(bean.noticeTitle);
                tv2.setText(bean.createTime);
                // Appending an empty string turns the content into text, so a null content is
                // shown as the word null.
                tv3.setText(bean.noticeContent + "");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are released once the view hierarchy is gone; unbinders like the
        // generated ones in this package throw if they are unbound a second time.
        unbinder.unbind();
    }
}
