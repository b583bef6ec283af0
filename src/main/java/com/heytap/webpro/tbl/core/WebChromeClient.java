package com.heytap.webpro.tbl.core;

import androidx.annotation.NonNull;

/** Chrome client bound to the web fragment that owns it. */
public class WebChromeClient extends com.heytap.tbl.webkit.WebChromeClient {
    private final WebProFragment mFragment;

    public WebChromeClient(@NonNull WebProFragment fragment) {
        mFragment = fragment;
    }

    public WebProFragment getFragment() {
        return mFragment;
    }
}
