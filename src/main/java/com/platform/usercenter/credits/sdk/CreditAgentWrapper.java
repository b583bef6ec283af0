/*
 * Implements the credit module's entry points. init() sets the business region, the base app
 * context, the runtime environment and night mode, then sets up the web container and visit
 * tracking and registers four JS API executors. Preload setup is lazy: setPreloadEnable stores a
 * flag, and refreshPreload builds the preload stack and its OkHttp engine only on the first call
 * made while that flag is true. The start* methods either build an explicit intent or hand the
 * caller's Bundle to CreditRouter. The web container and preload setup each run at most once,
 * guarded by static AtomicBoolean flags shared by all instances.
 */
package com.platform.usercenter.credits.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.heytap.webpro.preload.parallel.tbl.PreloadParallelManager;
import com.heytap.webpro.preload.tbl.api.IPreloadManager;
import com.heytap.webpro.preload.tbl.api.WebProPreloadManager;
import com.heytap.webpro.preload.tbl.api.http.impl.PreloadOkHttpEngine;
import com.heytap.webpro.tbl.WebProManager;
import com.heytap.webpro.tbl.jsapi.JsApiRegister;
import com.heytap.webpro.tbl.score.WebProScoreManager;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.data.response.CreditSignInBean;
import com.platform.usercenter.credits.ui.TranslucentWebActivity;
import com.platform.usercenter.credits.widget.webview.executor.GetFromPkgInfoExecutor;
import com.platform.usercenter.credits.widget.webview.executor.OnFinishAllExecutor;
import com.platform.usercenter.credits.widget.webview.executor.OnFinishExecutor;
import com.platform.usercenter.credits.widget.webview.executor.PayTaskExecutor;
import com.platform.usercenter.mcnetwork.NetworkModule;
import com.platform.usercenter.mcnetwork.interceptor.HeaderInterceptor;
import com.platform.usercenter.mws.MwsAgent;
import com.platform.usercenter.tech_support.visit.UcVisitAgent;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNodeStrategyEnum;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.os.Version;

import java.util.concurrent.atomic.AtomicBoolean;

import app.credit.CreditBasicInfoInterceptor;
import app.credit.CreditBizHeader2;
import app.credit.CreditHeaderInterceptor;
import app.credit.CreditHelper;
import app.credit.CreditHelper2;
import app.credit.CreditInitializer;
import app.credit.CreditLoginInterceptor;
import app.credit.CreditMarketFragment;
import app.credit.CreditRepositoryImpl;
import app.credit.CreditRouter;
import app.credit.CreditStatisticInterceptor;
import app.credit.IntentResolver;
import app.credit.PreloadHolder;
import app.credit.UserEntityInterceptor;

import okhttp3.OkHttpClient;

@Keep
public class CreditAgentWrapper implements CreditAgentInterface {
    /**
     * Per instance, unlike the two static guards below. Both initPreload and refreshPreload return
     * early while it is false, so setPreloadEnable(true) must come before refreshPreload for any
     * preload to happen.
     */
    private boolean mEnablePreload;

    /**
     * Static, so the web container and its JS API interceptors are built at most once even if
     * init() runs on several wrapper instances; getAndSet(true) claims the first call atomically.
     */
    private static AtomicBoolean mUwsInited = new AtomicBoolean(false);
    /**
     * Set only after mEnablePreload was seen true, so calls made while preload is disabled leave
     * it false and a later enabled call can still build the stack.
     */
    private static AtomicBoolean mCreditPreloadInited = new AtomicBoolean(false);

    /**
     * Enables and initialises the shared parallel manager with the static BaseApp.mContext rather
     * than a passed context. It then builds the preload manager around that same parallel manager
     * and an OkHttp-backed engine.
     */
    private void initPreload() {
        if (!mEnablePreload) {
            return;
        }
        if (!mCreditPreloadInited.getAndSet(true)) {
            PreloadParallelManager parallelManager = PreloadHolder.instance.preloadManager;
            parallelManager.setEnable(true);
            parallelManager.init(BaseApp.mContext);
            PreloadParallelManager mPreloadParallelManager = PreloadHolder.instance.preloadManager;

            // The client comes from NetworkModule's OkHttp builder plus a HeaderInterceptor that
            // adds the CreditBizHeader2 headers. It is used only by the preload HTTP engine; the
            // result of the build() call below is not kept, so that call is made for its effect.
            OkHttpClient httpClient = new NetworkModule.Builder(null).build()
                    .providesOkHttpBuilder().addInterceptor(new HeaderInterceptor(BaseApp.mContext, new CreditBizHeader2()))
                    .build();
            //WebProPreloadManager
            new WebProPreloadManager.Builder()
                    .setParallelManagers(new IPreloadManager.IParallelManager[]{mPreloadParallelManager})
                    .setHttpEngine(new PreloadOkHttpEngine(httpClient))
                    .build();
        }
    }

    private void initUcVisit(Context context) {
        // Runs on every init() call, since no guard is applied here. It casts the application
        // context to Application, turns on debug only for the test environment, and accepts a URL
        // domain only when WebProScoreManager reports it available.
        new UcVisitAgent.Builder((Application) context.getApplicationContext())
                .setDebug(CreditInitializer.isTestEnv())
                .setOpenLog(UCLogUtil.getDecideResult())
                .setNodeStrategy(UcVisitNodeStrategyEnum.EASY)
                .setUcDomainChecker((url) -> WebProScoreManager.getInstance().isAvailableDomain(url))
                .create();
    }

    private void initUws(Context context) {
        if (!mUwsInited.getAndSet(true)) {
            //初始化UWS相关
            WebProManager.with(context).setDebug(UCLogUtil.devMode()).init();
            // The five JS API interceptors are added in this order, and the agent is keyed by the
            // channel that CreditHelper derives from the context.
            new MwsAgent.Builder(context,  CreditHelper.getCreditChannel(context))
                    .addJsApiInterceptor(new UserEntityInterceptor())
                    .addJsApiInterceptor(new CreditLoginInterceptor())
                    .addJsApiInterceptor(new CreditBasicInfoInterceptor())
                    .addJsApiInterceptor(new CreditStatisticInterceptor())
                    .addJsApiInterceptor(new CreditHeaderInterceptor())
                    .forceUseSystemWeb(false)
                    .build();
        }
    }

    private void setRegion(String region) {
        // The match ignores case, so "oc" or "Oc" also becomes "CN". Any other value, null
        // included, is stored unchanged.
        if ("OC".equalsIgnoreCase(region)) {
            region = "CN";
        }
        ServiceManager.getInstance().setBuzRegion(region);
    }

    @Override
    public Fragment getCreditMarketFragment(Context context, Bundle bundle) {
        // Defaults are written first and the caller's bundle is merged over them. For example, a
        // bundle carrying can_go_back=true replaces the default false.
        final Bundle mbBundle = new Bundle();
        mbBundle.putBoolean(CreditConstant.EXTRA_KEY_IS_MARKET_FIRST_LOAD, true);
        mbBundle.putString(CreditConstant.CREDIT_TAB_PAGE_TYPE_KEY,
                CreditConstant.PAGE_TYPE_VIP_TAB);
        mbBundle.putBoolean("can_go_back", false);
        mbBundle.putBoolean("need_status_bar", true);
        if (null != bundle) {
            mbBundle.putAll(bundle);
        }

        Fragment fragment = new CreditMarketFragment();
        fragment.setArguments(mbBundle);
        return fragment;
    }

    @Override
    public LiveData<Resource<CreditSignInBean>> getSignInfo(Context context) {
        // The region is initialised before the repository is created, so the request is built for
        // the current region. A new repository and request are made on every call.
        CreditInitializer.initRegion();
        CreditRepositoryImpl repository = new CreditRepositoryImpl();
        GetSignInfoRequest getSignInfoRequest = new GetSignInfoRequest();
        return new BaseNetworkBound<>(
                new CreditRepositoryImpl.SignInfoCall(repository, getSignInfoRequest)).asLiveData();
    }

    @Override
    public CreditAgentInterface init(Context context, String region) {
        // Runs first so ServiceManager already holds the business region when later setup or
        // intents read it.
        setRegion(region);
        //init base
        BaseApp.init(context.getApplicationContext());
        UCRuntimeEnvironment.init(context);
        //dark mode
        if (Version.hasQ()) {
            // Only on Android Q and above is the app-wide default night mode set to follow the
            // system.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        //access business
        initUws(context);
        // Unlike initUws, this builds a new UcVisitAgent each time init() is called.
        initUcVisit(context);
        //js api register
        JsApiRegister jsapiRegister = JsApiRegister.INSTANCE;
        // Each executor is registered by class under the method name that page script calls.
        jsapiRegister.registerJsApiExecutor("vip.onFinish", OnFinishExecutor.class);
        jsapiRegister.registerJsApiExecutor("vip.nativePay", PayTaskExecutor.class);
        jsapiRegister.registerJsApiExecutor("vip.onFinishAll", OnFinishAllExecutor.class);
        jsapiRegister.registerJsApiExecutor("vip.getFromPkgInfo", GetFromPkgInfoExecutor.class);
        // Returns the same instance so a caller can chain, for example init(ctx,
        // region).refreshPreload().
        return this;
    }

    @Override
    public void refreshPreload() {
        if (!mEnablePreload) {
            return;
        }
        initPreload();
        // Reached only when preload is enabled, after initPreload has ensured the manager is set
        // up.
        PreloadHolder.instance.preloadManager.refreshParallelConfig();
    }

    @Override
    public void setPreloadEnable(boolean enable) {
        mEnablePreload = enable;
        // Forwarded to the shared manager at once, even if initPreload has not run yet.
        PreloadHolder.instance.preloadManager.setEnable(enable);
    }

    /**
     * start credit instructions accord action, falling back to the sdk page
     * @param context   context
     * @param bundle    other params; EXTRA_IS_FORCE_SDK true forces the sdk page
     */
    @Override
    public void startCreditInstructionsActivity(Context context, Bundle bundle) {
        boolean bForceSdk = false;
        if (null != bundle) {
            bForceSdk = bundle.getBoolean(CreditConstant.EXTRA_IS_FORCE_SDK, false);
        }

        UCLogUtil.i(CreditConstant.TAG, "------startCreditInstructionsActivity bForceSdk:" + bForceSdk);

        // Unless EXTRA_IS_FORCE_SDK is true, an external instructions page is tried first. Any
        // failure below falls through to the in-SDK page at the end.
        if (!bForceSdk) {
            final String action;
            // The action depends on whether the user-center app is installed and on the runtime
            // flags. For example, with no app installed, sIsExp false, isOrange false and isRed
            // true, the red non-exp action is chosen. In the installed branch, red is not told
            // apart from other non-orange builds.
            if (CreditHelper2.isUcAppInstalled(context)) {
                if (UCRuntimeEnvironment.sIsExp) {
                    action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mkmf|mz&af|mf|&ik|agf&mpx&kzmla|{&af{|z}k|agf");
                } else {
                    if (UCRuntimeEnvironment.isOrange) {
                        action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mkmf|mz&af|mf|&ik|agf&zmidem&kzmla|{&af{|z}k|agf");
                    } else {
                        action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mkmf|mz&af|mf|&ik|agf&kzmla|{&af{|z}k|agf");
                    }
                }
            } else if (UCRuntimeEnvironment.sIsExp) {
                if (UCRuntimeEnvironment.isOrange) {
                    action = "com.veldatia.action.activity.credits.instruction.orange.exp";
                } else if (UCRuntimeEnvironment.isRed) {
                    action = "com.veldatia.action.activity.credits.instruction.red.exp";
                } else {
                    action = "com.veldatia.action.activity.credits.instruction.green.exp";
                }
            } else if (UCRuntimeEnvironment.isOrange) {
                action = "com.veldatia.action.activity.credits.instruction.orange";
            } else if (UCRuntimeEnvironment.isRed) {
                action = "com.veldatia.action.activity.credits.instruction.red";
            } else {
                action = "com.veldatia.action.activity.credits.instruction.green";
            }
            UCLogUtil.i(CreditConstant.TAG, "------startCreditInstructionsActivityAccordAction：" + action);
            // Only an action that resolves to an activity is launched; otherwise the SDK page is
            // used.
            if (IntentResolver.canResolveIntent(context, action)) {
                try {
                    Intent intent = new Intent();
                    // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK
                    // is required.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.setAction(action);
                    // Pinned to the user-center package, so only that app can receive the action.
                    intent.setPackage(ApkInfoHelper.getUcPackage(context));
                    intent.putExtra(CreditConstant.KEY_APP_CODE, CreditConstant.appCode);
                    intent.putExtra(CreditConstant.KEY_FROM_PKG, context.getApplicationContext().getPackageName());
                    intent.putExtra(CreditConstant.KEY_BUZ_REGION, ServiceManager.getInstance().getBuzRegion());
                    if (null != bundle) {
                        // The caller's extras are added last, so they override the app code,
                        // source package and region set above if the keys clash.
                        intent.putExtras(bundle);
                    }
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // The exception is logged and not rethrown, so control reaches the SDK
                    // fallback.
                    UCLogUtil.e(CreditConstant.TAG, e);
                }
            }
        }

        if (null == bundle) {
            bundle = new Bundle();
        }
        // Overwrites any "url" the caller passed with the configured instructions URL.
        bundle.putString("url", CreditRouter.getInstructionUrl(context));
        CreditRouter.startMarketActivity(context, bundle);
    }

    @Override
    public void startMemberActivity(Context context, Bundle bundle) {
        // A missing bundle or an empty "url" opens the configured member home page. A non-empty
        // url is treated as a deeplink by startCreditMarketActivity.
        if (null == bundle || TextUtils.isEmpty(bundle.getString("url", ""))) {
            CreditRouter.openCreditUrl(context, CreditConstant.CONFIG_URL_MEMBER_HOME, bundle);
        } else {
            startCreditMarketActivity(context, bundle);
        }
    }

    @Override
    public void startTranslucentWebActivity(Context context, Bundle bundle) {
        int flag = TranslucentWebActivity.DEFAULT_FLAG;
        Intent intent = new Intent(context, TranslucentWebActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void startCreditHistoryActivity(Context context, Bundle bundle) {
        // Opens the page configured under the credits-record key; the bundle is passed through
        // unchanged.
        CreditRouter.openCreditUrl(context, CreditConstant.CONFIG_URL_CREDITS_RECORD, bundle);
    }

    @Override
    public void startCreditMarketActivity(Context context, Bundle bundle) {
        // The whole bundle is passed to the deeplink handler, which decides the page.
        CreditRouter.handlerDeeplinkUrl(context, bundle);
    }

    @Override
    public void startCreditSignActivity(Context context, Bundle bundle) {
        // Passes the bundle to CreditRouter, which starts the sign page according to its action.
        CreditRouter.startSignAccordingAction(context, bundle);
    }
}
