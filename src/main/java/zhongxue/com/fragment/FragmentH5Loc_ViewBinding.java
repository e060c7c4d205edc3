/*
 * Binds FragmentH5Loc's webview field to the WebView with id webview under the given root; unbind
 * clears it once and throws if called again.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zhongxue.com.R;

/**
 * Binds the web view for FragmentH5Loc.
 */
public class FragmentH5Loc_ViewBinding implements Unbinder {
  private FragmentH5Loc target;

  @UiThread
  public FragmentH5Loc_ViewBinding(FragmentH5Loc target, View source) {
    this.target = target;

    // Throws when the layout holds no WebView with this id.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentH5Loc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
