/*
 * Builds a three-layer progress drawable from TintedLayerFactory and tags the layers with the
 * background, secondary-progress and progress ids that a ProgressBar looks up. After tagging, the
 * constructor applies the factory's tile count to every layer, along with any tint override that
 * is not null. Later calls to setTileCount update all three layers together.
 */
package tintdrawable;

import android.annotation.SuppressLint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class ProgressTintDrawable extends LayerDrawable {
    public ProgressTintDrawable(TintedLayerFactory factory) {
        super(factory.createLayers());
        // Indexes 0, 1 and 2 must match the order of createLayers. Tagging must come before
        // applyConfig, because getLayer finds layers by id.
        this.setId(0, android.R.id.background);
        this.setId(1, android.R.id.secondaryProgress);
        this.setId(2, android.R.id.progress);
        this.applyConfig(factory);
    }

    @SuppressLint({"NewApi"})
    private TiledDrawable getLayer(int layer) {
        Drawable l = this.findDrawableByLayerId(layer);
        // The background layer is the TiledDrawable itself. Both progress layers are ClipDrawables
        // wrapping one, so they are unwrapped first. Any other id throws.
        switch(layer) {
            case android.R.id.background:
                return (TiledDrawable)l;
            case android.R.id.secondaryProgress:
            case android.R.id.progress:
                return (TiledDrawable)((ClipDrawable)l).getDrawable();
            default:
                throw new RuntimeException();
        }
    }

    private void applyConfig(TintedLayerFactory factory) {
        TiledDrawable backgroundLayer = this.getLayer(android.R.id.background);
        TiledDrawable secondaryLayer = this.getLayer(android.R.id.secondaryProgress);
        TiledDrawable progressLayer = this.getLayer(android.R.id.progress);
        backgroundLayer.setTileCount(factory.getTileCount());
        secondaryLayer.setTileCount(factory.getTileCount());
        progressLayer.setTileCount(factory.getTileCount());
        if(factory.getBackgroundTint() != null) {
            backgroundLayer.setTintList(factory.getBackgroundTint());
        }

        if(factory.getSecondaryTint() != null) {
            secondaryLayer.setTintList(factory.getSecondaryTint());
        }

        if(factory.getProgressTint() != null) {
            progressLayer.setTintList(factory.getProgressTint());
        }

    }

    public float getAspectRatio() {
        Drawable wrapped = this.getLayer(android.R.id.progress).getWrapped();
        // Uses the progress tile's intrinsic size, e.g. a 48 by 24 drawable gives 2.0.
        return (float)wrapped.getIntrinsicWidth() / (float)wrapped.getIntrinsicHeight();
    }

    public void setTileCount(int tileCount) {
        this.getLayer(android.R.id.background).setTileCount(tileCount);
        this.getLayer(android.R.id.secondaryProgress).setTileCount(tileCount);
        this.getLayer(android.R.id.progress).setTileCount(tileCount);
    }
}
