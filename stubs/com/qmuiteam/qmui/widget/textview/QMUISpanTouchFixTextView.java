// Stand-in for QMUI's QMUISpanTouchFixTextView: a TextView whose QMUITouchableSpans take clicks, passing other touches to the parent on request.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

public class QMUISpanTouchFixTextView extends TextView {
    private boolean needForceEventToParent;
    private QMUITouchableSpan pressedSpan;

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementMethodDefault() {
        // This installs the platform LinkMovementMethod, whereas QMUI installs its own link-touch
        // movement method here.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
        setFocusable(!needForceEventToParent);
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        QMUITouchableSpan span = spanAt(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            setPressedSpan(span);
        } else if (action != MotionEvent.ACTION_MOVE || span != pressedSpan) {
            setPressedSpan(null);
        }
        // The movement method clicks the span on ACTION_UP.
        boolean handled = super.onTouchEvent(event);
        return needForceEventToParent ? span != null : handled;
    }

    private void setPressedSpan(QMUITouchableSpan span) {
        if (pressedSpan != null) {
            pressedSpan.setPressed(false);
        }
        pressedSpan = span;
        if (span != null) {
            span.setPressed(true);
        }
        invalidate();
    }

    private QMUITouchableSpan spanAt(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return null;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        QMUITouchableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, QMUITouchableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
