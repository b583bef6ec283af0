/*
 * Adapts a platform HttpAuthHandler to the library type. Proceeding with the two credential
 * strings, cancelling, and asking whether stored credentials may be used all go directly to the
 * wrapped handler.
 */
package com.heytap.tbl.wrapper;

import com.heytap.tbl.webkit.HttpAuthHandler;

public class HttpAuthHandlerWrapper extends HttpAuthHandler {

    private android.webkit.HttpAuthHandler wrappedHandler;

    public HttpAuthHandlerWrapper(android.webkit.HttpAuthHandler handler) {
        wrappedHandler = handler;
    }

    @Override
    public void cancel() {
        wrappedHandler.cancel();
    }

    @Override
    public void proceed(String s, String s1) {
        wrappedHandler.proceed(s, s1);
    }

    @Override
    public boolean useHttpAuthUsernamePassword() {
        return wrappedHandler.useHttpAuthUsernamePassword();
    }
}
