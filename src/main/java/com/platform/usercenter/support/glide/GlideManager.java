package com.platform.usercenter.support.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Loads the account screens' pictures (avatars, device and identity icons) through Glide. */
public final class GlideManager {
    private static final GlideManager INSTANCE = new GlideManager();

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /** The picture at url, with the placeholder (0 for none) while loading and on failure. */
    public void loadView(Context context, String url, int placeholder, ImageView view) {
        loadView(context, url, placeholder, placeholder, view, 0);
    }

    /** As above with a separate error picture. */
    public void loadView(Context context, String url, int placeholder, int error, ImageView view) {
        loadView(context, url, placeholder, error, view, 0);
    }

    /** As above with a separate error picture and corners rounded by radiusDp (0 for square). */
    public void loadView(Context context, String url, int placeholder, int error, ImageView view, int radiusDp) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        if (radiusDp > 0) {
            int px = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
            options = options.transform(new RoundedCorners(px));
        }
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * A round picture (when circle) of sizePx, with the placeholder while loading and on failure;
     * skipCache loads it afresh (e.g. right after the avatar changed).
     */
    public void setCircularImage(ImageView view, String url, boolean circle, int sizePx, int placeholder, boolean skipCache) {
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
        if (sizePx > 0) {
            options = options.override(sizePx, sizePx);
        }
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        options = options.skipMemoryCache(skipCache);
        if (skipCache) {
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
