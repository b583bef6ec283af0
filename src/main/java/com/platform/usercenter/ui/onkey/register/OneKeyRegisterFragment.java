/*
 * Drives a one-key phone-number registration from inside a non-cancelable spinner dialog. When the
 * dialog shows, a SIM card is picked and SMS verification starts through HandlePollingObserver.
 * Its process token feeds oneKeyCheckMobile, whose result leads to the unbind-account page, the
 * go-to-login page, a failure, or privacy info shown through RegisterPrivacyInfoObserver. A
 * fragment result under key_result then either calls registerAndLoginForFreePass with the next
 * process token or closes the flow. Results and flow markers go into the activity-scoped
 * SessionViewModel for later pages. SMS, check-mobile and dialog-control failures all end in
 * notifyFail.
 */
package com.platform.usercenter.ui.onkey.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.UnbindAccountBean;
import com.platform.usercenter.data.request.OneKeyCheckMobileBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.observer.HandlePollingObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.support.dialog.DialogFactory;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The dialog built in onCreateDialog can't be closed by touch or back, so the flow leaves this
 * screen only through notifyFail, a navigation or an explicit dismiss.
 */
@PageTrace
public class OneKeyRegisterFragment extends BaseInjectDialogFragment {
    private static final String TAG = OneKeyRegisterFragment.class.getSimpleName();

    /**
     * Builds all three view models, so they must be requested only after injection has filled this
     * field.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Passed both to the register request and to the privacy observer.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    @Named("cur_region")
    String curRegion;
    /**
     * Scoped to the activity, so the values written here (password, phoneNumber,
     * loginRegisterInfo, dialogShown) are seen by other fragments of the same activity.
     */
    private SessionViewModel sessionViewModel;
    /**
     * Also activity-scoped; its simCards and selectedSimIndex are read when choosing the SMS card.
     */
    private OneKeyViewModel oneKeyViewModel;
    /**
     * Scoped to this fragment alone, unlike the two view models above.
     */
    private RegisterViewModel registerViewModel;
    /**
     * Created in onCreate; it delivers the result of the SMS send to handleRandCodeResult.
     */
    private HandlePollingObserver handlePollingObserver;
    private RegisterPrivacyInfoObserver privacyInfoObserver;
    /**
     * Set only on the non-REBIND success path of check-mobile, and saved in onSaveInstanceState so
     * the privacy info can be shown again after recreation.
     */
    private RegisterPrivacyInfoObserver.NextInfo nextInfo;
    private RegisterPrivacyInfoObserver.StaticInfo staticInfo;


    /**
     * Held in a field so every register request is observed by the same observer instance.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = new Observer<Resource<FreePwdResponse>>() {
        @Override
        public void onChanged(Resource<FreePwdResponse> resource) {
            handleFreePwdResult(resource);
        }
    };

    /**
     * Runs on every onResume; FragmentManager keeps one listener per key, so each call replaces
     * the earlier listener for key_result instead of adding another.
     */
    private void registerFragmentResultListener() {
        getParentFragmentManager().setFragmentResultListener("key_result", this,
                (requestKey, result) -> {
                    onFragmentResult(requestKey, result);
                });
    }

    /**
     * 注册并登录
     */
    private void requestRegister(String processToken) {
        // Uses this fragment as the lifecycle owner, so results are delivered only while it is at
        // least started and stop once it is destroyed.
        registerViewModel.registerAndLoginForFreePass(sessionViewModel.userName, isExp,
                sessionViewModel.email, curRegion, processToken, "").observe(OneKeyRegisterFragment.this, freePwdObserver);
    }

    /**
     * Codes 840 and 881 replace the server message with the local "send failed" prompt; any other
     * code shows the server message as is. Every branch ends the flow through notifyFail.
     */
    private void handleSmsError(int errorCode, String errorMessage) {
        if (errorCode == 840) {
            // 公共错误码-超时
            Logger.verbose(TAG, "handle timeout");
            notifyFail(errorCode, getString(R.string.ac_ui_send_mes_fail_please_input_telphone));
        } else if (errorCode == 881) {
            // 短信发送失败或取消
            Logger.verbose(TAG, "sms send fail or cancel");
            notifyFail(errorCode, getString(R.string.ac_ui_send_mes_fail_please_input_telphone));
        } else {
            notifyFail(errorCode, errorMessage);
        }
    }

    /**
     * A true key_goto_register starts registration with key_next_process_token, which is null if
     * that key is absent. Any other result closes the flow without a toast or the failure trace
     * that notifyFail would submit.
     */
    private void onFragmentResult(String key, Bundle bundle) {
        Logger.debug(TAG, "onFragmentResult: " + bundle.keySet());
        boolean gotoRegister = bundle.getBoolean("key_goto_register", false);
        String nextPcocessToken = bundle.getString("key_next_process_token");
        if (gotoRegister) {
            requestRegister(nextPcocessToken);
        } else {
            getNavigator().popBackStack(R.id.fragment_onekey_register_main, true);
            dismiss();
        }
    }

    /**
     * Success with data submits a success trace and then branches on setPwdPageConfig. Error
     * submits the code and message concatenated, so code 12 with message "busy" is traced as
     * "12busy", then toasts the message. Loading only submits a trace. Success without data does
     * nothing. No branch dismisses this dialog.
     */
    private void handleFreePwdResult(Resource<FreePwdResponse> resourceResponse) {
        if (Resource.isSuccess(resourceResponse.status) && resourceResponse.data != null) {
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.createAccountRegister("success"));
            // 注册成功 判断是否跳设置密码 fragment
            FreePwdResponse.SetPwdPageConfig setPwdPageConfig = resourceResponse.data.setPwdPageConfig;
            // With the set-password page on, the login response is tagged one_key_register and the
            // set-password page opens with the server's skip-button flag. Otherwise it is tagged
            // one_key_login_register and dialogShown is set to true for whatever observes the
            // session.
            if (setPwdPageConfig.showSetPwdPage) {
                sessionViewModel.loginRegisterInfo =
                        new LoginRegisterBean("one_key_register", resourceResponse.data.loginResp);
                NavLoggedDirections.ActionGlobalFullLoginSetPwd fullLoginSetPwdDirection
                        = NavLoggedDirections.actionGlobalFullLoginSetPwd(setPwdPageConfig.showSkipBtn,
                        "one_key_register");
                getNavigator().navigate(fullLoginSetPwdDirection);
            } else {
                sessionViewModel.loginRegisterInfo =
                        new LoginRegisterBean("one_key_login_register", resourceResponse.data.loginResp);
                sessionViewModel.dialogShown.setValue(true);
            }
        } else if (Resource.isError(resourceResponse.status)) {
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.createAccountRegister(resourceResponse.code + resourceResponse.message));
            ToastUtils.showToast(requireActivity(), resourceResponse.message);
        } else if (Resource.isLoading(resourceResponse.status)) {
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.createAccountRegister("loading"));
        }
    }

    /**
     * The positive button ends the flow with the registration-failed message, the same outcome as
     * a cancel.
     */
    private void onRetryClicked(View view) {
        // 弹窗重试按钮点击
        notifyFail(-1, requireContext().getApplicationContext().getString(R.string.ac_ui_regs_fail));
    }

    /**
     * Success with data moves on to checkMobile with the returned process token, and errors go to
     * handleSmsError. Loading, and success with null data, are ignored.
     */
    private void handleRandCodeResult(Resource<OneKeyCheckRandCodeBean.Result> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            Logger.verbose(TAG, "data success");
            checkMobile(resource.data.getProcessToken());
        } else if (Resource.isError(resource.status)) {
            handleSmsError(resource.code, resource.message);
        }
    }

    /**
     * Wired by DialogFactory as the cancel callback of the spinner dialog.
     */
    private void onDialogCancel(DialogInterface dialogInterface) {
        notifyFail(-1, requireContext().getApplicationContext().getString(R.string.ac_ui_regs_fail));
    }

    /**
     * The retry listener is attached only when the positive button exists and is visible. SMS
     * verification is started from here, so it begins only once the dialog is actually on screen.
     */
    private void onDialogShow(NearRotatingSpinnerDialog dialog, DialogInterface dialogInterface) {
        Button retryBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (retryBtn != null && retryBtn.getVisibility() == View.VISIBLE) {
            retryBtn.setOnClickListener(this::onRetryClicked);
        }

        selectSimCard();
    }

    /**
     * Returning true consumes every key, so the dialog never handles back by itself. Back instead
     * ends the flow with a null message, which means no toast is shown.
     */
    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            notifyFail(-1, null);
        }
        return true;
    }

    /**
     * Success with a REBIND next step goes to the unbind-account page, and any other success step
     * shows the privacy info. Error code 1120400 submits an extra trace before failing, and error
     * code 1113001 with error data goes to the login prompt. Every other case fails through
     * notifyFail.
     */
    private void handleCheckMobileResult(Resource<OneKeyCheckMobileBean.Result> resource) {
        if (Resource.isSuccess(resource.status)) {
            OneKeyCheckMobileBean.Result loginVerifyMethodsResult = resource.data;
            if (loginVerifyMethodsResult == null) {
                Logger.warn(TAG, "check mobile is null");
                notifyFail(resource.code, resource.message);
                return;
            }
            TextUtils.isEmpty(loginVerifyMethodsResult.getCountryCallingCode());
            // The unbind bean gets the mobile, calling code and process token from the check
            // result, and its accountName falls back to the mobile when empty.
            if ("REBIND".equalsIgnoreCase(loginVerifyMethodsResult.getNextStep())) {
                UnbindAccountBean unbindAccountBean = loginVerifyMethodsResult.getUnbindAccount();
                if (unbindAccountBean != null) {
                    unbindAccountBean.mobile = loginVerifyMethodsResult.getMobile();
                    unbindAccountBean.countryCallingCode = loginVerifyMethodsResult.getCountryCallingCode();
                    unbindAccountBean.processToken = loginVerifyMethodsResult.getProcessToken();
                    if (TextUtils.isEmpty(unbindAccountBean.accountName)) {
                        unbindAccountBean.accountName = loginVerifyMethodsResult.getMobile();
                    }
                    Logger.info(TAG, "secondary_number_allocation,");
                    OneKeyRegisterFragmentDirections.ActionFragmentOnekeyRegisterToFragmentUnbindAccount actionFragmentLoginSmsCaptchaToUnbindAccount
                            = OneKeyRegisterFragmentDirections.toUnbindAccount(unbindAccountBean);
                    getNavigator().navigate(actionFragmentLoginSmsCaptchaToUnbindAccount);
                } else {
                    Logger.warn(TAG, "unbind is error");
                    notifyFail(resource.code, resource.message);
                }
            } else {
                // The built info is stored in fields before showing, so onSaveInstanceState can
                // persist it.
                RegisterPrivacyInfoObserver.NextInfo nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .nextProcess(loginVerifyMethodsResult.getProcessToken())
                        .create();

                RegisterPrivacyInfoObserver.StaticInfo staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .logTag("login_full")
                        .scene("register")
                        .eventId(RegisterPrivacyInfoObserver.protocol)
                        .create();
                this.nextInfo = nextInfo;
                this.staticInfo = staticInfo;
                privacyInfoObserver.show(nextInfo, staticInfo);
            }
        } else if (Resource.isError(resource.status)) {
            if (1120400 == resource.code) {
                AutoTrace.Companion.getInstance().submit(LoginRegisterOldTrace.oneKeyRegister());
                notifyFail(resource.code, resource.message);
            } else {
                // An error without data or without errorData can't build the login prompt, so it
                // fails with the server code and message.
                if (resource.data == null) {
                    Logger.warn(TAG, "error check mobile is null");
                    notifyFail(resource.code, resource.message);
                    return;
                }

                OneKeyCheckMobileBean.AccountCheckErrorData errorData = resource.data.getErrorData();
                if (errorData == null) {
                    Logger.warn(TAG, "error check mobile is null");
                    notifyFail(resource.code, resource.message);
                    return;
                }
                String countryCodeCall = errorData.getCountryCodeCall();
                String maskTelephone = AccountMaskUtils.maskMobile(errorData.getMobile());

                // toGotoLogin throws IllegalArgumentException if countryCodeCall or the masked
                // number is null.
                if (1113001 == resource.code) {
                    // 需要切换到登录页
                    OneKeyRegisterFragmentDirections.ActionFragmentShowGotoLogin gotoLogin
                            = OneKeyRegisterFragmentDirections.toGotoLogin(maskTelephone, countryCodeCall);

                    getNavigator().navigate(gotoLogin);
                    dismiss();
                } else {
                    notifyFail(resource.code, resource.message);
                }
            }
        }
    }

    /**
     * The trace text is "cancel " plus the code and the message; for example -1 with a null
     * message gives "cancel -1null". The toast is skipped for a null or empty message.
     * popBackStack with inclusive true also removes fragment_onekey_register_main itself before
     * the dialog is dismissed.
     */
    private void notifyFail(int errorCode, String message) {
        Logger.verbose(TAG, "notifyFail");
        AutoTrace.Companion.getInstance().submit(TechnologyTrace.oneKeyRegisterExp("cancel " + errorCode + message, TAG));
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this.requireContext(), message);
        }
        getNavigator().popBackStack(R.id.fragment_onekey_register_main, true);
        dismiss();
    }

    /**
     * Observed with this fragment as owner, so its result reaches handleCheckMobileResult only
     * while the fragment is alive.
     */
    private final void checkMobile(String processToken) {
        oneKeyViewModel.oneKeyCheckMobile(processToken).observe(OneKeyRegisterFragment.this, this::handleCheckMobileResult);
    }

    /**
     * One card is used directly with no reminder. With two cards, the card at selectedSimIndex is
     * used with a reminder, so that index must be 0 or 1 or get throws. With zero or more than two
     * cards, a null card is passed with no reminder.
     */
    private void selectSimCard() {
        int simIndex = oneKeyViewModel.selectedSimIndex;
        Logger.verbose(TAG, "simIndex=" + simIndex);
        boolean isRemind = true;
        SimCardInfoBean smsCard = null;
        if (oneKeyViewModel.simCards.size() == 1) {
            isRemind = false;
            smsCard = oneKeyViewModel.simCards.get(0);
        } else if (oneKeyViewModel.simCards.size() == 2) {
            isRemind = true;
            smsCard = oneKeyViewModel.simCards.get(simIndex);
        } else {
            isRemind = false;
        }
        handlePollingObserver.startSmsVerification(smsCard, "REGISTER", isRemind);
    }

    /**
     * Order matters here: the view models must exist before HandlePollingObserver, which takes
     * oneKeyViewModel. Reading the arguments throws if they are missing, which stops creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SessionViewModel.class);

        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(OneKeyViewModel.class);

        registerViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RegisterViewModel.class);

        handlePollingObserver = new HandlePollingObserver(this, oneKeyViewModel);
        getLifecycle().addObserver(handlePollingObserver);
        // fromBundle throws if type_business or countryCode is missing or null. The session's
        // password field holds the country calling code for the later pages of the flow.
        sessionViewModel.password = OneKeyRegisterFragmentArgs.fromBundle(requireArguments()).getCountryCode();
        String businessType = "REGISTER";
        // The phoneNumber field holds the flow marker that later pages branch on.
        sessionViewModel.phoneNumber = businessType;
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, isExp);
        getLifecycle().addObserver(privacyInfoObserver);
        // 发送结果监听
        handlePollingObserver.observe(this, resource -> {
            handleRandCodeResult(resource);
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NearRotatingSpinnerDialog dialog = DialogFactory.createSpinnerDialog(requireActivity(),
                R.string.ac_ui_regs_dialog_ing,
                this::onDialogCancel);
        // Together with setCancelable(false), the dialog can't be dismissed by an outside touch or
        // by the framework's back handling.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnShowListener((x) -> {
            onDialogShow(dialog, x);
        });
        dialog.setOnKeyListener((x, y, z) -> {
            return onDialogKey(x, y, z);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // dimAmount is written first so that the addFlags call, which pushes the window
        // attributes, applies the 0.4 dim behind the dialog.
        requireActivity().getWindow().getAttributes().dimAmount = 0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is re-registered on every resume, and the page-entry trace is submitted
        // each time as well.
        registerFragmentResultListener();
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.createAccountRegister());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.info(TAG, "onSaveInstanceState");
        // Either value may be null if the privacy step was never reached; onViewStateRestored
        // checks for that.
        outState.putParcelable("key_nextInfo", nextInfo);
        outState.putParcelable("key_StaticInfo", staticInfo);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.info(TAG, "onViewStateRestored");
        // The privacy info is shown again only when both parts were saved. This relies on
        // privacyInfoObserver having been created in onCreate, which runs first.
        if (savedInstanceState != null) {
            nextInfo = savedInstanceState.getParcelable("key_nextInfo");
            staticInfo = savedInstanceState.getParcelable("key_StaticInfo");
            if (nextInfo != null && staticInfo != null) {
                Logger.info(TAG, "onViewStateRestored ####");
                privacyInfoObserver.show(nextInfo, staticInfo);
            }
        }
    }
}
