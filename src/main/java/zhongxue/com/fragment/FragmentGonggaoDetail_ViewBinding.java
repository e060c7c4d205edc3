/*
 * Binds the three text views tv1, tv2 and tv3 of FragmentGonggaoDetail from the fragment's root
 * view, and clears all three on unbind.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zhongxue.com.R;

/**
 * Binds the title, time and content views of FragmentGonggaoDetail.
 */
public class FragmentGonggaoDetail_ViewBinding implements Unbinder {
  private FragmentGonggaoDetail target;

  @UiThread
  public FragmentGonggaoDetail_ViewBinding(FragmentGonggaoDetail target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or is not a TextView.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGonggaoDetail target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
