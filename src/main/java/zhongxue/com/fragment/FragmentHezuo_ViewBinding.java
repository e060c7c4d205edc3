/*
 * Connects FragmentHezuo's item1 to item4 click methods to the views with those ids, and undoes
 * the connection on unbind. The constructor looks up each view in source, keeps it in a field, and
 * sets a listener that forwards clicks to the matching method on the target. unbind clears the
 * target first and then removes each of the four listeners, dropping the view references.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhongxue.com.R;

public class FragmentHezuo_ViewBinding implements Unbinder {
  private FragmentHezuo target;

  /**
   * Each view is kept only so that unbind can remove its listener later.
   */
  private View item1View;

  private View item2View;

  private View item3View;

  private View item4View;

  @UiThread
  public FragmentHezuo_ViewBinding(final FragmentHezuo target, View source) {
    this.target = target;

    View view;
    // The description names the bound method in the error Butter Knife raises when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.item1, "method 'item1'");
    item1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap starts only
    // one request through item1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item1();
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "method 'item2'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item2();
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "method 'item3'");
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item3();
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "method 'item4'");
    item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.item4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentHezuo target = this.target;
    // Because the target is cleared first, a second unbind fails with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    item4View.setOnClickListener(null);
    item4View = null;
  }
}
