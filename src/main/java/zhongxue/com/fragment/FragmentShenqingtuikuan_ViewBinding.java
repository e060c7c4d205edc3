/*
 * Binds the views of FragmentShenqingtuikuan and sends taps on its two reason rows, ll11 and ll14,
 * to click11. unbind undoes all of it. The constructor looks up each required view by id, and the
 * lookup throws if an id is missing or has the wrong type. unbind clears target first, so a second
 * call throws IllegalStateException.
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

import zhongxue.com.R;

public class FragmentShenqingtuikuan_ViewBinding implements Unbinder {
  private FragmentShenqingtuikuan target;

  /**
   * Kept only so that unbind can remove the click listeners from these two rows.
   */
  private View ll11View;
  private View ll14View;

  @UiThread
  public FragmentShenqingtuikuan_ViewBinding(final FragmentShenqingtuikuan target, View source) {
    this.target = target;

    View view;
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
    target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv14, "field 'iv14'", ImageView.class);
    target.et14 = Utils.findRequiredViewAsType(source, R.id.et14, "field 'et14'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Both rows share click11, which tells them apart by the tapped view's id. The debouncing
    // listener drops a tap that arrives right after another.
    view = Utils.findRequiredView(source, R.id.ll11, "method 'click11'");
    ll11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click11(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll14, "method 'click11'");
    ll14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click11(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentShenqingtuikuan target = this.target;
    // target being null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv11 = null;
    target.iv14 = null;
    target.et14 = null;
    target.tv1 = null;

    // Removing the listeners releases their reference to the fragment.
    ll11View.setOnClickListener(null);
    ll11View = null;
    ll14View.setOnClickListener(null);
    ll14View = null;
  }
}
