/*
 * Connects FragmentPingjia's view fields to the inflated layout, wires its click handlers, and
 * undoes all of it in unbind. The constructor looks up tv1, et1 and iv_niming, then twenty
 * TextViews in four rows of five ids. Each row sends its clicks to its own handler: onViewClicked,
 * onViewClicked222, onViewClicked333 or onViewClicked444, passing along the tapped view. It then
 * binds tvcount and floatlayout1, and sends taps on ll1 and ll_niming to ll1() and niming(). Every
 * clickable view is also kept in a private field so unbind can detach its listener.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import zhongxue.com.R;

public class FragmentPingjia_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private FragmentPingjia target;

  /**
   * Holds the first-row views for unbind. They are the same objects as the fragment's tv1111 to
   * tv1115, kept here because unbind nulls the fragment's references before it reaches the
   * listeners.
   */
  private View viewTv1111;

  private View viewTv1112;

  private View viewTv1113;

  private View viewTv1114;

  private View viewTv1115;

  /**
   * Second-row views, held for the same reason as the first row.
   */
  private View viewTv2221;

  private View viewTv2222;

  private View viewTv2223;

  private View viewTv2224;

  private View viewTv2225;

  /**
   * Third-row views, held so unbind can detach their listeners.
   */
  private View viewTv3331;

  private View viewTv3332;

  private View viewTv3333;

  private View viewTv3334;

  private View viewTv3335;

  /**
   * Fourth-row views, held so unbind can detach their listeners.
   */
  private View viewTv4441;

  private View viewTv4442;

  private View viewTv4443;

  private View viewTv4444;

  private View viewTv4445;

  /**
   * ll_niming and ll1 have click handlers but no field on the fragment, so these are their only
   * stored references for unbind.
   */
  private View viewLlNiming;

  private View viewLl1;

  /**
   * Must run on the UI thread. It throws if any listed id is absent from source or has the wrong
   * view type, so the layout has to hold every one of them.
   */
  @UiThread
  public FragmentPingjia_ViewBinding(final FragmentPingjia target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast for the fragment's field, stored for unbind
    // and given a listener.
    View view;
    // Plain fields with no listener are found and cast in one step.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.iv_niming = Utils.findRequiredViewAsType(source, R.id.iv_niming, "field 'iv_niming'", ImageView.class);
    // findRequiredView followed by castView puts the same view object in both the field and the
    // listener; the description text only appears in the exception if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv1111, "field 'tv1111' and method 'onViewClicked'");
    target.tv1111 = Utils.castView(view, R.id.tv1111, "field 'tv1111'", TextView.class);
    viewTv1111 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // processed. Passing p0 lets onViewClicked tell which of the five first-row views was tapped,
    // since all five share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the first row repeats the pattern, each view reporting to onViewClicked with
    // itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv1112, "field 'tv1112' and method 'onViewClicked'");
    target.tv1112 = Utils.castView(view, R.id.tv1112, "field 'tv1112'", TextView.class);
    viewTv1112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1113, "field 'tv1113' and method 'onViewClicked'");
    target.tv1113 = Utils.castView(view, R.id.tv1113, "field 'tv1113'", TextView.class);
    viewTv1113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1114, "field 'tv1114' and method 'onViewClicked'");
    target.tv1114 = Utils.castView(view, R.id.tv1114, "field 'tv1114'", TextView.class);
    viewTv1114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1115, "field 'tv1115' and method 'onViewClicked'");
    target.tv1115 = Utils.castView(view, R.id.tv1115, "field 'tv1115'", TextView.class);
    viewTv1115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second row uses the same pattern, but its five views report to onViewClicked222, so the
    // fragment can handle this row apart from the first.
    view = Utils.findRequiredView(source, R.id.tv2221, "field 'tv2221' and method 'onViewClicked222'");
    target.tv2221 = Utils.castView(view, R.id.tv2221, "field 'tv2221'", TextView.class);
    viewTv2221 = view;
    // The view handed over is the one tapped, which onViewClicked222 can compare with tv2221 to
    // tv2225.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked222(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2222, "field 'tv2222' and method 'onViewClicked222'");
    target.tv2222 = Utils.castView(view, R.id.tv2222, "field 'tv2222'", TextView.class);
    viewTv2222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked222(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2223, "field 'tv2223' and method 'onViewClicked222'");
    target.tv2223 = Utils.castView(view, R.id.tv2223, "field 'tv2223'", TextView.class);
    viewTv2223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked222(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2224, "field 'tv2224' and method 'onViewClicked222'");
    target.tv2224 = Utils.castView(view, R.id.tv2224, "field 'tv2224'", TextView.class);
    viewTv2224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked222(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2225, "field 'tv2225' and method 'onViewClicked222'");
    target.tv2225 = Utils.castView(view, R.id.tv2225, "field 'tv2225'", TextView.class);
    viewTv2225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked222(p0);
      }
    });
    // The third row's five views all go to onViewClicked333; only the ids and the stored fields
    // differ from the rows above.
    view = Utils.findRequiredView(source, R.id.tv3331, "field 'tv3331' and method 'onViewClicked333'");
    target.tv3331 = Utils.castView(view, R.id.tv3331, "field 'tv3331'", TextView.class);
    viewTv3331 = view;
    // As in the other rows, the tapped view is passed so the shared handler can work out which of
    // the five it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked333(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3332, "field 'tv3332' and method 'onViewClicked333'");
    target.tv3332 = Utils.castView(view, R.id.tv3332, "field 'tv3332'", TextView.class);
    viewTv3332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked333(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3333, "field 'tv3333' and method 'onViewClicked333'");
    target.tv3333 = Utils.castView(view, R.id.tv3333, "field 'tv3333'", TextView.class);
    viewTv3333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked333(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3334, "field 'tv3334' and method 'onViewClicked333'");
    target.tv3334 = Utils.castView(view, R.id.tv3334, "field 'tv3334'", TextView.class);
    viewTv3334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked333(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3335, "field 'tv3335' and method 'onViewClicked333'");
    target.tv3335 = Utils.castView(view, R.id.tv3335, "field 'tv3335'", TextView.class);
    viewTv3335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked333(p0);
      }
    });
    // The fourth and last row sends its five views to onViewClicked444.
    view = Utils.findRequiredView(source, R.id.tv4441, "field 'tv4441' and method 'onViewClicked444'");
    target.tv4441 = Utils.castView(view, R.id.tv4441, "field 'tv4441'", TextView.class);
    viewTv4441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked444(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4442, "field 'tv4442' and method 'onViewClicked444'");
    target.tv4442 = Utils.castView(view, R.id.tv4442, "field 'tv4442'", TextView.class);
    viewTv4442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked444(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4443, "field 'tv4443' and method 'onViewClicked444'");
    target.tv4443 = Utils.castView(view, R.id.tv4443, "field 'tv4443'", TextView.class);
    viewTv4443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked444(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4444, "field 'tv4444' and method 'onViewClicked444'");
    target.tv4444 = Utils.castView(view, R.id.tv4444, "field 'tv4444'", TextView.class);
    viewTv4444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked444(p0);
      }
    });
    // After this view, all twenty row views are bound and have listeners.
    view = Utils.findRequiredView(source, R.id.tv4445, "field 'tv4445' and method 'onViewClicked444'");
    target.tv4445 = Utils.castView(view, R.id.tv4445, "field 'tv4445'", TextView.class);
    viewTv4445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked444(p0);
      }
    });
    // tvcount and floatlayout1 get no listener, so no stored copy is needed for unbind.
    target.tvcount = Utils.findRequiredViewAsType(source, R.id.tvcount, "field 'tvcount'", TextView.class);
    target.floatlayout1 = Utils.findRequiredViewAsType(source, R.id.floatlayout1, "field 'floatlayout1'", QMUIFloatLayout.class);
    // ll1 has a handler but no fragment field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'll1'");
    viewLl1 = view;
    // Taps on ll1 reach the fragment's no-argument ll1(); the view is not passed because only this
    // one view routes there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll1();
      }
    });
    // ll_niming has no fragment field either; its taps go to niming(), and iv_niming, bound above,
    // is a separate view.
    view = Utils.findRequiredView(source, R.id.ll_niming, "method 'niming'");
    viewLlNiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.niming();
      }
    });
  }

  /**
   * Meant to be called at most once. It clears the fragment's fields first, then detaches every
   * listener and drops the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentPingjia target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, so any later call fails at the check above.
    this.target = null;

    // Nulling the fragment's fields lets the views be released even if the fragment instance
    // itself stays alive.
    target.tv1 = null;
    target.et1 = null;
    target.iv_niming = null;
    target.tv1111 = null;
    target.tv1112 = null;
    target.tv1113 = null;
    target.tv1114 = null;
    target.tv1115 = null;
    target.tv2221 = null;
    target.tv2222 = null;
    target.tv2223 = null;
    target.tv2224 = null;
    target.tv2225 = null;
    target.tv3331 = null;
    target.tv3332 = null;
    target.tv3333 = null;
    target.tv3334 = null;
    target.tv3335 = null;
    target.tv4441 = null;
    target.tv4442 = null;
    target.tv4443 = null;
    target.tv4444 = null;
    target.tv4445 = null;
    target.tvcount = null;
    target.floatlayout1 = null;

    // Each listener holds the final target captured in the constructor, so every one must be
    // removed or the views would keep the fragment reachable.
    viewTv1111.setOnClickListener(null);
    viewTv1111 = null;
    viewTv1112.setOnClickListener(null);
    viewTv1112 = null;
    viewTv1113.setOnClickListener(null);
    viewTv1113 = null;
    viewTv1114.setOnClickListener(null);
    viewTv1114 = null;
    viewTv1115.setOnClickListener(null);
    viewTv1115 = null;
    viewTv2221.setOnClickListener(null);
    viewTv2221 = null;
    viewTv2222.setOnClickListener(null);
    viewTv2222 = null;
    viewTv2223.setOnClickListener(null);
    viewTv2223 = null;
    viewTv2224.setOnClickListener(null);
    viewTv2224 = null;
    viewTv2225.setOnClickListener(null);
    viewTv2225 = null;
    viewTv3331.setOnClickListener(null);
    viewTv3331 = null;
    viewTv3332.setOnClickListener(null);
    viewTv3332 = null;
    viewTv3333.setOnClickListener(null);
    viewTv3333 = null;
    viewTv3334.setOnClickListener(null);
    viewTv3334 = null;
    viewTv3335.setOnClickListener(null);
    viewTv3335 = null;
    viewTv4441.setOnClickListener(null);
    viewTv4441 = null;
    viewTv4442.setOnClickListener(null);
    viewTv4442 = null;
    viewTv4443.setOnClickListener(null);
    viewTv4443 = null;
    viewTv4444.setOnClickListener(null);
    viewTv4444 = null;
    viewTv4445.setOnClickListener(null);
    viewTv4445 = null;
    // ll1 and ll_niming are cleared the same way, last.
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLlNiming.setOnClickListener(null);
    viewLlNiming = null;
  }
}
