package zhongxue.com.other.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tab-like button whose tap drops the view given to setPopupView below it, and a second tap
 * hides it again. The listener hears each show and hide.
 */
public class PopupButton extends TextView implements View.OnClickListener, PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private PopupButtonListener listener;

    public PopupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setPopupView(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(this);
    }

    public void setListener(PopupButtonListener listener) {
        this.listener = listener;
    }

    public void hidePopup() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(this);
            listener.onShow();
        }
    }

    @Override
    public void onDismiss() {
        listener.onHide();
    }
}
