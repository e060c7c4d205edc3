/*
 * Connects LoginActivity's views to its fields and click methods. The constructor looks up each
 * required view, fills the activity's fields and attaches debouncing listeners that forward taps
 * to onViewClicked or ivleft. unbind, allowed once, clears the fields and listeners.
 */
package zhongxue.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: set by the constructor and cleared first by unbind.
   */
  private LoginActivity target;

  private View viewTvLogin1;

  private View viewTvLogin2;

  private View viewTvGetcode;

  private View viewIvLeft;

  private View viewTvZhuce;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up views from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_login1, "field 'tv_login1' and method 'onViewClicked'");
    target.tv_login1 = Utils.castView(view, R.id.tv_login1, "field 'tv_login1'", TextView.class);
    viewTvLogin1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login2, "field 'tv_login2' and method 'onViewClicked'");
    target.tv_login2 = Utils.castView(view, R.id.tv_login2, "field 'tv_login2'", TextView.class);
    viewTvLogin2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tv_getcode view goes into the field tvCode, which timeoutButton disables and relabels
    // during the countdown.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_getcode, "field 'tvCode'", TextView.class);
    viewTvGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_left has no activity field; the view is held only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'ivleft'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "method 'onViewClicked'");
    viewTvZhuce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here before any view field, already nulled, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer references its views; removing the listeners
    // next drops each view's reference to the target.
    target.et1 = null;
    target.et2 = null;
    target.tv_login1 = null;
    target.tv_login2 = null;
    target.tvCode = null;

    viewTvLogin1.setOnClickListener(null);
    viewTvLogin1 = null;
    viewTvLogin2.setOnClickListener(null);
    viewTvLogin2 = null;
    viewTvGetcode.setOnClickListener(null);
    viewTvGetcode = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvZhuce.setOnClickListener(null);
    viewTvZhuce = null;
  }
}
