/*
 * Keeps an activity's first content child sized to the visible part of the window, shrinking it
 * when the visible bottom rises far enough and restoring the saved height otherwise. apply
 * attaches a global layout listener. On each layout pass the listener copies its saved height and
 * last seen bottom into the two static fields, runs adjustContentHeight, then copies the updated
 * bottom back into itself. adjustContentHeight reads only those statics, so the copy-in must come
 * before it.
 */
package com.heytap.store.businessbase.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes an activity's content view so it stays above the soft keyboard. State is kept per
 * listener, so each activity it is applied to keeps its own.
 */
public class KeyboardLayoutFixer {
    private static int originalContentHeight;
    private static int lastVisibleHeight = 0;

    private static void attachLayoutListener(Activity activity) {
        // The cast assumes the content container is a FrameLayout, which also makes the child's
        // params FrameLayout.LayoutParams below.
        final FrameLayout contentRoot = (FrameLayout) activity.findViewById(android.R.id.content);
        View content = contentRoot.getChildAt(0);

        // With no child, no listener is attached and nothing is resized.
        if (content == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        originalContentHeight = params.height;
        final int savedHeight = params.height;


        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starting at 0 makes the first pass differ from any nonzero visible bottom, so the
            // first layout always runs an adjustment.
            private int lastBottom = 0;

            @Override
            public void onGlobalLayout() {
                originalContentHeight = savedHeight;
                lastVisibleHeight = lastBottom;
                adjustContentHeight(content, params);
                lastBottom = lastVisibleHeight;
            }
        });
    }

    private static int getVisibleBottom(View target) {
        if (target == null) {
            return 0;
        }
        Rect visibleRect = new Rect();
        target.getWindowVisibleDisplayFrame(visibleRect);
        return visibleRect.bottom;
    }

    private static void adjustContentHeight(View content, FrameLayout.LayoutParams params) {
        if (content == null || params == null) {
            return;
        }

        int visibleBottom = getVisibleBottom(content);
        // An unchanged bottom skips the resize, so the requestLayout that retriggers this listener
        // doesn't resize again on every pass.
        if (visibleBottom != lastVisibleHeight) {
            int totalHeight = content.getRootView().getHeight();
            // With a 2000 px root and a visible bottom of 1200, the difference is 800, which is
            // over 500, so the height becomes 1200. A bottom of 1900 gives 100, which is under
            // 500, so the saved height is restored.
            int heightDifference = totalHeight - visibleBottom;
            // a hidden part larger than a quarter of the root means the keyboard is showing
            if (heightDifference > (totalHeight / 4)) {
                // shrink target height
                params.height = totalHeight - heightDifference;
            } else {
                // A saved height of 0 is never restored; MATCH_PARENT (-1) and WRAP_CONTENT (-2)
                // are nonzero and are restored.
                if (originalContentHeight != 0) {
                    // revert normal origin height
                    params.height = originalContentHeight;
                }
            }
            // relayout target
            content.requestLayout();
            lastVisibleHeight = visibleBottom;
        }
    }

    /**
     * A null activity is ignored; each call on the same activity adds another listener.
     */
    public static void apply(Activity activity) {
        if (activity == null) {
            return;
        }
        attachLayoutListener(activity);
    }
}
