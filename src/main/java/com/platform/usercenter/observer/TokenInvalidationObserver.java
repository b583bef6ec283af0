/*
 * Handles an expired twin token by querying the account's user info, matching its bound mobile
 * against local SIM cards, and reporting the next step to the fragment's parent fragment manager.
 * The constructor fetches an activity-scoped RefreshTokenViewModel and adds itself to the fragment
 * lifecycle, so onCreate subscribes to verifyCodeSent and refreshResult. launch() marks the login
 * status "-1" and starts the query, whose result publishes a "page_type" fragment result. Later
 * view-model emissions end in a TokenInvalidBean under "token_invalid_result": refreshed, bound,
 * or the outcome of a logout activity.
 */
package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.diff.api.IFindPhone;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.LoginStatusInfo;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.LogoutResultConfirm;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.TokenInvalidBean;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import java.util.List;

/**
 * desc:  twin-token过期处理
 * - 查询用户信息
 * - 检查sim卡
 * - 弹框确认注销本地账号
 */
public class TokenInvalidationObserver implements DefaultLifecycleObserver {

    /**
     * Kept in a field so each launch() query is observed by the same observer instance.
     */
    private final Observer<Resource<QueryUserinfoTokenBean.Response>> resultObserver = this::handleUserInfoResult;
    private final AccountInfo accountInfo;
    private final IDiffProvider diffProvider;
    private RefreshTokenViewModel viewModel;
    private Fragment fragment;
    /**
     * Created on the first verifyCodeSent emission outside open-SDK mode and reused after that.
     */
    private IFindPhone findPhone;
    /**
     * Reassigned by every logout flow; the result callback unregisters through this field, so it
     * refers to the latest registration.
     */
    private ActivityResultLauncher<Boolean> logoutLauncher;
    /**
     * Read once here; onSdkStateChanged uses it to choose between reporting at once and the
     * find-phone bind.
     */
    private final boolean openSdk;

    public TokenInvalidationObserver(@NonNull ViewModelProvider.Factory factory, @NonNull AccountInfo accountInfo,
                                     @NonNull Fragment fragment, @NonNull IDiffProvider diffProvider) {
        this.accountInfo = accountInfo;
        this.fragment = fragment;
        this.diffProvider = diffProvider;
        this.openSdk = diffProvider.isOpenSdk();
        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // get the same view model instance.
        this.viewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(RefreshTokenViewModel.class);
        // Adding the observer here makes the lifecycle call onCreate below with the fragment as
        // owner, which sets up the LiveData subscriptions.
        this.fragment.getLifecycle().addObserver(this);
    }

    private void sendLogoutResult(LogoutResultConfirm resultConfirm) {
        Bundle bundle = new Bundle();
        // The first two flags are false; the last two say whether the logout activity reported a
        // logout and whether it cleared data.
        bundle.putParcelable("token_invalid_result", new TokenInvalidBean(
                false, false,
                resultConfirm.mIsLogout,
                resultConfirm.mIsClean));
        fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", bundle);
    }

    private void handleUserInfoResult(Resource resource) {
        // Loading and other non-final states match neither branch and publish nothing.
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            ((MutableLiveData) viewModel.userinfoTokenResult).setValue(resource.data);
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(((QueryUserinfoTokenBean.Response) resource.data).boundMobile)) {
                String boundMobile = ((QueryUserinfoTokenBean.Response) resource.data).boundMobile;
                List<LocalSimCardBean> simInfoList = PhoneNumberUtil.getSimInfo(fragment.requireContext());
                boolean hasMatch = false;
                for (LocalSimCardBean infoBean : simInfoList) {
                    // A suffix match: a SIM number "+8613800000000" matches a bound value
                    // "13800000000", so a country-code prefix on the SIM side still matches.
                    if (infoBean.mPhone.endsWith(boundMobile)) {
                        hasMatch = true;
                        break;
                    }
                }
                if (hasMatch) { //有
                    bundle.putString("page_type", "one_key_token");
                } else { //有绑定手机号，但是无手机卡
                    bundle.putString("page_type", "MOBILE");
                }
                fragment.getParentFragmentManager().setFragmentResult("page_type", bundle);
            } else {
                // With no bound mobile, the page type is "only_bind_mail" when an email is bound,
                // otherwise "not_bind".
                String pageType = "not_bind";
                if (!TextUtils.isEmpty(((QueryUserinfoTokenBean.Response) resource.data).boundEmail)) {
                    pageType = "only_bind_mail";
                }
                bundle.putString("page_type", pageType);
                fragment.getParentFragmentManager().setFragmentResult("page_type", bundle);
            }
        } else if (Resource.isError(resource.status)) {
            Logger.info("TokenInvalidationObserver", "error " + resource.code + resource.message);
            ToastUtils.show(fragment.requireContext(), resource.message);
            // An empty bundle on "page_type" tells the listener that the query failed and no page
            // type was chosen.
            fragment.getParentFragmentManager().setFragmentResult("page_type", Bundle.EMPTY);
        }
    }

    private void handleBindResult(Resource resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            Logger.info("TokenInvalidationObserver", "bindResult.data " + resource.data);
            // The bind outcome is read as a Boolean: true reports auto-binding with only the
            // second flag set, false falls back to the logout activity.
            boolean autoBind = (Boolean) resource.data;
            if (autoBind) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("token_invalid_result", new TokenInvalidBean(
                        false, true,
                        false,
                        false));
                fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", bundle);
            } else {
                launchLogoutFlow();
            }
        } else if (Resource.isError(resource.status)) {
            // A bind error is reported the same way as a successful auto-bind.
            Bundle bundle = new Bundle();
            bundle.putParcelable("token_invalid_result", new TokenInvalidBean(
                    false, true,
                    false,
                    false));
            fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", bundle);
        }
    }

    private void onSdkStateChanged(LifecycleOwner lifecycleOwner, Boolean state) {
        Logger.info("TokenInvalidationObserver", "is_open " + openSdk);
        if (openSdk) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("token_invalid_result", new TokenInvalidBean(
                    false, false,
                    false, false));
            // In open-SDK mode no bind is tried and all four flags are reported false.
            fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", bundle);
        } else {
            if (findPhone == null) {
                findPhone = diffProvider.getFindPhone(fragment.getLifecycle());
            }
            // Each emission adds another bind() observation; it is tied to the fragment as owner,
            // so it ends when the fragment is destroyed.
            findPhone.bind().observe(lifecycleOwner, this::handleBindResult);
        }
    }

    private void onTokenRefreshed(Boolean state) {
        // Sets the status back to "1", replacing the "-1" written by launch(), then reports with
        // only the first flag set.
        viewModel.updateLoginStatus(new LoginStatusInfo(accountInfo.getSsoid(), "1"));
        Bundle bundle = new Bundle();
        bundle.putParcelable("token_invalid_result", new TokenInvalidBean(
                true, false,
                false, false));
        fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", bundle);

    }

    /**
     * The contract is registered on the activity's result registry and launched in one step, so
     * this may run at any point of the fragment's lifecycle; it is unregistered once the result
     * arrives.
     */
    private void launchLogoutFlow() {
        logoutLauncher = fragment.requireActivity().getActivityResultRegistry().register(
                "TokenInvalidationObserver_logout",
                new ActivityResultContract<Boolean, LogoutResultConfirm>() {

                    @NonNull
                    @Override
                    public Intent createIntent(@NonNull Context context, Boolean input) {
                        // The input comes from launch(false) below and is passed to the provider,
                        // which builds the logout activity intent.
                        return diffProvider.getLogoutIntent(context, input);
                    }

                    @Override
                    public LogoutResultConfirm parseResult(int resultCode, @Nullable Intent intent) {
                        // A result other than RESULT_OK means no logout. OK with no intent means
                        // logged out without clearing data.
                        if (resultCode != Activity.RESULT_OK) {
                            return new LogoutResultConfirm(false, false);
                        } else {
                            if (intent == null) {
                                return new LogoutResultConfirm(true, false);
                            } else {
                                boolean isClear = intent.getBooleanExtra("isClearData", false);//注销成功,账号是否清除信息
                                Logger.info("TokenInvalidationObserver", "isClearData is " + isClear);
                                return new LogoutResultConfirm(true, isClear);
                            }
                        }
                    }
                },
                result -> {
                    // Registering without a LifecycleOwner is not undone automatically, so the
                    // launcher is unregistered here before the result is forwarded.
                    logoutLauncher.unregister();
                    sendLogoutResult(result);
                }
        );
        logoutLauncher.launch(false);
    }

    public void launch() {
        Logger.info("TokenInvalidationObserver", "start");
        String ssoid = accountInfo.getSsoid();
        String token = accountInfo.getRefreshTicket();
        String secToken = accountInfo.getPrimaryToken();
        // When no primary token is stored, the refresh ticket is sent as both token and secToken.
        if (TextUtils.isEmpty(secToken)) {
            secToken = token;
        }

        // "-1" stays in place until onTokenRefreshed writes "1".
        viewModel.updateLoginStatus(new LoginStatusInfo(ssoid, "-1"));
        // Observed with the fragment as owner; results reach handleUserInfoResult through
        // resultObserver.
        viewModel.queryUserInfoByOvertimeToken(ssoid, token, secToken).observe(fragment, resultObserver);

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Both subscriptions are made once per owner lifecycle and end with it, so repeated
        // launch() calls don't stack them.
        viewModel.verifyCodeSent.observe(owner, (state) -> onSdkStateChanged(owner, state));
        viewModel.refreshResult.observe(owner, this::onTokenRefreshed);
    }

}
