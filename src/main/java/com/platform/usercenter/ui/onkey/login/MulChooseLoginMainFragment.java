/*
 * Hosts the multi-step login flow and reacts to signals on activity-scoped view models by
 * navigating, launching one-key login, or ending the activity. onCreate registers the listeners: a
 * half_dispatch fragment result chooses between the new half-screen UI and the choose-login
 * screen, supportedLiveData cancels login, operatorCodeLiveData carries a navigation id, and
 * SessionViewModel.loadingState decides whether one-key login starts. onAttach intercepts back
 * presses and turns them into the same cancel signal, so back and close both reach
 * handleLoginCancel.
 */
package com.platform.usercenter.ui.onkey.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;

import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.ac.utils.status.AccountStatusUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.bus.EventBus2;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.observer.OneKeyDispatchObserver;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.tools.Preconditions;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class MulChooseLoginMainFragment extends BaseInjectFragment {
    private static final String TAG = MulChooseLoginMainFragment.class.getSimpleName();

    /**
     * isExp, westernEurope and isOpColorOs are handed to OneKeyDispatchObserver in onCreate;
     * isOpen is read only in startOneKeyLogin.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    @Named("western_europe")
    boolean westernEurope;
    @Inject
    @Named("is_open")
    boolean isOpen;
    @Inject
    @Named("is_op_color_os")
    boolean isOpColorOs;
    @Inject
    IAccountProvider accountProvider;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private OneKeyViewModel oneKeyViewModel;
    private OneKeyDispatchObserver oneKeyDispatchObserver;

    private void onHalfDispatchResult(String requestKey, Bundle result) {
        // A missing flag counts as the old UI; a missing ui_type becomes an empty string, which
        // the action's null check accepts.
        boolean isNewHalf = result.getBoolean("is_new_half", false);
        if (isNewHalf) {
            String uiType = result.getString("ui_type", "");
            NavDirections navDirections = MulChooseLoginMainFragmentDirections.actionToOnekeyHalfLogin(uiType);
            getNavigator().navigate(navDirections);
        } else {
            getNavigator().navigate(R.id.action_fragment_choose_login);
        }
    }

    private void handleLoginCancel(Boolean useful) {
        // The event bus signal and the cancel report for the requesting package come before the
        // branch, so both happen whether the activity finishes or navigates up.
        Preconditions.checkNotNull(EventBus2.getInstance().with("is_login_cancel", Boolean.class), "is_login_cancel is null").setValue(true);
        ActionReporter.sendResult(requireContext(),
                GlobalReqPackageManager.getInstance().getPackageName(), 30001004, "cancel");
        // ChooseLoginFragment and the back callback in onAttach both pass true, so those paths end
        // the activity; clearReqPackage comes after sendResult, which has already read the package
        // name.
        if (useful) {
            GlobalReqPackageManager.getInstance().clearReqPackage();
            requireActivity().finish();
        } else {
            getNavigator().navigateUp();
        }
    }

    private void navigateToStep(Integer integer) {
        // The Integer is used directly as a navigation action or destination id.
        getNavigator().navigate(integer);
    }

    private void startOneKeyLogin(Boolean state) {
        Logger.info(TAG, "startOneKeyLogin: " + state);
        AutoTrace.Companion.get().submit(TechnologyTrace.loginHalfStart("prepareRefreshAccount, showOneKey = " + state, TAG));
        // true with isOpen set signals enabledLiveData instead of running the dispatch observer;
        // false ends the activity.
        if (state) {
            if (isOpen) {
                // 开放平台
                oneKeyViewModel.enabledLiveData.setValue(true);
            } else {
                oneKeyDispatchObserver.launch();
            }
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 处理回退事件
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 通知登录取消
                oneKeyViewModel.supportedLiveData.setValue(true);
            }
        };
        // Passing this as owner ties the callback to this fragment's lifecycle, so it handles back
        // presses only while the fragment is started and is removed when the fragment is
        // destroyed; by then onCreate has set oneKeyViewModel.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "onCreate");
        // 全局的
        SessionViewModel sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        // 半屏登录
        int status = AccountStatusUtils.getStatus(requireContext());
        boolean hasAccountInput = !accountProvider.extra().onlyHalfLogin;
        // Built before the loadingState observer is registered, because startOneKeyLogin may call
        // launch on it.
        oneKeyDispatchObserver = new OneKeyDispatchObserver(this, viewModelFactory, status, isExp, westernEurope, isOpColorOs, hasAccountInput);
        // 半屏登录分发(新旧两种UI)
        getParentFragmentManager().setFragmentResultListener("half_dispatch", this, this::onHalfDispatchResult);
        // 取消登录
        oneKeyViewModel.supportedLiveData.observe(this, this::handleLoginCancel);
        // 跳转到指定页面
        oneKeyViewModel.operatorCodeLiveData.observe(this, this::navigateToStep);
        // 开启一键登录
        sessionViewModel.loadingState.observe(this, this::startOneKeyLogin);
    }
}
