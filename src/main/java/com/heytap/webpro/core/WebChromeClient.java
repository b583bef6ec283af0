package com.heytap.webpro.core;

import androidx.annotation.NonNull;

/** Chrome client bound to the web fragment that owns it. */
public class WebChromeClient extends android.webkit.WebChromeClient {
    private final WebProFragment mFragment;

    public WebChromeClient(@NonNull WebProFragment fragment) {
        mFragment = fragment;
    }

    public WebProFragment getFragment() {
        return mFragment;
    }
}
