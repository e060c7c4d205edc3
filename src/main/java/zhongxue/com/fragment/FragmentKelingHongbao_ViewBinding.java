/*
 * Binds the gift fragment's recyclerView and refreshLayout fields from the inflated view, and
 * clears them again on unbind. Each required lookup throws if the id is missing or the view is of
 * another type.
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

public class FragmentKelingHongbao_ViewBinding implements Unbinder {
  private FragmentKelingHongbao target;

  @UiThread
  public FragmentKelingHongbao_ViewBinding(FragmentKelingHongbao target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentKelingHongbao target = this.target;
    // Unbinding is allowed once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
