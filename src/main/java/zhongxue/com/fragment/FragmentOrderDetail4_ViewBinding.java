/*
 * Connects FragmentOrderDetail4 to its inflated layout and clears that connection again. The
 * constructor looks up each required view by id, stores the typed ones in the fragment's fields,
 * and attaches a listener to each clickable view that calls the matching fragment method. unbind
 * nulls those fields and detaches the listeners, and it can run only once per binding. The
 * fragment reaches this through bindButterKnife in onCreateView.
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

public class FragmentOrderDetail4_ViewBinding implements Unbinder {
  private FragmentOrderDetail4 target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. Their fragment
   * handlers are reached through target.
   */
  private View ivMessageView;

  private View tvSubmitView;

  private View llDaohangView;

  private View llShangpinView;

  private View llDianpuView;

  private View ivPhoneView;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. A missing id makes the
   * lookup throw, and the string names the field or method in that error.
   */
  @UiThread
  public FragmentOrderDetail4_ViewBinding(final FragmentOrderDetail4 target, View source) {
    this.target = target;

    View view;
    // Looks up the view by id and casts it to the given class. A view of another type also throws,
    // citing the field name.
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
    ivMessageView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being dispatched, so a double tap runs iv_messageclick once. The five listeners below behave
    // the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_messageclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'chakanpingjia'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chakanpingjia();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daohang, "method 'lldaohang'");
    llDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lldaohang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangpin, "method 'll_shangpin_click'");
    llShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_shangpin_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'll_dianpu_click'");
    llDianpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_dianpu_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'phoneclick'");
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.phoneclick();
      }
    });
  }

  /**
   * After this the fragment's view fields are null. Code that still touches them, such as a late
   * network callback, finds null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentOrderDetail4 target = this.target;
    // target set to null marks a cleared binding, so a second unbind fails here instead of
    // touching the stored views again.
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
    target.tv205 = null;
    target.tv206 = null;
    target.tv207 = null;
    target.tv209 = null;
    target.tv208 = null;
    target.tv1000 = null;
    target.tv1001 = null;
    target.tv1002 = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer hold it after the views are cleared.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llDaohangView.setOnClickListener(null);
    llDaohangView = null;
    llShangpinView.setOnClickListener(null);
    llShangpinView = null;
    llDianpuView.setOnClickListener(null);
    llDianpuView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
  }
}
