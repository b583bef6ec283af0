/*
 * Banner loader contract: displayImage loads a path of type P into a view of type T, and
 * createImageView builds that view.
 */
package com.platform.usercenter.newcommon.widget.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View,P> extends Serializable {

    void displayImage(Context context, P path, T imageView);

    T createImageView(Context context);
}
