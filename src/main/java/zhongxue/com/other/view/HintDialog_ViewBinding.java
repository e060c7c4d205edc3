/*
 * Connects HintDialog to its views. It assigns the span text view field and attaches click
 * listeners to the left and right buttons that call the dialog's leftclick and rightclick. unbind
 * reverses all of it.
 */
package zhongxue.com.other.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import zhongxue.com.R;

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  private View tvLeft;
  private View tvRight;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target) {
    // Without an explicit root, views are looked up in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is absent from source, so the layout must contain
    // all three ids.
    target.mSpanTouchFixTextView2 = Utils.findRequiredViewAsType(source, R.id.touch_fix_tv_2, "field 'mSpanTouchFixTextView2'", QMUISpanTouchFixTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'leftclick'");
    tvLeft = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'rightclick'");
    tvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HintDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpanTouchFixTextView2 = null;

    tvLeft.setOnClickListener(null);
    tvLeft = null;
    tvRight.setOnClickListener(null);
    tvRight = null;
  }
}
