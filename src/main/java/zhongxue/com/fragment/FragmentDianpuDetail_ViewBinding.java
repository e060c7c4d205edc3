/*
 * Wires the views of a FragmentDianpuDetail layout into that fragment's fields and sends taps on
 * seven views to its handler methods. The constructor looks up each view in the given source view
 * and assigns the typed ones straight into the fragment. It keeps each clickable view in a field
 * of its own, so that unbind can later detach exactly the listener it set. unbind must run at most
 * once and only after the constructor has finished. It clears the fragment's fields and the
 * listeners, then drops every reference it held.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import zhongxue.com.R;

public class FragmentDianpuDetail_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; it is null afterwards, and that is how a second unbind
   * is detected.
   */
  private FragmentDianpuDetail target;

  /**
   * Each of these view fields keeps one click target so unbind can remove the listener set on it;
   * they are assigned only in the constructor.
   */
  private View view2131296617;

  private View view2131296547;

  private View view2131296555;

  private View view2131296646;

  private View view2131296977;

  private View view2131296976;

  private View view2131296552;

  /**
   * Must run on the UI thread. Any view missing from source, or of another class than the field
   * expects, makes the lookup throw, so the layout has to contain all seventeen field views and
   * all seven click targets.
   */
  @UiThread
  public FragmentDianpuDetail_ViewBinding(final FragmentDianpuDetail target, View source) {
    this.target = target;

    // Reused for each click target in turn; the value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.floatlayout1 = Utils.findRequiredViewAsType(source, R.id.floatlayout1, "field 'floatlayout1'", QMUIFloatLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv110 = Utils.findRequiredViewAsType(source, R.id.tv110, "field 'tv110'", TextView.class);
    target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
    target.ll_pingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'll_pingjia'", LinearLayout.class);
    target.tv112 = Utils.findRequiredViewAsType(source, R.id.tv112, "field 'tv112'", TextView.class);
    target.tv113 = Utils.findRequiredViewAsType(source, R.id.tv113, "field 'tv113'", TextView.class);
    target.tv114 = Utils.findRequiredViewAsType(source, R.id.tv114, "field 'tv114'", TextView.class);
    target.iv111 = Utils.findRequiredViewAsType(source, R.id.iv111, "field 'iv111'", CircleImageView.class);
    target.floatlayout2 = Utils.findRequiredViewAsType(source, R.id.floatlayout2, "field 'floatlayout2'", QMUIFloatLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv1001 = Utils.findRequiredViewAsType(source, R.id.tv1001, "field 'tv1001'", TextView.class);
    target.tv1002 = Utils.findRequiredViewAsType(source, R.id.tv1002, "field 'tv1002'", TextView.class);
    target.iv_message2 = Utils.findRequiredViewAsType(source, R.id.iv_message2, "field 'iv_message2'", ImageView.class);
    target.ll_shangpin = Utils.findRequiredViewAsType(source, R.id.ll_shangpin, "field 'll_shangpin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_daohang, "method 'lldaohang'");
    view2131296617 = view;
    // The debouncing listener ignores taps that arrive before its re-enable step has run on the
    // main thread, so a quick double tap reaches lldaohang only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lldaohang();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hongbao, "method 'hongbao'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hongbao();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'phoneclick'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneclick();
      }
    });
    // This target and the next two share onViewClicked and pass in the tapped view, so the
    // fragment has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_zizhi, "method 'onViewClicked'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanbupingjia, "method 'onViewClicked'");
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanbu, "method 'onViewClicked'");
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_messageclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDianpuDetail target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be released even while the fragment
    // object itself lives on.
    target.floatlayout1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv110 = null;
    target.tv111 = null;
    target.ll_pingjia = null;
    target.tv112 = null;
    target.tv113 = null;
    target.tv114 = null;
    target.iv111 = null;
    target.floatlayout2 = null;
    target.banner = null;
    target.tv1001 = null;
    target.tv1002 = null;
    target.iv_message2 = null;
    target.ll_shangpin = null;

    // Removing each listener breaks the link from the view to its listener, which holds the
    // fragment. These fields must already be set, so unbind cannot run before the constructor has
    // completed.
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
