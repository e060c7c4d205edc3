/*
 * Connects a FragmentQianbao to its layout: the constructor finds each view by id under the given
 * root, puts the text view into the fragment's tv1 field and sends two clicks to the fragment's
 * tvtixian and tv_tixianjilu methods. The two clickable views are kept in fields so that unbind
 * can remove their listeners later. unbind clears everything it set and may run only once for each
 * binding object.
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

public class FragmentQianbao_ViewBinding implements Unbinder {
    private FragmentQianbao target;

    private View view2131296987;
    private View view2131296988;

    @UiThread
    public FragmentQianbao_ViewBinding(final FragmentQianbao target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if no view with this id exists under source or if
        // the view is not a TextView, so a layout without tv1 fails here.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'tvtixian'");
        view2131296987 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap calls target.tvtixian() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvtixian();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tixianjilu, "method 'tv_tixianjilu'");
        view2131296988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_tixianjilu();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentQianbao target = this.target;
        // The first unbind sets target to null, so a second call ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;

        // Removing the listener matters because the anonymous listener holds the fragment, and the
        // view could otherwise keep it reachable.
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
    }
}
