/*
 * Binds FragmentWangjimima's five view fields by id and attaches debouncing click listeners. Both
 * tv_code and tv_submit call onViewClicked, which tells them apart by view id, and iv_yanjing
 * calls the method of the same name. The three clickable views are kept so unbind can remove their
 * listeners.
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

public class FragmentWangjimima_ViewBinding implements Unbinder
{
    private FragmentWangjimima target;

    private View viewTvCode;
    private View viewIvYanjing;
    private View viewTvSubmit;

    @UiThread
    public FragmentWangjimima_ViewBinding(final FragmentWangjimima target, View source)
    {
        this.target = target;

        // The same local is reused for each clickable view, and each is then saved in its own
        // field.
        View view;
        target.et0 = Utils.findRequiredViewAsType(source, R.id.et0, "field 'et0'", EditText.class);
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
        // The description names both the field and the method, and it is used in the error if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        // The listener captures target, so the view keeps a reference to the fragment until unbind
        // clears it.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_yanjing, "field 'iv_yanjing' and method 'iv_yanjing'");
        target.iv_yanjing = Utils.castView(view, R.id.iv_yanjing, "field 'iv_yanjing'", ImageView.class);
        viewIvYanjing = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.iv_yanjing();
            }
        });
        // tv_submit has no field in the fragment; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FragmentWangjimima target = this.target;
        // target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et0 = null;
        target.et1 = null;
        target.et2 = null;
        target.tvCode = null;
        target.iv_yanjing = null;

        // Removing the listeners drops the views' references to the fragment held by the anonymous
        // listeners, and the saved views are then released.
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewIvYanjing.setOnClickListener(null);
        viewIvYanjing = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
