package color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Resolves a colour attribute of the context's theme (e.g. R.attr.couiColorPrimary) to a colour.
 */
public class ColorResolver {

    /** The colour the theme gives attr, or transparent when the theme does not set it. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, Color.TRANSPARENT);
        } finally {
            a.recycle();
        }
    }

    public static int getAttrColor(Context context, int attr) {
        return resolveColor(context, attr);
    }
}
