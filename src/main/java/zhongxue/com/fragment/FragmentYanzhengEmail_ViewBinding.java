/*
 * Wires FragmentYanzhengEmail to its inflated layout: the constructor looks up the two EditTexts
 * and two TextViews by id inside source and stores them in the fragment's fields. The submit view
 * is also kept here so that unbind() can detach its listener. The constructor must run after the
 * layout is inflated, and unbind() may be called once per binding.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhongxue.com.R;

/**
 * Binds the views of FragmentYanzhengEmail and sends taps on tv_submit to target.submit(). unbind()
 * reverses both.
 */
public class FragmentYanzhengEmail_ViewBinding implements Unbinder {
  private FragmentYanzhengEmail target;

  /**
   * Kept only so unbind() can remove the click listener from the same view instance that received
   * it.
   */
  private View tvSubmitView;

  @UiThread
  public FragmentYanzhengEmail_ViewBinding(final FragmentYanzhengEmail target, View source) {
    this.target = target;

    View view;
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // missing id reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so submit() is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYanzhengEmail target = this.target;
    // A second call to unbind() fails here instead of silently nulling fields that may belong to a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.tvCode = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
