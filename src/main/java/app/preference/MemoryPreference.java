package app.preference;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import applog.Logger2;

/**
 * Keeps values only in memory as strings; nothing survives a process restart.
 */
public class MemoryPreference {

    private Map<String, String> values = new HashMap<String, String>();

    public long getLong(String key, long defValue) {
        String value = values.get(key);
        // A missing key and a stored empty string both fall back to defValue.
        if (TextUtils.isEmpty(value)) {
            return defValue;
        } else {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // The message is built lazily, so formatting costs nothing unless the logger asks
                // for it.
                Logger2.logLazy("MemoryPreference", () -> formatLongError(key, value, e));
                return defValue;
            }
        }
    }

    private static String formatLongError(String key, String value, NumberFormatException e) {
        return "getLong key="+key+", value="+value+", exception="+e.toString();
    }

    public String getString(String key, String defValue) {
        String value = values.get(key);
        // Empty strings are treated as absent, so putString(key, "") reads back as defValue.
        return TextUtils.isEmpty(value) ? defValue : value;
    }

    public void putLong(String key, long value) {
        values.put(key, String.valueOf(value));
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
