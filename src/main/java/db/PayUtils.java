package db;

import android.content.Context;

/** Facts about the paying app that the pay SDK's checks fill in. */
public final class PayUtils {
    private PayUtils() {
    }

    /** Where the payment comes from: the paying app's name as the launcher shows it. */
    public static String getSource(Context context) {
        Context app = context.getApplicationContext();
        return String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }
}
