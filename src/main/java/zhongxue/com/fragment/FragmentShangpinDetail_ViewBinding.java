/*
 * Binds the layout views of FragmentShangpinDetail into that fragment's fields and connects eight
 * tappable views to its handler methods. The constructor searches the inflated root for each
 * required id, writes the typed views straight into the fragment, and keeps its own reference to
 * every view that gets a click listener. unbind reverses this by clearing the fragment's fields
 * and detaching each listener. It must run once per binding, because a second call finds the
 * target already null and throws.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import zhongxue.com.R;

public class FragmentShangpinDetail_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. Null here is how a later unbind call knows the
     * bindings were already cleared.
     */
    private FragmentShangpinDetail target;

    /**
     * Views that carry a listener are kept here rather than on the fragment, so unbind can reach
     * them to remove the listener.
     */
    private View hongbaoView;
    private View daohangView;
    private View dianpuView;
    private View goumaiView;
    private View pingjiaView;
    private View messageView;
    private View phoneView;
    private View miaoshuView;

    /**
     * Runs on the UI thread. Every id below must exist under source, or ButterKnife fails with the
     * quoted field or method name in its message.
     */
    @UiThread
    public FragmentShangpinDetail_ViewBinding(final FragmentShangpinDetail target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts to the given class, so a layout that declares a
        // different widget type for this id fails here instead of at first use.
        target.floatlayout1 = Utils.findRequiredViewAsType(source, R.id.floatlayout1, "field 'floatlayout1'", QMUIFloatLayout.class);
        target.floatlayout2 = Utils.findRequiredViewAsType(source, R.id.floatlayout2, "field 'floatlayout2'", QMUIFloatLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
        target.tv112 = Utils.findRequiredViewAsType(source, R.id.tv112, "field 'tv112'", TextView.class);
        target.tv113 = Utils.findRequiredViewAsType(source, R.id.tv113, "field 'tv113'", TextView.class);
        target.tv114 = Utils.findRequiredViewAsType(source, R.id.tv114, "field 'tv114'", TextView.class);
        target.tv115 = Utils.findRequiredViewAsType(source, R.id.tv115, "field 'tv115'", TextView.class);
        target.tv116 = Utils.findRequiredViewAsType(source, R.id.tv116, "field 'tv116'", TextView.class);
        target.tv201 = Utils.findRequiredViewAsType(source, R.id.tv201, "field 'tv201'", TextView.class);
        target.tv1110 = Utils.findRequiredViewAsType(source, R.id.tv1110, "field 'tv1110'", TextView.class);
        target.tv1111 = Utils.findRequiredViewAsType(source, R.id.tv1111, "field 'tv1111'", TextView.class);
        target.tv1112 = Utils.findRequiredViewAsType(source, R.id.tv1112, "field 'tv1112'", TextView.class);
        target.tv1113 = Utils.findRequiredViewAsType(source, R.id.tv1113, "field 'tv1113'", TextView.class);
        target.tv1114 = Utils.findRequiredViewAsType(source, R.id.tv1114, "field 'tv1114'", TextView.class);
        // Looked up as a CircleImageView, so the layout must use that widget for this id.
        target.iv1111 = Utils.findRequiredViewAsType(source, R.id.iv1111, "field 'iv1111'", CircleImageView.class);
        target.ll_pingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'll_pingjia'", LinearLayout.class);
        target.tv1000 = Utils.findRequiredViewAsType(source, R.id.tv1000, "field 'tv1000'", TextView.class);
        target.tv1001 = Utils.findRequiredViewAsType(source, R.id.tv1001, "field 'tv1001'", TextView.class);
        target.tv1002 = Utils.findRequiredViewAsType(source, R.id.tv1002, "field 'tv1002'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ll_xiangguan = Utils.findRequiredViewAsType(source, R.id.ll_xiangguan, "field 'll_xiangguan'", LinearLayout.class);
        target.iv_message2 = Utils.findRequiredViewAsType(source, R.id.iv_message2, "field 'iv_message2'", ImageView.class);
        // The shared local view is reused for each clickable id. It is saved into its field before
        // the listener is set, so unbind can detach the same instance.
        view = Utils.findRequiredView(source, R.id.iv_hongbao, "method 'hongbao'");
        hongbaoView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click on
        // any bound view is still pending, so a double tap reaches hongbao once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures target, which stays reachable from the view
                // until unbind removes the listener.
                target.hongbao();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_daohang, "method 'lldaohang'");
        daohangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lldaohang();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'll_dianpu_click'");
        dianpuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ll_dianpu_click();
            }
        });
        // The view with id ll50 is what triggers goumai.
        view = Utils.findRequiredView(source, R.id.ll50, "method 'goumai'");
        goumaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goumai();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quanbupingjia, "method 'pingjia'");
        pingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pingjia();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_messageclick'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_messageclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "method 'phoneclick'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.phoneclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_miaoshu, "method 'miaoshu'");
        miaoshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.miaoshu();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentShangpinDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the clearing work, so a repeated call throws at the check above
        // instead of clearing twice.
        this.target = null;

        target.floatlayout1 = null;
        target.floatlayout2 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv111 = null;
        target.tv112 = null;
        target.tv113 = null;
        target.tv114 = null;
        target.tv115 = null;
        target.tv116 = null;
        target.tv201 = null;
        target.tv1110 = null;
        target.tv1111 = null;
        target.tv1112 = null;
        target.tv1113 = null;
        target.tv1114 = null;
        target.iv1111 = null;
        target.ll_pingjia = null;
        target.tv1000 = null;
        target.tv1001 = null;
        target.tv1002 = null;
        target.banner = null;
        target.ll_xiangguan = null;
        target.iv_message2 = null;

        // Removing each listener drops the captured fragment reference, so the detached views no
        // longer keep the fragment alive.
        hongbaoView.setOnClickListener(null);
        hongbaoView = null;
        daohangView.setOnClickListener(null);
        daohangView = null;
        dianpuView.setOnClickListener(null);
        dianpuView = null;
        goumaiView.setOnClickListener(null);
        goumaiView = null;
        pingjiaView.setOnClickListener(null);
        pingjiaView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        miaoshuView.setOnClickListener(null);
        miaoshuView = null;
    }
}
