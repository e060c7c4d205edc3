/*
 * Connects FragmentTijiaodingdan to its layout. The constructor stores six text views and the two
 * quantity images in the fragment's fields. It wires three click targets: the minus and plus
 * images go to onViewClicked, and ll50 goes to goumai. unbind nulls those fields, removes the
 * listeners, and throws if called a second time.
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

public class FragmentTijiaodingdan_ViewBinding implements Unbinder {
  private FragmentTijiaodingdan target;

  private View ivJianView;

  private View ivJiaView;

  private View ll50View;

  @UiThread
  public FragmentTijiaodingdan_ViewBinding(final FragmentTijiaodingdan target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts the view in one step, and it throws when the id is
    // missing.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    ivJianView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
    // re-enable it posts after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that onViewClicked can switch on its id. The plus image
        // uses the same path below.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    ivJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll50 has no field in the fragment, so only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll50, "method 'goumai'");
    ll50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goumai();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTijiaodingdan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.ivJian = null;
    target.ivJia = null;

    // Removing the listeners releases the views' hold on the fragment once its fields are cleared.
    ivJianView.setOnClickListener(null);
    ivJianView = null;
    ivJiaView.setOnClickListener(null);
    ivJiaView = null;
    ll50View.setOnClickListener(null);
    ll50View = null;
  }
}
