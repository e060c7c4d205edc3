/*
 * Binds FragmentShenqingkefu's text field and goods-name label, and routes taps on ll1 to its ll1
 * method through a debouncing listener. unbind clears those fields and the listener exactly once
 * and throws if it is called again.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhongxue.com.R;

public class FragmentShenqingkefu_ViewBinding implements Unbinder {
    private FragmentShenqingkefu target;

    /**
     * Kept so unbind can remove the click listener, which captures the fragment.
     */
    private View ll1View;

    @UiThread
    public FragmentShenqingkefu_ViewBinding(final FragmentShenqingkefu target, View source) {
        this.target = target;

        View view;
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll1, "method 'll1'");
        ll1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll1();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentShenqingkefu target = this.target;
        // A second unbind sees the null left by the first call and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et1 = null;
        target.tv1 = null;

        ll1View.setOnClickListener(null);
        ll1View = null;
    }
}
