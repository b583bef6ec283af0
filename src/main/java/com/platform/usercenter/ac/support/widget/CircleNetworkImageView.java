/*
 * Image view that adds no drawing of its own; setImageUrl passes the view and the URL string on
 * for loading.
 */
package com.platform.usercenter.ac.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is loaded from a URL through ImageLoadHelper.
 */
public class CircleNetworkImageView extends ImageView {


    public CircleNetworkImageView(Context context) {
        super(context);
    }

    public CircleNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleNetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The URL is passed on as given, with no check for null or empty.
     */
    public void setImageUrl(String headUrl) {
        ImageLoadHelper.loadImage(this, headUrl);
    }

}
