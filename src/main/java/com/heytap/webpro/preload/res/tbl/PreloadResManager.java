/*
 * Serves preloaded web resources to a WebView request interceptor and refreshes them from a remote
 * config. The Builder collects the product code, base URL, statistic sink and enable flag, and the
 * constructor parses the base URL once. init registers the product code with
 * PreloadResInitManager. refreshPreloadRes has PreloadResRepository load the local records into
 * PreloadResCacheManager and fetch the product's config, then starts a PreloadResDownloader for
 * each returned bean that carries a DownloadParam. getWebResponse later looks a URL up in that
 * cache and wraps the file in a WebResourceResponse, and outcomes are reported through upload to
 * the optional IPreloadResStatistic.
 */
package com.heytap.webpro.preload.res.tbl;

import logging.LogUtil2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.tbl.webkit.WebResourceResponse;
import com.heytap.webpro.preload.network.tbl.download.IDownloadCallback;
import com.heytap.webpro.preload.network.tbl.utils.FileUtils;
import com.heytap.webpro.preload.res.tbl.entity.DownloadBean;
import com.heytap.webpro.preload.res.tbl.entity.DownloadParam;
import com.heytap.webpro.preload.res.tbl.entity.ResourceCache;
import com.heytap.webpro.preload.tbl.api.IPreloadManager;
import com.heytap.webpro.preload.tbl.api.IPreloadResStatistic;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

public class PreloadResManager  implements IPreloadManager.IPreloadResManager {
    private static final String TAG = "Preload_ResourceManager";
    /**
     * Can be changed after construction through setEnable; when false, getWebResponse returns
     * null, refreshPreloadRes returns at once and init skips registration.
     */
    private boolean isEnable;
    /**
     * refreshPreloadRes resolves the relative path "preload/<productCode>.json" against this URI,
     * so a base whose path ends in a slash keeps its last segment, while one without the slash has
     * that segment replaced.
     */
    private final URI mBaseUrl;
    private final String mProductCode;
    /**
     * May be null; every use in this class checks for null first.
     */
    private IPreloadResStatistic mPreloadResStatistic;

    /**
     * TextUtils.equals counts two nulls as equal, so a null expected hash matches a file whose
     * hash also comes back null.
     */
    private boolean checkFile(File file, String md5) {
        String fileMD5 = FileUtils.getFileMD5(file);
        boolean matched = TextUtils.equals(fileMD5, md5);
        if (!matched) {
            LogUtil2.verbose(TAG, "check md5 failed, fileMd5:   " + fileMD5 + "   md5:   " + md5);
        }
        return matched;
    }

    @WorkerThread
    private void downloadZip(@NonNull final DownloadParam downloadParam) {
        new PreloadResDownloader(mProductCode, downloadParam, new IDownloadCallback() {
            @Override 
            public void onDownloadFail(int errorCode, String errorMsg, Exception exception) {
                // The exception message is appended directly after errorMsg, with no separator.
                String uploadMsg = exception != null ? errorMsg + exception.getMessage() : errorMsg;
                LogUtil2.errorFormat(TAG, "res download failed! errorCode=%s errorMsg=%s", errorCode, errorMsg, exception);
                PreloadResManager.this.upload(errorCode, getEvent(), uploadMsg, downloadParam.version);
            }

            @Override 
            public void onDownloadSuccess(@NonNull File file) {
                LogUtil2.infoFormat(TAG, "res download success! productCode=%s downloadParam=%s", PreloadResManager.this.mProductCode, downloadParam);
                PreloadResManager.this.upload(2000, getEvent(), "download_success", downloadParam.version);
            }

            private String getEvent() {
                return downloadParam.isPatch ? "patch_download" : "full_download";
            }
        }).download();
    }

    private ConnectivityManager getConnectivityManager(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the application context is
        // used, so an activity context passed in is not kept.
        return (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
    }

    @SuppressLint("MissingPermission")
    private boolean isConnectNet(Context context) {
        try {
            ConnectivityManager connectivityManager = getConnectivityManager(context);
            if (connectivityManager.getActiveNetworkInfo() != null) {
                return connectivityManager.getActiveNetworkInfo().isAvailable();
            }
            return false;
        } catch (Exception e) {
            LogUtil2.error(TAG, "check is net connect failed!", e);
            return false;
        }
    }

    private void upload(int code, String event, String msg, String version) {
        // Keys: pc is the result code, pm the message, pe the event and pvc the version. Because
        // of "" + version, a null version is sent as the text "null".
        HashMap map = new HashMap(3);
        map.put("pc", String.valueOf(code));
        map.put("pm", msg);
        map.put("pe", event);
        map.put("pvc", "" + version);
        IPreloadResStatistic iPreloadResStatistic = this.mPreloadResStatistic;
        if (iPreloadResStatistic != null) {
            iPreloadResStatistic.upload(map);
        }
        LogUtil2.verbose(TAG, code + " " + msg + " " + version);
    }

    @Override
    public WebResourceResponse getWebResponse(String url) throws Exception {
        LogUtil2.verbose(TAG, "getWebResponse, start");
        if (!this.isEnable) {
            LogUtil2.verbose(TAG, "getWebResponse, isEnable is false");
            return null;
        }
        ResourceCache urlPath = PreloadResCacheManager.getInstance().getUrlPath(this.mProductCode, url);
        if (urlPath == null) {
            LogUtil2.verbose(TAG, "getWebResponse, resourceCache == null");
            return null;
        }
        try {
            // An empty path is turned into an exception so that it goes through the same failure
            // reporting as a file that cannot be opened.
            if (TextUtils.isEmpty(urlPath.getPath())) {
                throw new FileNotFoundException("file not found! resource path is null!");
            }
            PreloadResInputStream preloadResInputStream = new PreloadResInputStream(new File(urlPath.getPath()), url, this.mPreloadResStatistic);
            // The MIME type and headers come from the cache entry, the encoding is fixed to UTF-8,
            // and the status is always 200.
            WebResourceResponse webResourceResponse = new WebResourceResponse(urlPath.getType(), "UTF-8", preloadResInputStream);
            webResourceResponse.setStatusCodeAndReasonPhrase(200, "success");
            webResourceResponse.setResponseHeaders(urlPath.getHeaders());
            LogUtil2.debugFormat(TAG, "getWebResponse preloadResInterceptorSuccess url is %s", url);
            IPreloadResStatistic iPreloadResStatistic = this.mPreloadResStatistic;
            if (iPreloadResStatistic != null) {
                iPreloadResStatistic.preloadResInterceptorSuccess(url);
            }
            LogUtil2.verbose(TAG, "getWebResponse, end");
            return webResourceResponse;
        } catch (Exception e) {
            LogUtil2.debugFormat(TAG, "getWebResponse preloadResInterceptorFailed url is %s, error is %s", url, e);
            IPreloadResStatistic iPreloadResStatistic2 = this.mPreloadResStatistic;
            if (iPreloadResStatistic2 != null) {
                iPreloadResStatistic2.preloadResInterceptorFailed(url);
            }
            throw e;
        }
    }

    @Override
    public void init(Context context) {
        AppContextHolder.init(context);
        if (TextUtils.isEmpty(this.mProductCode)) {
            throw new IllegalArgumentException("productCode is null");
        } else if (!this.isEnable) {
            LogUtil2.verbose(TAG, "enable is false");
        } else if (PreloadResInitManager.getInstance().isInit(this.mProductCode)) {
        } else {
            PreloadResInitManager.getInstance().addProductCode(this.mProductCode);
        }
    }

    @Override
    public void refreshPreloadRes() {
        if (!this.isEnable) {
            return;
        }
        // Without a network nothing is fetched and the existing cache stays as it is.
        if (!isConnectNet(AppContextHolder.getContext())) {
            LogUtil2.verbose(TAG, "not net work, do request config");
            return;
        }
        PreloadResRepository preloadResRepository = new PreloadResRepository();
        // Queued on a worker thread, so the local records load into the in-memory cache off the
        // calling thread, before the remote config request is submitted.
        preloadResRepository.addLocalCache(this.mProductCode);
        preloadResRepository.getPreloadDataConfig(this.mProductCode, this.mBaseUrl.resolve(String.format("preload/%s.json", this.mProductCode)).toString(), new PreloadResRepository.IPreloadDataConfigCallback() {
            @Override
            public void preloadDataConfigSuccess(@NonNull List<DownloadBean> list) {
                // Beans without a DownloadParam only carry a result; they are reported when
                // isUpload is set, and otherwise they are dropped silently.
                for (DownloadBean downloadBean : list) {
                    DownloadParam downloadParam = downloadBean.mParam;
                    if (downloadParam == null) {
                        if (downloadBean.isUpload) {
                            PreloadResManager.this.upload(downloadBean.code, "refresh_config", downloadBean.msg, "ignore_version");
                        }
                    } else {
                        PreloadResManager.this.downloadZip(downloadParam);
                    }
                }
            }

            @Override
            public void preloadDataConfigFailed(String errorMsg) {
                // 60010 is the result code this class uses for any config fetch failure; the
                // repository has already wiped the product's local data by the time this runs.
                PreloadResManager.this.upload(60010, "refresh_config", errorMsg, "ignore_version");
            }
        });
    }

    /**
     * A null base URL makes the URI constructor throw NullPointerException, while a malformed one
     * becomes IllegalArgumentException; the product code is only validated later, in init.
     */
    private PreloadResManager(Builder builder) {
        this.mProductCode = builder.mProductCode;
        this.mPreloadResStatistic = builder.preloadResStatistic;
        this.isEnable = builder.isEnable;
        try {
            this.mBaseUrl = new URI(builder.baseUrl);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("base url is illegal!", e);
        }
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public void setPreloadResStatistic(IPreloadResStatistic iPreloadResStatistic) {
        this.mPreloadResStatistic = iPreloadResStatistic;
    }

    public static class Builder {
        private String baseUrl;
        private String mProductCode;
        private IPreloadResStatistic preloadResStatistic;
        /**
         * Builders start enabled, unless setIsEnable(false) is called.
         */
        private boolean isEnable = true;

        public PreloadResManager build() {
            return new PreloadResManager(this);
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setIsEnable(boolean isEnable) {
            this.isEnable = isEnable;
            return this;
        }

        public Builder setPreloadResStatistic(IPreloadResStatistic iPreloadResStatistic) {
            this.preloadResStatistic = iPreloadResStatistic;
            return this;
        }

        public Builder setProductCode(String productCode) {
            this.mProductCode = productCode;
            return this;
        }
    }
}
