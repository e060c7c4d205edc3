/*
 * Binds FragmentJifenList's recyclerView and refreshLayout from the inflated view and clears them
 * on unbind. No click handlers are attached, so unbind only nulls fields. A second unbind call
 * throws IllegalStateException.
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

public class FragmentJifenList_ViewBinding implements Unbinder {
  private FragmentJifenList target;

  @UiThread
  public FragmentJifenList_ViewBinding(FragmentJifenList target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentJifenList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
