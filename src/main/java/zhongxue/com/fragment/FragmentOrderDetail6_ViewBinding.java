/*
 * Binds FragmentOrderDetail6 to its inflated layout. The constructor fills fourteen view fields on
 * the target by id and hooks five views to the target's click handlers through debouncing
 * listeners, keeping those five in its own fields. unbind later nulls the target's fields and
 * detaches the listeners, and only one unbind per binding is allowed.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhongxue.com.R;

public class FragmentOrderDetail6_ViewBinding implements Unbinder {
  /**
   * Live only between construction and unbind; its null value is what marks the bindings as
   * already cleared.
   */
  private FragmentOrderDetail6 target;

  /**
   * None of the five click views is also a field on the target, so these references are the only
   * way unbind can reach them.
   */
  private View ivMessageClickView;

  private View llDaohangClickView;

  private View llShangpinClickView;

  private View llDianpuClickView;

  private View ivPhoneClickView;

  @UiThread
  public FragmentOrderDetail6_ViewBinding(final FragmentOrderDetail6 target, View source) {
    this.target = target;

    View view;
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
    target.tv201 = Utils.findRequiredViewAsType(source, R.id.tv201, "field 'tv201'", TextView.class);
    target.tv202 = Utils.findRequiredViewAsType(source, R.id.tv202, "field 'tv202'", TextView.class);
    target.tv203 = Utils.findRequiredViewAsType(source, R.id.tv203, "field 'tv203'", TextView.class);
    target.tv204 = Utils.findRequiredViewAsType(source, R.id.tv204, "field 'tv204'", TextView.class);
    target.tv207 = Utils.findRequiredViewAsType(source, R.id.tv207, "field 'tv207'", TextView.class);
    target.tv209 = Utils.findRequiredViewAsType(source, R.id.tv209, "field 'tv209'", TextView.class);
    target.tv208 = Utils.findRequiredViewAsType(source, R.id.tv208, "field 'tv208'", TextView.class);
    target.tv1000 = Utils.findRequiredViewAsType(source, R.id.tv1000, "field 'tv1000'", TextView.class);
    target.tv1001 = Utils.findRequiredViewAsType(source, R.id.tv1001, "field 'tv1001'", TextView.class);
    target.tv1002 = Utils.findRequiredViewAsType(source, R.id.tv1002, "field 'tv1002'", TextView.class);
    // The view variable is reused for each click target, so its value is copied to a field before
    // the listener is set, letting unbind find it later.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
    ivMessageClickView = view;
    // Each listener captures the final target parameter and calls its handler from doClick,
    // dropping taps that come before the listener re-enables on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_messageclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daohang, "method 'lldaohang'");
    llDaohangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lldaohang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "method 'll_shangpin_click'");
    llShangpinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_shangpin_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'll_dianpu_click'");
    llDianpuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_dianpu_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'phoneclick'");
    ivPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOrderDetail6 target = this.target;
    // Reading and clearing this.target first makes a repeated unbind throw instead of touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.iv10 = null;
    target.tv201 = null;
    target.tv202 = null;
    target.tv203 = null;
    target.tv204 = null;
    target.tv207 = null;
    target.tv209 = null;
    target.tv208 = null;
    target.tv1000 = null;
    target.tv1001 = null;
    target.tv1002 = null;

    // Listeners are removed, not just dereferenced: each one holds target, so leaving them on the
    // views would keep the fragment reachable.
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
    llDaohangClickView.setOnClickListener(null);
    llDaohangClickView = null;
    llShangpinClickView.setOnClickListener(null);
    llShangpinClickView = null;
    llDianpuClickView.setOnClickListener(null);
    llDianpuClickView = null;
    ivPhoneClickView.setOnClickListener(null);
    ivPhoneClickView = null;
  }
}
