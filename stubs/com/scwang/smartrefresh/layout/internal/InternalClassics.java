// Stand-in for SmartRefreshLayout's classic header/footer base: a spinner and a status text.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

public abstract class InternalClassics extends LinearLayout implements RefreshInternal {
    protected final ProgressBar mProgressView;
    private final TextView mTitleText;
    private final String[] mTexts;

    protected InternalClassics(Context context, String... texts) {
        super(context);
        mTexts = texts;
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        mProgressView = new ProgressBar(context);
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        mTitleText = new TextView(context);
        mTitleText.setPadding(dp(10), 0, 0, 0);
        addView(mTitleText);
        onStateChanged(PULL);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(int state) {
        mTitleText.setText(mTexts[state]);
        // The library's classic header and footer also show a pull arrow outside the working
        // state; here only the text shows then.
        mProgressView.setVisibility(state == WORKING ? VISIBLE : GONE);
    }
}
