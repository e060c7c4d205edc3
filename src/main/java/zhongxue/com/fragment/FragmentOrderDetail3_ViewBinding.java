/*
 * Wires FragmentOrderDetail3 to its inflated layout. The constructor looks up each view by id,
 * writes it into the fragment's fields, and attaches click listeners that call the fragment's
 * handler methods; unbind later undoes all of this. The six clickable views are kept in this
 * object's fields because unbind needs them to detach their listeners. unbind works once, and a
 * second call throws.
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

public class FragmentOrderDetail3_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings as already cleared.
   */
  private FragmentOrderDetail3 target;

  private View ivMessage;

  private View llDaohang;

  private View tvSubmit;

  private View llDianpu;

  private View llShangpin;

  private View ivPhone;

  /**
   * Runs on the UI thread. Utils.findRequiredView and findRequiredViewAsType throw, naming the
   * field or method from the description string, when an id is absent or has the wrong type. A
   * layout missing any of these ids therefore fails during binding, not on first use.
   */
  @UiThread
  public FragmentOrderDetail3_ViewBinding(final FragmentOrderDetail3 target, View source) {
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
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
    ivMessage = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted back to the
    // main thread, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_messageclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daohang, "method 'lldaohang'");
    llDaohang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lldaohang();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'pingjia'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pingjia();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'll_dianpu_click'");
    llDianpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_dianpu_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "method 'll_shangpin_click'");
    llShangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_shangpin_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'phoneclick'");
    ivPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneclick();
      }
    });
  }

  /**
   * Clearing target first makes any repeated call hit the IllegalStateException. After that, every
   * bound field of the fragment is nulled and each listener is removed, so the views no longer
   * reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentOrderDetail3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.iv10 = null;

    // The clickable views were never fragment fields, so only these saved references can reach
    // them to detach their listeners.
    ivMessage.setOnClickListener(null);
    ivMessage = null;
    llDaohang.setOnClickListener(null);
    llDaohang = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    llDianpu.setOnClickListener(null);
    llDianpu = null;
    llShangpin.setOnClickListener(null);
    llShangpin = null;
    ivPhone.setOnClickListener(null);
    ivPhone = null;
  }
}
