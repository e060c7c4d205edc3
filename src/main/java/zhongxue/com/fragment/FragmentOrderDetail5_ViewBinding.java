/*
 * Binds FragmentOrderDetail5 to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching target field, and attaches a debouncing click listener to six
 * views that forwards to a handler method on the target. The six click views are also kept in this
 * object's own fields, so that unbind can later null every target field and detach each listener.
 * Construction must happen on the UI thread after inflation, and unbind may run only once per
 * binding; a second call throws.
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

public class FragmentOrderDetail5_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a repeated call and then
   * clears it so the fragment is no longer reachable from here.
   */
  private FragmentOrderDetail5 target;

  /**
   * Kept only so unbind can remove the listener; tv_10002 is the one view here that is both a
   * target field and a click target.
   */
  private View tv10002ClickView;

  /**
   * These remaining click views have no field on the target, so this reference is the only handle
   * unbind has to detach their listeners.
   */
  private View ivMessageClickView;

  private View llDaohangClickView;

  private View llDianpuClickView;

  private View llShangpinClickView;

  private View ivPhoneClickView;

  @UiThread
  public FragmentOrderDetail5_ViewBinding(final FragmentOrderDetail5 target, View source) {
    this.target = target;

    View view;
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv201 = Utils.findRequiredViewAsType(source, R.id.tv201, "field 'tv201'", TextView.class);
    target.tv202 = Utils.findRequiredViewAsType(source, R.id.tv202, "field 'tv202'", TextView.class);
    target.tv203 = Utils.findRequiredViewAsType(source, R.id.tv203, "field 'tv203'", TextView.class);
    target.tv204 = Utils.findRequiredViewAsType(source, R.id.tv204, "field 'tv204'", TextView.class);
    target.tv205 = Utils.findRequiredViewAsType(source, R.id.tv205, "field 'tv205'", TextView.class);
    target.tv206 = Utils.findRequiredViewAsType(source, R.id.tv206, "field 'tv206'", TextView.class);
    target.tv207 = Utils.findRequiredViewAsType(source, R.id.tv207, "field 'tv207'", TextView.class);
    target.tv209 = Utils.findRequiredViewAsType(source, R.id.tv209, "field 'tv209'", TextView.class);
    target.tv208 = Utils.findRequiredViewAsType(source, R.id.tv208, "field 'tv208'", TextView.class);
    target.tv1000 = Utils.findRequiredViewAsType(source, R.id.tv1000, "field 'tv1000'", TextView.class);
    target.tv1001 = Utils.findRequiredViewAsType(source, R.id.tv1001, "field 'tv1001'", TextView.class);
    target.tv1002 = Utils.findRequiredViewAsType(source, R.id.tv1002, "field 'tv1002'", TextView.class);
    target.tv_10001 = Utils.findRequiredViewAsType(source, R.id.tv_10001, "field 'tv_10001'", TextView.class);
    // tv_10002 is looked up once and used twice: castView checks that it is a TextView for the
    // field, and the same view object gets the listener that calls tv10002, so field and click
    // stay on one view.
    view = Utils.findRequiredView(source, R.id.tv_10002, "field 'tv_10002' and method 'tv10002'");
    target.tv_10002 = Utils.castView(view, R.id.tv_10002, "field 'tv_10002'", TextView.class);
    tv10002ClickView = view;
    // The debouncing listener calls doClick instead of onClick and drops taps that arrive before
    // it re-enables on the next main-thread post, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv10002();
      }
    });
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    target.tv501 = Utils.findRequiredViewAsType(source, R.id.tv501, "field 'tv501'", TextView.class);
    target.tv502 = Utils.findRequiredViewAsType(source, R.id.tv502, "field 'tv502'", TextView.class);
    target.tv503 = Utils.findRequiredViewAsType(source, R.id.tv503, "field 'tv503'", TextView.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
    // Click-only binding: the description names just the method, since the target keeps no field
    // for this view.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
    ivMessageClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'll_dianpu_click'");
    llDianpuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_dianpu_click();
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
    FragmentOrderDetail5 target = this.target;
    // Clearing this.target first turns a second unbind call into an IllegalStateException rather
    // than a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old view hierarchy be collected while the fragment object
    // itself lives on.
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv201 = null;
    target.tv202 = null;
    target.tv203 = null;
    target.tv204 = null;
    target.tv205 = null;
    target.tv206 = null;
    target.tv207 = null;
    target.tv209 = null;
    target.tv208 = null;
    target.tv1000 = null;
    target.tv1001 = null;
    target.tv1002 = null;
    target.tv_10001 = null;
    target.tv_10002 = null;
    target.tv_12 = null;
    target.tv501 = null;
    target.tv502 = null;
    target.tv503 = null;
    target.iv10 = null;

    // Each listener is removed before the reference is dropped; the anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from its views.
    tv10002ClickView.setOnClickListener(null);
    tv10002ClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;
    llDaohangClickView.setOnClickListener(null);
    llDaohangClickView = null;
    llDianpuClickView.setOnClickListener(null);
    llDianpuClickView = null;
    llShangpinClickView.setOnClickListener(null);
    llShangpinClickView = null;
    ivPhoneClickView.setOnClickListener(null);
    ivPhoneClickView = null;
  }
}
