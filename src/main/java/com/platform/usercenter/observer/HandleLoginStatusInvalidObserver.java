/*
 * Recovers from an invalid login by asking the cloud-service provider for the account bound to the
 * find-phone feature. When the find-phone switch is on, it shows a refresh dialog for that bound
 * account after a one-second delay. A token that later arrives through the session view model's
 * message LiveData is checked together with the bound ssoid through the login view model. The
 * outcome drives the progress, loading and dialog state on the shared session view model. An error
 * outcome starts the whole query again through launch.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.utils.ConnectivityUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.RefreshLoginStatusFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import org.jetbrains.annotations.NotNull;

public class HandleLoginStatusInvalidObserver implements DefaultLifecycleObserver {

    private final SessionViewModel sessionViewModel;
    private final LoginViewModel loginViewModel;
    private final FragmentActivity activity;
    private final WeakHandler handler;
    /**
     * Set only in handleAccountInfo from the "bound_ssoid" entry, so it stays null until the
     * provider's bundle has arrived, or when the bundle lacks that key; both the dialog and the
     * password check read it.
     */
    private String boundSsoid;

    /**
     * Set true in onDestroy and back to false in onCreate; checked before showing the delayed
     * dialog and when account info arrives.
     */
    private boolean destroyed = false;

    public HandleLoginStatusInvalidObserver(@NonNull FragmentActivity activity, @NonNull ViewModelProvider.Factory factory) {

        this.activity = activity;
        // Both view models are scoped to the activity with the same factory, so other users of
        // this activity and factory see the same loadingState, progressState and dialogShown
        // values.
        this.sessionViewModel = ViewModelProviders.of(activity, factory).get(SessionViewModel.class);
        this.loginViewModel = ViewModelProviders.of(activity, factory).get(LoginViewModel.class);
        // Bound to the main looper, so the delayed dialog is shown on the UI thread.
        this.handler = new WeakHandler(Looper.getMainLooper());
        // Adding the observer here also replays any lifecycle events already passed, so onCreate
        // still runs and subscribes to tokens if the activity is already created.
        activity.getLifecycle().addObserver(this);
    }

    private void validateSsoid(String token) {

        // When offline, no request is sent: a toast is shown and loadingState is set to false.
        if (!destroyed && !ConnectivityUtils.isNetworkConnected(activity)) {
            ToastUtils.show(activity, R.string.ac_ui_dialog_net_error_title);
            Logger.info("HandleLoginStatusInvalidObserver", "net disconnect");
            sessionViewModel.loadingState.setValue(false);
        } else {
            // The result is observed with the activity as owner, so each status, loading first,
            // reaches handleLoginResult while the activity is at least started.
            loginViewModel.validatePasswordLogin(boundSsoid, token).observe(activity, r -> {
                handleLoginResult(r);
            });
        }


    }

    private void handleLoginResult(Resource<UserInfo> r) {
        // Exactly one of the three branches runs per status; the flag passed to
        // ProgressBean.create is true only for loading.
        if (Resource.isSuccess(r.status)) {
            sessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, false, false));
            UserInfo data = r.data;
            if (data == null) {
                ToastUtils.show(activity, R.string.ac_ui_network_status_tips_server_error);
                Logger.info("HandleLoginStatusInvalidObserver", "doValidatePasswordAndLogin#isSuccessed userInfo is null");
                AutoTrace.Companion.getInstance().submit(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin", "HandleLoginStatusInvalidObserver"));
                sessionViewModel.loadingState.setValue(false);
                return;
            }

            // The bean is stored on the shared view model before dialogShown fires, so whoever
            // observes dialogShown can already read loginRegisterInfo.
            LoginRegisterBean loginRegisterBean = new LoginRegisterBean("ssoid_login", data);
            sessionViewModel.loginRegisterInfo = loginRegisterBean;
            sessionViewModel.dialogShown.setValue(true);
            Logger.info("HandleLoginStatusInvalidObserver", "validatePasswordAndLogin login pass loginComplete");
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin, ssoid login done", "HandleLoginStatusInvalidObserver"));
        } else if (Resource.isError(r.status)) {
            Logger.info("HandleLoginStatusInvalidObserver", "doValidatePasswordAndLogin#isError :" + r.code);
            sessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, false, false));
            if (!TextUtils.isEmpty(r.message)) {
                ToastUtils.showText(activity, r.message);
            }
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin ssoid login fail " + r.message, "HandleLoginStatusInvalidObserver"));
            // Restarts from the account-info query, so with the switch still on the refresh dialog
            // is offered again after one second.
            launch();
        } else if (Resource.isLoading(r.status)) {
            sessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, true, false));
        }
    }

    private void handleAccountInfo(Bundle accountInfo) {
        // A missing bundle or a destroyed activity ends here with loadingState set to true and no
        // dialog.
        if (accountInfo == null || destroyed) {
            Logger.info("HandleLoginStatusInvalidObserver", "accountInfo is  null, check findphone apk support  ?");
            sessionViewModel.loadingState.setValue(true);
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.handleLoginStatusExp("accountInfo is null", "HandleLoginStatusInvalidObserver"));
        } else {
            Logger.info("HandleLoginStatusInvalidObserver", "accountInfo is not null");
            boolean switchOpen = accountInfo.getBoolean("find_phone_switch", false);
            // Falls back to an empty name when the key is absent, so the dialog never receives
            // null here.
            String nickName = accountInfo.getString("bound_account_name", "");

            boundSsoid = accountInfo.getString("bound_ssoid", null);
            Logger.info("HandleLoginStatusInvalidObserver", "findPhoneSwitch=" + switchOpen);
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.handleLoginStatusExp("findPhoneSwitch=" + switchOpen, "HandleLoginStatusInvalidObserver"));
            if (switchOpen) {
                // The dialog is posted 1000 ms later; showRefreshFragment checks destroyed again
                // because the activity may have been destroyed in between.
                handler.postDelayed(() -> showRefreshFragment(nickName), 1000);
            } else {
                sessionViewModel.loadingState.setValue(true);
            }
        }
    }


    private void showRefreshFragment(String accountName) {
        if (!destroyed) {
            Logger.info("HandleLoginStatusInvalidObserver", "RefreshLoginStatusFragment SHOW");
            RefreshLoginStatusFragment.showDialog(activity.getSupportFragmentManager(), accountName, boundSsoid, true);
        }
    }

    private void onTokenReceived(String token) {
        // A null or empty token ends loading without any network call.
        if (!TextUtils.isEmpty(token)) {
            validateSsoid(token);
        } else {
            sessionViewModel.loadingState.setValue(false);
        }
    }


    /**
     * Public entry point, also re-entered after a failed login; the provider is looked up each
     * time, and a ComponentException from that lookup sets loadingState to true instead of
     * querying.
     */
    public void launch() {
        final ICloudServiceProvider iCloudServiceProvider;
        Logger.info("HandleLoginStatusInvalidObserver", "doQueryFindPhoneStatus");
        try {
            iCloudServiceProvider = ComponentCenter.getInstance().getProviderLoader().getProvider(ICloudServiceProvider.class);
            iCloudServiceProvider.queryFindPhoneApkForAccount().observe(activity, this::handleAccountInfo);
        } catch (ComponentException e) {
            Logger.error(e);
            sessionViewModel.loadingState.setValue(true);
        }
    }


    @Override
    public void onCreate(@NonNull @NotNull LifecycleOwner owner) {
        destroyed = false;
        // Each token posted to messageLiveData is handled while the owner is active; tokens are
        // removed automatically when the owner is destroyed.
        sessionViewModel.messageLiveData.observe(owner, this::onTokenReceived);
    }

    @Override
    public void onDestroy(@NonNull @NotNull LifecycleOwner owner) {
        destroyed = true;
    }
}
