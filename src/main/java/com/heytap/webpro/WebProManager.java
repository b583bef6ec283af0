/*
 * Holds process-wide web configuration: four handler groups for console messages, errors, URL
 * interception and routing, each given a default handler when the class loads and handed out by
 * its getter as the single handler of that interface. Initializer, returned by with(), stores the
 * application context at once and stages optional custom handlers that init() adds to the groups
 * beside the defaults. preInitWebView schedules a throwaway WebView creation for the main looper's
 * idle time. Debug state is delegated to LogUtil2.
 */
package com.heytap.webpro;

import logging.LogUtil2;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.webpro.config.DefaultConsoleMessager;
import com.heytap.webpro.config.DefaultErrorHandler;
import com.heytap.webpro.config.DefaultRouterInterceptor;
import com.heytap.webpro.config.DefaultUrlInterceptor;
import com.heytap.webpro.config.IConsoleMessager;
import com.heytap.webpro.config.IErrorHandler;
import com.heytap.webpro.config.IRouterInterceptor;
import com.heytap.webpro.config.IUrlInterceptor;
import com.heytap.webpro.interceptor.GoBackJsApiInterceptor;
import com.heytap.webpro.interceptor.OpenJsApiInterceptor;
import com.heytap.webpro.jsbridge.JsInterceptorManager;

/**
 * Web manager
 */
public class WebProManager {

    private static final ConsoleMessagerGroup CONSOLE_MESSAGER_GROUP = new ConsoleMessagerGroup();

    private static final ErrorHandlerGroup ERROR_HANDLER_GROUP = new ErrorHandlerGroup();

    private static final UrlInterceptorGroup URL_INTERCEPTOR_GROUP = new UrlInterceptorGroup();

    private static final RouterInterceptorGroup ROUTER_INTERCEPTOR_GROUP =
            new RouterInterceptorGroup();

    static {
        // Runs once, on first use of the class, so the registration, the two JS API interceptors
        // and the default handlers are in place before any getter or Initializer is used.
        GeneratedRegister.init();
        JsInterceptorManager.getInstance().addJsApiInterceptor(new OpenJsApiInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new GoBackJsApiInterceptor());
        URL_INTERCEPTOR_GROUP.add(new DefaultUrlInterceptor());
        CONSOLE_MESSAGER_GROUP.add(new DefaultConsoleMessager());
        ERROR_HANDLER_GROUP.add(new DefaultErrorHandler());
        ROUTER_INTERCEPTOR_GROUP.add(new DefaultRouterInterceptor());
    }

    public static void preInitWebView() {
        // Builds and at once destroys a WebView with content and file access off, warming the web
        // engine while the main thread is idle; returning false removes the handler after one run.
        MessageQueue.IdleHandler idleHandler = () -> {
            long startTime = System.currentTimeMillis();
            // Relies on AppContextHolder already holding the app context, which with() sets.
            WebView webView = new WebView(AppContextHolder.getAppContext());
            webView.getSettings().setAllowContentAccess((false));
            webView.getSettings().setAllowFileAccess(false);
            webView.destroy();
            LogUtil2.debugFormat(WebProManager.class.getSimpleName(), "webpro init webView deltaTime=%s", System.currentTimeMillis() - startTime);
            return false;
        };

        // Registering on the main looper means the WebView is created on the main thread,
        // whichever thread calls this.
        Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
    }

    @NonNull
    public static IConsoleMessager getConsoleMessager() {
        // The group itself is returned, so callers see handlers added to it later too.
        return CONSOLE_MESSAGER_GROUP;
    }

    @NonNull
    public static IErrorHandler getErrorHandler() {
        return ERROR_HANDLER_GROUP;
    }

    @NonNull
    public static IRouterInterceptor getRouterInterceptor() {
        return ROUTER_INTERCEPTOR_GROUP;
    }

    @NonNull
    public static IUrlInterceptor getUrlInterceptor() {
        return URL_INTERCEPTOR_GROUP;
    }

    /**
     * Gets debug.
     *
     * @return the debug
     */
    public static boolean isDebug() {
        return LogUtil2.isDebug();
    }

    public static void setDebug(boolean debug) {
        LogUtil2.setDebug(debug);
    }

    /**
     * The constructor stores the context right away, so AppContextHolder is set even if init() is
     * never called.
     */
    public static Initializer with(@NonNull Context application) {
        return new Initializer(application);
    }

    public static class Initializer {

        /**
         * Each staged handler stays null unless its setter is called, and init() skips null ones.
         */
        private IUrlInterceptor mUrlInterceptor = null;
        private IConsoleMessager mConsoleMessager = null;
        private IErrorHandler mErrorHandler = null;
        private IRouterInterceptor mRouterInterceptor = null;

        private Initializer(@NonNull Context context) {
            AppContextHolder.setAppContext(context);
        }

        /**
         * Only handlers set before this call are added; setters called afterwards have no effect
         * unless init() runs again.
         */
        public void init() {
            if (mConsoleMessager != null) {
                CONSOLE_MESSAGER_GROUP.add(mConsoleMessager);
            }
            if (mUrlInterceptor != null) {
                URL_INTERCEPTOR_GROUP.add(mUrlInterceptor);
            }
            if (mErrorHandler != null) {
                ERROR_HANDLER_GROUP.add(mErrorHandler);
            }
            if (mRouterInterceptor != null) {
                ROUTER_INTERCEPTOR_GROUP.add(mRouterInterceptor);
            }
        }

        /**
         * Takes effect now rather than at init(); since with() has already stored the context, the
         * idle handler can read it later.
         */
        public Initializer preInitWebView() {
            WebProManager.preInitWebView();
            return this;
        }

        public Initializer setConsoleMessager(IConsoleMessager consoleMessager) {
            this.mConsoleMessager = consoleMessager;
            return this;
        }

        /**
         * Also applies immediately instead of waiting for init().
         */
        public Initializer setDebug(boolean debug) {
            WebProManager.setDebug(debug);
            return this;
        }

        public Initializer setErrorHandler(IErrorHandler errorHandler) {
            this.mErrorHandler = errorHandler;
            return this;
        }

        public Initializer setRouterInterceptor(IRouterInterceptor routerInterceptor) {
            this.mRouterInterceptor = routerInterceptor;
            return this;
        }

        public Initializer setUrlInterceptor(
                IUrlInterceptor urlInterceptor) {
            this.mUrlInterceptor = urlInterceptor;
            return this;
        }
    }
}
