package font;

import android.widget.TextView;

import com.heytap.store.businessbase.font.OppoFont;

/**
 * Binding adapter that gives a text view one of the app's faces (the layouts' font attribute). The
 * generated bindings call it under several names; all set the face of the font.
 */
public final class FontBindingAdapter {
    private FontBindingAdapter() {
    }

    public static void setFont(TextView view, OppoFont font) {
        if (view != null && font != null) {
            view.setTypeface(font.getTypeface());
        }
    }

    public static void bindFont(TextView view, OppoFont font) {
        setFont(view, font);
    }

    public static void setFontTag(TextView view, OppoFont font) {
        setFont(view, font);
    }

    public static void OlFont(TextView view, OppoFont font) {
        setFont(view, font);
    }

    public static void applyFont(TextView view, OppoFont font) {
        setFont(view, font);
    }

    public static void setTypeface(TextView view, OppoFont font) {
        setFont(view, font);
    }

    public static void setTextFont(TextView view, OppoFont font) {
        setFont(view, font);
    }
}
