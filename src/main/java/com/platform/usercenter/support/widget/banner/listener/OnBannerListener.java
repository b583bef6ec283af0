package com.platform.usercenter.support.widget.banner.listener;

/** Told which image (its real position) of the banner was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
