package com.platform.usercenter.support.widget.banner;

import android.content.Context;
import android.widget.Scroller;

/** A scroller whose page changes always take the banner's scroll time. */
public class UcBannerScroller extends Scroller {
    private int mDuration = 800;

    public UcBannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
