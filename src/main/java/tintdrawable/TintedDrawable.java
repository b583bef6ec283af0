/*
 * Gives its subclass tint, alpha and color-filter support as a Drawable. A ColorStateList and
 * blend mode become a PorterDuffColorFilter for the current state, and draw translates the canvas
 * to the bounds before calling drawTiles with the bounds size. An explicit color filter takes
 * precedence over the tint filter, and state changes rebuild the tint filter.
 */
package tintdrawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class TintedDrawable extends Drawable {
    private ColorStateList tintList;
    private PorterDuffColorFilter tintFilter;
    /**
     * SRC_IN keeps the drawable's shape and replaces its colors with the tint.
     */
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private ColorFilter colorFilter;
    /**
     * Package-private so TiledDrawable can copy it onto its wrapped drawable; 255 is fully opaque.
     */
    int alpha = 255;
    private TintConstantState constantState = new TintConstantState();
    /**
     * Returns true when a filter was built or an existing one was dropped, which tells callers to
     * invalidate. A state with no match in the list falls back to color 0.
     */
    private boolean updateTintFilter() {
        boolean filterChanged;
        if (this.tintList != null && this.tintMode != null) {
            int color = this.tintList.getColorForState(this.getState(), 0);
            this.tintFilter = new PorterDuffColorFilter(color, this.tintMode);
            filterChanged = true;
        } else {
            filterChanged = this.tintFilter != null;
            this.tintFilter = null;
        }

        return filterChanged;
    }

    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        if (bounds.width() != 0 && bounds.height() != 0) {
            // Saving and restoring the canvas keeps the translation, and the scaling done in
            // drawTiles, from affecting later drawing. Empty bounds skip drawing entirely.
            int prevSaveCount = canvas.save();
            canvas.translate((float)bounds.left, (float)bounds.top);
            this.drawTiles(canvas, bounds.width(), bounds.height());
            canvas.restoreToCount(prevSaveCount);
        }
    }

    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            this.invalidateSelf();
        }
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        this.invalidateSelf();
    }

    public void setTintList(@Nullable ColorStateList tintList) {
        this.tintList = tintList;
        if (this.updateTintFilter()) {
            this.invalidateSelf();
        }

    }

    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (this.updateTintFilter()) {
            this.invalidateSelf();
        }

    }

    protected abstract void drawTiles(Canvas canvas, int canvasWidth, int canvasHeight);

    public int getAlpha() {
        return this.alpha;
    }

    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    protected ColorFilter resolveColorFilter() {
        return this.colorFilter != null ? this.colorFilter : this.tintFilter;
    }

    public ConstantState getConstantState() {
        return this.constantState;
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public boolean isStateful() {
        return this.tintList != null && this.tintList.isStateful();
    }

    protected boolean onStateChange(int[] state) {
        return this.updateTintFilter();
    }

    public void setTint(@ColorInt int tintColor) {
        this.setTintList(ColorStateList.valueOf(tintColor));
    }

    private class TintConstantState extends ConstantState {
        private TintConstantState() {
        }

        public int getChangingConfigurations() {
            return 0;
        }

        @NonNull
        public Drawable newDrawable() {
            // Hands back this same instance rather than a new copy.
            return TintedDrawable.this;
        }
    }
}
