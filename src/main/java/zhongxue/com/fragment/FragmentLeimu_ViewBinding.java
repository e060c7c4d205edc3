/*
 * Binds FragmentLeimu's floatlayout1 from the inflated view and sets it back to null on unbind.
 * FragmentLeimu's response callback tests that field for null to tell whether the view is gone.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import zhongxue.com.R;

public class FragmentLeimu_ViewBinding implements Unbinder {
  private FragmentLeimu target;

  @UiThread
  public FragmentLeimu_ViewBinding(FragmentLeimu target, View source) {
    this.target = target;

    target.floatlayout1 = Utils.findRequiredViewAsType(source, R.id.floatlayout1, "field 'floatlayout1'", QMUIFloatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLeimu target = this.target;
    // Unbinding is allowed once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatlayout1 = null;
  }
}
