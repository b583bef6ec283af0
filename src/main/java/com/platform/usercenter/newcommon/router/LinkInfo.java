package com.platform.usercenter.newcommon.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.UcRouterAgent;
import com.platform.usercenter.router.interfaces.IRouterService;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * A resolved link that can be opened: a web page (through the router service the host registered with
 * {@link UcRouterAgent}), a browser page, a native page of an app, an instant app, or a download.
 */
public class LinkInfo {
    private static final String TAG = "LinkInfo";

    public static final String TYPE_BROWSER = "BROWSER";
    public static final String TYPE_DOWNLOAD = "DOWNLOAD";
    public static final String TYPE_H5 = "WEBVIEW";
    public static final String TYPE_INSTANT = "FAST_APP";
    public static final String TYPE_NATIVE = "NATIVE";

    public String linkType;
    public String linkUrl;
    public String packageName;
    public String appVersion;
    public String appName;
    /** How the link was called (set by the page bridge; empty for a plain launch). */
    public String callType;

    public void open(Context context) {
        if (context == null || TextUtils.isEmpty(linkUrl)) {
            return;
        }
        IRouterService router = UcRouterAgent.getInstance().getRouterService();
        if (TextUtils.equals(linkType, TYPE_H5) && router != null) {
            router.openWebView(context, linkUrl);
        } else if (TextUtils.equals(linkType, TYPE_INSTANT) && router != null) {
            router.openInstant(context, linkUrl, packageName);
        } else if (TextUtils.equals(linkType, TYPE_NATIVE)) {
            openNative(context);
        } else {
            // browser pages, downloads, and web pages when no router is registered
            startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
        }
    }

    private void openNative(Context context) {
        Intent intent;
        try {
            intent = Intent.parseUri(linkUrl, Intent.URI_INTENT_SCHEME);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        }
        intent.setSelector(null);
        ComponentName component = intent.getComponent();
        if (component != null && TextUtils.equals(component.getPackageName(), context.getPackageName())
                && !isExported(context, component)) {
            UCLogUtil.e(TAG, "open link failed: component not allowed");
            return;
        }
        if (!TextUtils.isEmpty(packageName) && intent.getComponent() == null) {
            intent.setPackage(packageName);
        }
        startActivity(context, intent);
    }

    private static boolean isExported(Context context, ComponentName component) {
        try {
            return context.getPackageManager().getActivityInfo(component, 0).exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            UCLogUtil.e(TAG, "open link failed: " + e.getMessage());
        }
    }

    public static class Builder {
        private final LinkInfo info = new LinkInfo();

        public Builder linkType(String linkType) {
            info.linkType = linkType;
            return this;
        }

        public Builder linkUrl(String linkUrl) {
            info.linkUrl = linkUrl;
            return this;
        }

        public Builder packageName(String packageName) {
            info.packageName = packageName;
            return this;
        }

        public Builder appVersion(String appVersion) {
            info.appVersion = appVersion;
            return this;
        }

        public Builder appName(String appName) {
            info.appName = appName;
            return this;
        }

        public LinkInfo build() {
            return info;
        }
    }
}
