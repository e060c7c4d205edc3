/*
 * Connects FragmentWeizhi to its inflated layout. The constructor sets the recyclerView and
 * sideBar fields and sends clicks on iv_close, tv_huoqu and ll_search to guanbi, huoquclick and
 * ll_search, and unbind undoes all of it once.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;

import zhongxue.com.R;

public class FragmentWeizhi_ViewBinding implements Unbinder {
  private FragmentWeizhi target;

  private View closeView;

  private View huoquView;

  private View searchView;

  @UiThread
  public FragmentWeizhi_ViewBinding(final FragmentWeizhi target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or has the wrong type; the quoted text
    // names the field or method in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'guanbi'");
    closeView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click,
    // before the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.guanbi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huoqu, "method 'huoquclick'");
    huoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.huoquclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWeizhi target = this.target;
    // A second unbind throws. Clearing the listeners and fields drops the views' references to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sideBar = null;

    closeView.setOnClickListener(null);
    closeView = null;
    huoquView.setOnClickListener(null);
    huoquView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
