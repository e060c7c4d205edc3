// Stand-in for WaveSideBar: a vertical letter index; touching or sliding over a letter reports it to the listener.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    private static final int TEXT_ALIGN_LEFT = 1, TEXT_ALIGN_RIGHT = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The list stays empty until setIndexItems is called, whereas the library starts with A to Z
     * and #.
     */
    private String[] mIndexItems = new String[0];
    private OnSelectIndexItemListener mListener;
    private int mMaxOffset;
    private int mCurrentIndex = -1;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        // Only View receives the attributes; none of the library's own sidebar styling attributes
        // are read here.
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxOffset(int offset) {
        mMaxOffset = offset;
        invalidate();
    }

    public void setTextAlign(int align) {
        mPaint.setTextAlign(align == TEXT_ALIGN_LEFT ? Paint.Align.LEFT : align == TEXT_ALIGN_RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER);
        invalidate();
    }

    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexItems.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.Align align = mPaint.getTextAlign();
        float x = align == Paint.Align.LEFT ? getPaddingLeft() : align == Paint.Align.RIGHT ? getWidth() - getPaddingRight() : getWidth() / 2f;
        float baseline = (mPaint.getTextSize() - mPaint.descent()) / 2;
        for (int i = 0; i < mIndexItems.length; i++) {
            boolean current = i == mCurrentIndex;
            mPaint.setColor(current ? 0xff000000 : 0xff666666);
            // Only the touched letter moves, shifted left by the full max offset; the library's
            // wave, which also bends the neighbouring letters, is not drawn.
            canvas.drawText(mIndexItems[i], current ? x - mMaxOffset : x, getPaddingTop() + itemHeight() * (i + 0.5f) + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = Math.max(0, Math.min(mIndexItems.length - 1, (int) ((event.getY() - getPaddingTop()) / itemHeight())));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onSelectIndexItem(mIndexItems[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
