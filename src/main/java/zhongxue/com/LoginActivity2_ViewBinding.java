/*
 * Connects LoginActivity2's views to its fields and click methods. The constructor finds each
 * required view under source and stores it in the activity's field where one exists. It also keeps
 * every clickable view in its own field and attaches a debouncing listener that forwards to the
 * activity's method. unbind undoes this once: it nulls the activity fields, then removes each
 * listener and drops the held views.
 */
package zhongxue.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the already-cleared signal.
   */
  private LoginActivity2 target;

  /**
   * Clickable views are kept here, including those with no activity field, so unbind can remove
   * their listeners.
   */
  private View viewTvLogin1;

  private View viewTvLogin2;

  private View viewIvYanjing;

  private View viewIvLeft;

  private View viewTvZhuce;

  private View viewTvWangji;

  @UiThread
  public LoginActivity2_ViewBinding(LoginActivity2 target) {
    // Uses the window's decor view as root, so it must run after setContentView for the lookups to
    // find the layout's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity2_ViewBinding(final LoginActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login1, "field 'tv_login1' and method 'onViewClicked'");
    target.tv_login1 = Utils.castView(view, R.id.tv_login1, "field 'tv_login1'", TextView.class);
    viewTvLogin1 = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled.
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
    view = Utils.findRequiredView(source, R.id.iv_yanjing, "field 'iv_yanjing' and method 'iv_yanjing'");
    target.iv_yanjing = Utils.castView(view, R.id.iv_yanjing, "field 'iv_yanjing'", ImageView.class);
    viewIvYanjing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_yanjing();
      }
    });
    // iv_left has only a click method, so the view is kept solely for unbinding.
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
    view = Utils.findRequiredView(source, R.id.tv_wangji, "method 'onViewClicked'");
    viewTvWangji = view;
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
    LoginActivity2 target = this.target;
    // A second unbind fails here instead of dereferencing views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.tv_login1 = null;
    target.tv_login2 = null;
    target.iv_yanjing = null;

    viewTvLogin1.setOnClickListener(null);
    viewTvLogin1 = null;
    viewTvLogin2.setOnClickListener(null);
    viewTvLogin2 = null;
    viewIvYanjing.setOnClickListener(null);
    viewIvYanjing = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvZhuce.setOnClickListener(null);
    viewTvZhuce = null;
    viewTvWangji.setOnClickListener(null);
    viewTvWangji = null;
  }
}
