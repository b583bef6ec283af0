package io.galvafen.databinding;

import android.util.TypedValue;
import android.widget.TextView;

/** Binding adapters of the mall layouts for text views: colours, sizes, compound drawables. */
public final class TextViewBindingAdapters {
    private TextViewBindingAdapters() {
    }

    /** A colour int; zero keeps the layout's colour. */
    public static void setTextColor(TextView view, int color) {
        if (color != 0) view.setTextColor(color);
    }

    /** The first colour when set, else the second. */
    public static void setTextColor(TextView view, int color, int fallback) {
        setTextColor(view, color != 0 ? color : fallback);
    }

    public static void setColor(TextView view, int color) {
        setTextColor(view, color);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) view.setTextColor(view.getContext().getColor(colorRes));
    }

    public static void setTextColorRes(TextView view, int colorRes, int fallbackRes) {
        setTextColorRes(view, colorRes != 0 ? colorRes : fallbackRes);
    }

    /** Text size in pixels; zero keeps the layout's size. */
    public static void bindTextSize(TextView view, int size) {
        if (size > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static void setTextSize(TextView view, int unit, int size) {
        if (size > 0) view.setTextSize(unit == 0 ? TypedValue.COMPLEX_UNIT_PX : unit, size);
    }

    public static void setIntValue(TextView view, int value) {
        view.setText(String.valueOf(value));
    }

    public static void setCompoundDrawablesRes(TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
    }
}
