// Stand-in for the banner library's OnBannerListener: told which image of the list was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
