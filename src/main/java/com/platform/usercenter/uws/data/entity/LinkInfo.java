/*
 * Describes a link target by type and URL and opens it from a given Context. open dispatches on
 * linkType: DOWNLOAD, WEBVIEW, BROWSER, NATIVE and FAST_APP each take their own path, and any
 * other type is parsed as an Intent URI. On the download and installed-app paths, URLs starting
 * with "oap" go to the app launcher held by UwsServiceManager. The remaining URLs are parsed into
 * Intents, which have their selector and URI-grant flags stripped, must resolve to an exported
 * activity, and are then started. Most launch paths catch and print exceptions, so a link that
 * cannot be opened simply does nothing.
 */
package com.platform.usercenter.uws.data.entity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.manager.UwsServiceManager;
import com.platform.usercenter.uws.provider.launcher.UwsAppLauncher;
import com.platform.usercenter.uws.util.UwsNavigationUtil;

/**
 * 介绍：直接跳转的类
 */
@Keep
public class LinkInfo {

    public static final String TYPE_BROWSER = "BROWSER";
    public static final String TYPE_DOWNLOAD = "DOWNLOAD";
    public static final String TYPE_H5 = "WEBVIEW";
    public static final String TYPE_INSTANT = "FAST_APP";
    public static final String TYPE_NATIVE = "NATIVE";
    public static final String TYPE_NONE = "NONE";
    public static final String EXTRA_PARAM_ENTER_FROM = "enter_from";

    /**
     * Added as the enter_from extra to the started Intent on the Intent-based paths, and only when
     * non-empty.
     */
    public String enter_from;
    public String linkType;
    public String linkUrl;
    public String appVersion;
    public String osVersion;
    public String appName;
    public String packageName;
    /**
     * Scene handed to the launcher for FAST_APP links; Builder never sets it, so it comes only
     * from setInstantScence.
     */
    private String instantScence;


    private void openBrowser(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(this.linkUrl));
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
            // that is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //必须在子线程里调用
    @WorkerThread
    private void openByOaps(final Context context, String oapsUrl) {
            // URLs with this prefix skip the launcher and are opened as Intent URIs instead.
            if (oapsUrl.startsWith("oaps://theme")) {
                openIntent(context);
                return;
            }

            // When no launcher is registered, the link is dropped without any feedback.
            UwsAppLauncher uwsAppLauncher = UwsServiceManager.getInstance().getLauncher();
            if (uwsAppLauncher != null) {
                uwsAppLauncher.startOaps(context, this.linkUrl);
                return;
            }
    }


    private void openDownload(Context context) {
        if(TextUtils.isEmpty(linkUrl)){
            return;
        }
        // Any URL beginning with "oap" goes to openByOaps; every other URL is treated as an Intent
        // URI.
        if(linkUrl.startsWith("oap")){
            openByOaps(context,linkUrl);
        }else {
            openIntent(context);
        }
    }

    private void openInstalledApp(Context context) {
        try {
            if (!TextUtils.isEmpty(this.linkUrl) && this.linkUrl.startsWith("oap")) {
                openByOaps(context, this.linkUrl);
            } else {
                // URI_INTENT_SCHEME parses "intent:" URIs into full Intents; any other URI string
                // becomes an ACTION_VIEW Intent with that data.
                Intent intent = Intent.parseUri(this.linkUrl, Intent.URI_INTENT_SCHEME);
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                // Launch stops unless the parsed Intent resolves to an exported activity.
                if (!prepareParsedIntent(context, intent)) {
                    return;
                }
                boolean needNewTask = true;
                ComponentName componentName = intent.resolveActivity(context.getPackageManager());
                //目标在本应用内或 intent 自带 flags 时不强制新任务栈
                if (TextUtils.equals(context.getPackageName(), componentName.getPackageName()) || intent.getFlags() != 0) {

                    needNewTask = false;
                }
                // Example: from a non-Activity context the flag is always added. From an Activity,
                // it is added only when the target lies in another package and the parsed Intent
                // kept no flags.
                if (!(context instanceof Activity) || needNewTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (!TextUtils.isEmpty(enter_from)) {
                    intent.putExtra(EXTRA_PARAM_ENTER_FROM, enter_from);
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private static boolean prepareParsedIntent(Context context, Intent intent) {
        // Clearing the selector and the URI grant flags stops the parsed URI from redirecting
        // resolution through a selector or passing this app's URI access on to the target.
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        // Returns false when no activity matches or the match is not exported, and callers then
        // abandon the launch.
        ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
        return info != null && info.exported;
    }

    private void openIntent(Context context) {
        try {
            Intent intent = Intent.parseUri(this.linkUrl, Intent.URI_INTENT_SCHEME);
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            if (!prepareParsedIntent(context, intent)) {
                return;
            }
            // Resolved again with the application context's package manager; nothing starts if no
            // activity matches.
            if (intent.resolveActivity(AppContextHolder.appContext.getPackageManager()) != null) {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (!TextUtils.isEmpty(enter_from)) {
                    intent.putExtra(EXTRA_PARAM_ENTER_FROM, enter_from);
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("openIntent", e.getLocalizedMessage());
        }
    }

    private void openNative(Context context) {
        // Without a package name, the URL is opened as an Intent URI and the installed and version
        // checks are skipped.
        if (TextUtils.isEmpty(this.packageName)) {
            openIntent(context);
            return;
        }
        // When the package is not installed, nothing is opened.
        if (AppUtil.isInstalled(context, this.packageName)) {
            if (TextUtils.isEmpty(appVersion)) {
                openInstalledApp(context);
            } else {
                try {
                    //安装的应用版本 大于 等于 appVersion才能打开
                    int installVersionCode = AppUtil.getVersionCode(context, this.packageName);
                    // appVersion must parse as an integer version code. With "120", the app opens
                    // only when its installed code is 120 or more. A non-numeric value throws,
                    // which is caught, and nothing opens.
                    int installAppVersion = Integer.parseInt(appVersion);
                    if (installVersionCode >= installAppVersion) {
                        openInstalledApp(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getInstantScence() {
        return instantScence;
    }



    public String getLinkUrl() {
        return this.linkUrl;
    }

    public boolean isTypeBrowser() {
        return TextUtils.equals(this.linkType, TYPE_BROWSER);
    }

    public boolean isTypeDownload() {
        return TextUtils.equals(this.linkType, TYPE_DOWNLOAD);
    }

    public boolean isTypeInstant() {
        return TextUtils.equals(this.linkType, TYPE_INSTANT);
    }

    public boolean isTypeLocalWeb() {
        return TextUtils.equals(this.linkType, TYPE_H5);
    }

    public boolean isTypeNative() {
        return TextUtils.equals(this.linkType, TYPE_NATIVE);
    }

    public void open(Context context) {
        // Download links are handled before the empty-URL guard; openDownload performs its own
        // empty check.
        if (isTypeDownload()) {
            openDownload(context);
        } else if (TextUtils.isEmpty(this.linkUrl)) {
            return;
        } else if (this.isTypeLocalWeb()) {
            UwsNavigationUtil.openWeb(context, this.linkUrl);
        } else if (this.isTypeBrowser()) {
            openBrowser(context);
        } else if (this.isTypeNative()) {
            openNative(context);
        } else if (isTypeInstant()) {
            // FAST_APP links need a registered launcher and pass along the instant scene, which
            // may be null.
            UwsAppLauncher uwsAppLauncher = UwsServiceManager.getInstance().getLauncher();
            if (uwsAppLauncher != null) {
                uwsAppLauncher.startInstant(context, this.linkUrl, getInstantScence());
            }
        } else {
            //其他类型按 Intent URI 打开
            openIntent(context);
        }
    }

    public void open(Context context, String mFrom) {
        open(context);
    }

    public void setInstantScence(String instantScence) {
        this.instantScence = instantScence;
    }

    public static class Builder {
        private String linkUrl;
        private String linkType;
        private String appVersion;
        private String osVersion;
        private String appName;
        private String packageName;
        private String enterFrom;

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * instantScence is left null here; call setInstantScence on the result when a FAST_APP
         * link needs a scene.
         */
        public LinkInfo build(){
            LinkInfo linkInfo = new LinkInfo();
            linkInfo.linkType = linkType;
            linkInfo.linkUrl = linkUrl;
            linkInfo.appVersion = appVersion;
            linkInfo.osVersion = osVersion;
            linkInfo.appName = appName;
            linkInfo.packageName = packageName;
            linkInfo.enter_from = enterFrom;
            return linkInfo;
        }

        public Builder setEnterFrom(String enterFrom) {
            this.enterFrom = enterFrom;
            return this;
        }

        public Builder setLinkType(String linkType) {
            this.linkType = linkType;
            return this;
        }

        public Builder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }
    }
}
