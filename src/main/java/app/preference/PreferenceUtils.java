package app.preference;

import android.content.Context;

/**
 * Every call ignores the Context; all values go to one shared in-memory store.
 */
public class PreferenceUtils {
    private static final MemoryPreference memory = new MemoryPreference();

    public static long getLong(Context context, String key, long defValue) {
        return memory.getLong(key, defValue);
    }

    public static String getSsoid(Context context) {
        // Returns "0" when the key "ssoid" is unset or empty.
        String ssoid = memory.getString("ssoid", "0");
        return ssoid;
    }

    public static String getString(Context context, String key, String defValue) {
        return memory.getString(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        memory.putLong(key, value);
    }

    public static void putString(Context context, String key, String value) {
        memory.putString(key, value);
    }
}
