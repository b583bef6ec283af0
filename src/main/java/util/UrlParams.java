package util;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The query parameters of a URL by name (the first value of each); empty for a bad URL. */
public final class UrlParams {
    private UrlParams() {
    }

    public static Map<String, String> parse(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || url.isEmpty()) {
            return params;
        }
        try {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        } catch (UnsupportedOperationException | NullPointerException e) {
            // not a hierarchical URL: no parameters
        }
        return params;
    }
}
