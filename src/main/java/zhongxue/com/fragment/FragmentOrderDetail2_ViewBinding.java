/*
 * Connects FragmentOrderDetail2 to its inflated layout. The constructor looks up each annotated
 * view by id, stores it in the fragment's fields, and attaches click listeners that call the
 * fragment's handler methods. The clickable views are kept here so unbind can detach those
 * listeners and clear every reference; after that the fragment's view fields are null.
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

public class FragmentOrderDetail2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private FragmentOrderDetail2 target;

  /**
   * This and the five view fields below are kept only so unbind can remove the listener attached
   * to each.
   */
  private View viewIvMessage;

  private View viewLlDaohang;

  private View viewLlShangpin;

  private View viewLlDianpu;

  private View viewTv115;

  private View viewIvPhone;

  /**
   * Each findRequired call throws if the layout lacks that id, and the typed calls also throw if
   * the view has another class. So the layout must contain all eighteen bound views and the six
   * click targets.
   */
  @UiThread
  public FragmentOrderDetail2_ViewBinding(final FragmentOrderDetail2 target, View source) {
    this.target = target;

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
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
    target.tv113 = Utils.findRequiredViewAsType(source, R.id.tv113, "field 'tv113'", TextView.class);
    target.tv1000 = Utils.findRequiredViewAsType(source, R.id.tv1000, "field 'tv1000'", TextView.class);
    target.tv1001 = Utils.findRequiredViewAsType(source, R.id.tv1001, "field 'tv1001'", TextView.class);
    target.tv1002 = Utils.findRequiredViewAsType(source, R.id.tv1002, "field 'tv1002'", TextView.class);
    // One local is reused for every clickable view, and each is saved to its own field before its
    // listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
    viewIvMessage = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_messageclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daohang, "method 'lldaohang'");
    viewLlDaohang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lldaohang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "method 'll_shangpin_click'");
    viewLlShangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_shangpin_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'll_dianpu_click'");
    viewLlDianpu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_dianpu_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv115, "method 'tv115click'");
    viewTv115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv115click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'phoneclick'");
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneclick();
      }
    });
  }

  /**
   * Runs once only; a second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentOrderDetail2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so a repeat call is refused even if a later step
    // throws.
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
    target.iv1 = null;
    target.iv10 = null;
    target.tv113 = null;
    target.tv1000 = null;
    target.tv1001 = null;
    target.tv1002 = null;

    // The listeners hold the fragment through the captured target, so removing them drops those
    // references along with the view fields.
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewLlDaohang.setOnClickListener(null);
    viewLlDaohang = null;
    viewLlShangpin.setOnClickListener(null);
    viewLlShangpin = null;
    viewLlDianpu.setOnClickListener(null);
    viewLlDianpu = null;
    viewTv115.setOnClickListener(null);
    viewTv115 = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
  }
}
