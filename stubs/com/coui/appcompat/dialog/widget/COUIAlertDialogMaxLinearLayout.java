// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * COUI dialog panel: a LinearLayout no wider than its maximum width (0 means no limit) that tells its
 * size-change listener (a_2, the shrunk name the app calls) each time its size changes.
 */
public class COUIAlertDialogMaxLinearLayout extends LinearLayout {

    public interface a_2 {
        void onSizeChange(int left, int top, int right, int bottom);
    }

    private int maxWidth;
    private a_2 sizeChangeListener;

    public COUIAlertDialogMaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public void setOnSizeChangeListener(a_2 listener) {
        this.sizeChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && width > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChange(getLeft(), getTop(), getLeft() + w, getTop() + h);
        }
    }
}
