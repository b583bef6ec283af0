package com.heytap.webpro.preload.parallel.tbl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.heytap.webpro.preload.tbl.api.IObserver;
import com.heytap.webpro.preload.parallel.tbl.entity.PreloadParam;
import com.heytap.webpro.preload.parallel.tbl.param.IParamsProvider;
import com.heytap.webpro.preload.tbl.api.IParallelStatistic;
import com.heytap.webpro.preload.tbl.api.IPreloadManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Parallel loading of a business's web pages: while a configured page loads in the web view, the data
 * its page script would ask for is requested at the same time, so the page can take it at once.
 * The business's parallel pages come from its server ({@code <baseUrl>/preload/parallel/config}, JSON
 * {"pages": [{"url": page address prefix, "api": data path, "params": [{"key", "value", "type"}]}]});
 * each request carries the business's parameters and signature from its {@link IParamsProvider}.
 * A param of type "query" takes its value from the page address's query parameter named by value.
 */
public class PreloadParallelManager implements IPreloadManager.IParallelManager {
    private static final String TAG = "PreloadParallelManager";
    private static final String CONFIG_PATH = "/preload/parallel/config";

    private final String mBusinessCode;
    private final String mBaseUrl;
    private final IParamsProvider mParamsProvider;
    private volatile IParallelStatistic mStatistic;
    private volatile boolean mEnable;
    private final List<Page> mPages = new CopyOnWriteArrayList<>();
    private final OkHttpClient mClient = new OkHttpClient();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private static final class Page {
        String url;
        String api;
        final List<PreloadParam> params = new ArrayList<>();
    }

    private PreloadParallelManager(Builder builder) {
        mBusinessCode = builder.businessCode;
        mBaseUrl = builder.baseUrl;
        mStatistic = builder.parallelStatistic;
        mParamsProvider = builder.paramsProvider;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    @Override
    public void init(Context context) {
        refreshParallelConfig();
    }

    @Override
    public void refreshParallelConfig() {
        if (!mEnable || TextUtils.isEmpty(mBaseUrl)) {
            return;
        }
        mExecutor.execute(() -> {
            try {
                JSONObject json = get(mBaseUrl + CONFIG_PATH, signedQuery(null, null));
                JSONArray pages = json == null ? null : json.optJSONArray("pages");
                List<Page> fresh = new ArrayList<>();
                for (int i = 0; pages != null && i < pages.length(); i++) {
                    JSONObject item = pages.optJSONObject(i);
                    if (item == null || TextUtils.isEmpty(item.optString("url"))) {
                        continue;
                    }
                    Page page = new Page();
                    page.url = item.optString("url");
                    page.api = item.optString("api");
                    JSONArray params = item.optJSONArray("params");
                    for (int j = 0; params != null && j < params.length(); j++) {
                        JSONObject p = params.optJSONObject(j);
                        if (p == null) {
                            continue;
                        }
                        PreloadParam param = new PreloadParam();
                        param.key = p.optString("key");
                        param.value = p.optString("value");
                        param.type = p.optString("type");
                        page.params.add(param);
                    }
                    fresh.add(page);
                }
                mPages.clear();
                mPages.addAll(fresh);
            } catch (Exception e) {
                Log.w(TAG, "parallel config not loaded: " + e.getMessage());
            }
        });
    }

    @Override
    public boolean isParallelUrl(@NonNull String url) {
        return mEnable && find(url) != null;
    }

    @Override
    public void getParallelPageData(@NonNull String url, @NonNull IObserver<JSONObject> observer) {
        final Page page = mEnable ? find(url) : null;
        if (page == null || TextUtils.isEmpty(page.api)) {
            observer.onResult(null);
            return;
        }
        mExecutor.execute(() -> {
            JSONObject data = null;
            try {
                data = get(mBaseUrl + page.api, signedQuery(page, Uri.parse(url)));
            } catch (Exception e) {
                Log.w(TAG, "parallel request failed: " + e.getMessage());
            }
            IParallelStatistic statistic = mStatistic;
            if (statistic != null) {
                if (data != null) {
                    statistic.parallelInterceptSuccess(mBusinessCode, url);
                } else {
                    statistic.parallelInterceptorFailed(mBusinessCode, url);
                }
            }
            observer.onResult(data);
        });
    }

    @Override
    public void setParallelStatistic(IParallelStatistic parallelStatistic) {
        mStatistic = parallelStatistic;
    }

    private Page find(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (Page page : mPages) {
            if (url.startsWith(page.url)) {
                return page;
            }
        }
        return null;
    }

    private Map<String, String> signedQuery(Page page, Uri pageUri) {
        Map<String, String> query = new TreeMap<>();
        query.put("businessCode", mBusinessCode == null ? "" : mBusinessCode);
        if (mParamsProvider == null) {
            return query;
        }
        query.putAll(mParamsProvider.getParams());
        if (page != null) {
            for (PreloadParam param : page.params) {
                String value = "query".equals(param.type) && pageUri != null
                        ? pageUri.getQueryParameter(param.value) : param.value;
                if (!TextUtils.isEmpty(param.key) && value != null) {
                    query.put(param.key, value);
                }
            }
            query.putAll(mParamsProvider.getBusinessQuery(mBusinessCode, page.params));
        }
        query.put("sign", mParamsProvider.getSign(query));
        return query;
    }

    private JSONObject get(String url, Map<String, String> query) throws Exception {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            String value = mParamsProvider == null ? entry.getValue() : mParamsProvider.encodeParam(entry.getValue());
            uri.appendQueryParameter(entry.getKey(), value);
        }
        try (Response response = mClient.newCall(new Request.Builder().url(uri.build().toString()).get().build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return new JSONObject(response.body().string());
        }
    }

    public static class Builder {
        private String businessCode;
        private String baseUrl;
        private IParallelStatistic parallelStatistic;
        private IParamsProvider paramsProvider;

        public Builder setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setParallelStatistic(IParallelStatistic parallelStatistic) {
            this.parallelStatistic = parallelStatistic;
            return this;
        }

        public Builder setParamsProvider(IParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        public PreloadParallelManager build() {
            return new PreloadParallelManager(this);
        }
    }
}
