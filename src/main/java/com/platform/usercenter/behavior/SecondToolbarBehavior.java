/*
 * Drives a NearAppBarLayout's divider and elevation from the scroll position of the content below
 * it. On the first accepted vertical nested-scroll start, it records the bar's measured size, its
 * divider_line view and the scroll target. It then installs a scroll listener on that target and
 * declines the nested scroll. Each scroll callback runs onListScroll, which turns the screen Y of
 * the target's first visible child into divider alpha and width, or into bar elevation when
 * isTheme2 is true.
 */
package com.platform.usercenter.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.NearUikitThemeUtils;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.platform.usercenter.ui.R;

public class SecondToolbarBehavior extends CoordinatorLayout.Behavior<NearAppBarLayout> implements AbsListView.OnScrollListener {

    /**
     * Inset in pixels trimmed from each side of the divider while content is at rest; it shrinks
     * to zero as content moves under the bar.
     */
    private int commonMargin;
    private View dividerLine;
    private ViewGroup.LayoutParams dividerLayoutParams;
    private int appBarWidth;
    private NearAppBarLayout appBarLayout;

    /**
     * Leaves commonMargin and standardScrollHeight at zero, since only the attribute constructor
     * calls init.
     */
    public SecondToolbarBehavior() {
    }

    private void init(Context context) {
        commonMargin = context.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_common_margin);
        // Half of this height is the travel over which alpha and elevation ramp from 0 to 1; the
        // band just above that half drives the divider width.
        standardScrollHeight = context.getResources().getDimensionPixelOffset(R.dimen.usercenter_ui_standard_scroll_height);
        scrollStart = 0;
    }

    private View scrollTarget;
    private View visibleChild;
    private int[] location = new int[2];

    private int scrollStart;
    private int currentOffset;
    private int appBarHeight;
    private int screenY;
    private int offset;
    /**
     * Set to appBarHeight - standardScrollHeight / 2; once the tracked child is above this screen
     * Y, alpha and elevation stay at their maximum.
     */
    private int collapseThreshold;
    private int standardScrollHeight;

    private void onListScroll() {
        // Tracks the first VISIBLE child, such as a list's top row, and falls back to the target
        // itself when there is none or the target is not a ViewGroup.
        visibleChild = null;
        View child = scrollTarget;
        if (child instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) scrollTarget;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                        visibleChild = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }
        if (visibleChild == null) {
            visibleChild = scrollTarget;
        }

        visibleChild.getLocationOnScreen(location);
        screenY = location[1];
        offset = 0;
        if (dividerLine != null && !NearUikitThemeUtils.isTheme2()) {
            // Example with appBarHeight 200 and standardScrollHeight 100, so collapseThreshold is
            // 150: screenY 170 gives offset 30 and alpha 30 / 50 = 0.6, screenY 140 gives 50 and
            // alpha 1, and screenY 210 gives 0.
            if (screenY < collapseThreshold) {
                offset = standardScrollHeight / 2;
            } else if (screenY > appBarHeight) {
                offset = 0;
            } else {
                offset = appBarHeight - screenY;
            }
            currentOffset = offset;
            final float top = Math.abs(offset) / (float) (standardScrollHeight / 2);
            if (dividerLine != null) {
                dividerLine.setAlpha(top);
            }
        }

        if (dividerLine != null && !NearUikitThemeUtils.isTheme2()) {
            // Width uses the band from appBarHeight - standardScrollHeight to appBarHeight -
            // standardScrollHeight / 2, which is 100 to 150 above. screenY 120 gives offset 30,
            // top 0.6 and width appBarWidth - 2 * commonMargin * 0.4.
            if (screenY < appBarHeight - standardScrollHeight) {
                offset = standardScrollHeight - standardScrollHeight / 2;
            } else if (screenY > appBarHeight - standardScrollHeight / 2) {
                offset = 0;
            } else {
                offset = appBarHeight - standardScrollHeight / 2 - screenY;
            }
            currentOffset = offset;
            final float top = Math.abs(offset) / (float) (standardScrollHeight - standardScrollHeight / 2);
            // The captured LayoutParams object is changed in place and set again so the divider is
            // laid out with the new width.
            ViewGroup.LayoutParams params = dividerLayoutParams;
            params.width = (int) (appBarWidth - 2 * commonMargin * (1 - top));
            dividerLine.setLayoutParams(params);
        }

        if (NearUikitThemeUtils.isTheme2()) {
            if (screenY < collapseThreshold) {
                offset = standardScrollHeight / 2;
            } else if (screenY > appBarHeight) {
                offset = 0;
            } else {
                offset = appBarHeight - screenY;
            }
            currentOffset = offset;
            float elevationRatio = (float) Math.abs(offset) / (float) (standardScrollHeight / 2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Elevation goes from 0 to 8 pixels in step with the ratio, for example 4.8 at
                // ratio 0.6.
                appBarLayout.setElevation(elevationRatio * 8.0f);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull NearAppBarLayout child, @NonNull View directTargetChild, @NonNull View target,
                                       int axes, int type) {

        // Accepted only for vertical scrolls where the content is at least as tall as the space
        // the bar leaves free.
        boolean canScroll = ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) &&
                coordinatorLayout.getHeight() - directTargetChild.getHeight() <= child.getHeight();

        if (canScroll) {
            // Setup runs only while appBarHeight is unset, so scrollTarget stays the first target
            // seen even if later gestures start on another view.
            if (appBarHeight <= 0) {
                appBarHeight = child.getMeasuredHeight();
                collapseThreshold = appBarHeight - standardScrollHeight / 2;
                scrollTarget = target;
                dividerLine = child.findViewById(R.id.divider_line);
                if (dividerLine != null) {
                    dividerLayoutParams = dividerLine.getLayoutParams();
                }
                appBarWidth = child.getMeasuredWidth();
                appBarLayout = child;
            }

            // From API 23 any view reports scroll changes; below that only an AbsListView can,
            // through this object's OnScrollListener. Either setter replaces the target's current
            // listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                target.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        onListScroll();
                    }
                });
            } else if (target instanceof AbsListView) {
                ((AbsListView) target).setOnScrollListener(this);
            }
        }
        // Returning false stops the CoordinatorLayout from sending further nested-scroll calls for
        // this gesture, so all updates come from the listener installed above.
        return false;
    }


    public SecondToolbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScroll();
    }
}
