/*
 * Wraps a platform PictureListener. Only the overload taking android.webkit.WebView forwards to
 * it, while the interface method taking the library WebView throws a RuntimeException whenever it
 * is called.
 */
package com.heytap.tbl.wrapper;

import android.graphics.Picture;

import com.heytap.tbl.webkit.WebView;

public class PictureListenerWrapper implements WebView.PictureListener{

    private android.webkit.WebView.PictureListener wrappedListener;

    public PictureListenerWrapper(android.webkit.WebView.PictureListener listener) {
        wrappedListener = listener;
    }

    @Override
    public void onNewPicture(WebView webView, Picture picture) {
        throw new RuntimeException("No Reach");
    }

    public void onNewPicture(android.webkit.WebView webView, Picture picture) {
        wrappedListener.onNewPicture(webView, picture);
    }
}
