package com.platform.usercenter.verify.ui.widget;

import android.widget.ImageView;

import com.platform.usercenter.support.glide.GlideManager;

/** Shows a bound account's avatar on the real-name result page: the picture at url, round, through the account screens' Glide loader. */
public final class AvatarLoader {
    private AvatarLoader() {
    }

    public static void load(ImageView view, String url) {
        GlideManager.getInstance().setCircularImage(view, url, true, 0, 0, false);
    }
}
