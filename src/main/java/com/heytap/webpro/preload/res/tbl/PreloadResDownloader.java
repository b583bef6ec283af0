/*
 * Downloads an offline H5 resource package, either in full or as a binary patch, then verifies it,
 * unpacks it and records it. download() picks patchUrl or url from the DownloadParam and downloads
 * it to a ".cache" file through the inherited download(url, path, callback). The base class
 * reports the result back to this object's own IDownloadCallback methods. A full package is moved
 * to the versioned cache file, while a patch is merged with BsDiffUtils against the old version's
 * cache file. Both paths then go through upZip and save2Db, which check the MD5, unzip into a
 * per-appId directory and store the manifest.json records in the database and an in-memory cache;
 * code 10000 marks success. A failed patch is reported and then retried as a full download, which
 * changes the DownloadParam given to the constructor in place.
 */
package com.heytap.webpro.preload.res.tbl;

import logging.LogUtil2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.heytap.basic.bsdiff.BsDiffUtils;
import com.heytap.webpro.preload.network.tbl.download.DownloadRepository;
import com.heytap.webpro.preload.network.tbl.download.IDownloadCallback;
import com.heytap.webpro.preload.network.tbl.utils.FileUtils;
import com.heytap.webpro.preload.res.tbl.db.PreloadResBase;
import com.heytap.webpro.preload.res.tbl.db.entity.H5OfflineRecord;
import com.heytap.webpro.preload.res.tbl.entity.DownloadParam;
import com.heytap.webpro.preload.res.tbl.entity.ManifestEntity;
import com.heytap.webpro.preload.res.tbl.entity.TraceBean;
import com.heytap.webpro.preload.res.tbl.utils.PreloadResUtils;

import java.io.File;
import java.io.IOException;

/**
 * Serves as its own download callback, so every base-class result passes through here before any
 * of it reaches mCallback.
 */
public class PreloadResDownloader extends DownloadRepository implements IDownloadCallback {

    private static final String TAG = "PreloadResDownloader";

    /**
     * The caller's callback. One download() can call its onDownloadFail more than once, because a
     * patch failure is reported first and the full retry can fail again later.
     */
    private final IDownloadCallback mCallback;
    private final String mProductCode;
    private final int mAppId;
    private final DownloadParam mDownloadParam;

    public PreloadResDownloader(@NonNull String productCode, @NonNull DownloadParam downloadParam,
                                @NonNull IDownloadCallback callback) {
        mProductCode = productCode;
        mDownloadParam = downloadParam;
        mCallback = callback;
        // Copied once at construction, so later changes to downloadParam.appId do not affect cache
        // paths or database keys.
        mAppId = downloadParam.appId;
    }

    /**
     * Uses an exact, case-sensitive string comparison between the computed digest and the expected
     * one.
     */
    private static boolean checkMd5(String path, String md5) {
        String fileMd5 = FileUtils.getFileMD5(new File(path));
        LogUtil2.debug(TAG, "checkMd5 path:  " + path + "  md5:  " + md5 + "  fileMd5:  " + fileMd5);
        return TextUtils.equals(fileMd5, md5);
    }

    private void clearCache() {
        // Deletes this product and app's offline records through the DAO; files on disk are not
        // touched here.
        PreloadResBase.getInstance().getH5OfflineRecordDao().clearCache(mProductCode, mAppId);
    }

    /**
     * Turns the shared DownloadParam into a full request and restarts. Because isPatch is false
     * afterwards, a second failure goes through the clearCache branch instead of retrying again,
     * so the retry cannot loop.
     */
    private void downloadFullRes() {
        LogUtil2.warn(TAG, "download patch failed, try to download full res!");
        clearCache();
        mDownloadParam.isPatch = false;
        mDownloadParam.patchUrl = null;
        mDownloadParam.oldVersion = null;
        download();
    }

    /**
     * 获取保存路径
     *
     * @param url 下载路径
     * @return 返回一个保存文件路径
     */
    private String getSavePath(String url) {
        // Returns null when the cache directory cannot be created, and download() reports that as
        // 60000. Example: the url ".../pkg/res_v2.zip" gives "res_v2.zip.cache" inside the
        // product/app cache dir. A url with no '/' gives lastIndexOf -1, and -1 + 1 = 0, so the
        // whole url becomes the file name.
        File rootFile = PreloadResUtils.getPackageCacheDir(mProductCode, mAppId);
        if (!rootFile.exists() && !rootFile.mkdirs()) {
            LogUtil2.warn(TAG, "create rootPath failed, rootPath:  " + rootFile);
            return null;
        }
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        String cacheName = String.format("%s.cache", fileName);
        LogUtil2.debug(TAG, "getSavePath cacheFileName=" + cacheName);
        File saveFile = new File(rootFile, cacheName);
        // Removes any leftover file of the same name so the new download starts from an empty
        // target.
        FileUtils.deleteFile(saveFile);
        return saveFile.getAbsolutePath();
    }

    /**
     * 全量包下载完成
     *
     * @param file 下载完成的包File
     */
    private void onFullDownloadFinished(@NonNull File file) {
        // The target is named by the new version. Any older copy is deleted first so the move does
        // not collide with it.
        File cacheFile = PreloadResUtils.getPackageCacheFile(mProductCode, mAppId, mDownloadParam.version);
        FileUtils.deleteFile(cacheFile);
        TraceBean traceBean;
        if (FileUtils.moveFile(file, cacheFile)) {
            traceBean = upZip(mProductCode, mAppId, mDownloadParam.md5, cacheFile.getAbsolutePath());
        } else {
            traceBean = TraceBean.create(60012, "res file move failed! src: " + file + ", dest: " + cacheFile);
        }
        LogUtil2.infoFormat(TAG, "onFullDownloadFinished res download finished! result=%s", traceBean);
        // 10000 is the success code produced by save2Db; every other code is a failure from some
        // step.
        if (traceBean.code == 10000) {
            LogUtil2.info(TAG, "onFullDownloadFinished full res download success!");
            mCallback.onDownloadSuccess(cacheFile);
        } else {
            // Removes both the moved copy and the original, since the move may or may not have
            // happened.
            FileUtils.deleteFile(cacheFile);
            FileUtils.deleteFile(file);
            LogUtil2.warnFormat(TAG, "onFullDownloadFinished full update failed! %s", traceBean.msg);
            mCallback.onDownloadFail(traceBean.code, traceBean.msg, null);
        }
    }

    /**
     * 增量包下载完成
     *
     * @param patchFile 下载完成的包File
     */
    private void onPatchDownloadFinished(@NonNull File patchFile) {
        // A patch can only be applied to the old version's package already held locally.
        File oldFile = PreloadResUtils.getPackageCacheFile(mProductCode, mAppId, mDownloadParam.oldVersion);
        TraceBean traceBean;
        if (oldFile.exists()) {
            File newFile = PreloadResUtils.getPackageCacheFile(mProductCode, mAppId, mDownloadParam.version);
            if (BsDiffUtils.patch(oldFile, patchFile, newFile)) {
                LogUtil2.info(TAG, "onPatchDownloadFinished merge patch success!");
                traceBean = upZip(mProductCode, mAppId, mDownloadParam.md5, newFile.getAbsolutePath());
            } else {
                traceBean = TraceBean.create(60011, "res patch failed!");
            }
            // The patch file is deleted whether the merge succeeded or not.
            FileUtils.deleteFile(patchFile);
            if (traceBean.code == 10000) {
                // The old package is removed only after the new one is unpacked and recorded.
                FileUtils.deleteFile(oldFile);
                LogUtil2.info(TAG, "onPatchDownloadFinished download patch success");
                mCallback.onDownloadSuccess(newFile);
            } else {
                FileUtils.deleteFile(newFile);
                LogUtil2.warnFormat(TAG, "onPatchDownloadFinished patch update failed! %s", traceBean.msg);
                // 安装失败一样要通知错误
                mCallback.onDownloadFail(traceBean.code, traceBean.msg, null);
                // The failure is reported before the full retry starts. The retry's own result
                // arrives later through the same callbacks.
                downloadFullRes();
            }
        } else {
            LogUtil2.warn(TAG, "onPatchDownloadFinished old res package is not exists! " + oldFile.getAbsolutePath());
            mCallback.onDownloadFail(60013, "old res package is not exists!", null);
            downloadFullRes();
        }
    }

    /**
     * Reads manifest.json from the unpacked directory and stamps each record with the product code
     * and the manifest's id, appId and version. It then stores the records through
     * insertAllOfflineRecord and adds them to PreloadResCacheManager. Empty JSON returns 60007 and
     * leaves the directory in place. JSON that parses to no contents also returns 60007 but
     * deletes the directory. Any Throwable becomes 60008.
     */
    private static TraceBean save2Db(String productCode, String parentPath) {
        try {
            String json = FileUtils.readStringFromFile(parentPath + "/manifest.json");
            if (TextUtils.isEmpty(json)) {
                return TraceBean.create(60007, "manifest is null, parentPath:  " + parentPath);
            }
            Gson gson = new Gson();
            ManifestEntity share = gson.fromJson(json, ManifestEntity.class);
            if (share == null || share.contents == null || share.contents.size() <= 0) {
                FileUtils.deleteDir(parentPath);
                return TraceBean.create(60007, "manifest is parse json, entity is null");
            }
            for (H5OfflineRecord record : share.contents) {
                record.setProductCode(productCode);
                record.setId(share.id);
                record.setAppId(share.appId);
                record.setGroupVersion(share.version);
            }
            PreloadResBase.getInstance().getH5OfflineRecordDao().insertAllOfflineRecord(
                    productCode, share.appId, share.contents);
            PreloadResCacheManager.getInstance().addH5OfflineRecordListCache(productCode, share.contents);
            return TraceBean.create(10000, "success to save db!");
        } catch (Throwable e) {
            return TraceBean.create(60008, "save2Db failed! " + e.getMessage());
        }
    }


    /**
     * The MD5 is checked before anything is unpacked, so a bad file leaves the existing directory
     * untouched. On a mismatch the method returns 60005.
     */
    private static TraceBean upZip(String productCode, int appId, String md5, String path) {
        if (!checkMd5(path, md5)) {
            return TraceBean.create(60005, "MD5 check failed");
        }
        // The path is plain concatenation with no separator added here. For example, appId 12
        // gives getCachePath() + "12".
        String dirPath = PreloadResUtils.getCachePath() + appId;
        File dir = new File(dirPath);
        // Clears the previous unpack so stale files from an earlier version cannot remain next to
        // the new ones.
        FileUtils.deleteDir(dir);

        TraceBean result;
        try {
            boolean isUpZipSuccess = PreloadResUtils.upZip2Dir(path, dirPath);
            LogUtil2.debugFormat(TAG, "upZip isUpZipSuccess=%s", isUpZipSuccess);
            if (isUpZipSuccess) {
                result = save2Db(productCode, dirPath);
            } else {
                result = TraceBean.create(60006, "unzip failed! ");
            }
        } catch (IOException e) {
            result = TraceBean.create(60006, "unzip failed! " + e.getMessage());
        }
        LogUtil2.infoFormat(TAG, "unzip finished! result=%s, appId=%s, path=%s", result, appId, path);
        return result;
    }

    /**
     * Picks patchUrl when isPatch is set. An empty url or save path reports 60000 and returns,
     * with no full-download retry.
     */
    public void download() {
        LogUtil2.debugFormat(TAG, "start download! params=%s", mDownloadParam);
        String url = mDownloadParam.isPatch ? mDownloadParam.patchUrl : mDownloadParam.url;
        if (TextUtils.isEmpty(url)) {
            mCallback.onDownloadFail(60000, "download url is null", null);
            return;
        }

        String path = getSavePath(url);
        if (TextUtils.isEmpty(path)) {
            mCallback.onDownloadFail(60000, "get save path is null", null);
            return;
        }

        // Results come back on this object's onDownloadFail or onDownloadSuccess.
        download(url, path, this);
    }

    @Override
    public void onDownloadFail(int errorCode, String errorMsg, Exception e) {
        LogUtil2.errorFormat(TAG, "onDownloadFail isPatch=%s, errorCode=%s, errorMsg=%s, e=%s",
                mDownloadParam.isPatch, errorCode, errorMsg, e);
        mCallback.onDownloadFail(errorCode, errorMsg, e);
        if (mDownloadParam.isPatch) {
            downloadFullRes();
        } else {
            clearCache();
        }
    }

    @Override
    public void onDownloadSuccess(@NonNull File file) {
        LogUtil2.debugFormat(TAG, "onDownloadSuccess downloadFile=%s", file);
        if (mDownloadParam.isPatch) {
            onPatchDownloadFinished(file);
        } else {
            onFullDownloadFinished(file);
        }
    }
}
