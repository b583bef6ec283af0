/*
 * Keeps a small pool of ready WebViews, held through soft references so the garbage collector can
 * reclaim them under memory pressure. Each view is built on a MutableContextWrapper, so
 * obtainWebView can rebind it to the caller's context and recycleWebView can reset it and point it
 * back at the application. The cache policy decides what recycling does: destroy the view, keep
 * views up to the pool size, or keep only the latest view and prepare a fresh one after each
 * obtain. The singleton is set up through with(...).init(), which also schedules a first pooled
 * view for main-thread idle time.
 */
package com.heytap.webpro;

import logging.LogUtil2;

import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.webpro.core.CheckWebView;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.Queue;

/**
 * WebView pool
 */
public class WebViewPool {

    private static final String TAG = "WebViewPool";

    /**
     * A blank URL
     */
    public static final String URL_BLANK = "about:blank";

    private static final class SingletonHolder {
        private static final WebViewPool WEB_VIEW_POOL = new WebViewPool();
    }

    /**
     * The interface Factory.
     */
    public interface Factory {
        /**
         * Create web view web view.
         *
         * @param context the context
         * @return the web view
         */
        @NonNull
        WebView createWebView(MutableContextWrapper context);
    }

    private final Queue<Reference<WebView>> mQueue = new LinkedList<>();
    private Application mApplication;
    private int mPoolSize = 1;
    /**
     * Stays NORMAL only while init() has not run, since Initializer defaults to AGGRESSIVE.
     */
    @CachePolicy
    private int mCachePolicy = CachePolicy.NORMAL;
    private Factory mFactory;

    @UiThread
    private void createWebViewIdle() {
        // Builds a view during main-thread idle time from the configured application, or else the
        // stored app context, and queues it without checking mPoolSize; returning false makes the
        // handler run once.
        MessageQueue.IdleHandler idleHandler = () -> {
            long startTime = System.currentTimeMillis();
            WebView webView = newWebView(mApplication == null ? AppContextHolder.getAppContext() : mApplication);
            LogUtil2.debug(TAG, "init webView deltaTime=" + (System.currentTimeMillis() - startTime));
            mQueue.add(new SoftReference<>(webView));
            return false;
        };

        Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
    }

    @UiThread
    private void init(@NonNull Initializer initializer) {
        this.mApplication = initializer.application;
        this.mPoolSize = initializer.mPoolSize;
        this.mCachePolicy = initializer.mCachePolicy;
        this.mFactory = initializer.mFactory;
        // One pooled view is scheduled whatever the policy, CONSERVATIVE included.
        createWebViewIdle();
    }

    private WebView newWebView(@NonNull Context context) {
        // The wrapper lets a pooled web view be rebound to another context later.
        MutableContextWrapper contextWrapper = new MutableContextWrapper(context);
        WebView webView;
        // Without a factory a CheckWebView is built.
        if (mFactory == null) {
            webView = new CheckWebView(contextWrapper);
        } else {
            webView = mFactory.createWebView(contextWrapper);
        }
        return webView;
    }

    /**
     * Gets cache web view.
     *
     * @param context the context
     * @return the cache web view
     */
    @UiThread
    public WebView obtainWebView(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Reference<WebView> refWebView = null;
        try {
            // Polls until a live view turns up, dropping cleared references; for a queue of
            // [cleared, live] the first is discarded and the second taken, and an empty queue
            // leaves refWebView null.
            while (refWebView == null && !mQueue.isEmpty()) {
                refWebView = mQueue.poll();
                if (refWebView != null && refWebView.get() == null) {
                    refWebView = null;
                }
            }

            WebView webView;
            if (refWebView == null) {
                webView = newWebView(context);
            } else {
                // The referent may be cleared between the loop's check and this get, so null is
                // checked again; the cast below expects the view's context to be the wrapper it
                // was created with.
                webView = refWebView.get();
                if (webView == null) {
                    webView = newWebView(context);
                } else {
                    ((MutableContextWrapper) webView.getContext()).
                            setBaseContext(context);
                    // After rebinding to the caller's context, history from the blank page is
                    // cleared and the timers paused at recycling are resumed.
                    webView.clearHistory();
                    webView.resumeTimers();
                }
            }
            return webView;
        } finally {
            // Sits in finally, so with AGGRESSIVE a replacement is scheduled after every obtain,
            // whether the view came from the pool or was built fresh.
            if (mCachePolicy == CachePolicy.AGGRESSIVE) {
                createWebViewIdle();
            }
            LogUtil2.debug(TAG, "getCacheWebView deltaTime=" + (System.currentTimeMillis() - startTime));
        }
    }

    /**
     * Recycle web view.
     *
     * @param contentView the content view
     */
    @UiThread
    public void recycleWebView(@NonNull WebView contentView) {
        long startTime = System.currentTimeMillis();
        // Detaching the clients first keeps the blank-page load below from calling back into the
        // previous owner's clients.
        contentView.setWebViewClient(null);
        contentView.setWebChromeClient(null);
        contentView.stopLoading();
        contentView.clearHistory();
        contentView.loadUrl(URL_BLANK);
        // Reports the blank-page load to the tracking helper as well.
        AutoTrackHelper.loadUrl2(contentView, URL_BLANK);
        // pauseTimers applies to every WebView in the process; obtainWebView resumes them when a
        // pooled view is handed out.
        contentView.pauseTimers();
        // Removing it from its parent lets the view be attached elsewhere when obtained again.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // A view not built on a MutableContextWrapper cannot be rebound, so it is destroyed
        // instead of pooled.
        if (!(contentView.getContext() instanceof MutableContextWrapper)) {
            contentView.destroy();
            return;
        }

        MutableContextWrapper context = (MutableContextWrapper) contentView.getContext();
        // Pointing the wrapper back at the application drops the reference to the previous owner's
        // context, such as an Activity.
        if (mApplication == null) {
            context.setBaseContext(AppContextHolder.getAppContext());
        } else {
            context.setBaseContext(mApplication);
        }

        switch (mCachePolicy) {
            case CachePolicy.CONSERVATIVE:
                contentView.destroy();
                break;
            case CachePolicy.AGGRESSIVE:
                // Only one instance is reserved
                for (Reference<WebView> temp : mQueue) {
                    if (temp == null) {
                        continue;
                    }

                    WebView webView = temp.get();
                    if (webView == null) {
                        continue;
                    }

                    webView.removeAllViews();
                    webView.destroy();
                    temp.clear();
                }
                mQueue.clear();
                mQueue.add(new SoftReference<>(contentView));
                break;
            case CachePolicy.NORMAL:
            default:
                // With pool size 2, a queue of one takes the view and grows to 2; the next recycle
                // finds 2 and destroys its view.
                if (mQueue.size() < mPoolSize) {
                    mQueue.add(new SoftReference<>(contentView));
                } else {
                    contentView.destroy();
                }
                break;
        }
        LogUtil2.info(TAG, "recycleWebView deltaTime=" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static WebViewPool getInstance() {
        // The holder class loads on the first call, so the pool is created once, lazily.
        return WebViewPool.SingletonHolder.WEB_VIEW_POOL;
    }

    /**
     * With initializer.
     *
     * @param application the application
     * @return the initializer
     */
    public static Initializer with(@NonNull Application application) {
        return new Initializer(application);
    }

    /**
     * The type Initializer.
     */
    public static class Initializer {
        private final Application application;
        /**
         * Defaults are pool size 1, the AGGRESSIVE policy and no factory.
         */
        @IntRange(from = 1)
        private int mPoolSize = 1;
        @CachePolicy
        private int mCachePolicy = CachePolicy.AGGRESSIVE;
        private Factory mFactory;

        private Initializer(@NonNull Application application) {
            this.application = application;
        }

        /**
         * Init.
         */
        public void init() {
            // Copies these settings onto the singleton and schedules a pooled view; calling again
            // replaces the settings and schedules one more view.
            WebViewPool.getInstance().init(this);
        }

        /**
         * Sets cache policy.
         *
         * @param cachePolicy the cache policy
         * @return the initializer
         */
        public Initializer setCachePolicy(@CachePolicy int cachePolicy) {
            this.mCachePolicy = cachePolicy;
            return this;
        }

        /**
         * Sets factory.
         *
         * @param factory the factory
         * @return the initializer
         */
        public Initializer setFactory(Factory factory) {
            this.mFactory = factory;
            return this;
        }

        /**
         * Sets pool size.
         *
         * @param poolSize the pool size
         * @return the initializer
         */
        public Initializer setPoolSize(@IntRange(from = 1) int poolSize) {
            // The range annotation is only a lint hint; values below 1 are stored as given, and
            // under NORMAL such a size destroys every recycled view.
            this.mPoolSize = poolSize;
            return this;
        }
    }

    /**
     * Cache policy for webview pool
     */
    public @interface CachePolicy {
        /**
         * Conservative policy, recycled web view is destroyed
         */
        int CONSERVATIVE = -1;
        /**
         * Normal policy, default policy
         */
        int NORMAL = 0;

        /**
         * Aggressive policy, a new web view is prepared after each obtain
         */
        int AGGRESSIVE = 1;
    }

}
