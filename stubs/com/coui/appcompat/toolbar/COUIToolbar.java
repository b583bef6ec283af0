// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * COUI tool bar on appcompat's Toolbar, with the title size and a centred-title style that the
 * COUI bar adds.
 */
public class COUIToolbar extends Toolbar {
    private float titleTextSize;
    private boolean titleCenter;

    public COUIToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Title text size in sp. */
    public void setTitleTextSize(float size) {
        titleTextSize = size;
        TextView title = findTitleView();
        if (title != null) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setIsTitleCenterStyle(boolean center) {
        titleCenter = center;
        requestLayout();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleView = findTitleView();
        if (titleView != null && titleTextSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        TextView title = findTitleView();
        if (titleCenter && title != null && title.getVisibility() != View.GONE) {
            int left = (getWidth() - title.getWidth()) / 2;
            title.layout(left, title.getTop(), left + title.getWidth(), title.getBottom());
        }
    }

    private TextView findTitleView() {
        CharSequence title = getTitle();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && title != null && title.equals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        return null;
    }
}
