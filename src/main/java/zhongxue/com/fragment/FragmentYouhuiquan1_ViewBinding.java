/*
 * Looks up the RecyclerView and RefreshLayout by id for FragmentYouhuiquan1 and nulls both fields
 * on unbind.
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

public class FragmentYouhuiquan1_ViewBinding implements Unbinder {
  private FragmentYouhuiquan1 target;

  @UiThread
  public FragmentYouhuiquan1_ViewBinding(FragmentYouhuiquan1 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // If a required id is absent from the inflated layout, the lookup throws and names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYouhuiquan1 target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
