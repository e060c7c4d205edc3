/*
 * Binds FragmentKefu's tv1, tv2 and tv3 and attaches debounced click listeners to tv_fuzhi1,
 * tv_fuzhi2, tv_fuzhi3 and item4, each forwarding to the same-named method on the target. Each
 * clickable view is kept in its own field so unbind can detach exactly those listeners. unbind
 * nulls the text fields, detaches and clears the four views, and throws IllegalStateException on a
 * second call.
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

public class FragmentKefu_ViewBinding implements Unbinder {
  private FragmentKefu target;

  /**
   * Holds the tv_fuzhi1 view for unbind.
   */
  private View view7f0902ba;

  /**
   * Holds the tv_fuzhi2 view for unbind.
   */
  private View view7f0902bb;

  /**
   * Holds the tv_fuzhi3 view for unbind.
   */
  private View view7f0902bc;

  /**
   * Holds the item4 view for unbind.
   */
  private View view7f09010b;

  @UiThread
  public FragmentKefu_ViewBinding(final FragmentKefu target, View source) {
    this.target = target;

    // One local is reused for every lookup; the fields keep each result.
    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fuzhi1, "method 'tv_fuzhi1'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fuzhi1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhi2, "method 'tv_fuzhi2'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fuzhi2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhi3, "method 'tv_fuzhi3'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fuzhi3();
      }
    });
    // item4 is bound last, and each lookup throws if its id is missing from source.
    view = Utils.findRequiredView(source, R.id.item4, "method 'item4'");
    view7f09010b = view;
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
    FragmentKefu target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Each listener is removed before its view field is cleared, so no listener keeps holding
    // target.
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
