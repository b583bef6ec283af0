/*
 * Holds process-wide web configuration: the static block builds one group each for console
 * messages, errors, URL interception and router interception, calls GeneratedRegister.init(),
 * registers two JS API interceptors with JsInterceptorManager and seeds each group with a default
 * member. Callers reach the groups only through the four getters, typed as the plain handler
 * interfaces. Setup goes through with(context), whose Initializer collects optional custom
 * handlers and adds them when init() runs; the context it stores is what preInitWebView reads.
 */
package com.heytap.webpro.tbl;

import logging.LogUtil2;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.tbl.webkit.WebView;
import com.heytap.webpro.tbl.config.DefaultConsoleMessager;
import com.heytap.webpro.tbl.config.DefaultErrorHandler;
import com.heytap.webpro.tbl.config.DefaultRouterInterceptor;
import com.heytap.webpro.tbl.config.DefaultUrlInterceptor;
import com.heytap.webpro.tbl.config.IConsoleMessager;
import com.heytap.webpro.tbl.config.IErrorHandler;
import com.heytap.webpro.tbl.config.IRouterInterceptor;
import com.heytap.webpro.tbl.config.IUrlInterceptor;
import com.heytap.webpro.tbl.interceptor.GoBackJsApiInterceptor;
import com.heytap.webpro.tbl.interceptor.OpenJsApiInterceptor;
import com.heytap.webpro.tbl.jsbridge.JsInterceptorManager;
import com.heytap.webpro.tbl.utils.ProcessUtil;

/**
 * 对外接口管理类
 */
public class WebProManager {

    /**
     * Created once in the static block and never reassigned; the defaults go in first, so any
     * handler added by Initializer.init() comes after the default in its group.
     */
    private static final ConsoleMessagerGroup CONSOLE_MESSAGER_GROUP;
    private static final ErrorHandlerGroup ERROR_HANDLER_GROUP;
    private static final UrlInterceptorGroup URL_INTERCEPTOR_GROUP;
    private static final RouterInterceptorGroup ROUTER_INTERCEPTOR_GROUP;

    static {
        CONSOLE_MESSAGER_GROUP = new ConsoleMessagerGroup();
        ERROR_HANDLER_GROUP = new ErrorHandlerGroup();
        URL_INTERCEPTOR_GROUP = new UrlInterceptorGroup();
        ROUTER_INTERCEPTOR_GROUP = new RouterInterceptorGroup();
        GeneratedRegister.init();
        JsInterceptorManager.getInstance().addJsApiInterceptor(new OpenJsApiInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new GoBackJsApiInterceptor());
        URL_INTERCEPTOR_GROUP.add(new DefaultUrlInterceptor());
        CONSOLE_MESSAGER_GROUP.add(new DefaultConsoleMessager());
        ERROR_HANDLER_GROUP.add(new DefaultErrorHandler());
        ROUTER_INTERCEPTOR_GROUP.add(new DefaultRouterInterceptor());
    }

    public static void preInitWebView() {
        // 在系统空闲时调用
        MessageQueue.IdleHandler idleHandler = () -> {
            long timeMillis = System.currentTimeMillis();
            // Builds and at once destroys a WebView only to pay its first-creation cost early; it
            // uses the context stored by with(), so calling this before with() reads whatever
            // AppContextHolder holds at that moment.
            WebView webView = new WebView(AppContextHolder.getContext());
            webView.getSettings().setAllowContentAccess(false);
            webView.getSettings().setAllowFileAccess(false);
            webView.destroy();
            LogUtil2.logFormat(WebProManager.class.getSimpleName(), "webpro init webView deltaTime=%s",
                    System.currentTimeMillis() - timeMillis);
            // Returning false removes the handler after this one run; true would rebuild a WebView
            // on every idle period.
            return false;
        };
        Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
    }

    public static IConsoleMessager getConsoleMessager() {
        return CONSOLE_MESSAGER_GROUP;
    }

    public static IErrorHandler getErrorHandler() {
        return ERROR_HANDLER_GROUP;
    }

    public static IRouterInterceptor getRouterInterceptor() {
        return ROUTER_INTERCEPTOR_GROUP;
    }

    public static IUrlInterceptor getUrlInterceptor() {
        return URL_INTERCEPTOR_GROUP;
    }

    public static boolean isDebug() {
        return LogUtil2.isDebug();
    }

    public static void setDebug(boolean b) {
        LogUtil2.setDebug(b);
    }

    /**
     * Stores the context in AppContextHolder at once, before any setter runs, so preInitWebView() can
     * read it.
     */
    public static Initializer with(Context context) {
        return new Initializer(context);
    }

    /**
     * Setters only record values, and nothing reaches the groups until init(), except setDebug,
     * which takes effect at once, and preInitWebView, which schedules its work at once.
     */
    public static class Initializer {
        private IUrlInterceptor mUrlInterceptor = null;
        private IConsoleMessager mConsoleMessager = null;
        private IErrorHandler mErrorHandler = null;
        private IRouterInterceptor mRouterInterceptor = null;

        /**
         * Private, so with() is the only way in, and calling with() loads WebProManager, whose
         * static block seeds the defaults before init() can add to them.
         */
        private Initializer(@NonNull Context context) {
            AppContextHolder.setContext(context);
        }

        public Initializer setConsoleMessager(IConsoleMessager consoleMessager) {
            mConsoleMessager = consoleMessager;
            return this;
        }

        public Initializer setDebug(boolean debug) {
            WebProManager.setDebug(debug);
            return this;
        }

        public Initializer setErrorHandler(IErrorHandler errorHandler) {
            mErrorHandler = errorHandler;
            return this;
        }


        public Initializer setRouterInterceptor(IRouterInterceptor routerInterceptor) {
            mRouterInterceptor = routerInterceptor;
            return this;
        }

        public Initializer setUrlInterceptor(IUrlInterceptor urlInterceptor) {
            mUrlInterceptor = urlInterceptor;
            return this;
        }

        /**
         * Schedules the warm-up only when ProcessUtil.isMainProcess reports the stored context as
         * the main process, and returns this so it can sit anywhere in the chain.
         */
        public Initializer preInitWebView() {
            if (ProcessUtil.isMainProcess(AppContextHolder.getContext())) {
                WebProManager.preInitWebView();
            }
            return this;
        }

        /**
         * Adds each handler that was set to a non-null value to its group; unset ones leave the
         * group with just its default, and calling init() again passes the same handlers to add()
         * again.
         */
        public void init() {
            if (mConsoleMessager != null) {
                WebProManager.CONSOLE_MESSAGER_GROUP.add(mConsoleMessager);
            }
            if (mUrlInterceptor != null) {
                WebProManager.URL_INTERCEPTOR_GROUP.add(mUrlInterceptor);
            }
            if (mErrorHandler != null) {
                WebProManager.ERROR_HANDLER_GROUP.add(mErrorHandler);
            }
            if (mRouterInterceptor != null) {
                WebProManager.ROUTER_INTERCEPTOR_GROUP.add(mRouterInterceptor);
            }
        }
    }
}
