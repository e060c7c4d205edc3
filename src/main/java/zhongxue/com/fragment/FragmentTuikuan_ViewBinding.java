/*
 * Fills FragmentTuikuan's four view fields by looking up their ids in the given root view, and
 * sets them back to null on unbind.
 */
package zhongxue.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import zhongxue.com.R;

public class FragmentTuikuan_ViewBinding implements Unbinder
{
    private FragmentTuikuan target;

    @UiThread
    public FragmentTuikuan_ViewBinding(FragmentTuikuan target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field name appears in the error message.
        target.floatlayout1 = Utils.findRequiredViewAsType(source, R.id.floatlayout1, "field 'floatlayout1'", QMUIFloatLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FragmentTuikuan target = this.target;
        // Unbinding works once: target is cleared before the fields, so a second call throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.floatlayout1 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
    }
}
