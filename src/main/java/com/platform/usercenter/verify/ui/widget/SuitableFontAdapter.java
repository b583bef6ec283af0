package com.platform.usercenter.verify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The verify screens' "suitable font" sizing: text in sp follows the system font scale only up to
 * a cap (by default 1.3x), so large system fonts don't break the layouts. setTextScale picks the
 * cap: 0 follows the system fully, 1 ignores it, 2..4 allow 1.15x, 1.3x and 1.45x.
 */
public class SuitableFontAdapter {
    private static final float[] CAPS = {Float.MAX_VALUE, 1f, 1.15f, 1.3f, 1.45f};
    private float cap = 1.3f;

    /** Re-applies the view's android:textSize under the cap. */
    public void applyAttributes(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                float px = a.getDimension(0, view.getTextSize());
                float scale = context.getResources().getConfiguration().fontScale;
                apply(view, px / scale * Math.min(scale, cap));
            }
        } finally {
            a.recycle();
        }
    }

    public void setTextScale(TextView view, int applyType) {
        cap = applyType >= 0 && applyType < CAPS.length ? CAPS[applyType] : cap;
    }

    public void setTextSize(TextView view, float size) {
        setTextSizeWithUnit(view, TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextSizeWithUnit(TextView view, int unit, float size) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        float px;
        if (unit == TypedValue.COMPLEX_UNIT_SP) {
            float scale = view.getResources().getConfiguration().fontScale;
            px = size * dm.density * Math.min(scale, cap);
        } else {
            px = TypedValue.applyDimension(unit, size, dm);
        }
        apply(view, px);
    }

    /** Sets the size in px on the paint directly (the view's own setTextSize routes back here). */
    private static void apply(TextView view, float px) {
        if (view.getPaint().getTextSize() != px) {
            view.getPaint().setTextSize(px);
            view.requestLayout();
            view.invalidate();
        }
    }
}
