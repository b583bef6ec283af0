package com.platform.usercenter.support.webview;

import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.sdk.open.web.AcOpenWhiteListHelper;

/**
 * Which pages may use the account web bridge: those on the domain white list the server sent
 * (every page while no list has arrived), and which system apps a page may open: this app.
 */
public final class UrlWhitelist {
    private static final UrlWhitelist INSTANCE = new UrlWhitelist();

    private UrlWhitelist() {
    }

    public static UrlWhitelist getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(String url) {
        return !TextUtils.isEmpty(url) && AcOpenWhiteListHelper.isAvailableDomain(url);
    }

    public boolean isInWhitelist(String url) {
        return isAllowed(url);
    }

    public boolean isUrlInWhitelist(String url) {
        return isAllowed(url);
    }

    public boolean isWhitelisted(String url) {
        return isAllowed(url);
    }

    public boolean isPackageInWhitelist(String packageName) {
        return AppContextHolder.appContext != null
                && TextUtils.equals(packageName, AppContextHolder.appContext.getPackageName());
    }
}
