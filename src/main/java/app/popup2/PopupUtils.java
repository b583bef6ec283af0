/*
 * Computes on-screen popup coordinates from static fields shared by every caller. updateBounds (or
 * refresh) must run first: it clears insets, bounds override, padding and margins, then reads the
 * anchor view's visible rect, the window's visible frame and the window-to-screen offset, and
 * derives an anchor point. computePosition then reads that state to place a popup below or above
 * the anchor and clamp it inside the limits. Margins or a bounds override only take effect when
 * set after updateBounds, since it resets them.
 */
package app.popup2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class PopupUtils {
    private static Rect windowFrame;
    private static Rect anchorBounds;
    private static Rect boundsOverride;
    private static int verticalOffset;
    private static int horizontalOffset;
    /**
     * Screen location minus in-window location of the root view, x at index 0 and y at index 1.
     */
    private static int[] windowOffset = new int[2];
    /**
     * Left, top, right, bottom amounts; any nonzero value makes the anchor a point rather than the
     * view's center.
     */
    private static int[] insets = new int[4];
    private static Point anchorPoint = new Point();
    private static Rect padding = new Rect();
    private static Rect margins = new Rect();

    /**
     * Centers the popup on anchorPoint.x, applies the right bound first and the left bound last,
     * so a popup wider than the space sticks to the left limit. Example with no insets, anchor
     * (100,400,300,460), zero margins and frame bottom 1000: width 240 gives left 80; height 300
     * fits in the 540 below so top stays 460, while height 600 goes above to 400-600=-200 and is
     * then raised to the top limit.
     */
    public static Point computePosition(Context context, int popupWidth, int popupHeight, boolean respectNavBar) {
        Point result = new Point();
        int left = anchorPoint.x - (popupWidth / 2);
        // With insets the anchor is a point, so both candidate edges start at anchorPoint.y;
        // otherwise placing below uses the anchor's bottom and placing above its top.
        int top = hasInsets() ? anchorPoint.y : anchorBounds.bottom;
        int bottom = hasInsets() ? anchorPoint.y : anchorBounds.top;
        int bottomSpace = getBottomLimit() - top;
        int reqHeight = popupHeight + margins.top + margins.bottom;
        if (bottomSpace >= reqHeight) {
            // The top margin is added only if the popup still ends above the bottom limit after
            // it.
            if (top + margins.top + popupHeight < getBottomLimit()) {
                top += margins.top;
            }
        } else {
            // Not enough room below: place the popup above the anchor.
            top = (bottom - popupHeight) - margins.bottom;
        }
        int screenWidth = getRightLimit() - margins.right;
        int position = Math.min(left, screenWidth - popupWidth);
        int left2 = Math.max(getLeftLimit() + margins.left, position);
        // windowOffset[0] shifts x only when positive, that is when the window starts right of the
        // screen's left edge.
        if (respectNavBar && hasSoftNavigationBar(context) && windowOffset[0] > 0) {
            left2 += windowOffset[0];
        }
        // The final y is never above the top limit plus the top margin, even after placing above
        // the anchor.
        result.set(left2, Math.max(getTopLimit() + margins.top, top));
        return result;
    }

    /**
     * Each of the four limits uses the override rect when set, else the clipped window frame,
     * moved inward by padding.
     */
    public static int getBottomLimit() {
        return (boundsOverride != null ? boundsOverride.bottom : windowFrame.bottom) - padding.bottom;
    }

    public static int getLeftLimit() {
        return (boundsOverride != null ? boundsOverride.left : windowFrame.left) + padding.left;
    }

    public static int getRightLimit() {
        return (boundsOverride != null ? boundsOverride.right : windowFrame.right) - padding.right;
    }

    public static int getTopLimit() {
        return (boundsOverride != null ? boundsOverride.top : windowFrame.top) + padding.top;
    }

    /**
     * Without insets this is the anchor's center; with insets it is the shifted left edge, moved
     * further left by view.getLeft() only when that is negative. getAnchorY does the same
     * vertically with view.getTop().
     */
    public static int getAnchorX() {
        return !hasInsets() ? anchorBounds.centerX() : anchorBounds.left + (horizontalOffset < 0 ? horizontalOffset : 0);
    }

    public static int getAnchorY() {
        return !hasInsets() ? anchorBounds.centerY() : anchorBounds.top + (verticalOffset < 0 ? verticalOffset : 0);
    }

    /**
     * True when the configuration's screenWidthDp equals ScreenUtils.getScreenWidth divided by
     * density, rounded down or up. Example: 1080 px at density 2.625 is about 411.43 dp, so
     * screenWidthDp 411 or 412 gives true.
     */
    public static boolean hasSoftNavigationBar(Context context) {
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        double widthDp = screenWidthDp;
        double measuredWidthDp = screenWidth / density;
        return widthDp == Math.floor(measuredWidthDp) || widthDp == Math.ceil(measuredWidthDp);
    }

    /**
     * Nonzero xInset or yInset shrink the anchor to a zero-size rect at that offset inside the
     * view. Example: a fully visible 200x60 view at global (100,200,300,260) with insets (10,5)
     * gives insets (-10,-5,-190,-55) and anchor bounds (110,205,110,205).
     */
    public static void updateBounds(View view, int xInset, int yInset) {
        // Clears earlier overrides, padding and margins, so callers must set them again after
        // every update.
        reset();
        if (xInset != 0 || yInset != 0) {
            setInsets(-xInset, -yInset, xInset - view.getWidth(), yInset - view.getHeight());
        }
        int[] loc = new int[2];
        windowFrame = new Rect();
        anchorBounds = new Rect();
        view.getWindowVisibleDisplayFrame(windowFrame);
        view.getGlobalVisibleRect(anchorBounds);
        anchorBounds.left -= insets[0];
        anchorBounds.top -= insets[1];
        anchorBounds.right += insets[2];
        anchorBounds.bottom += insets[3];
        Rect globalVisibleRect = new Rect();
        view.getRootView().getGlobalVisibleRect(globalVisibleRect);
        view.getRootView().getLocationOnScreen(loc);
        globalVisibleRect.offset(loc[0], loc[1]);
        // Clips the visible frame to the root view's visible area in screen coordinates.
        windowFrame.left = Math.max(windowFrame.left, globalVisibleRect.left);
        windowFrame.top = Math.max(windowFrame.top, globalVisibleRect.top);
        windowFrame.right = Math.min(windowFrame.right, globalVisibleRect.right);
        windowFrame.bottom = Math.min(windowFrame.bottom, globalVisibleRect.bottom);
        view.getRootView().getLocationOnScreen(loc);
        int screenX = loc[0];
        int screenY = loc[1];
        view.getRootView().getLocationInWindow(loc);
        int windowX = loc[0];
        int windowY = loc[1];
        windowOffset[0] = screenX - windowX;
        windowOffset[1] = screenY - windowY;
        // Moves the frame from screen into window coordinates.
        windowFrame.offset(-windowOffset[0], -windowOffset[1]);
        // Stored before the anchor point is derived, because getAnchorX and getAnchorY read these
        // offsets.
        verticalOffset = view.getTop();
        horizontalOffset = view.getLeft();
        anchorPoint.x = getAnchorX();
        anchorPoint.y = getAnchorY();
    }

    private static void reset() {
        setInsets(0, 0, 0, 0);
        setBoundsOverride(null);
        padding.set(0, 0, 0, 0);
        margins.set(0, 0, 0, 0);
    }

    /**
     * Called outside updateBounds, this changes hasInsets and so computePosition's choice of edges
     * without recomputing anchorBounds or anchorPoint; the next updateBounds clears it.
     */
    public static void setInsets(int left, int top, int right, int bottom) {
        insets[0] = left;
        insets[1] = top;
        insets[2] = right;
        insets[3] = bottom;
    }

    /**
     * The getters return the shared objects themselves, so a caller's changes alter later
     * computations.
     */
    public static Rect getAnchorBounds() {
        return anchorBounds;
    }

    public static Rect getWindowFrame() {
        return windowFrame;
    }

    public static Rect getMargins() {
        return margins;
    }

    public static int[] getWindowOffset() {
        return windowOffset;
    }

    public static boolean hasInsets() {
        return insets[0] != 0 || insets[1] != 0 || insets[2] != 0 || insets[3] != 0;
    }

    public static void refresh(View view) {
        updateBounds(view, 0, 0);
    }

    /**
     * Null makes the clipped window frame the limit source again; every updateBounds clears this.
     */
    public static void setBoundsOverride(Rect override) {
        boundsOverride = override;
    }

    /**
     * Keeps the caller's Rect itself, so the next updateBounds zeroes that same Rect through
     * reset.
     */
    public static void setMargins(Rect newMargins) {
        margins = newMargins;
    }
}
