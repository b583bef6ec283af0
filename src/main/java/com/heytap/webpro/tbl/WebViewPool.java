/*
 * Keeps a main-thread cache of WebViews to hand out instead of constructing new ones.
 * Initializer.init() copies settings into the singleton and schedules one idle-time creation;
 * obtainWebView takes the first live soft-referenced view from the queue or builds a new one, and
 * recycleWebView resets a view and, by cache policy, queues or destroys it. Each pooled view wraps
 * its context in a MutableContextWrapper that is rebased to the caller on obtain and to the
 * application on recycle. The queue is an unsynchronized LinkedList, so calls and idle handlers
 * must stay on the main thread.
 */
package com.heytap.webpro.tbl;

import logging.LogUtil2;

import android.app.Application;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.core.CheckWebView;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.Queue;

/**
 * WebView 缓存池
 */
public class WebViewPool {
    private static final String TAG = "WebViewPool";
    private Factory mFactory;
    private Application mApplication;

    public static WebViewPool getInstance() {
        return SingletonHolder.WEB_VIEW_POOL;
    }

    public static final String URL_BLANK = "about:blank";

    public @interface CachePolicy {
        int CONSERVATIVE = -1;//保守
        int NORMAL = 0;
        int AGGRESSIVE = 1;//激进
    }

    /**
     * Read only under the NORMAL policy, where it caps the queue; AGGRESSIVE keeps just the last
     * recycled view and CONSERVATIVE queues none on recycle.
     */
    @IntRange(from = 1)
    private int mPoolSize = 1;

    /**
     * Stays NORMAL until init() runs, while Initializer defaults to AGGRESSIVE; without init() the
     * queue starts empty and obtainWebView builds views itself.
     */
    @CachePolicy
    private int mCachePolicy = CachePolicy.NORMAL;//默认 常态缓存策略


    /**
     * Soft references let the garbage collector clear pooled views under memory pressure;
     * obtainWebView skips cleared entries.
     */
    private final Queue<Reference<WebView>> mQueue = new LinkedList<>();


    /**
     * 空闲时创建 WebView 缓存
     */
    @UiThread
    private void createWebViewIdle() {
        // 在系统空闲时调用
        MessageQueue.IdleHandler idleHandler = () -> {
            long timeMillis = System.currentTimeMillis();
            WebView webView = newWebView(mApplication == null ? AppContextHolder.getContext() : mApplication);
            LogUtil2.log(TAG, "init webView deltaTime=" + (System.currentTimeMillis() - timeMillis));
            mQueue.add(new SoftReference<>(webView));
            return false;
        };
        Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
    }


    @UiThread
    private void init(Initializer builder) {
        mApplication = builder.application;
        this.mPoolSize = builder.mPoolSize;
        this.mCachePolicy = builder.mCachePolicy;
        this.mFactory = builder.mFactory;
        createWebViewIdle();
    }

    private WebView newWebView(Context context) {
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(context);
        // The wrapper is what lets obtainWebView and recycleWebView swap the base context later; a
        // Factory must build its view on the given wrapper, since obtainWebView casts getContext()
        // back to MutableContextWrapper.
        return (mFactory == null) ? new CheckWebView(mutableContextWrapper) : mFactory.createWebView(mutableContextWrapper);
    }

    @UiThread
    public WebView obtainWebView(Context context) {
        long timeMillis = System.currentTimeMillis();
        try {
            WebView webView = null;
            Reference<WebView> reference = null;
            // Polls until a reference with a live view turns up or the queue empties, dropping
            // null and cleared entries for good. Example: a queue of [cleared, live] polls twice,
            // returns the live view and ends empty.
            while (reference == null && !mQueue.isEmpty()) {
                reference = mQueue.poll();
                if (reference == null) {
                    continue;
                }
                webView = reference.get();
                if (webView == null) {
                    reference = null;
                }
            }
            if (reference == null) {
                return newWebView(context);
            }
            if (webView == null) {
                return newWebView(context);
            }
            // Rebinding the base context to the caller's context makes the reused view act as if
            // built with it.
            MutableContextWrapper mutableContextWrapper =
                    (MutableContextWrapper) webView.getContext();
            mutableContextWrapper.setBaseContext(context);
            // clearHistory drops the about:blank entry left by recycleWebView, and resumeTimers
            // undoes its pauseTimers.
            webView.clearHistory();
            webView.resumeTimers();
            return webView;
        } finally {
            // Under AGGRESSIVE every obtain, pooled or freshly built, schedules one more idle
            // creation so the queue refills.
            if (mCachePolicy == CachePolicy.AGGRESSIVE) {
                createWebViewIdle();
            }
            LogUtil2.log(TAG,
                    "getCacheWebView deltaTime=" + (System.currentTimeMillis() - timeMillis));
        }
    }

    @UiThread
    public void recycleWebView(WebView webView) {
        long timeMillis = System.currentTimeMillis();
        // Detaching the clients and loading about:blank keeps the old page's callbacks and content
        // away from the next user of this view.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.stopLoading();
        webView.clearHistory();
        webView.loadUrl(URL_BLANK);
        AutoTrackHelper.loadUrl2(webView, URL_BLANK);
        webView.pauseTimers();
        if (webView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            viewGroup.removeView(webView);
        }

        // A view whose context is not a MutableContextWrapper cannot be rebased, so it is
        // destroyed rather than pooled.
        if (!(webView.getContext() instanceof MutableContextWrapper)) {
            webView.destroy();
            return;
        }

        MutableContextWrapper mutableContextWrapper =
                (MutableContextWrapper) webView.getContext();
        // Rebasing to an app-level context drops the hold on the caller's context while the view
        // sits in the pool.
        if (mApplication == null) {
            mutableContextWrapper.setBaseContext(AppContextHolder.getContext());
        } else {
            mutableContextWrapper.setBaseContext(mApplication);
        }
        switch (mCachePolicy) {
            // Destroys every live queued view and leaves only this one in the queue, whatever
            // mPoolSize is.
            case CachePolicy.AGGRESSIVE:
                for (Reference<WebView> rg : mQueue) {
                    if (rg == null) {
                        continue;
                    }
                    android.webkit.WebView webView1 = rg.get();
                    if (webView1 != null) {
                        webView1.removeAllViews();
                        webView1.destroy();
                        rg.clear();
                    }
                }
                mQueue.clear();
                mQueue.add(new SoftReference<>(webView));
                break;
            case CachePolicy.CONSERVATIVE:
                webView.destroy();
                break;
            default:
                // Example: with mPoolSize 2 and two views queued, 2 < 2 fails and this view is
                // destroyed; a size of 0 would destroy every recycled view.
                if (mQueue.size() < mPoolSize) {
                    mQueue.add(new SoftReference<>(webView));
                } else {
                    webView.destroy();
                }
                break;
        }
        LogUtil2.i(TAG, "recycleWebView deltaTime=" + (System.currentTimeMillis() - timeMillis));
    }

    public static Initializer with(@NonNull Application application) {
        return new Initializer(application);
    }

    private static final class SingletonHolder {
        private static final WebViewPool WEB_VIEW_POOL = new WebViewPool();
    }

    public interface Factory {
        @NonNull
        WebView createWebView(MutableContextWrapper context);
    }

    public static class Initializer {
        private final Application application;
        @IntRange(from = 1)
        private int mPoolSize = 1;
        @CachePolicy
        private int mCachePolicy = CachePolicy.AGGRESSIVE;//默认 激进的缓存策略
        private Factory mFactory;

        private Initializer(@NonNull Application application) {
            this.application = application;
        }

        /**
         * Each call overwrites the singleton's settings and schedules another idle creation, so
         * calling it twice can queue two views.
         */
        public void init() {
            WebViewPool.getInstance().init(this);
        }

        public Initializer setCachePolicy(@CachePolicy int cachePolicy) {
            mCachePolicy = cachePolicy;
            return this;
        }

        public Initializer setFactory(Factory factory) {
            mFactory = factory;
            return this;
        }

        public Initializer setPoolSize(@IntRange(from = 1) int size) {
            this.mPoolSize = size;
            return this;
        }
    }

}
