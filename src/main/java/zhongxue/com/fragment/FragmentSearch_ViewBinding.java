/*
 * Connects a FragmentSearch to its layout. The constructor looks up twelve views by id: the tab
 * strip, the view pager, two float layouts, two RecyclerViews, three LinearLayouts, two
 * PopupButtons and the EditText. It then sends clicks on the submit, left-arrow and delete views
 * to sousuo, ivleftclick and delhis. The three clickable views are kept in fields so that unbind
 * can remove their listeners. unbind nulls every field it set and may run only once.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import zhongxue.com.R;
import zhongxue.com.other.view.PopupButton;

public class FragmentSearch_ViewBinding implements Unbinder {
    private FragmentSearch target;

    private View view2131296981;
    private View view2131296551;
    private View view2131296542;

    @UiThread
    public FragmentSearch_ViewBinding(final FragmentSearch target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required: a missing id or a view of another type throws during
        // construction. The fragment can then assume all twelve fields are set while it is bound.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.floatlayout1 = Utils.findRequiredViewAsType(source, R.id.floatlayout1, "field 'floatlayout1'", QMUIFloatLayout.class);
        target.floatlayout2 = Utils.findRequiredViewAsType(source, R.id.floatlayout2, "field 'floatlayout2'", QMUIFloatLayout.class);
        // Two RecyclerViews are bound: this one from recyclerview_lianxiang and recyclerView from
        // R.id.recyclerview. They are different views, so they must not be mixed up when the
        // layout changes.
        target.recyclerview_lianxiang = Utils.findRequiredViewAsType(source, R.id.recyclerview_lianxiang, "field 'recyclerview_lianxiang'", RecyclerView.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        target.ll_lianxiang = Utils.findRequiredViewAsType(source, R.id.ll_lianxiang, "field 'll_lianxiang'", LinearLayout.class);
        // btn2 and btn3 are cast to PopupButton, so the layout must use that class for these ids,
        // or the cast check throws.
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", PopupButton.class);
        target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", PopupButton.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'sousuo'");
        view2131296981 = view;
        // The debouncing listener lets only the first of several fast taps through, so one double
        // tap on submit starts sousuo() just once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sousuo();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'ivleftclick'");
        view2131296551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivleftclick();
            }
        });
        // The delete view has no field in the fragment. view2131296542 is the only reference
        // through which unbind can reach it.
        view = Utils.findRequiredView(source, R.id.iv_del, "method 'delhis'");
        view2131296542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delhis();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSearch target = this.target;
        // A second unbind call throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment holds no views after its own view has been torn
        // down.
        target.tab = null;
        target.viewpager = null;
        target.ll_empty = null;
        target.floatlayout1 = null;
        target.floatlayout2 = null;
        target.recyclerview_lianxiang = null;
        target.ll_list = null;
        target.ll_lianxiang = null;
        target.btn2 = null;
        target.btn3 = null;
        target.et = null;
        target.recyclerView = null;

        // Clearing the listeners breaks the link from each view back to the fragment through the
        // anonymous listener classes.
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
        view2131296551.setOnClickListener(null);
        view2131296551 = null;
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
    }
}
