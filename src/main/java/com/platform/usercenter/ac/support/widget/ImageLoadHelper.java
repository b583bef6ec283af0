package com.platform.usercenter.ac.support.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Loads pictures from URLs into the account screens' image views (Glide). */
public final class ImageLoadHelper {

    private ImageLoadHelper() {
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** A round picture of the given size in dp. */
    public static void loadCircleImage(ImageView view, String url, int sizeDp) {
        int px = Math.round(sizeDp * view.getResources().getDisplayMetrics().density);
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().override(px, px)).into(view);
    }
}
