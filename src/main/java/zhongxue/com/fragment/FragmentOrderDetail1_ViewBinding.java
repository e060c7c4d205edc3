/*
 * Wires FragmentOrderDetail1's layout to its fields and click handlers in ButterKnife's generated
 * form. The constructor looks up each view by id in source, assigns it to the fragment's field,
 * and attaches a listener on six views that forwards clicks to the matching handler method. unbind
 * reverses all of this: it clears target, nulls every bound field and removes each listener, and
 * it can run only once per binding.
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

public class FragmentOrderDetail1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null target marks the binding as already
   * released.
   */
  private FragmentOrderDetail1 target;

  /**
   * Each clicked view is kept in its own field so unbind can remove exactly the listener it
   * attached.
   */
  private View view2131296552;

  private View view2131296617;

  private View view2131296632;

  private View view2131296618;

  private View view2131296555;

  private View view2131296981;

  @UiThread
  public FragmentOrderDetail1_ViewBinding(final FragmentOrderDetail1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view has a different type, so the layout must contain every one of these ids.
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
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
    // The same view variable is reused for each lookup, so it is copied into its own field right
    // away.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
    view2131296552 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, so a quick
    // double tap runs iv_messageclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_messageclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daohang, "method 'lldaohang'");
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lldaohang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "method 'll_shangpin_click'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_shangpin_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'll_dianpu_click'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_dianpu_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'phoneclick'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.phoneclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tvsubmitclick'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvsubmitclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOrderDetail1 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtime = null;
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

    // Removing the listeners stops these views from holding callbacks into the fragment after
    // unbinding.
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
