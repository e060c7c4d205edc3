/*
 * Connects FragmentPingjiaList's recyclerView, tv1 and refreshLayout fields to the inflated layout
 * and routes taps on the ll1 view to the fragment's ll1 method; unbind undoes both.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import zhongxue.com.R;

public class FragmentPingjiaList_ViewBinding implements Unbinder {
  private FragmentPingjiaList target;

  /**
   * Kept only so unbind can remove the listener attached below; ll1 has no field on the fragment.
   */
  private View viewLl1;

  @UiThread
  public FragmentPingjiaList_ViewBinding(final FragmentPingjiaList target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll1, "method 'll1'");
    viewLl1 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPingjiaList target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv1 = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbind.
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
  }
}
