/*
 * Connects a FragmentSearchCity to its layout. The constructor finds the suggestion RecyclerView,
 * its LinearLayout container and the EditText by id, puts them into the fragment's fields and
 * sends clicks on tv_guanbi to guanbi(). The clickable view is kept so that unbind can remove its
 * listener. unbind clears the three fields and may run only once.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhongxue.com.R;

public class FragmentSearchCity_ViewBinding implements Unbinder {
    private FragmentSearchCity target;

    private View view2131296958;

    @UiThread
    public FragmentSearchCity_ViewBinding(final FragmentSearchCity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing under source or if the view has
        // another type. The fragment can therefore use these fields without null checks once it is
        // bound.
        target.recyclerview_lianxiang = Utils.findRequiredViewAsType(source, R.id.recyclerview_lianxiang, "field 'recyclerview_lianxiang'", RecyclerView.class);
        target.ll_lianxiang = Utils.findRequiredViewAsType(source, R.id.ll_lianxiang, "field 'll_lianxiang'", LinearLayout.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_guanbi, "method 'guanbi'");
        view2131296958 = view;
        // The debouncing listener drops a second tap that comes right after the first, so guanbi()
        // does not call finish twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guanbi();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSearchCity target = this.target;
        // unbind sets target to null, so a repeated call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview_lianxiang = null;
        target.ll_lianxiang = null;
        target.et = null;

        // The stored view is needed here because the fragment has no field for tv_guanbi that the
        // listener could be reached through.
        view2131296958.setOnClickListener(null);
        view2131296958 = null;
    }
}
