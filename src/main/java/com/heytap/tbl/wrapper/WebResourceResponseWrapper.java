/*
 * Backs the library's WebResourceResponse with a platform response that is attached through init
 * after construction. Every getter and setter except setData reads or writes the attached platform
 * object, so init must run before them; until then they throw NullPointerException. setData called
 * before init does nothing.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;

import com.heytap.tbl.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

@SuppressLint("NewApi")
public class WebResourceResponseWrapper extends WebResourceResponse {
    /**
     * Null between construction and the first init call; a later init replaces it.
     */
    private android.webkit.WebResourceResponse wrappedResponse;

    @Override
    public void setData(InputStream data) {
        // The only null guard in the class: data set before init is dropped rather than stored,
        // and it is not applied when init later runs.
        if (wrappedResponse != null) {
            wrappedResponse.setData(data);
        }
    }

    public WebResourceResponseWrapper(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }

    @Override
    public InputStream getData() {
        return wrappedResponse.getData();
    }

    @Override
    public String getEncoding() {
        return wrappedResponse.getEncoding();
    }

    @Override
    public String getMimeType() {
        return wrappedResponse.getMimeType();
    }

    @Override
    public String getReasonPhrase() {
        return wrappedResponse.getReasonPhrase();
    }

    @Override
    public Map<String, String> getResponseHeaders() {
        return wrappedResponse.getResponseHeaders();
    }

    @Override
    public int getStatusCode() {
        return wrappedResponse.getStatusCode();
    }

    /**
     * Attaches, or replaces, the platform response that every other accessor delegates to; passing
     * null returns the wrapper to its pre-init state.
     */
    public void init(android.webkit.WebResourceResponse wrappedResponse) {
        this.wrappedResponse = wrappedResponse;
    }

    @Override
    public void setEncoding(String encoding) {
        wrappedResponse.setEncoding(encoding);
    }

    @Override
    public void setMimeType(String mimeType) {
        wrappedResponse.setMimeType(mimeType);
    }

    @Override
    public void setResponseHeaders(Map<String, String> headers) {
        wrappedResponse.setResponseHeaders(headers);
    }

    @Override
    public void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase) {
        // Status code and reason phrase are set together in one platform call; no range check is
        // made here.
        wrappedResponse.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);
    }
}
