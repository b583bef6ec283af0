/*
 * Holds one process-wide preload configuration: an HTTP engine, an optional request interceptor, a
 * parallel request manager and a preload resource manager, read through the IPreloadManager
 * getters. Builder collects the parts, and build() pushes them into the single shared instance
 * instead of creating a new object. Setters drop null values, so a later build changes only the
 * parts it supplies.
 */
package com.heytap.webpro.preload.tbl.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.webpro.preload.tbl.api.http.IHttpEngine;
import com.heytap.webpro.preload.tbl.api.http.IHttpRequestInterceptor;
import com.heytap.webpro.preload.tbl.api.http.impl.UrlConnectionHttpEngine;

import java.util.Objects;

/**
 * 预加载管理器
 *
 */
public class WebProPreloadManager implements IPreloadManager {

    /**
     * Defaults to a UrlConnectionHttpEngine, so getHttpEngine returns an engine even when no
     * builder supplied one.
     */
    private IHttpEngine mHttpEngine = new UrlConnectionHttpEngine();
    private IHttpRequestInterceptor mInterceptor;
    private IParallelManager mParallelManager;

    private IPreloadResManager mResourceManager;

    private WebProPreloadManager() {
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes sure it is created only once.
     */
    private static final class Holder {
        private static final WebProPreloadManager INSTANCE = new WebProPreloadManager();
    }

    public static WebProPreloadManager getInstance() {
        return Holder.INSTANCE;
    }

    @NonNull
    @Override
    public IHttpEngine getHttpEngine() {
        Objects.requireNonNull(mHttpEngine, "http factory must be not null!");
        return mHttpEngine;
    }

    /**
     * A null argument is ignored here and in the three setters below, so a build that omits a part
     * keeps the earlier value.
     */
    private void setHttpEngine(IHttpEngine httpEngine) {
        if (httpEngine != null) {
            mHttpEngine = httpEngine;
        }
    }

    private void setInterceptor(IHttpRequestInterceptor interceptor) {
        if (interceptor != null) {
            mInterceptor = interceptor;
        }
    }

    private void setParallelManager(IParallelManager parallelManager) {
        if (parallelManager != null) {
            mParallelManager = parallelManager;
        }
    }

    private void setPreloadResManager(IPreloadResManager resourceManager) {
        if (resourceManager != null) {
            mResourceManager = resourceManager;
        }
    }

    @Nullable
    @Override
    public IHttpRequestInterceptor getHttpRequestInterceptor() {
        return mInterceptor;
    }

    @Override
    public IParallelManager getParallelManager() {
        return mParallelManager;
    }

    @Override
    public IPreloadResManager getPreloadResManager() {
        return mResourceManager;
    }

    private void init(Builder builder) {
        setInterceptor(builder.interceptor);
        setHttpEngine(builder.httpEngine);
        setPreloadResManager(builder.preloadResManager);
        if (builder.parallelManagers != null) {
            IParallelManager[] parallelManagers = builder.parallelManagers;
            // Only one manager is stored: each non-null element overwrites the previous one, so
            // for [a, null, b] getParallelManager returns b.
            for (IParallelManager parallelManager : parallelManagers) {
                setParallelManager(parallelManager);
            }
        }

    }

    public static class Builder {

        private IHttpEngine httpEngine;
        private IHttpRequestInterceptor interceptor;
        private IParallelManager[] parallelManagers;//并行化管理器列表
        private IPreloadResManager preloadResManager;

        /**
         * Returns the shared singleton, so two builds with different builders configure the same
         * object, the second overriding only its non-null parts.
         */
        public WebProPreloadManager build() {
            WebProPreloadManager manager = WebProPreloadManager.getInstance();
            manager.init(this);
            return manager;
        }

        public Builder setParallelManagers(IParallelManager[] parallelManagers) {
            // A null or empty array is ignored, so init skips the parallel loop unless a non-empty
            // array was given.
            if (parallelManagers != null && parallelManagers.length > 0) {
                this.parallelManagers = parallelManagers;
            }
            return this;
        }

        public Builder setHttpEngine(@NonNull IHttpEngine factory) {
            this.httpEngine = factory;
            return this;
        }

        public Builder setHttpRequestInterceptor(IHttpRequestInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setPreloadResManager(IPreloadResManager preloadResManager) {
            this.preloadResManager = preloadResManager;
            return this;
        }

    }

}
