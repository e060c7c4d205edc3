// Stand-in for QMUI's QMUIFloatLayout: lays its children left to right, wrapping into rows, showing at most maxNumber children and maxLines rows.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class QMUIFloatLayout extends ViewGroup {
    private int maxNumber = Integer.MAX_VALUE;
    private int maxLines = Integer.MAX_VALUE;
    private int shownEnd;

    /**
     * No attributes are read from attrs here, so spacing, gravity, maxNumber and maxLines set in
     * XML have no effect; QMUI's QMUIFloatLayout reads these from its layout attributes, and here
     * only the setters change the limits.
     */
    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        requestLayout();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxRight = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int[] end = flow(maxRight, false);
        setMeasuredDimension(resolveSize(end[0] + getPaddingRight(), widthMeasureSpec),
                resolveSize(end[1] + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingRight(), true);
        for (int i = shownEnd; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }

    // Places the children that fit the limits; returns the right and bottom edges used.
    private int[] flow(int maxRight, boolean layout) {
        int left = getPaddingLeft();
        int x = left, y = getPaddingTop(), right = left, lineHeight = 0, lines = 1, shown = 0, i = 0;
        for (; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (shown == maxNumber) {
                break;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > left && x + w > maxRight) {
                if (lines == maxLines) {
                    break;
                }
                lines++;
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w;
            right = Math.max(right, x);
            lineHeight = Math.max(lineHeight, h);
            shown++;
        }
        shownEnd = i;
        return new int[]{right, y + lineHeight};
    }
}
