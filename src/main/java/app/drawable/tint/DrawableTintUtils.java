/*
 * Static helpers that tint a drawable with a single color or a ColorStateList through
 * DrawableCompat, or paint a bitmap into a recolored copy.
 */
package app.drawable.tint;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintUtils {

    public static Drawable tintDrawable(Drawable normal, int color) {
        normal = DrawableCompat.wrap(normal);
        // The wrapped drawable is mutated before tinting so the tint does not spread to drawables
        // sharing its state; callers must use the returned object.
        DrawableCompat.setTint(normal.mutate(), color);
        return normal;
    }

    public static Bitmap tintBitmap(Bitmap normal, int color) {
        Paint paint = new Paint();
        // SRC_IN keeps the source's alpha and replaces its colors. The copy has the same size,
        // config and density and shows the shape in one color, and the input bitmap is left
        // unchanged.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmap = Bitmap.createBitmap(normal.getWidth(), normal.getHeight(), normal.getConfig());
        bitmap.setDensity(normal.getDensity());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(normal, 0, 0, paint);
        return bitmap;
    }

    public static Drawable tintDrawableList(Drawable normal, ColorStateList colorStateList) {
        normal = DrawableCompat.wrap(normal);
        DrawableCompat.setTintList(normal.mutate(), colorStateList);
        return normal;
    }
}
