/*
 * Draws a wrapped drawable as a horizontal row of tiles scaled to the bounds height, and inherits
 * its tint, alpha and bounds handling from TintedDrawable. A negative tile count repeats the tile
 * until the width is covered; otherwise that many tiles are spaced evenly.
 */
package tintdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class TiledDrawable extends TintedDrawable {
    private int tileCount = -1;
    private Drawable wrapped;

    public TiledDrawable(Drawable wrapped) {
        this.wrapped = wrapped;
    }

    protected void drawTiles(Canvas canvas, int canvasWidth, int canvasHeight) {
        // Alpha and the resolved filter are copied onto the wrapped drawable on every draw, so
        // changes made on this wrapper apply at the next frame.
        this.wrapped.setAlpha(this.alpha);
        ColorFilter colorFilter = this.resolveColorFilter();
        if(colorFilter != null) {
            this.wrapped.setColorFilter(colorFilter);
        }

        int intrinsicHeight = this.wrapped.getIntrinsicHeight();
        // The tile's intrinsic height fills the canvas height, and widths are then in tile units.
        // For example, a 200 by 40 canvas with a 24 by 24 tile gives scale 1.667 and width 120, so
        // repeat mode draws five tiles.
        float scale = (float)canvasHeight / (float)intrinsicHeight;
        canvas.scale(scale, scale);
        float scaledCanvasWidth = (float)canvasWidth / scale;
        if(this.tileCount < 0) {
            // repeat the drawable until the width is covered; the last tile may be cut off
            int intrinsicWidth = this.wrapped.getIntrinsicWidth();
            int tileEnd;
            for(int tileStart = 0; (float)tileStart < scaledCanvasWidth; tileStart = tileEnd) {
                tileEnd = tileStart + intrinsicWidth;
                this.wrapped.setBounds(tileStart, 0, tileEnd, intrinsicHeight);
                this.wrapped.draw(canvas);
            }
        } else {
            // Each tile is centered in an equal slot: width 120 with count 5 gives 24-wide slots
            // centered at 12, 36, 60, 84 and 108. A count of 0 draws nothing.
            float tileWidth = scaledCanvasWidth / (float)this.tileCount;
            for(int i = 0; i < this.tileCount; ++i) {
                int intrinsicWidth = this.wrapped.getIntrinsicWidth();
                float center = ((float)i + 0.5F) * tileWidth;
                float halfWidth = (float)intrinsicWidth / 2.0F;
                this.wrapped.setBounds(Math.round(center - halfWidth), 0, Math.round(center + halfWidth), intrinsicHeight);
                this.wrapped.draw(canvas);
            }
        }

    }

    public void setTileCount(int tileCount) {
        this.tileCount = tileCount;
        this.invalidateSelf();
    }

    public Drawable getWrapped() {
        return this.wrapped;
    }

    @NonNull
    public Drawable mutate() {
        // Mutating the wrapped drawable keeps tint and alpha changes out of other drawables that
        // share the same resource state.
        this.wrapped = this.wrapped.mutate();
        return this;
    }
}
