package util;

import android.app.Activity;
import android.util.TypedValue;

/**
 * The user agent of the account web pages: the web view's own user agent followed by
 * " key/value" pairs the pages read (theme colour, open SDK or not, brand, and what the caller
 * appends).
 */
public final class UserAgentHelper {
    private UserAgentHelper() {
    }

    public static Builder buildUserAgent(String previousUa, Activity activity, int colorAttr, boolean isOpenSdk, String brand) {
        Builder builder = new Builder(previousUa);
        if (activity != null && colorAttr != 0) {
            TypedValue value = new TypedValue();
            if (activity.getTheme().resolveAttribute(colorAttr, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                builder.append("themeColor", String.format("#%06X", 0xFFFFFF & value.data));
            }
        }
        builder.append("isOpenSdk", isOpenSdk ? "1" : "0");
        builder.append("brand", brand);
        return builder;
    }

    public static final class Builder {
        private final StringBuilder mUa;

        Builder(String previousUa) {
            mUa = new StringBuilder(previousUa == null ? "" : previousUa);
        }

        public Builder append(String key, String value) {
            if (key != null && value != null && !value.isEmpty()) {
                mUa.append(' ').append(key).append('/').append(value);
            }
            return this;
        }

        public Builder appendBusiness(String business) {
            return append("business", business);
        }

        public String buildString() {
            return mUa.toString();
        }
    }
}
