package com.heytap.webpro.preload.res.tbl;

import android.net.Uri;
import android.text.TextUtils;

import com.heytap.webpro.preload.res.tbl.db.entity.H5OfflineRecord;
import com.heytap.webpro.preload.res.tbl.entity.ResourceCache;
import com.heytap.webpro.preload.res.tbl.utils.PreloadResUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory index of the installed packages' files, by product and page url (without query or fragment). */
public final class PreloadResCacheManager {
    private final Map<String, Map<String, H5OfflineRecord>> mCache = new ConcurrentHashMap<>();

    private PreloadResCacheManager() {
    }

    public static PreloadResCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    private static String key(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }

    public void addH5OfflineRecordListCache(String productCode, List<H5OfflineRecord> records) {
        if (records == null) {
            return;
        }
        Map<String, H5OfflineRecord> map;
        synchronized (mCache) {
            map = mCache.get(productCode);
            if (map == null) {
                map = new ConcurrentHashMap<>();
                mCache.put(productCode, map);
            }
        }
        for (H5OfflineRecord r : records) {
            if (!TextUtils.isEmpty(r.getUrl())) {
                map.put(key(r.getUrl()), r);
            }
        }
    }

    /** The installed file answering url; null when no package of the product has it. */
    public ResourceCache getUrlPath(String productCode, String url) {
        Map<String, H5OfflineRecord> map = mCache.get(productCode);
        H5OfflineRecord r = map == null ? null : map.get(key(url));
        if (r == null) {
            return null;
        }
        String path = PreloadResUtils.getCachePath() + r.getAppId() + File.separator + r.getPath();
        Map<String, String> headers = r.getHeaders() == null ? new HashMap<>() : r.getHeaders();
        return new ResourceCache(path, r.getMimeType(), headers);
    }

    public void clearAllByProductCode(String productCode) {
        mCache.remove(productCode);
    }

    private static class Holder {
        private static final PreloadResCacheManager INSTANCE = new PreloadResCacheManager();
    }
}
