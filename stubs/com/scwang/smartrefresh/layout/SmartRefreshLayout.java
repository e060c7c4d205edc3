// Stand-in for SmartRefreshLayout: wraps one content view; a pull down past the header refreshes, a pull up past
// the footer or scrolling a RecyclerView content to its end loads more, each once until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final int mTouchSlop;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mState = IDLE;
    private int mOffset;
    private float mDownX, mDownY;
    private boolean mDragging, mPullingDown;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        addView(mHeader.getView(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mFooter.getView(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        applyPrimaryColors();
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = mHeader.getView();
        View footer = mFooter.getView();
        header.layout(0, -header.getMeasuredHeight(), right - left, 0);
        footer.layout(0, bottom - top, right - left, bottom - top + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    private boolean drag(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mDownY;
                if (!mDragging) {
                    if (mState != IDLE || Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(e.getX() - mDownX)
                            || mContent.canScrollVertically(dy > 0 ? -1 : 1)) {
                        return false;
                    }
                    mDragging = true;
                    mPullingDown = dy > 0;
                    mDownY = e.getY();
                    dy = 0;
                }
                RefreshInternal target = mPullingDown ? mHeader : mFooter;
                moveTo(mPullingDown ? Math.max(0, (int) dy / 2) : Math.min(0, (int) dy / 2));
                target.onStateChanged(Math.abs(mOffset) >= target.getView().getHeight() ? RefreshInternal.RELEASE : RefreshInternal.PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (mPullingDown && mOffset >= mHeader.getView().getHeight()) {
                    startRefresh();
                } else if (!mPullingDown && -mOffset >= mFooter.getView().getHeight()) {
                    startLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Offsets apply at once with no animation, unlike SmartRefreshLayout, which animates the
     * content to the header or footer height and back to rest.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void startRefresh() {
        if (mState != IDLE) {
            return;
        }
        mState = REFRESHING;
        mHeader.onStateChanged(RefreshInternal.WORKING);
        moveTo(mHeader.getView().getHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mState != IDLE) {
            return;
        }
        mState = LOADING;
        mFooter.onStateChanged(RefreshInternal.WORKING);
        moveTo(-mFooter.getView().getHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private RefreshLayout finish(final int state, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == state) {
                    mState = IDLE;
                    moveTo(0);
                }
            }
        }, delayed);
        return this;
    }

    private void applyPrimaryColors() {
        if (mPrimaryColors != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
            mFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        if (mFooter != null) {
            applyPrimaryColors();
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish(REFRESHING, 0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finish(REFRESHING, delayed);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish(LOADING, 0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finish(LOADING, delayed);
    }
}
