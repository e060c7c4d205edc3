/*
 * Binds FragmentJifen's tv1 and routes clicks on tv_shuoming to onViewClicked, passing the clicked
 * view along. unbind nulls tv1 and detaches the listener, and it can run only once.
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

public class FragmentJifen_ViewBinding implements Unbinder {
  private FragmentJifen target;

  /**
   * Keeps the tv_shuoming view so unbind can detach its listener.
   */
  private View view7f0902d3;

  @UiThread
  public FragmentJifen_ViewBinding(final FragmentJifen target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'onViewClicked'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tv_shuoming view, handed to onViewClicked unchanged.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentJifen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;

    // Removing the listener drops its reference to target before the field is cleared.
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
  }
}
