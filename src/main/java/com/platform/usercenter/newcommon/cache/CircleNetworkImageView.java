/*
 * Subclasses ImageView and only forwards the three standard view constructors, so the view can be
 * created in code or inflated from XML with no added behaviour.
 */
package com.platform.usercenter.newcommon.cache;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleNetworkImageView extends ImageView {

    public CircleNetworkImageView(Context context) {
        super(context);
    }

    public CircleNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
