package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * NearX's app bar: a material AppBarLayout that also reports how far it is collapsed, as a scale
 * from 0 (expanded) to 1 (fully collapsed), to its scale-range listeners.
 */
public class NearAppBarLayout extends AppBarLayout {

    /** Told the collapse scale (0 expanded .. 1 collapsed) whenever the bar moves. */
    public interface OnScaleRangeChangedListener {
        void onScaleRangeChanged(@NonNull NearAppBarLayout layout, float value);
    }

    private final List<OnScaleRangeChangedListener> scaleListeners = new ArrayList<>();

    public NearAppBarLayout(Context context) {
        this(context, null);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            int range = getTotalScaleRange();
            dispatchScaleRange(range <= 0 ? 0f : Math.min(1f, -verticalOffset / (float) range));
        });
    }

    /** Tells the scale-range listeners the bar's collapse scale (0 expanded .. 1 collapsed). */
    public void dispatchScaleRange(float scale) {
        for (OnScaleRangeChangedListener l : new ArrayList<>(scaleListeners)) {
            l.onScaleRangeChanged(this, scale);
        }
    }

    /** How far (px) the bar can collapse. */
    public int getTotalScaleRange() {
        return getTotalScrollRange();
    }

    public void addOnScaleRangeChangedListener(OnScaleRangeChangedListener listener) {
        if (listener != null && !scaleListeners.contains(listener)) {
            scaleListeners.add(listener);
        }
    }
}
