/*
 * ListView that measures itself tall enough to show every row instead of scrolling.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ConstantListView extends ListView {

    public ConstantListView(Context context) {
        this(context, null);
    }

    public ConstantListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstantListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the mode bits of a
        // MeasureSpec; with AT_MOST the list adds up the heights of all its rows.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
