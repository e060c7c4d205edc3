/*
 * Binds FragmentHongbaoShiyong's three view fields and its tv_submit click, and undoes both on
 * unbind. The constructor looks up each required view by id in source and assigns it to the
 * target. The submit view is kept in a field so unbind can detach its listener. unbind works once:
 * it nulls target first, so a second call throws IllegalStateException.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import zhongxue.com.R;

public class FragmentHongbaoShiyong_ViewBinding implements Unbinder {
  private FragmentHongbaoShiyong target;

  /**
   * Holds the tv_submit view so unbind can remove the listener set on it.
   */
  private View view7f0902d5;

  @UiThread
  public FragmentHongbaoShiyong_ViewBinding(final FragmentHongbaoShiyong target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ll50 = Utils.findRequiredViewAsType(source, R.id.ll50, "field 'll50'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tvsubmitclick'");
    view7f0902d5 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls tvsubmitclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmitclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHongbaoShiyong target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ll50 = null;

    // Detaching the listener drops the anonymous class's hold on target before the field is
    // cleared.
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
