/*
 * Blank page shown after a login or registration succeeds; it hands the signed-in account to
 * whoever asked for it, then finishes its activity. onCreate reads the shared session view model
 * and the account extras, sorts the login type into login or registration, and then either
 * dispatches at once or runs the screen-lock password check first. That check answers through
 * fragment results keyed check_result and verification_result, may bind the screen password with a
 * process token, and then calls dispatchLoginResult. dispatchLoginResult picks the boot-guide,
 * in-app or external-caller path, reports results to packages, may open the cloud page, and
 * finishes the activity.
 */
package com.platform.usercenter.ui.empty;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.torlevex.usercenter.api.IOpenProvider;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.OpenNoticeTrace;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.base.text.RandomStrings;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.provider.ConfigStrings;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.core.utils.EnumConstants;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.module.bootreg.config.BootGuideConfig;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.module.config.AccountConfig2;
import com.platform.usercenter.observer.CheckScreenPassObserver;
import com.platform.usercenter.support.eventbus.UserLoginSuccessEvent;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.NeedScreenPassViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录/注册成功后分发结果的空白页面，分发完成后结束页面
 */
public class OpenNoticeFragment extends BaseInjectFragment {

    private static final String TAG = "OpenNoticeFragment";
    /**
     * Passed to CheckScreenPassObserver in onCreate, where it controls that observer's screen-lock
     * password check.
     */
    @Inject @Named("need_screen_pass") boolean needScreenPass;
    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject IAccountProvider accountProvider;
    @Inject ARouter router;
    /**
     * When false, a failed route to the cloud page falls back to opening the user info home page.
     */
    @Inject
    @Named("is_open")
    boolean isOpen;
    private String loginType;
    private boolean isLogin;

    /**
     * Set by onScreenPassCheckResult when the check returns code -1010, and read later by
     * observeScreenPassBinding; it stays null if no such result arrives first.
     */
    private String processToken;
    private static final String extraUserEntityKey = ConfigStrings.decode("");
    private AccountExtra accountExtra;
    private LoginRegisterBean loginRegisterBean;
    private SessionViewModel sessionViewModel;
    private NeedScreenPassViewModel needScreenPassViewModel;
    private CheckScreenPassObserver screenPassObserver;
    /**
     * Set only when the caller asked for a result and put a messenger in the intent;
     * sendResultToCaller does nothing while it is null.
     */
    private Messenger replyMessenger;

    /**
     * Extra activityfrom is 0 for a login and 1 for a registration. The fixed boot-guide package
     * is tried first, and any exception from that launch retries with
     * BootGuideConfig.FALLBACK_BOOT_PACKAGE. If the retry also throws, nothing further happens.
     */
    public static void startActionActivity(Context context, String action, boolean isLogin) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("activityfrom", isLogin ? 0 : 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            intent.setPackage("com.coloros.bootreg");
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                intent.setPackage(BootGuideConfig.FALLBACK_BOOT_PACKAGE);
                context.startActivity(intent);
            } catch (Exception e2) {
            }
        }
    }

    private void initReplyMessenger() {
        // Relies on accountExtra, so onCreate must assign accountExtra before calling this.
        if (accountExtra.needForResult) {
            replyMessenger = requireActivity().getIntent().getParcelableExtra(AccountConfig2.getMessengerKey());
        }
    }

    /**
     * isFromRegister is the inverse of isLogin. If no cloud route exists, onLost sends the result
     * straight to pkgName instead, and opens the user info home page when isOpen is false.
     */
    private void navigateToCloudPage(String nextPage, String pkgName, boolean isLogin, UserEntity userEntity) {
        router
                .build("/cloud/main_page")
                .withString("next_page", nextPage)
                .withBoolean("isFromRegister", !isLogin)
                .withParcelable("user_data", userEntity)
                .navigation(requireActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard context) {
                        Logger.infoMessage("intent cloud success");
                    }

                    @Override
                    public void onLost(Postcard context) {
                        // 没有云盘模块，走老逻辑
                        Logger.infoMessage("intent cloud fail");
                        ActionReporter.sendResult(requireActivity(), pkgName, userEntity);
                        if (!isOpen) {
                            router.build("/user_info/home").navigation(requireActivity());
                        }
                    }
                });
    }

    /**
     * Both listeners are registered with this fragment as the lifecycle owner before the check
     * starts, so results sent during the check are received. If the observer reports that no check
     * is needed, the result is dispatched at once.
     */
    private void checkScreenPass(@NonNull UserInfo userInfo) {
        String errorTips = getString(R.string.ac_ui_uc_verify_screen_pass_tips1);
        getParentFragmentManager().setFragmentResultListener("check_result",
                this, (requestKey, result) -> onScreenPassCheckResult(userInfo, requestKey, result));

        getParentFragmentManager().setFragmentResultListener("verification_result",
                this, (requestKey, result) -> onVerificationResult(userInfo, requestKey, result));

        if (!screenPassObserver.checkScreenPass(errorTips, "BIND_SCREEN_PASS")) {
            dispatchLoginResult(userInfo);
        }
    }

    private void onScreenPassCheckResult(UserInfo userInfo, String requestKey, Bundle result) {
        int errorCode = result.getInt("code", 0);
        String errorMessage = result.getString("msg", "");
        Logger.info(TAG, "result = " + errorCode + errorMessage);
        // Code -1010 only stores the process token from the check_result JSON and waits for a
        // verification_result. Any other code, including the default 0, dispatches immediately.
        if (errorCode == -1010) {
            String checkResult = result.getString("check_result", "");
            CheckBindScreenPassBean resultBean = JsonUtils.fromJson(checkResult, CheckBindScreenPassBean.class);
            this.processToken = resultBean.getProcessToken();
        } else {
            dispatchLoginResult(userInfo);
        }
    }

    private void onVerificationResult(UserInfo userInfo, String requestKey, Bundle result) {
        boolean successVerify = result.getBoolean("verification_result", false);
        // A successful verification binds the screen password using the stored processToken; a
        // failed one skips binding and dispatches.
        if (successVerify) {
            observeScreenPassBinding();
        } else {
            dispatchLoginResult(userInfo);
        }
    }

    private void observeScreenPassBinding() {
        needScreenPassViewModel.bindScreenPass(this.processToken).observe(this, resource -> onScreenPassBindState(resource));
    }

    /**
     * Success shows a toast and error only records a trace. Every status other than loading then
     * dispatches using the session's user info, so a loading update just waits for the next
     * emission.
     */
    private void onScreenPassBindState(Resource message) {
        if (Resource.isSuccess(message.status)) {
            Logger.info(TAG, "screen is add success");
            AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.bindScreen("ADD_SUCCESS"));
            ToastUtils.show(requireActivity(), getString(R.string.ac_ui_uc_verify_screen_pass_binded_tips));
        } else if (Resource.isError(message.status)) {
            Logger.info(TAG, "screen is add fail");
            AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.bindScreen("ADD_FAIL"));
        }
        if (Resource.isLoading(message.status)) {
            AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.bindScreen("loading"));
        } else {
            dispatchLoginResult(loginRegisterBean.mUserInfo);
        }
    }

    private void dispatchLoginResult(UserInfo userInfo) {
        NotificationManager notificationManager = (NotificationManager) requireContext().getSystemService(
                Context.NOTIFICATION_SERVICE);
        // The notification with this id is cleared before any dispatch, including the early exit
        // below.
        notificationManager.cancel(20010);
        Logger.info(TAG, "dispatch start");
        // Without any secondary tokens there is nothing to hand to callers, so the activity
        // finishes with no result set and no package notified.
        if (userInfo == null || userInfo.secondaryTokenMap == null ||
                userInfo.secondaryTokenMap.size() == 0) {
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.openNoticeExp(
                    "secondaryTokenMap is null, but user data is not null = " + loginType, TAG));
            requireActivity().finish();
            return;
        }

        // 注册登录结束时埋点
        AutoTrace.Companion.getInstance().submit(ProphetTrace.uploadProphet("FinalLoginResult", loginType,
                loginType, loginType, "" + System.currentTimeMillis()));
        try {
            // 登录成功后主动刷新一次用户信息
            Logger.info(TAG, "login success getUserProfile");
            // The profile refresh is started without waiting for it; its observer only logs the
            // status, and a missing provider is logged and ignored.
            ComponentCenter.getInstance().getRouter().getProvider(IUserInfoProvider.class).
                    getUserProfile().observeForever(
                    result -> {
                        if (Resource.isSuccess(result.status)) {
                            Logger.info(TAG, "login success getUserProfile success ");
                        } else if (Resource.isError(result.status)) {
                            Logger.info(TAG, "login success getUserProfile error");
                        } else if (Resource.isLoading(result.status)) {
                            Logger.info(TAG, "login success getUserProfile loading");
                        }
                    }
            );
        } catch (ComponentException e) {
            Logger.printException(e);
        }

        // Captures isLogin for the trace step at the end of this method.
        final boolean finalIsLogin = isLogin;
        final String callPkgName = GlobalReqPackageManager.getInstance().getPackageName();
        // Carries the calling package's own secondary token, which is null when the map has no
        // entry for that package.
        final UserEntity userEntity =
                new UserEntity(30001001, "success", userInfo.userName,
                        userInfo.secondaryTokenMap.get(callPkgName));

        boolean showCloudGuide;
        // Any failure while asking the cloud provider is treated as meaning no cloud guide.
        try {
            showCloudGuide = ComponentCenter.getInstance().getRouter().getProvider(ICloudServiceProvider.class).isShowCloudGuide();
        } catch (Exception e) {
            Logger.printException(e);
            showCloudGuide = false;
        }
        if (accountExtra.fromBootGuild) {
            Logger.info(TAG, "come from bootGuild");
            // Each boot-notify package gets its own token when the map holds a non-empty one;
            // otherwise it gets a failure entity with an empty token.
            for (String pkn: BootGuideConfig.BOOT_NOTIFY_PACKAGES) {
                String secondToken = userInfo.secondaryTokenMap.get(pkn);
                UserEntity entity;
                if (!TextUtils.isEmpty(secondToken)) {
                    entity =
                            new UserEntity(30001001, "success",
                                    userInfo.userName,
                                    secondToken);
                } else {
                    entity =
                            new UserEntity(30001002, "failed", userInfo.userName,
                                    "");
                }

                ActionReporter.sendResult(requireActivity(), pkn, entity);
            }
            String action = "";

            Logger.info(TAG, (isLogin ? "login" : "register") + " isBootGuideAlterExecRoad():" +
                    accountExtra.bootRegRunAccountFinish);
            // A boot guide that runs the account step itself gets RESULT_OK with activityfrom 0.
            // Otherwise ROM version 6 and above launches the old boot-guide action, or the default
            // action when none is set, and older ROMs launch the decoded action string.
            if (accountExtra.bootRegRunAccountFinish) {
                Intent intent = new Intent();
                intent.putExtra("activityfrom", 0);
                requireActivity().setResult(Activity.RESULT_OK, intent);
            } else if (AndroidVersion.romVersion >= 6) {
                if (!TextUtils.isEmpty(accountExtra.oldBootGuildAction)) {
                    action = accountExtra.oldBootGuildAction;
                } else {
                    action = "com.veldatia.action.bootreg.OcloudPage";
                }

                startActionActivity(requireActivity(), action, true);
            } else {
                startActionActivity(requireActivity(), ConfigStrings.decode(action), true);
            }
            // 发送登录成功 通知
            EventBus.getDefault().post(new UserLoginSuccessEvent(!isLogin));
            // 清除缓存
            GlobalReqPackageManager.getInstance().clearReqPackage();
        } else if (!accountExtra.fromOutApp && !accountExtra.needForResult) {
            Logger.info(TAG, "dispatch end");
            // 发送 登录/注册 成功通知
            EventBus.getDefault().post(new UserLoginSuccessEvent(!isLogin));
            Logger.info(TAG, "showCloudGuide == " + showCloudGuide);
            Logger.info(TAG, "mLoginType == " + loginType);
            // An ssoid login never shows the cloud guide, even when the provider asks for it.
            if (showCloudGuide && !"ssoid_login".equalsIgnoreCase(loginType)) {
                String nextPage = accountExtra.fromOutApp ? "NEXT_PAGE_VIPMAIN" :
                        "NEXT_PAGE_SETTING";
                // A busy session flag is cleared here and empties nextPage, so the cloud page gets
                // no follow-up page.
                if (this.sessionViewModel.isBusy) {
                    this.sessionViewModel.isBusy = false;
                    Logger.info(TAG, "skip app nextPage isEmpty");
                    nextPage = "";
                }
                navigateToCloudPage(nextPage, callPkgName, isLogin, userEntity);
            } else {
                Logger.info(TAG, "come from else needSkipCloudGuide");
                // A settings caller is sent to the user info home page instead of receiving the
                // result through ActionReporter.
                if (TextUtils.equals(callPkgName, "com.android.settings")) {
                    router.build("/user_info/home").navigation(requireActivity());
                } else {
                    // 埋点
                    AutoTrace.Companion.getInstance().submit(TechnologyTrace.openNoticeExp("success", TAG));
                    ActionReporter.sendResult(requireActivity(), callPkgName, userEntity);
                }
            }
        } else {
            String chooseType = requireActivity().getIntent().getStringExtra(
                    "fromMulChooseType");
            // Records the account kind, mobile or email, only for a login that came from the
            // multi-choose screen with a non-empty login name.
            if (isLogin && TextUtils.equals("1", chooseType) &&
                    !TextUtils.isEmpty(userInfo.loginUsername)) {
                String isLoginType = AccountTypeUtils.isMobile(userInfo.loginUsername) ?
                        "LOGINTYPE_MOBILE" :
                        "LOGINTYPE_EMAIL";
                AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.dispatchSuccess(isLoginType));
            }

            // 需要返回结果的，返回结果
            if (accountExtra.needForResult) {
                Logger.info(TAG, "come from needForResult");
                // A registration also pushes the entity through the caller's messenger; a login
                // only uses the activity result below.
                if (!isLogin) {
                    sendResultToCaller(userEntity);
                }

                final Intent result = new Intent();
                result.putExtra(extraUserEntityKey, userEntity);
                // A login returns result code 22 and a registration returns RESULT_OK; both put
                // the entity under extraUserEntityKey.
                requireActivity().setResult(isLogin ? 22 : Activity.RESULT_OK, result);
            }
            // outApp可能是登录，也可能是注册
            if (accountExtra.fromOutApp) {
                if (!isLogin) {
                    Logger.info(TAG, "come from fromOutApp register");
                } else {
                    Logger.info(TAG, "come from fromOutApp login");
                }
                // An external caller gets the result directly when the cloud guide is off or the
                // login is an ssoid login; otherwise it goes through the cloud page with no
                // follow-up page.
                if (!showCloudGuide) {
                    Logger.info(TAG, "come from register else needSkipCloudGuide");
                    // 埋点
                    AutoTrace.Companion.getInstance().submit(TechnologyTrace.openNoticeExp("page " + loginType, TAG));
                    ActionReporter.sendResult(requireActivity(), callPkgName, userEntity);
                } else if ("ssoid_login".equalsIgnoreCase(loginType)) {
                    ActionReporter.sendResult(requireActivity(), callPkgName, userEntity);
                } else {
                    navigateToCloudPage("", callPkgName, isLogin, userEntity);
                }
            }
        }

        String action = "";
        // Logins record a dispatch trace with a generated string; registrations record a
        // registration-success trace.
        if (finalIsLogin) {
            action = RandomStrings.generate(action, 8);
            AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.dispatchLogin(action));
        } else {
            AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.noticeSuccessRegister());
        }


        try {
            ComponentCenter.getInstance().getRouter().getProvider(IOpenProvider.class).startPullMsgBox(requireContext(), true);
        } catch (ComponentException e) {
            Logger.printException(e);
        }
        // Every path through dispatch ends here, even when navigateToCloudPage has only started
        // its navigation.
        requireActivity().finish();
    }

    public static OpenNoticeFragment newInstance() {
        return new OpenNoticeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session model is activity-scoped so that it shares loginRegisterInfo with the login
        // screens, while the screen-pass model belongs to this fragment alone.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        needScreenPassViewModel = ViewModelProviders.of(this, viewModelFactory).get(NeedScreenPassViewModel.class);
        screenPassObserver = new CheckScreenPassObserver(this, needScreenPass);
        Logger.info(TAG, "user success");
        this.accountExtra = accountProvider.extra();
        this.loginRegisterBean = sessionViewModel.loginRegisterInfo;
        initReplyMessenger();
        // With no login bean in the session, nothing is dispatched and the activity is not
        // finished here.
        if (this.loginRegisterBean != null) {
            handleLoginType(loginRegisterBean.mType, loginRegisterBean.mUserInfo);
        }
    }

    private void handleLoginType(@EnumConstants.UserLoginRegisterEnum.UserLoginRegisterType String loginType,
                                 UserInfo userInfo) {
        Logger.info(TAG, "current Type is = " + loginType);
        this.loginType = loginType;
        // Example: mail_login and ssoid_login count as logins, while one_key_login_register counts
        // as a registration. Any other type throws from onCreate.
        switch (loginType) {
            case "pass_login":
            case "no_pass_login":
            case "verify_code_auto_login":
            case "traffic_login_register":
            case "mail_login":
            case "one_key_login":
            case "third_party_login":
            case "ssoid_login":
                isLogin = true;
                AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.noticeSuccessLogin());
                break;
            case "verify_code_register":
            case "verify_code_auto_register":
            case "mail_register":
            case "one_key_register":
            case "one_key_login_register":
                isLogin = false;
                AutoTrace.Companion.getInstance().submit(OpenNoticeTrace.noticeSuccessRegister());
                break;
            default:
                // 未匹配到type就退出
                throw new IllegalStateException(
                        "Unexpected value: " + loginRegisterBean.mType);
        }

        // Registrations always go through the screen-password check. Logins skip it only when they
        // come from the boot guide or the caller waits for a result. An external caller's login
        // sets RESULT_OK before the check.
        if (!isLogin) {
            // 注册流程校验锁屏密码
            checkScreenPass(userInfo);
        } else {
            if (accountExtra.fromBootGuild || accountExtra.needForResult) {
                dispatchLoginResult(userInfo);
            } else {
                if (accountExtra.fromOutApp) {
                    requireActivity().setResult(Activity.RESULT_OK);
                }
                // 登录流程判断是否需要校验锁屏密码
                checkScreenPass(userInfo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.info(TAG, "onDestroyView  process end statistics " );
    }

    /**
     * 通过Messenger将结果回传给调用方
     */
    private void sendResultToCaller(UserEntity data) {
        // The message carries the entity under extraUserEntityKey; a failed send is logged and not
        // retried.
        if (replyMessenger != null) {
            final Message message = Message.obtain(null, 30001000);
            Bundle bundle = new Bundle();
            bundle.putParcelable(extraUserEntityKey, data);
            message.setData(bundle);
            try {
                replyMessenger.send(message);
            } catch (Exception e) {
                Logger.error(TAG, "catch=" + e.getMessage());
            }
        }
    }
}
