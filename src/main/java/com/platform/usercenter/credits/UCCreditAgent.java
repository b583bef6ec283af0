/*
 * Static entry point of the credits SDK: each page-opening and data method forwards to one shared
 * CreditAgentInterface, while Builder collects host-supplied dispatchers and wires them up.
 * Builder.build has to run first with a base dispatcher set. It sets the app code, initialises the
 * wrapper with the host region, registers the dispatchers into UcCreditDispatcherManager and
 * installs a router service whose calls come back into this class. getExtInfo stands apart and
 * reports, as JSON, package facts gathered through CreditHelper2 and CreditHelper.
 */
package com.platform.usercenter.credits;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.platform.usercenter.UcRouterAgent;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.data.response.CreditSignInBean;
import com.platform.usercenter.credits.data.response.UcCreditExtInfo;
import com.platform.usercenter.credits.sdk.CreditAgentInterface;
import com.platform.usercenter.credits.sdk.CreditAgentWrapper;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.router.interfaces.IRouterService;

import app.credit.CreditHelper;
import app.credit.CreditHelper2;

/**
 * @Description 积分代理类
 */
@Keep
public class UCCreditAgent {
    /**
     * One wrapper is created when the class loads, and every static method here delegates to it,
     * so every call, including init from Builder.build, goes to the same object.
     */
    private static CreditAgentInterface mAgentWrapper = new CreditAgentWrapper();
    /**
     * Bundle key under which the router's openWebView passes the page address to
     * startCreditMarketActivity.
     */
    public static final String EXTRA_URL = "url";

    /**
     * 启动积分品牌页
     *
     * @param context 上下文
     * @param bundle  参数
     */
    public static void startCreditMarketActivity(Context context, Bundle bundle) {
        mAgentWrapper.startCreditMarketActivity(context, bundle);
    }

    /**
     * 外链方式
     *
     * @param context 上下文
     * @param bundle  参数
     */
    public static void startTranslucentWebActivity(Context context, Bundle bundle) {
        mAgentWrapper.startTranslucentWebActivity(context, bundle);
    }

    /**
     * 预加载
     *
     * @param preload 开关
     */
    public static void setPreloadEnable(boolean preload) {
        mAgentWrapper.setPreloadEnable(preload);
    }

    /**
     * 刷新预加载
     */
    public static void refreshPreload() {
        mAgentWrapper.refreshPreload();
    }

    /**
     * 打开积分签到页面
     *
     * @param context 上下文
     * @param bundle  参数
     */
    public static void startCreditSignActivity(Context context, Bundle bundle) {
        mAgentWrapper.startCreditSignActivity(context, bundle);
    }

    /**
     * 获取签到信息
     *
     * @param context 上下文
     * @return 签到信息
     */
    public static LiveData<Resource<CreditSignInBean>> getSignInfo(Context context) {
        return mAgentWrapper.getSignInfo(context);
    }

    /**
     * 获取积分说明
     *
     * @param context 上下文
     * @param bundle  参数
     */
    public static void startCreditInstructionsActivity(Context context, Bundle bundle) {
        mAgentWrapper.startCreditInstructionsActivity(context, bundle);
    }

    /**
     * 获取积分记录页面
     *
     * @param context 上下文
     * @param bundle  参数
     */
    public static void startCreditHistoryActivity(Context context, Bundle bundle) {
        mAgentWrapper.startCreditHistoryActivity(context, bundle);
    }

    public static void startMemberActivity(Context context, Bundle params) {
        mAgentWrapper.startMemberActivity(context, params);
    }

    /**
     * 获取ext信息
     *
     * @param context 上下文
     */
    public static String getExtInfo(Context context) {
        // The fields keep their default values when no package info is found, so in that case the
        // JSON carries only defaults.
        UcCreditExtInfo ext = new UcCreditExtInfo();
        PackageInfo ucCent = CreditHelper2.getUcPackageInfo(context);
        if (ucCent != null) {
            ext.ucPkgName = ucCent.packageName;
            ext.ucVerName = ucCent.versionName;
            // getLongVersionCode exists from API 28 on; older releases only offer the int
            // versionCode field, which is widened into the same long field.
            if (Build.VERSION.SDK_INT >= 28) {
                ext.ucVerCode = ucCent.getLongVersionCode();
            } else {
                ext.ucVerCode = ucCent.versionCode;
            }
            ApplicationInfo applicationInfo = ucCent.applicationInfo;
            // applicationInfo can be null, in which case ucEnabled keeps its default.
            if (applicationInfo != null) {
                ext.ucEnabled = applicationInfo.enabled;
            }
            ext.isSupportHeytapStore = CreditHelper.isSupportHeytapStore(context);
        }
        Gson gson = new Gson();
        return gson.toJson(ext);
    }

    public static Fragment getCreditMarketFragment(Context context, Bundle params) {
        return mAgentWrapper.getCreditMarketFragment(context, params);
    }

    /**
     * Collects dispatchers and the app code before build. Each setter returns this for chaining,
     * and any setter that is never called leaves its dispatcher null, which build then registers
     * as null.
     */
    @Keep
    public static class Builder {
        private String mAppCode;
        private UcAccountDispatcher mAccountDispatcher;
        private UcCreditCtaDispatcher mCtaDispatcher;
        private UcCreditInstantDispatcher mCreditInstantDispatcher;
        private UcCreditCrossUserDispatcher mCrossUserDispatcher;
        private UcExternalInfoDispatcher mExternalInfoDispatcher;
        private UcMemberInfoDispatcher mMemberInfoDispatcher;
        private UcBaseDispatcher mBaseDispatcher;
        private final Context mContext;

        /**
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            // The context is kept for build, where it is used to read the host region and to
            // initialise the wrapper.
            this.mContext = context;
        }

        /**
         * 设置签到account
         *
         * @param dispatcher accountDispatcher
         * @return builder
         */
        public Builder setAccountDispatcher(UcAccountDispatcher dispatcher) {
            mAccountDispatcher = dispatcher;
            return this;
        }

        /**
         * 设置appCode
         *
         * @param appCode appCode
         * @return builder
         */
        public Builder setAppCode(String appCode) {
            mAppCode = appCode;
            return this;
        }


        /**
         * 设置基础信息接口
         *
         * @param mBaseDispatcher baseDispatcher
         * @return Builder
         */
        public Builder setBaseDispatcher(UcBaseDispatcher mBaseDispatcher) {
            this.mBaseDispatcher = mBaseDispatcher;
            return this;
        }

        /**
         * 设置签到跨域信息
         *
         * @param dispatcher dispatcher
         * @return builder
         */
        public Builder setCreditCrossUserDispatcher(UcCreditCrossUserDispatcher dispatcher) {
            mCrossUserDispatcher = dispatcher;
            return this;
        }

        /**
         * 设置签到cta信息
         *
         * @param dispatcher dispatcher
         * @return builder
         */
        public Builder setCreditCtaDispatcher(UcCreditCtaDispatcher dispatcher) {
            mCtaDispatcher = dispatcher;
            return this;
        }

        /**
         * 设置签到即应用信息
         *
         * @param dispatcher dispatcher
         * @return builder
         */
        public Builder setCreditInstantDispatcher(UcCreditInstantDispatcher dispatcher) {
            mCreditInstantDispatcher = dispatcher;
            return this;
        }

        /**
         * 设置外部渠道信息接口
         *
         * @param dispatcher dispatcher
         * @return builder
         */
        public Builder setExternalInfoDispatcher(UcExternalInfoDispatcher dispatcher) {
            mExternalInfoDispatcher = dispatcher;
            return this;
        }

        /**
         * 设置会员信息接口
         *
         * @param ucMemberInfoDispatcher ucMemberInfoDispatcher
         * @return builder
         */
        public Builder setMemberInfoDispatcher(UcMemberInfoDispatcher ucMemberInfoDispatcher) {
            mMemberInfoDispatcher = ucMemberInfoDispatcher;
            return this;
        }

        /**
         * 初始化积分sdk，未设置基础信息接口时不做初始化
         */
        public void build() {

            // Without a base dispatcher, build returns early: the wrapper is not initialised,
            // nothing from this builder reaches UcCreditDispatcherManager and the router service
            // is not set.
            if (mBaseDispatcher == null) {
                new RuntimeException("credit sdk UcBaseDispatcher is null");
                Log.w("credit2.3.1.0", "mBaseDispatcher is null");
                return;
            }
            // The host region is read here for logging and read again for init, so getHostRegion
            // is called twice per build.
            Log.w("UcCreditSdk", "credit2.3.1.0------init region:" + mBaseDispatcher.getHostRegion(mContext));

            // The app code is stored before init and is null if setAppCode was never called.
            CreditConstant.setAppCode(mAppCode);

            mAgentWrapper.init(mContext, mBaseDispatcher.getHostRegion(mContext));

            // Each regist call returns the singleton, so the chain registers all seven
            // dispatchers. Unset ones are stored as null, and the manager's null checks then
            // supply defaults, except for the account calls, which need a non-null dispatcher.
            UcCreditDispatcherManager.getInstance()
                    .registInstantDispatcher(mCreditInstantDispatcher)
                    .registCtaDispatcher(mCtaDispatcher)
                    .registCrossUserDispatcher(mCrossUserDispatcher)
                    .registExternalDispatcher(mExternalInfoDispatcher)
                    .registMemberInfoDispatcher(mMemberInfoDispatcher)
                    .registAccountDispatcher(mAccountDispatcher)
                    .registBaseDispatcher(mBaseDispatcher);

            // The router is installed last, after the manager already holds the instant dispatcher
            // that openInstant relies on.
            initUcRouter();
        }

        /**
         * 完成UCrouter初始化
         */
        private void initUcRouter() {
            // Replaces the router service on the UcRouterAgent singleton; routed web links and
            // instant-app links then come back through the two methods below.
            UcRouterAgent.getInstance().setRouterService(new IRouterService() {
                /**
                 * 路由打开网页
                 * @param context
                 * @param url
                 */
                @Override
                public void openWebView(Context context, String url) {
                    // Puts the URL under EXTRA_URL and opens the credit market page with it, the
                    // same path as calling startCreditMarketActivity directly.
                    Bundle bundle = new Bundle();
                    bundle.putString(UCCreditAgent.EXTRA_URL, url);
                    startCreditMarketActivity(context, bundle);
                }

                /**
                 * 路由打开互动应用
                 * @param context
                 * @param url
                 * @param pkgName
                 */
                @Override
                public void openInstant(Context context, String url, String pkgName) {
                    // url becomes the instant id and pkgName becomes the partner argument; with no
                    // instant dispatcher registered, the call does nothing.
                    UcCreditDispatcherManager.getInstance().startInstant(context, url, pkgName);
                }
            });
        }

    }


}
