/*
 * Banner image loader base that creates a plain ImageView, so subclasses only implement
 * displayImage.
 */
package com.platform.usercenter.newcommon.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader<P> implements ImageLoaderInterface<ImageView, P> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
