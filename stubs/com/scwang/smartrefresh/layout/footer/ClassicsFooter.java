// Stand-in for SmartRefreshLayout's ClassicsFooter: the text footer shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...");
    }

    /**
     * The library's version resizes its arrow too; this stub has only a spinner.
     */
    public ClassicsFooter setDrawableSize(float dp) {
        mProgressView.getLayoutParams().width = dp(dp);
        mProgressView.getLayoutParams().height = dp(dp);
        mProgressView.requestLayout();
        return this;
    }
}
