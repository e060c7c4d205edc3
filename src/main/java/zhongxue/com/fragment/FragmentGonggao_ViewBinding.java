/*
 * Binds FragmentGonggao's list field to the RecyclerView with id recyclerview inside the given
 * root, and clears the field on unbind.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zhongxue.com.R;

/**
 * Binds the notice list for FragmentGonggao.
 */
public class FragmentGonggao_ViewBinding implements Unbinder {
  private FragmentGonggao target;

  @UiThread
  public FragmentGonggao_ViewBinding(FragmentGonggao target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGonggao target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
