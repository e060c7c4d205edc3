// Stand-in for SmartRefreshLayout's RefreshInternal: what the layout needs from a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    int PULL = 0;
    int RELEASE = 1;
    int WORKING = 2;

    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(int state);
}
