/*
 * Keeps one manager per Context and loads drawables from that context. Each drawable is mutated,
 * then tinted with a tint list from getTintList and an optional mode from getTintMode, or else
 * handed to applyTint. The manager holds its context only weakly, so every loading method first
 * checks the reference and returns null or false once the context is gone. getDrawable is
 * loadDrawable without the tint requirement.
 */
package app.drawable.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableManager {

    public static final boolean DEBUG_ENABLED = false;

    private static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Weak keys let a Context be collected. This works because each manager keeps only a
     * WeakReference to its context, and a value that strongly held its own key would keep the
     * entry alive.
     */
    private static final WeakHashMap<Context, DrawableManager> INSTANCES = new WeakHashMap<>();

    private static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache(6);
    private final WeakReference<Context> contextRef;
    private SparseArray<ColorStateList> tintLists;

    private DrawableManager(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * Returns the stored manager for this exact context, creating and storing one on the first
     * call. Different Context objects, such as an activity and its application, get separate
     * managers.
     */
    public static DrawableManager getInstance(Context context) {
        DrawableManager instance = INSTANCES.get(context);
        if (instance == null) {
            instance = new DrawableManager(context);
            INSTANCES.put(context, instance);
        }

        return instance;
    }

    public Drawable loadDrawable(int id, boolean tintRequired) {
        final Context context = contextRef.get();
        if (context == null) {
            return null;
        }

        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable != null) {
            ColorStateList tintColors = null;

            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            if ((tintColors = getTintList(id)) != null) {
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTintList(drawable, tintColors);

                PorterDuff.Mode tintMode = getTintMode(id);
                if (tintMode != null) {
                    DrawableCompat.setTintMode(drawable, tintMode);
                }
            } else {
                final boolean didTint = applyTint(id, drawable);
                // When no tint list exists, a caller that passed tintRequired gets null unless
                // applyTint reports that it tinted the drawable.
                if (!didTint && tintRequired) {
                    return null;
                }
            }
        }

        return drawable;
    }

    public final ColorStateList getTintList(int id) {
        final Context context = contextRef.get();
        if (context == null) {
            return null;
        }

        ColorStateList tint = null;
        if (tintLists != null) {
            tint = tintLists.get(id);
        }
        if (tint != null) {
            if (tintLists == null) {
                tintLists = new SparseArray<>();
            }
            tintLists.append(id, tint);
        }
        return tint;
    }

    public Drawable getDrawable(int id) {
        return loadDrawable(id, false);
    }

    final PorterDuff.Mode getTintMode(int id) {
        PorterDuff.Mode tintMode = null;
        return tintMode;
    }

    public final boolean applyTint(int id, Drawable drawable) {
        final Context context = contextRef.get();
        if (context == null) {
            return false;
        }

        return false;
    }

    private static class ColorFilterCache extends LruCache<Integer, PorterDuffColorFilter> {
        public ColorFilterCache(int maxSize) {
            super(maxSize);
        }
    }

}
