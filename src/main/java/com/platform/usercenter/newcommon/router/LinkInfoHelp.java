package com.platform.usercenter.newcommon.router;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the link data of the account centre (and of the credit pages) into a {@link LinkInfo} that can
 * be opened, checking that a native target's app is installed in the version the link needs.
 */
public final class LinkInfoHelp {

    private LinkInfoHelp() {
    }

    /**
     * The first candidate that can be opened (a native one only if its app is installed), else the
     * download link when there is one, else null.
     */
    public static LinkInfo getLinkInfoFromAccount(Context context, LinkDataAccount data) {
        if (context == null || data == null) {
            return null;
        }
        List<LinkDataAccount.LinkDetail> candidates = new ArrayList<>();
        if (data.linkDetail != null) {
            candidates.addAll(data.linkDetail);
        }
        if (candidates.isEmpty()) {
            LinkDataAccount.LinkDetail flat = new LinkDataAccount.LinkDetail();
            flat.linkType = data.linkType;
            flat.linkUrl = data.linkUrl;
            flat.packageName = data.packageName;
            flat.appVersion = data.appVersion;
            flat.appName = data.appName;
            candidates.add(flat);
        }
        for (LinkDataAccount.LinkDetail item : candidates) {
            if (item == null || TextUtils.isEmpty(item.linkUrl)) {
                continue;
            }
            if (TextUtils.equals(item.linkType, LinkInfo.TYPE_NATIVE)
                    && !checkInstalledApp(context, item.packageName, item.appVersion)) {
                continue;
            }
            return new LinkInfo.Builder().linkType(item.linkType).linkUrl(item.linkUrl)
                    .packageName(item.packageName).appVersion(item.appVersion)
                    .appName(item.appName != null ? item.appName : data.appName).build();
        }
        if (isDownLink(data.downloadLink)) {
            return new LinkInfo.Builder().linkType(LinkInfo.TYPE_DOWNLOAD).linkUrl(data.downloadLink)
                    .appName(data.appName).build();
        }
        return null;
    }

    /**
     * Whether the package is installed, in at least the given version code when one is given (an
     * empty package name counts as the host app itself).
     */
    public static boolean checkInstalledApp(Context context, String packageName, String appVersion) {
        if (context == null) {
            return false;
        }
        String pkg = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            if (TextUtils.isEmpty(appVersion)) {
                return true;
            }
            long installed = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            return installed >= Long.parseLong(appVersion.trim());
        } catch (NumberFormatException e) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the address is a web address a download can start from. */
    public static boolean isDownLink(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
