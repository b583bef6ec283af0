package com.heytap.webpro.preload.res.tbl.entity;

import androidx.annotation.Keep;

import java.util.List;

/** The server's list of offline packages of a product (preload/<product>.json). */
@Keep
public class PreloadOffline {
    public List<PreloadOfflineData> apps;

    /** One package: its app id, version (and the version a patch applies to), url, md5, size and status (0 = live). */
    @Keep
    public static class PreloadOfflineData {
        public int appId;
        public String version;
        public String baseVersion;
        public String url;
        public String md5;
        public long size;
        public int status;
    }
}
