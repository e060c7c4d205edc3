/*
 * Binds FragmentLeimu2's first-level float layout, its scroll view and the ll1 LinearLayout from
 * the inflated view, and nulls all three fields on unbind. Each required lookup throws if the id
 * is missing or the view has another type.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import zhongxue.com.R;

public class FragmentLeimu2_ViewBinding implements Unbinder {
  private FragmentLeimu2 target;

  @UiThread
  public FragmentLeimu2_ViewBinding(FragmentLeimu2 target, View source) {
    this.target = target;

    target.floatlayout2 = Utils.findRequiredViewAsType(source, R.id.floatlayout2, "field 'floatlayout2'", QMUIFloatLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // The field named floatlayout3 is a LinearLayout found under R.id.ll1, matching its declared
    // type in the fragment.
    target.floatlayout3 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'floatlayout3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLeimu2 target = this.target;
    // Unbinding is allowed once: target is cleared on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatlayout2 = null;
    target.scrollview = null;
    target.floatlayout3 = null;
  }
}
