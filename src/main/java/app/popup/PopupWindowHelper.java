/*
 * Shows a dialog window as a popup placed near a view or at a given point. show prepares the
 * window attributes and defers all sizing to the first global layout, because placement needs the
 * decor view's measured width and height. PopupLayoutCallback then styles the panel and positions
 * the window, and PopupSizeChangeListener repositions it once after the panel resizes. Offsets are
 * written as LayoutParams x and y against top-left gravity.
 */
package app.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.coui.appcompat.dialog.widget.COUIAlertDialogMaxLinearLayout;
import com.support.appcompat.R;

import app.popup2.PopupUtils;
import app.widget.ShadowUtils;

public class PopupWindowHelper {
    public static void show(@NonNull Window window, @NonNull View view, Point point, Point point2) {
        // -2 is WRAP_CONTENT and 2 clears the dim-behind flag; gravity 51 is top-left, so x and y
        // count from the top-left corner.
        setWindowWidth(window, -2);
        window.clearFlags(2);
        window.setGravity(51);
        window.setWindowAnimations(R.style.Animation_COUI_PopupListWindow);
        addFirstLayoutCallback(window, new PopupLayoutCallback(window, view, point, point2));
    }

    private static int dpToPx(Context context, float dp) {
        // Unit 1 is dip: 8 dp at density 2.75 gives round(22.0) = 22 px.
        return Math.round(TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics()));
    }

    private static int getDimenOrDefault(@NonNull Window window, int dimenId, int defaultValue) {
        Resources resources = window.getDecorView().getResources();
        // An id of 0 means no resource, so the default value is used.
        return (resources == null || dimenId == 0) ? defaultValue : resources.getDimensionPixelOffset(dimenId);
    }

    private static Drawable getDrawableOrNull(@NonNull Window window, int drawableId) {
        Context context = window.getDecorView().getContext();
        if (context == null || drawableId == 0) {
            return null;
        }
        return context.getDrawable(drawableId);
    }

    private static void setWindowOffset(@NonNull Window window, int x, int y) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = x;
        attributes.y = y;
        window.setAttributes(attributes);
    }

    private static void addFirstLayoutCallback(@NonNull final Window window, final FirstLayoutListener firstLayoutListener) {
        if (firstLayoutListener == null) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removing the listener before calling it makes the callback fire once, not on
                // every later layout pass.
                window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                firstLayoutListener.onFirstLayout();
            }
        };
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    static void setSizeChangeListener(@NonNull Window window, COUIAlertDialogMaxLinearLayout.a_2 listener) {
        // Only a parentPanel of the max-width layout type takes the listener, and otherwise
        // nothing happens; passing null clears the listener.
        View findViewById = window.findViewById(R.id.parentPanel);
        if (findViewById instanceof COUIAlertDialogMaxLinearLayout) {
            ((COUIAlertDialogMaxLinearLayout) findViewById).setOnSizeChangeListener(listener);
        }
    }

    private static void setWindowWidth(@NonNull Window window, int width) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        window.setAttributes(attributes);
    }

    static void applyDialogLayout(@NonNull Window window, boolean followHand) {
        View findViewById = window.findViewById(R.id.parentPanel);
        if (findViewById instanceof COUIAlertDialogMaxLinearLayout) {
            // Follow-hand mode sets a fixed width and uses the shadow size as margins on the left,
            // top and right, with twice that size at the bottom, then draws the shadow. Otherwise
            // only a maximum width is set.
            if (followHand) {
                ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                layoutParams.width = getDimenOrDefault(window, R.dimen.coui_dialog_max_width_in_bottom_free, 0);
                int dimenOrDefault = getDimenOrDefault(window, R.dimen.support_shadow_size_level_four, 0);
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(dimenOrDefault, dimenOrDefault, dimenOrDefault, dimenOrDefault * 2);
                }
                findViewById.setLayoutParams(layoutParams);
                ShadowUtils.applyShadow(findViewById, dimenOrDefault, ContextCompat.getColor(window.getContext(), R.color.coui_dialog_follow_hand_spot_shadow_color));
            } else {
                ((COUIAlertDialogMaxLinearLayout) findViewById).setMaxWidth(getDimenOrDefault(window, R.dimen.coui_dialog_max_width, 0));
            }
            findViewById.setBackground(getDrawableOrNull(window, R.drawable.coui_alert_dialog_builder_background));
            findViewById.requestLayout();
        }
    }

    static void positionPopup(@NonNull Window window, @NonNull View view, Point point, Point point2) {
        // With no anchor view, the point is used as the offset as it is, and the frame-top and
        // point2 adjustments are skipped.
        if (view == null && point != null) {
            setWindowOffset(window, point.x, point.y);
            return;
        }
        Point point3 = null;
        // With no point, the position comes from the view's own bounds; a result above PopupUtils'
        // top limit is pushed down 8 dp.
        if (point == null) {
            PopupUtils.refresh(view);
            point3 = PopupUtils.computePosition(view.getContext(), window.getDecorView().getMeasuredWidth(), window.getDecorView().getMeasuredHeight(), true);
            if (point3.y < PopupUtils.getTopLimit()) {
                point3.y += dpToPx(view.getContext(), 8.0f);
            }
        } else {
            // With a point, the bounds are updated from the view and that point before the
            // position is computed.
            PopupUtils.updateBounds(view, point.x, point.y);
            point3 = PopupUtils.computePosition(view.getContext(), window.getDecorView().getMeasuredWidth(), window.getDecorView().getMeasuredHeight(), true);
        }
        // shift into window coordinates relative to the display frame
        int adjustedY = point3.y -= PopupUtils.getWindowFrame().top;
        if (point2 != null) {
            point3.x += point2.x;
            point3.y = adjustedY + point2.y;
        }
        setWindowOffset(window, point3.x, point3.y);
    }

    /**
     * Called by addFirstLayoutCallback once the decor view has been laid out.
     */
    interface FirstLayoutListener {
        void onFirstLayout();
    }
}
