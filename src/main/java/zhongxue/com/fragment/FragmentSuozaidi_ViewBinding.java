/*
 * Connects FragmentSuozaidi to its layout. The constructor looks up tv2 and et4 in the inflated
 * view, stores them in the fragment's fields, and routes taps on tv2 and on the submit view to
 * tv2click and tijiao. unbind undoes all of this, clearing the fragment's fields and both
 * listeners, and it may run only once.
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

public class FragmentSuozaidi_ViewBinding implements Unbinder {
  private FragmentSuozaidi target;

  private View tv2ClickView;

  private View submitView;

  @UiThread
  public FragmentSuozaidi_ViewBinding(final FragmentSuozaidi target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names what needed it.
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'tv2click'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv2click();
      }
    });
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tijiao'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tijiao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSuozaidi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv2 = null;
    target.et4 = null;

    // Clearing the listeners drops the views' references to the fragment.
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
