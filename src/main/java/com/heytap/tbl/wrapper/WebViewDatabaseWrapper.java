/*
 * Adapts a framework android.webkit.WebViewDatabase to the library's WebViewDatabase type. Each
 * clear, query and store call is forwarded to the one wrapped instance with no caching, so results
 * reflect the framework database at the moment of the call.
 */
package com.heytap.tbl.wrapper;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.WebViewDatabase;

public class WebViewDatabaseWrapper extends WebViewDatabase {

    /**
     * Not null-checked, so a null fails on the first forwarded call.
     */
    private android.webkit.WebViewDatabase webViewDatabase;

    public WebViewDatabaseWrapper(android.webkit.WebViewDatabase webViewDatabase) {
        this.webViewDatabase = webViewDatabase;
    }

    @Deprecated
    @Override
    public void clearFormData() {
        webViewDatabase.clearFormData();
    }

    @Override
    public void clearHttpAuthUsernamePassword() {
        webViewDatabase.clearHttpAuthUsernamePassword();
    }

    @Deprecated
    @Override
    public void clearUsernamePassword() {
        webViewDatabase.clearUsernamePassword();
    }

    /**
     * Callers must guard for API O, since nothing here checks the version at runtime. The array,
     * or null, comes back from the framework unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    @Nullable
    public String[] getHttpAuthUsernamePassword(String host, String realm) {
        return webViewDatabase.getHttpAuthUsernamePassword(host, realm);
    }

    @Override
    @Deprecated
    public boolean hasFormData() {
        return webViewDatabase.hasFormData();
    }

    @Override
    public boolean hasHttpAuthUsernamePassword() {
        return webViewDatabase.hasHttpAuthUsernamePassword();
    }

    @Deprecated
    @Override
    public boolean hasUsernamePassword() {
        return webViewDatabase.hasUsernamePassword();
    }

    /**
     * Same API O precondition as the getter; the host, realm and credentials are forwarded
     * unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {
        webViewDatabase.setHttpAuthUsernamePassword(host, realm, username, password);
    }
}
