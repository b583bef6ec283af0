/*
 * Fetches the preload config for a product code and decides, for each app, whether a patch, a full
 * package or nothing must be downloaded, while keeping the offline record table and the cache
 * directory consistent with that decision. getPreloadDataConfig runs on a ThreadUtil thread: it
 * does the HTTP GET and parses a CoreResponse<PreloadOffline>. On any failure it wipes all data
 * for the product and calls preloadDataConfigFailed. Otherwise it checks disk space, builds the
 * beans and passes them to preloadDataConfigSuccess, so both callbacks run on that worker thread.
 */
package com.heytap.webpro.preload.res.tbl;

import logging.LogUtil2;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.heytap.basic.utils.AppContextHolder;
import com.heytap.basic.utils.ThreadUtil;
import com.heytap.webpro.preload.network.tbl.core.BaseHttpRepository;
import com.heytap.webpro.preload.network.tbl.core.CoreResponse;
import com.heytap.webpro.preload.network.tbl.utils.FileUtils;
import com.heytap.webpro.preload.res.tbl.db.PreloadResBase;
import com.heytap.webpro.preload.res.tbl.db.dao.H5OfflineRecordDao;
import com.heytap.webpro.preload.res.tbl.db.entity.H5OfflineRecord;
import com.heytap.webpro.preload.res.tbl.entity.DownloadBean;
import com.heytap.webpro.preload.res.tbl.entity.DownloadParam;
import com.heytap.webpro.preload.res.tbl.entity.PreloadOffline;
import com.heytap.webpro.preload.res.tbl.utils.PreloadResUtils;
import com.heytap.webpro.preload.tbl.api.http.IHttpResponse;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class PreloadResRepository extends BaseHttpRepository {
    private static final String MSG_DOWNLOAD_FULL = "download full res";
    private static final String MSG_DOWNLOAD_PATCH = "download patch res";
    private static final String TAG = "PreloadResRepository";
    /**
     * Taken from the PreloadResBase singleton when the repository is created, and shared by every
     * method here.
     */
    private final H5OfflineRecordDao mH5OfflineRecordDao = PreloadResBase.getInstance().getH5OfflineRecordDao();

    public interface IPreloadDataConfigCallback {
        void preloadDataConfigFailed(String errorMsg);

        void preloadDataConfigSuccess(@NonNull List<DownloadBean> list);
    }

    @NonNull
    private DownloadBean createDownloadBean(String productCode, int appId, PreloadOffline.PreloadOfflineData preloadOfflineData, H5OfflineRecord h5OfflineRecord) {
        String groupVersion;
        DownloadBean downloadBean = new DownloadBean();
        String version = preloadOfflineData.version;
        String baseVersion = preloadOfflineData.baseVersion;
        if (h5OfflineRecord == null) {
            groupVersion = null;
        } else {
            groupVersion = h5OfflineRecord.getGroupVersion();
        }
        // The remote baseVersion is passed as the new version and the local group version as the
        // old one, so a patch is allowed only when the local package is at least as recent as the
        // patch's base.
        if (isSupportPatchUpdate(productCode, appId, baseVersion, groupVersion)) {
            try {
                Object[] formatArgs = {Integer.valueOf(appId), groupVersion, version};
                String patchUrl = new URI(preloadOfflineData.url).resolve(String.format("/preload/%s/%s_%s.patch", formatArgs)).toString();
                LogUtil2.debugFormat(TAG, "saveH5OfflineRecord patchUrl=%s", patchUrl);
                downloadBean.mParam = DownloadParam.from(preloadOfflineData, groupVersion, patchUrl);
                downloadBean.msg = MSG_DOWNLOAD_PATCH;
                downloadBean.code = 2000;
            } catch (Throwable throwable) {
                LogUtil2.error(TAG, "saveH5OfflineRecord patch error, do full download!", throwable);
            }
        }
        // no usable patch: drop the local cache and fetch the full package
        if (downloadBean.code != 2000) {
            this.mH5OfflineRecordDao.clearCache(productCode, appId);
            downloadBean.mParam = DownloadParam.from(preloadOfflineData, groupVersion);
            downloadBean.msg = MSG_DOWNLOAD_FULL;
            downloadBean.code = 2000;
        }
        return downloadBean;
    }

    /**
     * The directory deleted is whatever PreloadResUtils.getCachePath() returns, and that call
     * takes no product code.
     */
    private void deleteAll(String productCode) {
        PreloadResCacheManager.getInstance().clearAllByProductCode(productCode);
        this.mH5OfflineRecordDao.deleteByProductCode(productCode);
        String cachePath = PreloadResUtils.getCachePath();
        LogUtil2.verboseFormat(TAG, "deleteAll isDelete：%s, productCode: %s, path: %s", FileUtils.deleteDir(cachePath), productCode, cachePath);
    }

    @NonNull
    private List<DownloadBean> getDownloadBeans(String productCode, List<PreloadOffline.PreloadOfflineData> list) {
        ArrayList beans = new ArrayList();
        for (PreloadOffline.PreloadOfflineData preloadOfflineData : list) {
            int appId = preloadOfflineData.appId;
            int status = preloadOfflineData.status;
            if (status != 0) {
                LogUtil2.infoFormat(TAG, "saveH5OfflineRecord invalid res, productCode=%s, appId=%s, status=%s", productCode, appId, status);
                this.mH5OfflineRecordDao.clearCache(productCode, appId);
            } else {
                H5OfflineRecord record = this.mH5OfflineRecordDao.queryH5OfflineRecord(productCode, appId);
                if (isSaveSameVersion(appId, preloadOfflineData.version, record)) {
                    LogUtil2.info(TAG, "local version is same to remote version");
                } else {
                    DownloadBean downloadBean = createDownloadBean(productCode, appId, preloadOfflineData, record);
                    LogUtil2.debugFormat(TAG, "saveH5OfflineRecord add bean! msg=%s", downloadBean.msg);
                    beans.add(downloadBean);
                }
            }
        }
        return beans;
    }

    /**
     * Sums the declared sizes of all apps. A total of 0 skips the check. When isDoubleSize reports
     * too little space, everything stored for the product is deleted, but the refresh still goes
     * on to build download beans.
     */
    private void isDiskSizeEnough(List<PreloadOffline.PreloadOfflineData> list, String productCode) {
        long totalSize = 0;
        for (PreloadOffline.PreloadOfflineData preloadOfflineData : list) {
            totalSize += preloadOfflineData.size;
        }
        // The check runs before getDownloadBeans, so a deletion here changes the records that
        // method then reads.
        if (totalSize == 0 || PreloadResUtils.isDoubleSize(AppContextHolder.getContext(), totalSize)) {
            return;
        }
        LogUtil2.info(TAG, "have no enough size, need size is  " + totalSize);
        deleteAll(productCode);
    }

    /**
     * Up to date only when a record exists for the same appId, its group version equals the remote
     * version (two nulls count as equal), and the directory at getCachePath() + appId still
     * exists.
     */
    private static boolean isSaveSameVersion(int appId, String version, H5OfflineRecord h5OfflineRecord) {
        if (h5OfflineRecord == null) {
            return false;
        }
        String groupVersion = h5OfflineRecord.getGroupVersion();
        if (appId != h5OfflineRecord.getAppIdInt() || !TextUtils.equals(version, groupVersion)) {
            LogUtil2.verbose(TAG, "version is not same");
            return false;
        }
        if (!PreloadResUtils.isDirectoryExists(PreloadResUtils.getCachePath() + appId)) {
            LogUtil2.verbose(TAG, "same version, but file not exists");
            return false;
        }
        return true;
    }

    // compares dot-separated version parts numerically
    private boolean isSupportPatchUpdate(String productCode, int appId, String newVersion, String oldVersion) {
        LogUtil2.debugFormat(TAG, "isSupportPatchUpdate oldVersion=%s, newVersion=%s", oldVersion, newVersion);
        if (TextUtils.isEmpty(oldVersion) || TextUtils.isEmpty(newVersion)) {
            LogUtil2.debug(TAG, "isSupportPatchUpdate version is empty!");
            return false;
        }
        if (!PreloadResUtils.getPackageCacheFile(productCode, appId, oldVersion).exists()) {
            LogUtil2.debug(TAG, "isSupportPatchUpdate local res not exists!");
            return false;
        }
        // Examples with old "1.10" and new "1.9": 10 > 9 gives true. With "1.2" against "1.2.1",
        // the shared parts are equal and old is shorter, giving false. With "1.02" against "1.2",
        // the texts differ but both parse to 2, so comparison continues.
        String[] oldParts = oldVersion.split("\\.");
        String[] newParts = newVersion.split("\\.");
        int count = Math.min(oldParts.length, newParts.length);
        for (int index = 0; index < count; index++) {
            String oldPart = oldParts[index];
            String newPart = newParts[index];
            // Parts that match as text are never parsed, so identical non-numeric parts are
            // accepted, and only differing non-numeric parts give false.
            if (!TextUtils.equals(oldPart, newPart)) {
                int oldNumber;
                int newNumber;
                try {
                    oldNumber = Integer.parseInt(oldPart);
                    newNumber = Integer.parseInt(newPart);
                } catch (NumberFormatException e) {
                    LogUtil2.debug(TAG, "isSupportPatchUpdate version is not numeric!");
                    return false;
                }
                if (oldNumber != newNumber) {
                    return oldNumber > newNumber;
                }
            }
        }
        // With every shared part equal, the old version must have at least as many parts, so equal
        // versions return true.
        return oldParts.length >= newParts.length;
    }

    public void addLocalCache(final String productCode) {
        // Loads the stored records on a worker thread and puts them into PreloadResCacheManager,
        // where getWebResponse looks resources up.
        ThreadUtil.execute(new Runnable() { 
            @Override
            public final void run() {
                List<H5OfflineRecord> records = mH5OfflineRecordDao.queryH5OfflineRecordList(productCode);
                PreloadResCacheManager.getInstance().addH5OfflineRecordListCache(productCode, records);
            }
        });
    }

    @MainThread
    public void getPreloadDataConfig(final String productCode, final String url, @NonNull final IPreloadDataConfigCallback iPreloadDataConfigCallback) {
        ThreadUtil.execute(new Runnable() { 
            @Override
            public final void run() {
                // The try-with-resources closes the HTTP response on every path, including the
                // early returns.
                try (IHttpResponse response = httpGet(url, null)) {
                    if (!response.isSuccessful()) {
                        deleteAll(productCode);
                        iPreloadDataConfigCallback.preloadDataConfigFailed(response.statusCode() + " : " + response.statusMessage());
                        return;
                    }
                    CoreResponse coreResponse = (CoreResponse) fetchObject(response, new TypeToken<CoreResponse<PreloadOffline>>() { 
                    }.getType());
                    LogUtil2.debugFormat(TAG, "getPreloadDataConfig coreResponse=%s", coreResponse != null ? coreResponse.toJsonObject() : null);
                    if (coreResponse == null) {
                        deleteAll(productCode);
                        iPreloadDataConfigCallback.preloadDataConfigFailed("responseApiResponse == null");
                        return;
                    }
                    PreloadOffline data = (PreloadOffline) coreResponse.data;
                    if (data == null) {
                        deleteAll(productCode);
                        iPreloadDataConfigCallback.preloadDataConfigFailed("response.data == null");
                    } else if (data.apps == null || data.apps.isEmpty()) {
                        deleteAll(productCode);
                        iPreloadDataConfigCallback.preloadDataConfigFailed("apps list == null");
                    } else {
                        List<PreloadOffline.PreloadOfflineData> list = data.apps;
                        isDiskSizeEnough(list, productCode);
                        iPreloadDataConfigCallback.preloadDataConfigSuccess(getDownloadBeans(productCode, list));
                    }
                } catch (Exception e) {
                    // The catch also covers exceptions thrown from preloadDataConfigSuccess
                    // itself, which then wipe the product's data and are reported as a failure.
                    deleteAll(productCode);
                    iPreloadDataConfigCallback.preloadDataConfigFailed(e.getMessage());
                }
            }
        });
    }
}
