/*
 * Entry activity that settles the user's account state before showing the settings flow. In
 * onCreate it injects its dependencies, reads the caller's app-info key and registers a local
 * close receiver. It then waits on the diff provider's cta result, which either finishes the
 * activity or runs checkAccountStatus. That check takes one of three paths: a login or loading
 * step, the diff provider's own screen, or an immediate secondary-token trigger. The token-refresh
 * and cancel-login bus channels are observed only between onResume and onPause, and the view
 * model's progress data drives a shared loading dialog.
 */
package com.platform.usercenter.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AppComponentHolder;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.support.dialog.RotatingFragment;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.calnotec.AccountStatusUtils;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.bus.EventBus2;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.constants.config.AccountConfig2;
import com.platform.usercenter.constants.actions.BroadcastActions;
import com.platform.usercenter.observer.LoadingObserver;
import com.platform.usercenter.di.component.UserInfoCoreComponent;
import com.platform.usercenter.tools.Preconditions;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import javax.inject.Inject;

@Route(path = "/user_info/home", name = "对外的统一入口")
@PageTrace(ignore = true)
public class UserSettingGuideActivity extends BaseUserInfoInjectActivity {
    private static final String logTag2 = UserSettingGuideActivity.class.getSimpleName();

    @Inject
    AdapterViewModel adapterViewModel;

    @Inject
    IDiffProvider diffProvider;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    IAccountProvider accountProvider;

    @Inject
    IVipProvider vipProvider;

    /**
     * Created in onCreate after injection; the bus callbacks check it for null because they may
     * arrive before that.
     */
    private SettingGuildViewModel settingGuildViewModel;

    /**
     * Stays null when the intent carries no welcome bundle, and is then passed on as null to the
     * login route and the observers.
     */
    private String appInfoKey;

    /**
     * Created lazily on the first successful cta result; its non-null value also marks that
     * checkAccountStatus may run from onNewIntent.
     */
    private LoadingObserver loadingObserver;

    private LoginStatusObserver loginStatusObserver;

    private CloseBroadcastReceiver closeReceiver;

    protected UserInfoCoreComponent userInfoComponent;

    /**
     * The key is nested inside the "first_in_welcome_bundle" extra, not stored as a top-level
     * extra, so callers must wrap it the same way.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("first_in_welcome_bundle");
        if (bundle != null) {
            String appInfoKey = bundle.getString("extra_action_appinfo_key");
            this.appInfoKey = appInfoKey;
        }
    }

    /**
     * Only status 4 starts loading in place; every other status opens the half-screen login,
     * passing the key and asking it to report cancellation.
     */
    private void checkLoginAndNavigate(LoadingObserver observer) {
        int status = AccountStatusUtils.getLoginStatus(this);
        // The observer comes from loadingObserver, which onLoginStateChanged sets before calling
        // checkAccountStatus; onNewIntent calls it only once that is set.
        if (status == 4) {
            observer.startLoading();

        } else {
            // 其他状态跳转到半屏登录页
            ARouter.getInstance().build("/account/login/half_login")
                    .withString("extra_action_appinfo_key", this.appInfoKey)
                    .withBoolean("is_login_cancel", true)
                    .navigation(this);
        }
    }

    private final Observer<Boolean> tokenRefreshObserver = success -> onTokenRefreshed(success);

    private final Observer<Boolean> cancelLoginObserver = success -> onCancelLogin(success);

    /**
     * A true result on the token_result channel re-fires secondaryTokenTrigger, the same trigger
     * the logged-in path sets directly.
     */
    private void onTokenRefreshed(Boolean success) {
        if (success && settingGuildViewModel != null) {
            Logger.info(logTag2, "token_refresh success");
            this.settingGuildViewModel.secondaryTokenTrigger.setValue(Boolean.TRUE);
        }
    }

    /**
     * Finishes when the half-screen login reports a cancel on is_login_cancel, which this activity
     * requested through the is_login_cancel route flag.
     */
    private void onCancelLogin(Boolean success) {
        if (success && settingGuildViewModel != null) {
            Logger.info(logTag2, "cancel login success");
            finish();
        }
    }


    /**
     * The loading observer is added to the lifecycle only once, so a repeated true result does not
     * register it twice; a false result ends the activity.
     */
    private void onLoginStateChanged(Boolean success) {
        if (success) {
            if (loadingObserver == null) {
                loadingObserver = new LoadingObserver(this, settingGuildViewModel, appInfoKey);
                getLifecycle().addObserver(loadingObserver);
            }
            checkAccountStatus();
        } else {
            finish();
        }
    }

    /**
     * The dialog is looked up by tag, so a fragment restored by the fragment manager is reused
     * rather than stacked. When showing, an attached instance is dismissed first and then shown
     * again.
     */
    private void showProgress(ProgressBean bean) {
        String tag = RotatingFragment.TAG;
        RotatingFragment fragment = (RotatingFragment) findFragment(tag);
        if (fragment == null) {
            fragment = RotatingFragment.newInstance(bean.getTip(), bean.isCancel());
        }
        if (bean.isShow()) {
            if (fragment.isAdded()) {
                fragment.dismissAllowingStateLoss();
            }
            fragment.show(getSupportFragmentManager(), tag);
        } else {
            if (fragment.isAdded()) {
                fragment.dismiss();
            }
        }
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, UserSettingGuideActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Copies every extra of the given intent onto a fresh explicit intent, so the caller's action
     * and component are dropped.
     */
    public static void launch(Activity activity, Intent intent) {
        Intent intent1 = new Intent(activity, UserSettingGuideActivity.class);
        intent1.putExtras(intent);
        activity.startActivity(intent1);
    }

    /**
     * The status string picks the path. "no_user_data" goes to the login check; missing small
     * token or failed login goes to the diff provider's screen; any other value counts as logged
     * in and fires the token trigger immediately.
     */
    private void checkAccountStatus() {
        String accountStatus = ARouter.getInstance().navigation(IAccountCoreProvider.class).accountStatus();
        boolean isLoggedIn = false;
        // 选择注册、登录类型
        switch (accountStatus) {
            case "no_user_data":
                checkLoginAndNavigate(loadingObserver);
                break;
            case "has_user_data_no_small_token":
            case "has_user_data_and_login_fail":
                diffProvider.startActivity(this, Bundle.EMPTY);
                break;
            default:
                vipProvider.loginSuccess();
                this.settingGuildViewModel.secondaryTokenTrigger.setValue(Boolean.TRUE);
                GlobalReqPackageManager.getInstance().setReqAppInfo(appInfoKey);
                isLoggedIn = true;
                break;
        }

        // On the paths that are not logged in, account info is watched so the token trigger fires
        // once an account appears. Reusing one observer instance lets LiveData ignore a repeat
        // observe from the same owner.
        if (!isLoggedIn) {
            if (loginStatusObserver == null) {
                loginStatusObserver = new LoginStatusObserver(settingGuildViewModel, appInfoKey);
            }
            settingGuildViewModel.getAccountInfo().observe(this, loginStatusObserver);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must finish before super.onCreate because the base class and the code below
        // use the injected fields.
        userInfoComponent = AppComponentHolder.getInstance().getAppComponent().provideUserInfoCoreComponentFactory().create();
        userInfoComponent.injectComponent(AppComponentHolder.getInstance());
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setContentView(R.layout.activity_user_setting);
        closeReceiver = new CloseBroadcastReceiver();
        IntentFilter closePopFilter = new IntentFilter(BroadcastActions.CLOSE_ACTION);
        closePopFilter.addAction(AccountConfig2.getCloseAction());
        // Both the shared close action and the configured close action finish this activity; the
        // receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver
                , closePopFilter);
        this.settingGuildViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingGuildViewModel.class);
        // Account-state handling starts only once the diff provider's cta result is delivered.
        diffProvider.cta(this).observe(this, success -> onLoginStateChanged(success));
        adapterViewModel.runJsWhiteList();
        settingGuildViewModel.progressLiveData.observe(this, bean -> showProgress(bean));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (loadingObserver != null) {
            checkAccountStatus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 注意移除订阅
        EventBus2.getInstance().removeChannel("token_result");
        EventBus2.getInstance().removeChannel("is_login_cancel");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 监听 token 刷新结果
        Preconditions.checkNotNull(EventBus2.getInstance().getChannel("token_result", Boolean.class), "token_result is null")
                .observe(this, tokenRefreshObserver);
        // 监听取消登录
        Preconditions.checkNotNull(EventBus2.getInstance().getChannel("is_login_cancel", Boolean.class), "is_login_cancel is null")
                .observe(this, cancelLoginObserver);
    }

    /**
     * One-shot observer: after the first non-null account it ignores all later updates, even
     * though it stays registered. It is static and holds only the view model and key, not the
     * activity.
     */
    private static class LoginStatusObserver implements Observer<AccountEntity2> {
        private final SettingGuildViewModel viewModel;
        private final String appInfoKey;
        private boolean notified = false;

        private LoginStatusObserver(SettingGuildViewModel viewModel, String appInfoKey) {
            this.viewModel = viewModel;
            this.appInfoKey = appInfoKey;
        }

        @Override
        public void onChanged(AccountEntity2 accountEntity) {
            if (notified) {
                return;
            }

            // Null emissions leave notified false, so a later non-null account still triggers the
            // token flow.
            if (accountEntity != null) {
                notified = true;
                viewModel.secondaryTokenTrigger.setValue(Boolean.TRUE);
                GlobalReqPackageManager.getInstance().setReqAppInfo(appInfoKey);
            }
        }
    }

    /**
     * The inner receiver finishes the enclosing activity on any action it is registered for.
     */
    private class CloseBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("CloseBroadCastReceiver from refresh" + " token exist" +
                    "" + intent.getAction());
            UserSettingGuideActivity.this.finish();
        }
    }
}
