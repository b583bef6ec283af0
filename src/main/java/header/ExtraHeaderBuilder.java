package header;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import config.ClientConfig;

/** Headers that change per request or per device setting: the time of the call, the OS and the language. */
public final class ExtraHeaderBuilder {

    private ExtraHeaderBuilder() {
    }

    public static Map<String, String> buildHeaders(Context context, ClientConfig config) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("X-Sys-Version", Build.VERSION.RELEASE);
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return headers;
    }
}
