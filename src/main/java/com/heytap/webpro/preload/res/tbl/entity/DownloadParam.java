package com.heytap.webpro.preload.res.tbl.entity;

import androidx.annotation.NonNull;

/** What to download for one package: the full archive, or a patch from oldVersion to version. */
public class DownloadParam {
    public int appId;
    public String url;
    public String version;
    public String md5;
    public boolean isPatch;
    public String patchUrl;
    public String oldVersion;

    public static DownloadParam from(PreloadOffline.PreloadOfflineData data, String oldVersion) {
        DownloadParam param = new DownloadParam();
        param.appId = data.appId;
        param.url = data.url;
        param.version = data.version;
        param.md5 = data.md5;
        param.oldVersion = oldVersion;
        return param;
    }

    public static DownloadParam from(PreloadOffline.PreloadOfflineData data, String oldVersion, String patchUrl) {
        DownloadParam param = from(data, oldVersion);
        param.isPatch = true;
        param.patchUrl = patchUrl;
        return param;
    }

    @NonNull
    @Override
    public String toString() {
        return "DownloadParam{appId=" + appId + ", version=" + version + ", isPatch=" + isPatch
                + ", url=" + (isPatch ? patchUrl : url) + "}";
    }
}
