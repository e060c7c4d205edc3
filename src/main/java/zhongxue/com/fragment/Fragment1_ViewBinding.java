/*
 * Connects Fragment1's views to its fields and click methods when ButterKnife.bind runs, and
 * undoes that in unbind. The constructor looks up each view by id and stores recyclerView, iv0,
 * tv_loc and refreshLayout in the fragment. It also keeps the three clicked views so unbind can
 * detach their listeners.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import zhongxue.com.R;

public class Fragment1_ViewBinding implements Unbinder {
  private Fragment1 target;

  private View iv0View;
  private View tvLocView;
  private View llSearchView;

  @UiThread
  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is missing from the layout, so a layout without any of
    // these views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv0, "field 'iv0' and method 'iv0click'");
    target.iv0 = Utils.castView(view, R.id.iv0, "field 'iv0'", CircleImageView.class);
    iv0View = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, then calls the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv0click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loc, "field 'tv_loc' and method 'locclick'");
    target.tv_loc = Utils.castView(view, R.id.tv_loc, "field 'tv_loc'", TextView.class);
    tvLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locclick();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // ll_search has no field; only its click is bound, to llsearchClick.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'llsearchClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llsearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment1 target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets Fragment1's callbacks see that the view is gone.
    target.recyclerView = null;
    target.iv0 = null;
    target.tv_loc = null;
    target.refreshLayout = null;

    iv0View.setOnClickListener(null);
    iv0View = null;
    tvLocView.setOnClickListener(null);
    tvLocView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
