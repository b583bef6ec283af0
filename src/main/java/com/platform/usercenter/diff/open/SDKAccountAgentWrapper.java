/*
 * Implements the account SDK agent interface on top of the in-process account provider found
 * through ARouter, so login state, token and country all come from the AccountEntity2 it returns,
 * while names, results and screens are delegated to ActivityInfoHelper. init must run first: it
 * initializes ARouter, stores the global context and wires configuration, components, tracing and
 * statistics that later calls depend on. Token and re-sign-in requests wrap the caller's Handler
 * in a forwarding handler kept in a single pending slot; the result arrives later through
 * sendSingleReqMessage, and sendUserMessage clears the slot after one delivery.
 */
package com.platform.usercenter.diff.open;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.service.accountsdk.IStatistics;
import com.heytap.statistics.NearMeStatistics;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAgentClient;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCDataRepository;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.heytap.webview.extension.WebExtConfiguration;
import com.heytap.webview.extension.WebExtManager;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.open.AreaConfig;
import com.platform.usercenter.ac.open.AreaProvider;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.ac.utils.DeviceIdUtil;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.config.AppConfigManager;
import com.platform.usercenter.appinfo.env.AppEnvironment;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.base.component.ComponentConfig;
import com.platform.usercenter.base.utils.config.EncryptionConfig;
import com.platform.usercenter.base.utils.config.push.PushRegistry;
import com.platform.usercenter.base.utils.phone.PhoneNumberMapFunction;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.process.core.BusinessProcessor;
import com.platform.usercenter.statistics.observer.ObserverRegistry;
import com.platform.usercenter.statistics.observer.StatisticsKeys;
import com.platform.usercenter.support.webview.PageStatistics;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNodeStrategyEnum;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.device.OpenIDHelper;
import com.platform.usercenter.trace.rumtime.AutoTrace;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @description sdk account 代理类
 */
@Keep
@SuppressWarnings("WeakerAccess")
public class SDKAccountAgentWrapper implements AccountAgentInterface {

    public static final String TAG = "SDKAccountAgentWrapper";

    /**
     * Single pending-request slot: each new token or re-sign-in request replaces it, and
     * sendUserMessage empties it after sending.
     */
    private Handler mLocalReqHandlerRef;

    /**
     * The password is ignored; being logged in only means the provider currently returns an
     * account.
     */
    @Override
    public boolean isLogin(Context context, String password) {
        return getAccountInfo() != null;
    }

    /**
     * Looks up the provider on every call without caching, so results follow the current account;
     * ARouter must already be initialized by init.
     */
    private static AccountEntity2 getAccountInfo() {
        final AccountEntity2 account = ARouter.getInstance()
                .navigation(IAccountProvider.class)
                .account();
        return account;
    }

    /**
     * Copies name, token and ssoid from the stored account, while the device id comes from
     * DeviceIdUtil; returns null when logged out.
     */
    @Override
    public AccountEntity getAccountEntity(Context context, String password) {
        final AccountEntity2 account = getAccountInfo();
        if (account != null) {
            AccountEntity userUserEntity = new AccountEntity();
            userUserEntity.accountName = account.getAccountInfo().getAccountName();
            userUserEntity.authToken = account.getTokenInfo().getToken();
            userUserEntity.ssoid = account.getAccountInfo().getSsoid();
            userUserEntity.deviceId = DeviceIdUtil.getDeviceId();
            return userUserEntity;
        }
        return null;
    }

    @Override
    public String getAccountName(Context context, String password) {
        return ActivityInfoHelper.getAccountName(context, password);
    }

    /**
     * When logged out, builds a local result with REQ_NONE_ACCOUNT and bind jumping disabled
     * instead of asking the helper.
     */
    @Override
    public AccountResult getAccountResult(Context context, String password) {
        AccountResult result;
        if (!isLogin(context, password)) {
            result = new AccountResult();
            result.setCanJump2Bind(false);
            result.setOldUserName(null);
            result.setResultCode(OpenConstants.REQ_NONE_ACCOUNT);
            result.setResultMsg("usercenter has none account");
        } else {
            result = ActivityInfoHelper.getAccountResult(context, password);
        }
        return result;
    }

    /**
     * Callback order: onReqStart and onReqLoading before the work, then exactly one onReqFinish
     * path in onPostExecute, either locally for a missing login or through UCDataRepository.
     */
    @Override
    public void getSignInAccount(Context context, String password, final AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        new AccountAsyncTask(context, password) {
            private AccountResult accountResult;

            @Override
            public void onPreExecute() {
                if (null != callback) {
                    callback.onReqStart();
                    callback.onReqLoading();
                }
            }

            @Override
            public com.heytap.usercenter.accountsdk.model.AccountEntity doInBackground(String password) {
                // Captured in the background step so onPostExecute can compare it against the
                // cached user info.
                accountResult = SDKAccountAgentWrapper.this.getAccountResult(context, password);
                return super.doInBackground(password);
            }

            @Override
            public void onPostExecute(com.heytap.usercenter.accountsdk.model.AccountEntity accountEntity) {
                // A missing entity or empty token reports isLogin false with code "1001" and the
                // message StatusCodeUtil maps for it.
                if (accountEntity == null || TextUtils.isEmpty(accountEntity.authToken)) {
                    if (null != callback) {
                        SignInAccount signInAccount = new SignInAccount();
                        signInAccount.isLogin = false;
                        signInAccount.resultCode = "1001";
                        signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("1001");
                        callback.onReqFinish(signInAccount);
                    }
                    return;
                }
                // The cache key falls back to the account name when the ssoid is empty.
                String ssoId = TextUtils.isEmpty(accountEntity.ssoid) ? accountEntity.accountName : accountEntity.ssoid;
                BasicUserInfo userInfo = AccountPrefUtils.getUserInfo(context, ssoId);
                AccountResult result = accountResult;
                // The cache is reused only if it has not expired (validTime in milliseconds, not
                // before now) and user name, account name and avatar all match the fresh result;
                // for example a validTime one second in the past forces reqAccountInfo with the
                // token.
                if (userInfo != null && result != null && userInfo.validTime >= System.currentTimeMillis()
                        && TextUtils.equals(userInfo.userName, result.getOldUserName())
                        && TextUtils.equals(userInfo.accountName, result.getAccountName())
                        && TextUtils.equals(userInfo.avatarUrl, result.getAvatar())) {
                    UCDataRepository.postReqAccountInfoCache(context, accountEntity, callback);
                } else {
                    UCDataRepository.reqAccountInfo(context, accountEntity.authToken, accountEntity, password, callback);
                }
            }
        };
    }

    @Override
    public String getToken(Context context, String password) {
        final AccountEntity2 account = getAccountInfo();
        if (account != null) {
            return account.getTokenInfo().getToken();
        }
        return null;
    }

    @Override
    public String getUserName(Context context, String password) {
        return ActivityInfoHelper.getUserName(context, password);
    }

    @Override
    public void init(Context context, IStatistics iStatistics, AppEnvironment appEnvironment) {
        // The application context must be an Application, or the cast throws.
        ARouter.init((Application) context.getApplicationContext());
        // Stored globally because the trace interceptor and upload factory below read it later.
        AppContextHolder.context = context;
        AccountSDKConfig sdkConfig = AccountAgentClient.get().getConfig();
        // Reuses a config already given to the SDK client; otherwise builds one from the context
        // alone and initializes the client with it.
        if (sdkConfig == null) {
            sdkConfig = new AccountSDKConfig.Builder().context(context).create();
            AccountAgentClient.get().init(sdkConfig);
        }
        AreaProvider areaProvider = AreaProvider.getInstance();
        AreaConfig.AreaConfigBuilder areaConfigBuilder = new AreaConfig.AreaConfigBuilder();
        areaConfigBuilder.setEnabled(true);
        areaConfigBuilder.setArea(sdkConfig.currentArea);
        areaProvider.setConfig(areaConfigBuilder.build());
        // Without a caller environment, DEBUG is true for every env except ENV_RELEASE and ENV is
        // that env's ordinal.
        if (appEnvironment == null) {
            AccountSDKConfig currentConfig = sdkConfig;
            appEnvironment = new AppEnvironment() {
                @Override
                public boolean DEBUG() {
                    return currentConfig.env != AccountSDKConfig.ENV.ENV_RELEASE;
                }

                @Override
                public int ENV() {
                    return currentConfig.env.ordinal();
                }
            };
        }
        AppConfigManager.getInstance().setEnvironment(appEnvironment);
        WebExtManager.init((Application) context.getApplicationContext(), new WebExtConfiguration.Builder().build());
        ComponentCenter componentCenter = ComponentCenter.getInstance();
        ComponentConfig.ComponentConfigBuilder builder = new ComponentConfig.ComponentConfigBuilder(context);
        // Debug flag and encryption keys must be set on the builder before componentCenter.init
        // builds the config.
        builder.setDebug(appEnvironment.DEBUG());
        builder.setPrimaryKey(EncryptionConfig.getPrimaryKey());
        builder.setSecondaryKey(EncryptionConfig.getSecondaryKey());
        componentCenter.init(builder.build());
        // A failing core provider is only logged, so the rest of init still runs.
        try {
            ComponentCenter.getInstance().getManager()
                    .getProvider(IAccountCoreProvider.class)
                    .init(context);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        //设置 uikit 的 Theme
        com.heytap.nearx.uikit.a.b((Application) context.getApplicationContext(), R.style.AppBaseTheme);
        PhoneNumberMapFunction.init();

        AutoTrace.Builder builder2 = new AutoTrace.Builder();
        // Called per trace to build a fresh header map: package, version code, push id, OpenID
        // headers when supported, region fields, export flag, login state and trace ids.
        builder2.addInterceptor(strictMode -> {
            Map<String, String> headers = new HashMap<>();
            if (TextUtils.isEmpty(headers.get("reqpkg"))) {
                headers.put("reqpkg", AppContextHolder.context.getPackageName());
            }
            headers.put("app_version", AppUtil.getVersionCode(AppContextHolder.context) + "");
            headers.put("regid", PushRegistry.getRegId());
            if (DeviceUtil.isOpenIdSupported()) {
                headers.putAll(OpenIDHelper.getOpenIdHeader(AppContextHolder.context));
            }
            if (DeviceUtil.isOpenIdSupported()) {
                headers.putAll(OpenIDHelper.getOpenIdHeader(AppContextHolder.context));
            }
            headers.put("regionMask", DeviceInfo.getRegionMask());
            headers.put("curRegion", DeviceInfo.getRegion());
            headers.put("region", DeviceInfo.getRegion());
            if (AndroidVersion.isExp) {
                headers.put("K_ISEXP", "true");
            } else {
                headers.put("K_ISEXP", "false");
            }
            // Login state comes from AccountAgent with an empty password; a null ssoid is sent as
            // "0".
            AccountEntity entityTemporary = AccountAgent.getAccountEntity(AppContextHolder.context, "");
            if (entityTemporary != null) {
                headers.put("login_status", "1");
                headers.put("ssoid", entityTemporary.ssoid != null ? entityTemporary.ssoid : "0");
            } else {
                headers.put("login_status", "0");
                headers.put("ssoid", "0");
            }
            if (AndroidVersion.isExp) {
                headers.put("StatisticsHelper.K_ISEXP", PageStatistics.EXP_TRUE);
            } else {
                headers.put("StatisticsHelper.K_ISEXP", PageStatistics.EXP_FALSE);
            }
            // Added after the fixed entries, so trace params with the same key overwrite them.
            headers.putAll(ObserverRegistry.getInstance().getTraceParams());
            headers.put("userTraceId", BusinessProcessor.getInstance().getUserTraceId());
            return headers;
        });
        // handleEventResult edits the values map in place before it is recorded and uploaded, so
        // the map passed in must be mutable.
        builder2.setUploadFactory(values -> {
            String logTag = values.get("log_tag");
            String eventId = values.get("event_id");
            String traceVersion = values.get("trace_version");

            Map<String, String> record = new HashMap<>(values);
            handleEventResult(eventId, values);
            NearMeStatistics.onCommon(AppContextHolder.context, logTag, eventId, values);
            NearMeStatistics.startUpload(AppContextHolder.context);
        });
        builder2.build();

        // The registry receives the context only through a weak reference.
        ObserverRegistry.ObserverInitializer initializer = new ObserverRegistry.ObserverInitializer(new WeakReference<>(context));
        initializer.setDebug(AppConfigManager.getInstance().DEBUG());
        initializer.setEnabled(true);
        initializer.setStrategy(UcVisitNodeStrategyEnum.EASY);
        initializer.build();
        ConfigManager.getInstance()
                .init();
    }

    /**
     * A missing, empty or unknown source is replaced by SOURCE_DEFAULT; only SOURCE_VALUE_A or
     * SOURCE_VALUE_B keeps its value and reports the event to ObserverRegistry. A missing result
     * is then set to SOURCE_DEFAULT, e.g. source "x" becomes the default and no event is reported.
     */
    private static void handleEventResult(String eventName, Map<String, String> map) {
        if (map != null && map.containsKey(PageStatistics.KEY_SOURCE)) {
            String source = map.get(PageStatistics.KEY_SOURCE);
            if (TextUtils.isEmpty(source) || (!PageStatistics.SOURCE_VALUE_A.equals(source) && !PageStatistics.SOURCE_VALUE_B.equals(source))) {
                map.put(PageStatistics.KEY_SOURCE, PageStatistics.SOURCE_DEFAULT);
            } else {
                ObserverRegistry.getInstance().onEvent(eventName);
            }
        } else {
            map.put(PageStatistics.KEY_SOURCE, PageStatistics.SOURCE_DEFAULT);
        }
        if (map != null && !map.containsKey(StatisticsKeys.KEY_RESULT)) {
            map.put(StatisticsKeys.KEY_RESULT, PageStatistics.SOURCE_DEFAULT);
        }
    }

    /**
     * Logged out yields "" from reqAccountCountry, so this reports false.
     */
    @Override
    public boolean isSupportAccountCountry(Context context) {
        return !TextUtils.isEmpty(reqAccountCountry(context));
    }

    @Override
    public String reqAccountCountry(Context context) {
        final AccountEntity2 account = getAccountInfo();
        if (account != null) {
            return account.getAccountInfo().getCountry();
        }
        return "";
    }

    /**
     * Logout is requested only when an account exists.
     */
    @Override
    public void reqLogout(Context context, String password) {
        if (isLogin(context, password)) {
            ActivityInfoHelper.logout(context);
        }
    }

    @Override
    public void reqReSignin(Context context, Handler handler, String password) {
        // Replies forwarded through this handler reach the caller with what set to
        // MSG_WHAT_UC_OPERATE_REFRESH.
        Handler localHandler = provideHandler(handler, OpenConstants.MSG_WHAT_UC_OPERATE_REFRESH);
        try {
            // Stored before launching so the later result finds it; if the activity is missing,
            // the error goes out at once and sendUserMessage clears the slot.
            mLocalReqHandlerRef = localHandler;
            ActivityInfoHelper.startReSignin(context, handler, password);
        } catch (ActivityNotFoundException e) {
            sendUserMessage(localHandler, new UserEntity(OpenConstants.REQ_USERCENTER_NOT_EXIST, "usercenter is not exist!", "", ""));
        }
    }

    @Override
    public void reqSignInAccount(Context context, String password, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        getSignInAccount(context, password, callback);
    }

    /**
     * Defaults to the non-register login page.
     */
    @Override
    public void reqToken(Context context, Handler handler, String password) {
        reqToken(context, handler, password, false);
    }

    /**
     * 将结果发送给当前请求的 Handler
     *
     * @param userEntity msg
     */
    @Override
    public void sendSingleReqMessage(UserEntity userEntity) {
        // Does nothing when no request is pending, so a second result after one delivery is
        // dropped.
        if (mLocalReqHandlerRef != null) {
            sendUserMessage(mLocalReqHandlerRef, userEntity);
        }
    }

    /**
     * 启动账户设置入口
     */
    @Override
    public void startAccountSettingActivity(Context context, String pkgName) {
        // pkgName is passed as the password, which isLogin ignores; logged-out users get no
        // screen.
        if (!isLogin(context, pkgName)) {
            return;
        }
        ActivityInfoHelper.startAccountSetting(context, pkgName);
    }

    public void reqToken(Context context, Handler handler, String password, boolean isRegisterPage) {
        Handler localHandler = provideHandler(handler, OpenConstants.MSG_WHAT_UC_OPERATE_LOGIN);
        // When already logged in, replies at once with the current account and leaves the pending
        // slot untouched.
        if (isLogin(context, password)) {
            sendLoginMessage(context, localHandler);
            return;
        }
        try {
            mLocalReqHandlerRef = localHandler;
            ActivityInfoHelper.startLogin(context, isRegisterPage, password);
        } catch (ActivityNotFoundException e) {
            sendUserMessage(localHandler, new UserEntity(OpenConstants.REQ_USERCENTER_NOT_EXIST, "usercenter is not exist!", "", ""));
        }
    }

    /**
     * The returned main-looper handler copies msg.obj into a new Message whose what is requestCode
     * and sends it to the caller's handler, dropping it when that handler is null. Example:
     * sendLoginMessage posts with what 0, and the caller receives MSG_WHAT_UC_OPERATE_LOGIN.
     */
    @SuppressLint("HandlerLeak")
    private static Handler provideHandler(Handler handler, int requestCode) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (handler == null) {
                    return;
                }
                Message localSendMsg = Message.obtain(null, requestCode);
                localSendMsg.obj = msg.obj;
                handler.sendMessage(localSendMsg);
            }
        };
    }

    /**
     * Sends REQ_SUCCESS with user name and token when an account exists, otherwise code 30001002
     * with "fail"; does nothing when context or handler is null.
     */
    public static void sendLoginMessage(Context context, Handler handler) {
        if (context == null || handler == null) {
            return;
        }
        final AccountEntity2 account = getAccountInfo();
        Message message;
        if (account != null) {
            message = new Message();
            message.obj = new UserEntity(OpenConstants.REQ_SUCCESS, "success",
                    account.getAccountInfo().getUserName(),
                    account.getTokenInfo().getToken());
        } else {
            message = new Message();
            message.obj = new UserEntity(30001002, "fail", "", "");
        }
        handler.sendMessage(message);
    }

    /**
     * A null handler returns before the slot is cleared; otherwise the slot is emptied after
     * sending.
     */
    private void sendUserMessage(Handler handler, UserEntity userEntity) {
        if (handler == null) {
            return;
        }
        Message message = new Message();
        message.obj = userEntity;
        handler.sendMessage(message);
        mLocalReqHandlerRef = null;
    }

    /**
     * Reports false unconditionally, as does isVersionUpV320 below.
     */
    @Override
    public boolean hasUserCenterApp(Context context) {
        return false;
    }

    @Override
    public boolean isVersionUpV320(Context context) {
        return false;
    }
}
