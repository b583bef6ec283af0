package com.heytap.webpro.tbl;

import android.net.http.SslError;

import com.heytap.webpro.tbl.config.IErrorHandler;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;

import java.util.ArrayList;
import java.util.List;

/** Hands each load failure to every handler, in the order added. */
public class ErrorHandlerGroup implements IErrorHandler {
    private final List<IErrorHandler> mHandlers = new ArrayList<>();

    public boolean add(IErrorHandler handler) {
        return mHandlers.add(handler);
    }

    @Override
    public void onReceivedError(IJsApiFragment fragment, int errorCode, String description) {
        for (IErrorHandler handler : mHandlers) {
            handler.onReceivedError(fragment, errorCode, description);
        }
    }

    @Override
    public void onReceivedSslError(IJsApiFragment fragment, SslError error) {
        for (IErrorHandler handler : mHandlers) {
            handler.onReceivedSslError(fragment, error);
        }
    }
}
