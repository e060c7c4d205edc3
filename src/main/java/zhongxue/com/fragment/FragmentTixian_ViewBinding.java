/*
 * Wires FragmentTixian's views from the inflated layout. Each field is looked up by id and cast to
 * its type, and the six clickable views get debounced listeners that all forward to onViewClicked.
 * Those six views are also kept in fields of their own, so unbind can detach the listeners after
 * clearing every view field on the target. Binding happens from onCreateView and unbind from
 * onDestroyView; the target reference is dropped on unbind, so a second call throws.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zhongxue.com.R;

public class FragmentTixian_ViewBinding implements Unbinder {
  private FragmentTixian target;

  /**
   * References to the clickable views, held only so unbind can remove their listeners after the
   * target's fields are already null.
   */
  private View llTop1ClickView;

  private View llTop2ClickView;

  private View tvCodeClickView;

  private View llZhifubaoClickView;

  private View tvCodeYinhangClickView;

  private View tvSubmitClickView;

  @UiThread
  public FragmentTixian_ViewBinding(final FragmentTixian target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description if the layout lacks the id;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.ll_top1, "field 'llTop1' and method 'onViewClicked'");
    target.llTop1 = Utils.castView(view, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
    llTop1ClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled. Otherwise it calls doClick, which passes the clicked view to onViewClicked
    // for dispatch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click binding are found and cast in one step.
    target.tv_zuiduo = Utils.findRequiredViewAsType(source, R.id.tv_zuiduo, "field 'tv_zuiduo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top2, "field 'llTop2' and method 'onViewClicked'");
    target.llTop2 = Utils.castView(view, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    llTop2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etZhifubao0 = Utils.findRequiredViewAsType(source, R.id.et_zhifubao0, "field 'etZhifubao0'", EditText.class);
    target.etZhifubao1 = Utils.findRequiredViewAsType(source, R.id.et_zhifubao1, "field 'etZhifubao1'", EditText.class);
    target.etZhifubao2 = Utils.findRequiredViewAsType(source, R.id.et_zhifubao2, "field 'etZhifubao2'", EditText.class);
    target.etZhifubao3 = Utils.findRequiredViewAsType(source, R.id.et_zhifubao3, "field 'etZhifubao3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    llZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_yinhang0 = Utils.findRequiredViewAsType(source, R.id.et_yinhang0, "field 'et_yinhang0'", EditText.class);
    target.et_yinhang1 = Utils.findRequiredViewAsType(source, R.id.et_yinhang1, "field 'et_yinhang1'", EditText.class);
    target.et_yinhang2 = Utils.findRequiredViewAsType(source, R.id.et_yinhang2, "field 'et_yinhang2'", EditText.class);
    target.et_yinhang3 = Utils.findRequiredViewAsType(source, R.id.et_yinhang3, "field 'et_yinhang3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_yinhang, "field 'tv_code_yinhang' and method 'onViewClicked'");
    target.tv_code_yinhang = Utils.castView(view, R.id.tv_code_yinhang, "field 'tv_code_yinhang'", TextView.class);
    tvCodeYinhangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_yinhang = Utils.findRequiredViewAsType(source, R.id.ll_yinhang, "field 'll_yinhang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTixian target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, FragmentTixian's late callbacks see null views; myMoney checks for
    // this through tv_zuiduo.
    target.llTop1 = null;
    target.tv_zuiduo = null;
    target.llTop2 = null;
    target.etZhifubao0 = null;
    target.etZhifubao1 = null;
    target.etZhifubao2 = null;
    target.etZhifubao3 = null;
    target.tvCode = null;
    target.llZhifubao = null;
    target.et_yinhang0 = null;
    target.et_yinhang1 = null;
    target.et_yinhang2 = null;
    target.et_yinhang3 = null;
    target.tv_code_yinhang = null;
    target.ll_yinhang = null;
    target.tvSubmit = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold the fragment
    // through the final target parameter.
    llTop1ClickView.setOnClickListener(null);
    llTop1ClickView = null;
    llTop2ClickView.setOnClickListener(null);
    llTop2ClickView = null;
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    llZhifubaoClickView.setOnClickListener(null);
    llZhifubaoClickView = null;
    tvCodeYinhangClickView.setOnClickListener(null);
    tvCodeYinhangClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
