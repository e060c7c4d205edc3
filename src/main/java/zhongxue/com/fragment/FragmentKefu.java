/*
 * Shows three text fields and copies each one's current text to the clipboard when its copy button
 * is tapped, confirming with a toast. Views are bound through bindButterKnife in onCreateView.
 * Clicks on item4 are routed to item4().
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.other.StringUtil;

public class FragmentKefu extends FragmentBase {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;


    @OnClick(R.id.item4)
    public void item4() {
    }

    @OnClick(R.id.tv_fuzhi1)
    public void tv_fuzhi1() {
        // The text is read at click time, so whatever tv1 shows at that moment is copied.
        StringUtil.putTextIntoClip(getContext(), tv1.getText().toString());
        // getContext() returns null once the fragment is detached; the check keeps the toast from
        // being built then.
        if (getContext() != null) {
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tv_fuzhi2)
    public void tv_fuzhi2() {
        // Same steps as tv_fuzhi1, applied to tv2.
        StringUtil.putTextIntoClip(getContext(), tv2.getText().toString());
        if (getContext() != null) {
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tv_fuzhi3)
    public void tv_fuzhi3() {
        // Same steps as tv_fuzhi1, applied to tv3.
        StringUtil.putTextIntoClip(getContext(), tv3.getText().toString());
        if (getContext() != null) {
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化fragment的布局
        View view = inflater.inflate(R.layout.fragment_kefu, container, false);
        bindButterKnife(view);
        return view;
    }

    /**
     * Takes no arguments, so getArguments() returns null for instances made here.
     */
    public static FragmentKefu newInstance() {
        return new FragmentKefu();
    }

}
