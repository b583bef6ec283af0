/*
 * Exposes a platform WebResourceError, which @TargetApi marks as API 23, through the library's
 * WebResourceError type by returning the wrapped error's description and error code unchanged.
 */
package com.heytap.tbl.wrapper;

import android.annotation.TargetApi;

import com.heytap.tbl.webkit.WebResourceError;

@TargetApi(23)
public class WebResourceErrorWrapper extends WebResourceError {

    private android.webkit.WebResourceError wrappedError;

    public WebResourceErrorWrapper(android.webkit.WebResourceError wrappedError) {
        this.wrappedError = wrappedError;
    }

    @Override
    public CharSequence getDescription() {
        return wrappedError.getDescription();
    }

    @Override
    public int getErrorCode() {
        return wrappedError.getErrorCode();
    }
}
