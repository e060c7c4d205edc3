/*
 * Binds the refund form's views into FragmentShenqingtuikuan2 and sends taps on its four reason
 * rows to click11. unbind later reverses both. The constructor finds each view by id and keeps the
 * row views so their listeners can be removed again. unbind works only once, because it clears
 * target first and a second call finds it null.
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

public class FragmentShenqingtuikuan2_ViewBinding implements Unbinder {
  private FragmentShenqingtuikuan2 target;

  /**
   * These row views are kept only so that unbind can detach their click listeners.
   */
  private View ll11View;
  private View ll12View;
  private View ll13View;
  private View ll14View;

  @UiThread
  public FragmentShenqingtuikuan2_ViewBinding(final FragmentShenqingtuikuan2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong type.
    // The quoted text names the field in that error.
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
    target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv12, "field 'iv12'", ImageView.class);
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv13, "field 'iv13'", ImageView.class);
    target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv14, "field 'iv14'", ImageView.class);
    target.et14 = Utils.findRequiredViewAsType(source, R.id.et14, "field 'et14'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll11, "method 'click11'");
    ll11View = view;
    // ButterKnife's debouncing listener ignores a tap that arrives right after another one, so a
    // fast double tap calls click11 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click11(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll12, "method 'click11'");
    ll12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click11(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll13, "method 'click11'");
    ll13View = view;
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
    FragmentShenqingtuikuan2 target = this.target;
    // A null target means unbind has already run, and a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv11 = null;
    target.iv12 = null;
    target.iv13 = null;
    target.iv14 = null;
    target.et14 = null;
    target.tv1 = null;

    // Detaching the listeners releases the anonymous listeners that still reference the fragment.
    ll11View.setOnClickListener(null);
    ll11View = null;
    ll12View.setOnClickListener(null);
    ll12View = null;
    ll13View.setOnClickListener(null);
    ll13View = null;
    ll14View.setOnClickListener(null);
    ll14View = null;
  }
}
