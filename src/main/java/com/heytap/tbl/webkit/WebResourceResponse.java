/*
 * Subclass of the platform response whose constructors forward their arguments unchanged to the
 * matching platform constructors. The six-argument form, which takes a status code, a non-null
 * reason phrase and headers, requires API 21. The seven-argument form also passes an immutable
 * flag.
 */
package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }

    @SuppressLint({"NewApi"})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse(String mimeType, String encoding, int statusCode, @NonNull String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        super(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    public WebResourceResponse(boolean immutable, String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        super(immutable, mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }
}
