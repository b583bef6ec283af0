/*
 * Makes a RelativeLayout checkable by forwarding checked state to its first Checkable child; with
 * no such child it reports unchecked and ignores setChecked and toggle.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

class NearCheckedRelativeLayout extends RelativeLayout implements Checkable {
    private Checkable mCheckedChild;

    public NearCheckedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearCheckedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isChecked() {
        // The null check covers layouts with no Checkable child, or ones not yet inflated.
        return mCheckedChild != null && mCheckedChild.isChecked();
    }

    /**
     * The child is found once after inflation by scanning children in order and keeping only the
     * first Checkable; children added later are not considered.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child instanceof Checkable) {
                    mCheckedChild = (Checkable) child;
                    break;
                }
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (mCheckedChild != null) {
            mCheckedChild.setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        if (mCheckedChild != null) {
            mCheckedChild.toggle();
        }
    }
}
