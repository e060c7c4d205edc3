/*
 * Connects ZhuceActivity's views and click handlers from its layout, and unbind undoes that
 * connection. The constructor looks up each required view by id and assigns the four field views
 * to the activity. It also keeps the five clicked views in its own fields so their listeners can
 * be removed later. Each listener calls the matching activity method. unbind clears the activity's
 * fields and the listeners, and it can run only once.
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

public class ZhuceActivity_ViewBinding implements Unbinder {
  private ZhuceActivity target;

  private View xieyiView;
  private View getcodeView;
  private View leftView;
  private View openXieyiView;
  private View submitView;

  @UiThread
  public ZhuceActivity_ViewBinding(ZhuceActivity target) {
    // This form binds against the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuceActivity_ViewBinding(final ZhuceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    // A single lookup serves both the iv_xieyi field and its click method, so the view is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_xieyi, "field 'iv_xieyi' and method 'xieyi'");
    target.iv_xieyi = Utils.castView(view, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    xieyiView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvCode' and method 'getcode'");
    target.tvCode = Utils.castView(view, R.id.tv_getcode, "field 'tvCode'", TextView.class);
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getcode();
      }
    });
    // iv_left, ll_xieyi and tv_submit have click methods but no fields, so only the view is kept,
    // for use in unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'ivleft'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'openXieyi'");
    openXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'zhuce'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhuce();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuceActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.iv_xieyi = null;
    target.tvCode = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    openXieyiView.setOnClickListener(null);
    openXieyiView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
