/*
 * Creates the three layers for ProgressTintDrawable from drawable resources. Each layer is loaded,
 * wrapped in a TiledDrawable and mutated, then optionally tinted, and both progress layers are
 * wrapped in horizontal ClipDrawables. The factory also keeps the tile count and the optional tint
 * lists, which ProgressTintDrawable reads back after the layers exist.
 */
package tintdrawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import per.wsj.library.R;

public class TintedLayerFactory {
    private Context context;
    private int tileCount;
    private int backgroundRes;
    private int progressRes;
    private boolean tintFromTheme;
    private ColorStateList backgroundTint;
    private ColorStateList secondaryTint;
    private ColorStateList progressTint;

    public TintedLayerFactory(Context context, int tileCount, int backgroundRes, int progressRes, ColorStateList backgroundTint, ColorStateList secondaryTint, ColorStateList progressTint, boolean tintFromTheme) {
        this.context = context;
        this.tileCount = tileCount;
        this.backgroundRes = backgroundRes;
        this.progressRes = progressRes;
        this.tintFromTheme = tintFromTheme;
        this.backgroundTint = backgroundTint;
        this.secondaryTint = secondaryTint;
        this.progressTint = progressTint;
    }

    private Drawable createTintedLayer(int drawableRes, int attrResId, boolean tintFromTheme) {
        int color = -1;
        // With the flag false, the layer takes the color of the given theme attribute. With it
        // true, color stays -1 and the drawable keeps its own colors.
        if(!tintFromTheme) {
            color = this.resolveThemeColor(attrResId);
        }

        return this.createTintedDrawable(drawableRes, color);
    }

    private Drawable createTintedDrawable(@DrawableRes int drawableRes, @ColorInt int color) {
        TiledDrawable wrapper = new TiledDrawable(AppCompatResources.getDrawable(this.context, drawableRes));
        // Mutating before tinting keeps the tint off other drawables loaded from the same
        // resource.
        wrapper.mutate();
        // -1 means: keep the drawable's own colors
        if(color != -1) {
            wrapper.setTint(color);
        }

        return wrapper;
    }

    @ColorInt
    private int resolveThemeColor(@AttrRes int attrResId) {
        // Reads a single attribute from the context's theme, and a missing attribute yields 0. The
        // array is recycled in finally, so it is released even if getColor throws.
        TypedArray ta = this.context.obtainStyledAttributes(new int[]{attrResId});

        int color;
        try {
            color = ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }

        return color;
    }

    public Drawable[] createLayers() {
        // Order is background, secondary progress, progress, matching the indexes
        // ProgressTintDrawable tags. The secondary layer gets color 0, which is not -1, so it is
        // tinted transparent unless a secondary tint list replaces it.
        return new Drawable[]{this.createTintedLayer(this.backgroundRes, R.attr.colorControlHighlight, this.tintFromTheme), this.createClippedLayer(this.progressRes, 0), this.createClippedThemedLayer(this.progressRes, R.attr.colorControlActivated, this.tintFromTheme)};
    }

    @SuppressLint({"RtlHardcoded"})
    private Drawable createClippedThemedLayer(@DrawableRes int drawableRes, @AttrRes int attrResId, boolean tintFromTheme) {
        // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the level (0
        // to 10000) reveals the tile row from the left.
        return new ClipDrawable(this.createTintedLayer(drawableRes, attrResId, tintFromTheme), 3, 1);
    }

    @SuppressLint({"RtlHardcoded"})
    private Drawable createClippedLayer(@DrawableRes int drawableRes, @ColorInt int color) {
        return new ClipDrawable(this.createTintedDrawable(drawableRes, color), 3, 1);
    }

    public ColorStateList getBackgroundTint() {
        return this.backgroundTint;
    }

    public ColorStateList getSecondaryTint() {
        return this.secondaryTint;
    }

    public ColorStateList getProgressTint() {
        return this.progressTint;
    }

    public int getTileCount() {
        return this.tileCount;
    }
}
