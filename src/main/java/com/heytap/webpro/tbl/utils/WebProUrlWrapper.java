/*
 * Parses one URL string with two parsers: android.net.Uri for host, path and port, and
 * UrlQuerySanitizer for query parameters. Each lookup is answered by whichever parser fits it. A
 * null or empty URL leaves both parsers unset, and every getter then returns a fixed fallback: "",
 * -1, an empty list or false.
 */
package com.heytap.webpro.tbl.utils;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WebProUrlWrapper {

    private Uri                   mUri;
    private UrlQuerySanitizer     mQuerySanitizer;

    /**
     * Private so that instances come only from parse; the early return is what leaves both fields
     * null.
     */
    private WebProUrlWrapper(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mQuerySanitizer = new UrlQuerySanitizer(url);
        mUri = Uri.parse(url);
    }

    public String getHost() {
        if (mUri != null) {
            return mUri.getHost();
        }
        return "";
    }

    public String getPath() {
        if (mUri != null) {
            return mUri.getPath();
        }
        return "";
    }

    public int getPort() {
        if (mUri != null) {
            // -1 matches what Uri.getPort reports when the URL names no port, so callers see one
            // value for both cases.
            return mUri.getPort();
        }
        return -1;
    }

    public String getQueryParameter(String key) {
        if (mQuerySanitizer != null) {
            return mQuerySanitizer.getValue(key);
        }
        return "";
    }

    public List<UrlParam> getQueryParameters() {
        if (mQuerySanitizer != null) {
            List<UrlQuerySanitizer.ParameterValuePair> parameterList = mQuerySanitizer
                    .getParameterList();
            if (parameterList != null) {
                // Builds a new list on every call, copying each non-null pair into a UrlParam.
                List<UrlParam> result = new ArrayList<>(parameterList.size());
                for (int index = 0; index < parameterList.size(); index++) {
                    UrlQuerySanitizer.ParameterValuePair pair = parameterList.get(index);
                    if (pair != null) {
                        result.add(new UrlParam(pair.mParameter, pair.mValue));
                    }
                }
                return result;
            }
        }
        return new ArrayList<>(0);
    }

    public boolean hasParameter(String key) {
        if (mQuerySanitizer != null) {
            return mQuerySanitizer.hasParameter(key);
        }
        return false;
    }

    public static WebProUrlWrapper parse(String url) {
        return new WebProUrlWrapper(url);
    }

    public static class UrlParam {
        public String key;
        public String value;

        public UrlParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

    }
}
