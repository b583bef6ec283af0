package com.heytap.tbl.wrapper;

import com.heytap.tbl.webkit.SslErrorHandler;

public class SslErrorHandlerWrapper extends SslErrorHandler {

    private android.webkit.SslErrorHandler wrappedHandler;

    public SslErrorHandlerWrapper(android.webkit.SslErrorHandler sslErrorHandler) {
        wrappedHandler = sslErrorHandler;
    }

    @Override
    public void cancel() {
        wrappedHandler.cancel();
    }

    @Override
    public void proceed() {
        wrappedHandler.proceed();
    }
}
