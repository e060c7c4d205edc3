/*
 * Connects a FragmentSetting to its layout. The constructor stores the logout TextView in
 * tv_submit and sends clicks on both tv_submit and ll1 to the single onViewClicked method, which
 * tells the two apart by view id. Both clickable views are kept in fields so that unbind can
 * remove their listeners. unbind may run only once.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhongxue.com.R;

public class FragmentSetting_ViewBinding implements Unbinder {
    private FragmentSetting target;

    private View view2131296981;
    private View view2131296598;

    @UiThread
    public FragmentSetting_ViewBinding(final FragmentSetting target, View source) {
        this.target = target;

        View view;
        // tv_submit is looked up only once and used both as a field and as a click source.
        // castView checks that it is a TextView and throws otherwise.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131296981 = view;
        // The clicked view p0 is passed on, so onViewClicked can switch on p0.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
        view2131296598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSetting target = this.target;
        // Throws on a second call, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_submit = null;

        // Both listeners hold the fragment, so they are removed here to drop that link.
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
        view2131296598.setOnClickListener(null);
        view2131296598 = null;
    }
}
