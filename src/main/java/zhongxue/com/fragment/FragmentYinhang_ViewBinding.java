/*
 * Fills FragmentYinhang's floatlayout1 field from the inflated view and clears it on unbind.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import zhongxue.com.R;

public class FragmentYinhang_ViewBinding implements Unbinder {
  private FragmentYinhang target;

  @UiThread
  public FragmentYinhang_ViewBinding(FragmentYinhang target, View source) {
    this.target = target;

    target.floatlayout1 = Utils.findRequiredViewAsType(source, R.id.floatlayout1, "field 'floatlayout1'", QMUIFloatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYinhang target = this.target;
    // A repeated unbind() throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatlayout1 = null;
  }
}
