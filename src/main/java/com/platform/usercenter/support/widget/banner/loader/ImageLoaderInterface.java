package com.platform.usercenter.support.widget.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes the banner's page views and loads an image (a URL, resource or file) into one. */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
