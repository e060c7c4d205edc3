/*
 * Connects a FragmentShangpin1 to its layout. The constructor finds the RecyclerView and the
 * RefreshLayout by id and stores them in the fragment's fields. unbind nulls both fields and may
 * run only once.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import zhongxue.com.R;

public class FragmentShangpin1_ViewBinding implements Unbinder {
    private FragmentShangpin1 target;

    @UiThread
    public FragmentShangpin1_ViewBinding(FragmentShangpin1 target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, which the fragment's onCreateView
        // depends on.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentShangpin1 target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
