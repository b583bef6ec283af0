/*
 * Holds one process-wide set of preload collaborators, filled through Builder.build. build fetches
 * the shared instance and copies the builder's values into it. A null builder value leaves the
 * current field unchanged, so a later build overwrites only what it sets. The HTTP engine starts
 * as a UrlConnectionHttpEngine and is returned when no engine was configured. The interceptor and
 * both managers stay null until set.
 */
package com.heytap.webpro.preload.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.webpro.preload.api.http.IHttpEngine;
import com.heytap.webpro.preload.api.http.IHttpRequestInterceptor;
import com.heytap.webpro.preload.api.http.impl.UrlConnectionHttpEngine;

import java.util.Objects;

public class WebProPreloadManager implements IPreloadManager {
    @Nullable
    private IHttpRequestInterceptor mInterceptor;
    private IHttpEngine mHttpEngine = new UrlConnectionHttpEngine();
    private IPreloadResManager mResourceManager;
    private IParallelManager mParallelManager;

    private WebProPreloadManager() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created then,
     * and JVM class initialisation keeps concurrent first calls from creating two instances.
     */
    private static final class Holder {
        private static final WebProPreloadManager INSTANCE = new WebProPreloadManager();
    }

    public static WebProPreloadManager getInstance() {
        return Holder.INSTANCE;
    }

    private void init(Builder builder) {
        setInterceptor(builder.interceptor);
        setHttpEngine(builder.httpEngine);
        setPreloadResManager(builder.preloadResManager);
        // The array feeds a single field, so only its last non-null element survives: {a, null, b}
        // leaves b, and {a, null} leaves a.
        if (builder.parallelManagers != null) {
            for (IParallelManager iParallelManager : builder.parallelManagers) {
                setParallelManager(iParallelManager);
            }
        }
    }


    private void setHttpEngine(IHttpEngine factory) {
        if (factory != null) {
            this.mHttpEngine = factory;
        }
    }

    private void setInterceptor(IHttpRequestInterceptor interceptor) {
        if (interceptor != null) {
            this.mInterceptor = interceptor;
        }
    }

    private void setParallelManager(IParallelManager parallelManager) {
        if (parallelManager != null) {
            this.mParallelManager = parallelManager;
        }
    }

    private void setPreloadResManager(IPreloadResManager preloadResManager) {
        if (preloadResManager != null) {
            this.mResourceManager = preloadResManager;
        }
    }

    @Override
    public IParallelManager getParallelManager() {
        return mParallelManager;
    }

    @Override
    public IPreloadResManager getPreloadResManager() {
        return mResourceManager;
    }

    @Nullable
    @Override
    public IHttpRequestInterceptor getHttpRequestInterceptor() {
        return mInterceptor;
    }

    @Override
    @NonNull
    public IHttpEngine getHttpEngine() {
        // mHttpEngine starts non-null and is only ever assigned non-null values, so this check
        // backs the @NonNull contract rather than an expected case.
        Objects.requireNonNull(mHttpEngine, "http factory must be not null!");
        return mHttpEngine;
    }


    public static class Builder {
        private IHttpRequestInterceptor interceptor;
        private IHttpEngine httpEngine;
        private IParallelManager[] parallelManagers;
        private IPreloadResManager preloadResManager;

        public Builder setHttpEngine(@NonNull IHttpEngine httpEngine) {
            this.httpEngine = httpEngine;
            return this;
        }

        public Builder setParallelManagers(IParallelManager[] parallelManagers) {
            // A null or empty array is ignored, keeping any array already set on this builder.
            if (parallelManagers != null && parallelManagers.length > 0) {
                this.parallelManagers = parallelManagers;
            }
            return this;
        }

        public Builder setPreloadResManager(IPreloadResManager preloadResManager) {
            this.preloadResManager = preloadResManager;
            return this;
        }

        public Builder setHttpRequestInterceptor(IHttpRequestInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public WebProPreloadManager build() {
            // build returns the shared instance, not a new object, so every Builder configures the
            // same manager.
            WebProPreloadManager manager = WebProPreloadManager.getInstance();
            manager.init(this);
            return manager;
        }
    }
}
