/*
 * Wires FragmentGeren's profile layout to the fragment. Eight views go into its fields, and seven
 * row items get click listeners that call the matching handler. Each clickable row is kept in its
 * own field so unbind can remove that listener again. unbind may run only once, after the
 * constructor, and then drops every reference it held.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import zhongxue.com.R;

public class FragmentGeren_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private FragmentGeren target;

  private View view2131296520;

  private View view2131296525;

  private View view2131296524;

  private View view2131296523;

  private View view2131296522;

  private View view2131296521;

  private View view2131296519;

  /**
   * Runs on the UI thread. A missing view, or one of the wrong class, makes the lookup throw, so
   * the layout must hold iv1, tv1 to tv7 and the items item0 to item6.
   */
  @UiThread
  public FragmentGeren_ViewBinding(final FragmentGeren target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", CircleImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item1, "method 'nameclick'");
    view2131296520 = view;
    // Debounced: a tap that arrives before the previous tap's re-enable step has run on the main
    // thread is dropped, so a double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nameclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item6, "method 'click6'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click6();
      }
    });
    view = Utils.findRequiredView(source, R.id.item5, "method 'xiugaishouji'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xiugaishouji();
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "method 'suozaidi'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.suozaidi();
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "method 'shengri'");
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shengri();
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "method 'xingbie'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xingbie();
      }
    });
    // item0 leads to the avatar picker sheet through llclick.
    view = Utils.findRequiredView(source, R.id.item0, "method 'llclick'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGeren target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;

    // Detaching the listeners breaks the link from view to listener to fragment. These fields are
    // set in the constructor, so unbind relies on the constructor having completed.
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
  }
}
