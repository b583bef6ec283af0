/*
 * Decides what happens to a token request once the container activity has accepted it. onCreate
 * gets activity-scoped view models and the requester saved by the activity, then waits for a
 * refresh-frequency error code. With that code it loads the requester's account and secondary
 * token. A found token may be returned at once; otherwise checkTokenAndLogin starts either a token
 * upgrade or a secondary-token fetch. Results from helper observers and pages come back through
 * fragment-result listeners keyed by strings such as "page_type" or "kick_out_result". Each
 * handler then reports a UserEntity to the requester, navigates, or clears the stored login, and
 * most paths end by finishing the activity.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.LoginCleaner;
import com.platform.usercenter.support.dialog.RotatingFragment;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.appinfo.AppUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.base.broadcast.BroadcastActions;
import com.platform.usercenter.bus.EventBus2;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.TokenInvalidBean;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.observer.SecondaryTokenFetcher;
import com.platform.usercenter.observer.TokenInvalidationObserver;
import com.platform.usercenter.observer.TokenUpgrader;
import com.platform.usercenter.ui.base.BaseDiffInjectFragment;
import com.platform.usercenter.ui.logout.LogoutAcActivity;
import com.platform.usercenter.ui.open.UserCenterContainerActivity;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import javax.inject.Inject;

/**
 * 刷新token 实际处理模块
 */
public class RefreshTokenDispatchFragment extends BaseDiffInjectFragment {

    private static final String TAG = "RefreshTokenDispatchFragment";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    IDiffProvider diffProvider;
    /**
     * Its progressEvent drives the loading dialog through showProgress once observeProgress has
     * subscribed.
     */
    protected DiffViewModel diffViewModel;
    protected RefreshTokenViewModel refreshTokenViewModel;
    /**
     * Requester set by UserCenterContainerActivity.initData; its packageName keys every query and
     * every reported result.
     */
    private AppInfo reqAppInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, so other fragments hosted by the same
        // activity get these same instances.
        diffViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DiffViewModel.class);
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        // Relies on the container activity having stored the requester before inflating this
        // fragment; a null here would throw on the next line.
        reqAppInfo = GlobalReqPackageManager.getInstance().getReqAppInfo();
        // The emitted code is passed to checkTokenAndLogin, where -1 means no frequency limit and
        // any other value short-circuits with a "refresh frequently" result.
        refreshTokenViewModel.checkRefreshFrequency(reqAppInfo.packageName).observe(this, this::observeHomeResult);
    }

    /**
     * 监听home键取消，并查询当前账号
     */
    private void observeHomeResult(int errorCode) {
        String packageName = reqAppInfo.packageName;
        String appId = AppUtil.getAppId(packageName, requireActivity());

        // Read from the hosting activity's intent; -1 when absent, which matches neither type
        // checked in onAccountLoaded, so that case goes to checkTokenAndLogin.
        int requestType = requireActivity().getIntent().getIntExtra(UserCenterContainerActivity.EXTRA_REQUEST_TYPE_KEY, -1);
        String homeResultKey = "home_result";
        // A later registration under the same key replaces this one, and results arrive only while
        // this fragment is at least started. distinctUntilChanged below suppresses repeat
        // emissions of an equal account entity.
        getParentFragmentManager().setFragmentResultListener(homeResultKey,
                this, (requestKey, result) -> onHomeResult(requestKey, result));
        // 创建homeObserver 监听home键
        getLifecycle().addObserver(new HomeDispatchObserver(this, true));
        //当前包名没有账号时引导登录
        Transformations.distinctUntilChanged(refreshTokenViewModel.queryAccountAndSecondaryToken(packageName, appId))
                .observe(this, accountEntity -> onAccountLoaded(errorCode, requestType, packageName, accountEntity));
    }


    /**
     * Builds the reply, sends it to the requester, and finishes. Callers pass null name and token
     * for failures, for example 30001004 with "home cancel".
     */
    private void finishWithResult(int errorCode, String resultFormat, String userName, String token) {
        Logger.i(TAG, resultFormat);
        // token 回传外联页的result
        UserEntity userEntity = new UserEntity(errorCode, resultFormat, userName, token);
        ActionReporter.sendResult(requireActivity(), reqAppInfo.packageName, userEntity);
        requireActivity().finish();
    }


    /**
     * Reached only when no account exists at all. Auto-login callers get REQ_NONE_ACCOUNT through
     * both result channels; others are sent to the half-login page with the only-half-login flag
     * copied from this intent.
     */
    private void handleAutoLogin() {
        boolean autoLogin = requireActivity().getIntent().getBooleanExtra(UserCenterContainerActivity.EXTRA_ACTION_AUTO_LOGIN_KEY, false);
        Logger.i(TAG, "auto login " + autoLogin);
        if (autoLogin) {
            UserEntity entity = new UserEntity(UserCenterContainerActivity.REQ_NONE_ACCOUNT, "has none account login", "", "");
            ActionReporter.sendResult(requireActivity(), reqAppInfo.packageName, entity);
            ActionReporter.sendOpenResult(requireActivity(), reqAppInfo.packageName, entity);
        } else {
            ARouter.getInstance()
                    .build("/account/login/half_login")
                    .withBoolean("extra_activity_from_outapp_key", true)
                    .withBoolean(UserCenterContainerActivity.ONLY_HALF_LOGIN,
                            requireActivity().getIntent().getBooleanExtra(UserCenterContainerActivity.ONLY_HALF_LOGIN, false))
                    .withTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit)
                    .navigation(requireContext());
        }
        // Both branches finish the activity here, but only after a 700 ms delay on a Handler bound
        // to the calling thread's looper.
        new Handler().postDelayed(requireActivity()::finish, 700);

    }

    /**
     * Subscribed only on the path where checkTokenAndLogin goes on to start a helper, so progress
     * events posted earlier are not shown by this fragment.
     */
    private void observeProgress() {
        diffViewModel.progressEvent.observe(this, this::showProgress);
    }


    private void onHomeResult(String requestKey, Bundle result) {
        // A false or missing flag is ignored; only true ends the request with the home-cancel
        // code.
        boolean homeCancel = result.getBoolean("home_result");
        if (!homeCancel) {
            return;
        }
        finishWithResult(30001004, "home cancel", null, null);
    }

    private void onAccountLoaded(int errorCode, int requestType, String packageName, AccountEntity2 accountEntity) {
        // No joined account-and-token entity, so it falls back to the bare account query, which
        // either leads to login or to the upgrade path with a null token.
        if (accountEntity == null) {
            refreshTokenViewModel.queryAccount().observe(this, accountInfo -> onQueryAccount(errorCode, accountInfo));
            return;
        }
        AccountInfo mAccountInfo = accountEntity.getAccountInfo();
        SecondaryToken secondaryToken = accountEntity.getSecondaryToken();

        //无需验证账号的接口
        if (requestType == UserCenterContainerActivity.REQUEST_TYPE_TOKEN || requestType == UserCenterContainerActivity.REQUEST_TYPE_CHOOSE_LOGIN) {
            // For token and choose-login requests, the stored secondary token is returned without
            // any server check, with code 30001001.
            UserEntity userEntity = new UserEntity(30001001, "success", mAccountInfo.getUserName(),
                    secondaryToken.getToken());
            ActionReporter.sendResult(requireActivity(), packageName, userEntity);
            ActionReporter.sendOpenResult(requireActivity(), packageName, userEntity);
            // The global requester is cleared only on this path, after both results are sent.
            GlobalReqPackageManager.getInstance().clearReqPackage();
            requireActivity().finish();
            return;
        }

        // Sign-in and other types validate the account first, even though a token already exists.
        checkTokenAndLogin(errorCode, mAccountInfo, secondaryToken);
    }

    private void showProgress(ProgressBean progressBean) {
        // A dialog already attached under the tag is reused as is, so its tip and cancel flag come
        // from whichever bean created it.
        RotatingFragment progress = (RotatingFragment) getChildFragmentManager()
                .findFragmentByTag(RotatingFragment.TAG);
        if (progress == null) {
            progress = RotatingFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
        }
        // On show, an attached dialog is dismissed first so show() does not add the same fragment
        // twice.
        if (progressBean.isShow()) {
            if (progress.isAdded()) {
                progress.dismissAllowingStateLoss();
            }
            progress.show(getChildFragmentManager(), RotatingFragment.TAG);
        } else {
            if (progress.isAdded()) {
                progress.dismiss();
            }
        }
    }


    private void onQueryAccount(int errorCode, AccountInfo mAccountInfo) {
        if (mAccountInfo == null) {
            handleAutoLogin();
            return;
        }
        // An account exists but has no secondary token, so the null token below steers
        // checkTokenAndLogin into the upgrade branch.
        Logger.i(TAG, "queryAccountAndSecondaryToken is null");
        // 账号是否注销踢回登录页
        checkTokenAndLogin(errorCode, mAccountInfo, null);
    }

    /**
     * Branches in this order: frequency-limited code first, then the upgrade when no secondary
     * token exists, then the secondary-token fetch when a primary token exists, and otherwise
     * failure with -1.
     */
    private void checkTokenAndLogin(int errorCode, @NonNull AccountInfo accountInfo,
            @Nullable SecondaryToken secondaryToken) {
        //默认无频率提示
        if (errorCode != -1) {
            Logger.i(TAG, "refresh frequently " + errorCode);
            // Example: errorCode 5 with a stored token reports 30001001 with that token; without
            // one it reports code 5 and no token.
            if (secondaryToken != null) {
                finishWithResult(30001001, "refresh frequently",
                        accountInfo.getUserName(), secondaryToken.getToken());
            } else {
                finishWithResult(errorCode, "refresh frequently", null, null);
            }
            return;
        }
        observeProgress();
        String pageTypeKey = "page_type";
        // These listeners are registered before any helper starts, so a result posted by the
        // upgrader or fetcher finds its handler.
        getParentFragmentManager().setFragmentResultListener(pageTypeKey,
                this, (requestKey, result) -> onPageResult(accountInfo, requestKey, result));
        String tokenInvalidKey = "token_invalid_result";
        getParentFragmentManager().setFragmentResultListener(tokenInvalidKey,
                this, (requestKey, result) -> onTokenInvalidResult(accountInfo, requestKey, result));

        // token失效监听
        TokenInvalidationObserver tokenInvalidationObserver = new TokenInvalidationObserver(viewModelFactory,
                accountInfo, this, diffProvider);

        // The token-invalidation observer is built either way and handed to whichever helper runs.
        if (secondaryToken == null) {
            //token加固升级
            Logger.d(TAG, "token 加固升级");
            String upgradeResultKey = "upgrade_result";
            getParentFragmentManager().setFragmentResultListener(upgradeResultKey,
                    this, (requestKey, result) -> onUpgradeResult(accountInfo, requestKey, result));
            new TokenUpgrader(this)
                    .upgrade(refreshTokenViewModel, accountInfo, tokenInvalidationObserver);
            return;
        }

        // The fetch path needs a primary token; an empty one falls through to the -1 failure.
        if (!TextUtils.isEmpty(accountInfo.getPrimaryToken())) {
            String secondTokenKey = "second_token_result";
            getParentFragmentManager().setFragmentResultListener(secondTokenKey,
                    this, (requestKey, result) -> onSecondaryTokenResult(requestKey, result));
            String kickOutKey = "kick_out_result";
            getParentFragmentManager().setFragmentResultListener(kickOutKey,
                    this, (requestKey, result) -> onKickOutResult(accountInfo, requestKey, result));
            // Kick-out and secondary-token listeners are set only on this path, so their results
            // are handled only after a fetch has started.
            SecondaryTokenFetcher secondaryTokenFetcher = new SecondaryTokenFetcher(this);
            secondaryTokenFetcher.fetch(refreshTokenViewModel, reqAppInfo.packageName, accountInfo, tokenInvalidationObserver);
            return;
        }
        finishWithResult(-1, "primaryToken is null", null, null);
    }

    private void onPageResult(AccountInfo accountInfo, String requestKey, Bundle result) {
        String pageType = result.getString("page_type");
        if (!TextUtils.isEmpty(pageType)) {
            //默认一键登录
            if ("one_key_token".equals(pageType)) {
                // The one-key page uses a direct destination id, while the mobile and safety pages
                // go through generated directions with arguments.
                getNavController().navigate(R.id.fragment_refresh_token_onekey);
            } else if ("MOBILE".equals(pageType)) {
                getNavController().navigate(RefreshTokenFragmentDirections.actionToMobilePage(false, "MOBILE"));
            } else {
                // 安全页面
                getNavController().navigate(RefreshTokenFragmentDirections.actionToSafetyPage(pageType));
            }
        } else {
            // 注销
            Logger.w(TAG, "user info is not exist");
            // An empty or missing page type is treated as a deregistered account: badge cleared,
            // account row deleted and login data cleared, keeping app data.
            clearBadgeCount();
            refreshTokenViewModel.deleteAccount(accountInfo.getSsoid());
            LoginCleaner.clearLogin(requireContext(), false);
            //包名一致直接关闭页面
            String appInfoPackageName = requireContext().getPackageName();
            // When the requester is this app itself, it just closes; other requesters get
            // LogoutAcActivity launched, and this activity stays open.
            if (TextUtils.equals(reqAppInfo.packageName, appInfoPackageName)) {
                requireActivity().finish();
                return;
            }
            LogoutAcActivity.launch(requireActivity());
        }
    }

    private void clearBadgeCount() {
        // Sets the badge to zero in two ways; only the second one, the content-provider call, is
        // wrapped in a try block.
        BadgeUtils.setBadgeCount(requireActivity(), 0);
        // 通过ContentProvider清零未读数
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", 0);
            requireActivity().getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount", null, extra);
        } catch (Exception e) {
            // Any exception from the provider call, such as when no provider serves that
            // authority, is logged and not rethrown.
            Logger.e("Write unread number FAILED!!! e = " + e);
        }
    }

    private void onKickOutResult(AccountInfo accountInfo, String requestKey, Bundle result) {
        // A result without this key counts as success, which deletes the account.
        String kickOutResult = result.getString("kick_out_result", "kick_out_success");
        switch (kickOutResult) {
            // The in-progress and final states post the same loading bean and differ only in its
            // second argument.
            case "kick_out_ing":
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, true, false));
                break;
            // Success hides progress, wipes the stored login, opens half-login from an outside-app
            // context, and finishes.
            case "kick_out_success":
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false, false));
                clearBadgeCount();
                refreshTokenViewModel.deleteAccount(accountInfo.getSsoid());
                LoginCleaner.clearLogin(requireActivity(), false);
                ARouter.getInstance().build("/account/login/half_login")
                        .withBoolean("extra_activity_from_outapp_key", true)
                        .navigation(requireActivity());
                requireActivity().finish();
                break;
            case "kick_out_fail":
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false, false));
                //踢下线失败
                requireActivity().finish();
                break;
            // Unknown values are ignored and the activity stays open.
            default:
        }
    }

    private void onTokenInvalidResult(AccountInfo accountInfo, String requestKey, Bundle result) {
        TokenInvalidBean tokenInvalidBean = result.getParcelable("token_invalid_result");

        //安全验证通过
        if (tokenInvalidBean.mVerification) {
            // A passed check reports true on the "token_result" bus and finishes without sending
            // any result to the requester.
            EventBus2.getInstance().with("token_result").postValue(true);
            requireActivity().finish();
            return;
        }
        clearBadgeCount();
        // Both failure branches report 30003040 and differ only in message; only the second one
        // may delete the account and clear login data.
        if (tokenInvalidBean.mIsOpenFindPhone) {
            finishWithResult(30003040, "fp not close", null, null);
        } else {
            boolean isLogout = tokenInvalidBean.mIsLogout;
            boolean isClearData = tokenInvalidBean.mIsClean;
            Logger.i(TAG, "logout " + isLogout + "isClearData " + isClearData);
            //清理账号数据
            if (isLogout) {
                refreshTokenViewModel.deleteAccount(accountInfo.getSsoid());
                LoginCleaner.clearLogin(requireActivity(), isClearData);
            }
            // finishWithResult only schedules the finish, so the broadcast, bus event and
            // LogoutAcActivity launch below still run for both failure branches.
            finishWithResult(30003040, "userToken timeout", null, null);
        }
        // 发送token失效广播
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(new Intent(BroadcastActions.ACTION_TOKEN_INVALID));
        EventBus2.getInstance().with("token_result").postValue(false);
        //跳转LogoutAcActivity
        LogoutAcActivity.launch(requireActivity());
    }

    /**
     * token加固结果监听
     */
    private void onUpgradeResult(AccountInfo accountInfo, String requestKey, Bundle result) {
        // A missing flag counts as failure, which deletes the account and clears login data.
        boolean upgradeSuccess = result.getBoolean("upgrade_result", false);
        Logger.d(TAG, "token upgrade " + upgradeSuccess);
        if (upgradeSuccess) {
            Logger.i(TAG, "upgrade token success");
        } else {
            clearBadgeCount();
            refreshTokenViewModel.deleteAccount(accountInfo.getSsoid());
            LoginCleaner.clearLogin(requireContext(), false);
        }
        // The activity finishes on success as well, without sending any result to the requester
        // from this handler.
        requireActivity().finish();
    }

    private void onSecondaryTokenResult(String requestKey, Bundle result) {
        // The request key itself is the bundle key, so this reads "second_token_result"; a missing
        // value counts as success.
        String safeValidResult = result.getString(requestKey, "re_secondary_success");
        Logger.i(TAG, "refresh secondary token success " + safeValidResult);
        // Only the server-busy value sends a result, REQ_EXCEPTION; every other value just
        // finishes.
        if ("result_error_server_busy".equals(safeValidResult)) {
            finishWithResult(UserCenterContainerActivity.REQ_EXCEPTION, "server busy", null, null);
        } else {
            requireActivity().finish();
        }
    }
}
