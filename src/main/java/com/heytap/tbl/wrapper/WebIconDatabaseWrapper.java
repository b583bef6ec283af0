/*
 * Adapts a platform android.webkit.WebIconDatabase to the library's WebIconDatabase type. Each
 * override forwards its arguments to the wrapped database with no conversion, so opening, closing,
 * requesting and retaining icons follow the platform object's own rules.
 */
package com.heytap.tbl.wrapper;

import android.content.ContentResolver;

import com.heytap.tbl.webkit.WebIconDatabase;

@Deprecated
public class WebIconDatabaseWrapper extends WebIconDatabase {

    /**
     * Set once by the constructor and not null-checked; every forwarded call dereferences it.
     */
    private android.webkit.WebIconDatabase wrappedDatabase;

    public WebIconDatabaseWrapper(android.webkit.WebIconDatabase wrappedDatabase) {
        super();
        this.wrappedDatabase = wrappedDatabase;
    }

    @Override
    public void bulkRequestIconForPageUrl(ContentResolver cr, String where,
            final android.webkit.WebIconDatabase.IconListener listener) {
        // The listener is already the platform IconListener type, so results travel from the
        // platform database straight to it.
        wrappedDatabase.bulkRequestIconForPageUrl(cr, where, listener);
    }

    @Override
    public void close() {
        wrappedDatabase.close();
    }

    @Override
    public void open(String path) {
        wrappedDatabase.open(path);
    }

    @Override
    public void releaseIconForPageUrl(String url) {
        wrappedDatabase.releaseIconForPageUrl(url);
    }

    @Override
    public void removeAllIcons() {
        wrappedDatabase.removeAllIcons();
    }

    @Override
    public void requestIconForPageUrl(final String url, android.webkit.WebIconDatabase.IconListener listener) {
        wrappedDatabase.requestIconForPageUrl(url, listener);

    }

    @Override
    public void retainIconForPageUrl(String url) {
        wrappedDatabase.retainIconForPageUrl(url);
    }
}
