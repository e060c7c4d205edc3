/*
 * Wires FragmentXiugaimima's layout: it fills the et1, et2, tvCode and iv_yanjing fields and
 * attaches debouncing click listeners to four views. tv_code, ll_xiugaishouji and tv_submit all
 * call onViewClicked with the clicked view, so that method has to tell them apart by id.
 * iv_yanjing calls the iv_yanjing method, which takes no arguments. unbind nulls the fields and
 * removes the four listeners, and it may run only once.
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

/**
 * Binds FragmentXiugaimima's fields and routes its clicks to iv_yanjing and onViewClicked.
 */
public class FragmentXiugaimima_ViewBinding implements Unbinder {
  private FragmentXiugaimima target;

  /**
   * These four references are kept only so that unbind can remove the click listeners.
   */
  private View view7f090195;
  private View view7f09023e;
  private View view7f090229;
  private View view7f09018f;

  @UiThread
  public FragmentXiugaimima_ViewBinding(final FragmentXiugaimima target, View source) {
    this.target = target;

    View view;
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used in that error's message.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // castView fails with a message naming the field if the view is not a TextView.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f090229 = view;
    // DebouncingOnClickListener forwards a tap to doClick and collapses quick repeated taps into
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yanjing, "field 'iv_yanjing' and method 'iv_yanjing'");
    target.iv_yanjing = Utils.castView(view, R.id.iv_yanjing, "field 'iv_yanjing'", ImageView.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_yanjing();
      }
    });
    // ll_xiugaishouji gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.ll_xiugaishouji, "method 'onViewClicked'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXiugaimima target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.tvCode = null;
    target.iv_yanjing = null;

    // Each anonymous listener captures target, so the listeners are removed here; otherwise the
    // views would keep the fragment reachable.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
  }
}
