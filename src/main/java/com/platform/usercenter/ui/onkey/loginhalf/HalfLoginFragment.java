/*
 * Runs a half-screen dialog for login and phone binding with three one-tap paths, chosen by the
 * pageType argument: data-traffic SIM login, local-number login with an SMS code, and uplink SMS
 * polling. A click starts a request on a view model, and a field observer passes the returned
 * Resource to an on...Result handler. That handler finishes the login, shows a captcha, privacy
 * dialog, SMS input or web verification, or resets the dialog. The answers from those screens come
 * back through fragment result listeners keyed by strings. When the embedded third-party login
 * fragment reports back, thirdBundle becomes non-null and the flows switch to binding mode. Shared
 * state lives in the activity-scoped SessionViewModel and OneKeyViewModel and in the token fields
 * here; onCreate must register the listeners and onCreateDialog must build the views and captcha
 * observer before any click runs.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.ViewUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.NavMulLoginDirections;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.ThirdErrorData;
import com.platform.usercenter.data.TrafficBean;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.ThirdAccountBindLoginResponse;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.dialog.DialogFactory;
import com.platform.usercenter.dialog.DialogBuilder;
import com.platform.usercenter.AccountCoreHolder;
import com.platform.usercenter.observer.HandlePollingObserver;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.process.ProcessMonitor.BusinessProcessor;
import com.platform.usercenter.provider.AccountProvider;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.ui.onkey.register.OnekeyRegisterDirections;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.ConfigViewModel;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

/**
 * 半屏登录页
 *
 */
@PageTrace(pid = "HalfLoginFragment")
public class HalfLoginFragment extends BaseInjectDialogFragment
        implements View.OnClickListener {
    private static final String TAG = "HalfLoginFragment";

    /**
     * Factory used in onCreate for all seven view models, both the two activity-scoped ones and
     * the five scoped to this fragment.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Injected flag passed unchanged to RegisterPrivacyInfoObserver and to both register-and-login
     * calls, registerByTraffic and registerWithToken.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;

    /**
     * Injected region string sent with both traffic registration checks and both
     * register-and-login calls.
     */
    @Inject
    @Named("cur_region")
    String curRegion;

    /**
     * Injected subscription list; only isCarrierUnknown reads it, to decide whether the first SIM
     * entry is polled without offering a choice.
     */
    @Inject
    @Named("sim_info")
    List<SubscriptionInfo> simInfo;

    @Inject
    ARouter router;

    /**
     * Spacer views that the Mode constants resize and show or hide; they are only changed when the
     * bottom-sheet layout "B" is in use.
     */
    View otherSpace;
    View topSpace;
    View secondSpace;
    View bottomSpace;
    View oneClickSpace;
    View trafficSpace;
    private SuitableFontTextView titleView;
    private ConstraintLayout phoneNumberLayout;
    private SuitableFontTextView messageView;
    private ImageButton imgSwitch;
    private SuitableFontTextView phoneNumberView;
    private TextView trafficView;
    private NearButton loginView;
    private TextView accountLoginView;
    private FrameLayout thirdLoginFragment;
    private ImageView switchImgView;
    private ImageView closeBtn;
    /**
     * Value of the uiType navigation argument: "traffic_login_register", "one_key_login_register"
     * or something else, which onClick sends down the uplink flow. It picks the layout in
     * updateModeUi and the branch taken by many result handlers.
     */
    private String pageType;
    private View spaceLoginMessage;
    /**
     * Calling code with a leading "+", set by refreshSimCard from the SIM currently shown and sent
     * with checkRegisterStatus and the bind registration check.
     */
    private String countryCode;
    /**
     * Process token of the current server step; onCheckRegisterResult stores it here because the
     * two bind send-code handlers read it from this field when they open the SMS input.
     */
    private String processToken;

    private SessionViewModel sessionViewModel;
    private OneKeyViewModel oneKeyViewModel;
    private VerifyViewModel verifyViewModel;
    private LoginViewModel loginViewModel;
    private RegisterViewModel registerViewModel;
    private ThirdAccountViewModel thirdAccountViewModel;
    private ConfigViewModel configViewModel;

    private ReceiveSmsObserver receiveSmsObserver;
    private VerifyWebObserver verifyWebObserver;
    private HandlePollingObserver pollingObserver;
    private VerifyCaptchaObserver captchaObserver;
    private RegisterPrivacyInfoObserver privacyInfoObserver;
    private WeakHandler handler;

    /**
     * Error data kept from a failed login or bind. onVerityEvent returns early while this is null,
     * so it must be set before web verification opens; the event then continues with its login or
     * register token.
     */
    private SecondRedirectUrlErrorData secondRedirectError;
    /**
     * Traffic SIM data from oneKeyViewModel.trafficLiveData. On the traffic page updateModeUi and
     * setupAgreePolicy read its fields, so onTrafficData must store it before they run.
     */
    private TrafficBean trafficBean;
    /**
     * Result bundle from the third-party login fragment. Non-null means binding mode; resetUi
     * clears it to return to plain login.
     */
    private Bundle thirdBundle;

    /**
     * Kept in a field so VerifyWebObserver gets one fixed callback for web verification events.
     */
    private final ResultCallback<UserLoginVerityEvent> verityObserver = this::onVerityEvent;
    /**
     * SMS flow kind set by the register-status and send-code handlers. loginBySms reads it to
     * choose the register or login send call, and showSmsInput passes it on so onSmsResult knows
     * which check to run.
     */
    private String verifyType;
    /**
     * SMS code last sent by loginByVerifyCode; on the one_key_login_register page onVerityEvent
     * resends it together with a ticket after web verification.
     */
    private String lastCode;
    /**
     * "B" for the bottom-sheet layout and "A" otherwise. onCreateDialog sets it; trace events
     * carry it, and each Mode constant checks it before changing spacers.
     */
    private String layoutType;

    /**
     * Resolves the string resource and shows it through showToast.
     */
    @Override
    public void showToastRes(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showToast(String text) {
        super.showToast(text);
    }

    /**
     * Result observers kept as fields. Each lambda only forwards the Resource to its on...Result
     * handler, where all the branching happens.
     */
    private final Observer<Resource<List<SimCardInfoBean>>> simCardsObserver = this::onSimCardsResult;

    private final Observer<Resource<CheckRegisterBean.RegisterStatus>> registerStatusObserver =
            this::onRegisterStatusResult;

    private final Observer<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>>
            sendRegisterCodeObserver = resource -> onSendRegisterCodeResult(resource);
    private final Observer<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>>
            sendLoginCodeObserver = resource -> onSendLoginCodeResult(resource);
    private final Observer<Resource<UserInfo>> userObserver = resource -> onUserResult(resource);

    private final Observer<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>>
            verifyRegisterCodeObserver = resource -> onVerifyRegisterCodeResult(resource);

    private final Observer<Resource<FreePwdResponse>> freePwdObserver = resource -> onFreePwdResult(resource);
    private final Observer<Resource<CheckRegisterResponse.Data>> checkRegisterObserver = resource ->
            onCheckRegisterResult(resource);

    private final Observer<Resource<SendCodeResponse.Data>> sendCodeRegisterObserver =
            resource -> onSendCodeRegisterResult(resource);
    private final Observer<Resource<SendCodeResponse.Data>> sendCodeBindObserver =
            resource -> onSendBindCodeResult(resource);
    private final Observer<Resource<CheckRegisterCodeData>> checkRegisterCodeObserver =
            resource_ -> onCheckRegisterCodeResult(resource_);
    private final Observer<Resource<String>> trafficSimObserver = resource -> onTrafficSimResult(resource);

    private final Observer<Resource<TrafficThirdBindResponse>> trafficThirdBindObserver = resource ->
            onTrafficThirdBindResult(resource);

    private final Observer<Resource<CheckRegisterTrafficResponseBean>> trafficCheckObserver = resource -> onTrafficCheckResult(resource);
    private final Observer<Resource<CheckRegisterTrafficResponseBean>> trafficBindCheckObserver = resource ->
            onTrafficBindCheckResult(resource);
    private final Observer<Resource<UserInfo>> trafficLoginObserver = resource -> onTrafficLoginResult(resource);

    private final Observer<Resource<ThirdCheckLoginCodeResponse.Data>> thirdCheckLoginObserver = resource ->
            onThirdCheckLoginResult(resource);
    private final Observer<Resource<UserInfo>> thirdUserObserver = resource -> onThirdBindLoginResult(resource);
    private final Observer<Resource<UserInfo>> oneKeyUserObserver = resource -> onOneKeyLoginResult(resource);

    /**
     * Answer of the captcha shown for error 11205 from the one-key login. "captcha_fail" counts as
     * a user cancel. Otherwise the login is retried with the process token from the error's
     * redirect data, no ticket, and the captcha token.
     */
    private void onOneKeyCaptchaResult(Resource<?> resource, String onekeyCaptcha, Bundle result) {
        String captchaToken = result.getString("captcha_result");
        if ("captcha_fail".equals(captchaToken)) {
            onCancelled();
            return;
        }
        UserInfo data = (UserInfo) resource.data;

        oneKeyLoginWithProcess(data.mSecondRedirectUrlErrorData.processToken, "", captchaToken);
    }

    /**
     * Listener for "third_result" from the embedded third-party login fragment. Storing the bundle
     * turns on binding mode for every later call. Workflow 100 goes straight to registration with
     * the third-party process token and no password-policy check. Any other workflow rebuilds the
     * dialog for binding and traces the bind page.
     */
    private void onThirdResult(String requestKey, Bundle result) {
        thirdBundle = result;
        if (result.getInt("ThirdCurWorkflow", 0) == 100) {
            registerWithToken(getProcessToken2(), false);
        } else {
            setupBindUi();
            trackEvent(LoginHalfTrace.thirdSelfBind(layoutType, pageType));
        }
    }

    /**
     * Result of the uplink SMS polling that startPolling starts through HandlePollingObserver.
     */
    private void onPollResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            Logger.i(TAG, "poll success");
            // In binding mode, a result without a mobile number opens the full-screen third-party
            // page with the same bundle under request code 10001. A result with a number runs the
            // bind registration check on the original mobile, with no captcha.
            if (isThirdBindMode()) {
                if (TextUtils.isEmpty(((OneKeyCheckRandCodeBean.Result) resource.data).getMobile())) {
                    thirdBundle.putBoolean("FULL_SCREEN", true);
                    router.build("/third_login/third_login_page").with(thirdBundle)
                            .navigation(requireActivity(), 10001);
                } else {
                    String mobile = ((OneKeyCheckRandCodeBean.Result) resource.data).getOriginalMobile();
                    verifyTrafficBind(mobile, "");
                }
            } else {
                // For plain login, the original mobile goes into userName and the country calling
                // code into password, the field this class uses for the calling code. The one-key
                // login call then reads userName.
                String processToken = ((OneKeyCheckRandCodeBean.Result) resource.data).getProcessToken();
                sessionViewModel.userName = ((OneKeyCheckRandCodeBean.Result) resource.data).getOriginalMobile();
                sessionViewModel.password = ((OneKeyCheckRandCodeBean.Result) resource.data).getCountryCallingCode();
                oneKeyLoginWithProcess(processToken, "", "");
            }
        } else if (Resource.isError(resource.status)) {
            // Code 3031 with data carries a process token. The masked phone is stored and the
            // register privacy dialog opens; its answer arrives in onFragmentResult.
            if (resource.code == 3031 && resource.data != null) {
                OneKeyCheckRandCodeBean.Result result = (OneKeyCheckRandCodeBean.Result) resource.data;

                OneKeyCheckRandCodeBean.OnekeyErrorData data = result.getErrorData();
                sessionViewModel.userName = AccountMaskUtils.maskPhone(data.getMobile());
                String processToken = data.getProcessToken();
                privacyInfoObserver.show(new RegisterPrivacyInfoObserver.NextInfo.Builder()
                                .nextProcess(processToken)
                                .create(),
                        new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                .scene("register")
                                .logTag("login_half")
                                .eventId(RegisterPrivacyInfoObserver.protocol)
                                .pageType(pageType)
                                .create());
            } else {
                notifyFail(resource.message);
            }
        }
    }

    /**
     * Callback from VerifyWebObserver after inner-browser verification. A close event only
     * restores the idle button. "needRegister" opens the register privacy dialog with the
     * registerProcessToken that handleThirdError kept.
     */
    private void onVerityEvent(UserLoginVerityEvent event) {
        if (secondRedirectError == null) {
            return;
        }

        String verifyOperateType = event.verifyOperateType;
        if (TextUtils.equals("operate_type_close", verifyOperateType)) {
            setLoading(false);
            return;
        }

        if (TextUtils.equals("needRegister", verifyOperateType)) {
            privacyInfoObserver.show(new RegisterPrivacyInfoObserver.NextInfo.Builder()
                            .nextProcess(secondRedirectError.registerProcessToken)
                            .operateType("needRegister")
                            .create(),
                    new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                            .logTag("login_half")
                            .pageType(pageType)
                            .scene("register")
                            .eventId(RegisterPrivacyInfoObserver.protocol)
                            .create());
            return;
        }

        // Without a ticket number there is nothing to continue with, so only a trace event is sent
        // and the loading state is left as it is.
        if (TextUtils.isEmpty(event.ticketNo)) {
            trackEvent(TechnologyTrace.loginHalfExp("result is " + verifyOperateType, TAG));
            return;
        }
        // With a ticket, the saved login token is retried through the call that fits the page type
        // and mode. Any other page type falls through and nothing happens.
        if ("traffic_login_register".equals(pageType)) {
            if (isThirdBindMode()) {
                bindTrafficLogin(secondRedirectError.loginProcessToken, event.ticketNo);
            } else {
                loginWithToken(secondRedirectError.loginProcessToken, event.ticketNo);
            }
        } else if ("one_key_login_register".equals(pageType)) {
            loginByVerifyCode(secondRedirectError.loginProcessToken, lastCode, event.ticketNo);
        } else if ("one_key_login".equals(pageType)) {
            if (isThirdBindMode()) {
                bindTrafficLogin(secondRedirectError.loginProcessToken, event.ticketNo);
            } else {
                oneKeyLoginWithProcess(secondRedirectError.loginProcessToken, event.ticketNo, "");
            }
        }
    }

    /**
     * Listener for "select_result" from the SIM selection screen. The bundle holds the chosen
     * index under the request key itself, and startPolling uses that index.
     */
    private void onSelectSimResult(String requestKey, Bundle result) {
        setLoading(true);

        int index = result.getInt(requestKey);
        startPolling(index);

    }

    /**
     * Answer to the operator info query made by loginWithSim. Success continues in
     * startOneKeyLogin, an error resets the dialog, and loading only sends a trace event.
     */
    private void onSimCardsResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            startOneKeyLogin();
        } else if (Resource.isError(resource.status)) {
            Logger.i(TAG, "response is error , so no onekey");
            showToast(resource.message);
            resetUi();
            traceLoginResult(resource.code, resource.message);
        } else if (Resource.isLoading(resource.status)) {
            showLoadingState();
        }
    }

    /**
     * Listener for "refresh_half_login_status"; it only restores the idle button.
     */
    private void onRefreshStatus(String requestKey, Bundle result) {
        setLoading(false);
    }

    /**
     * Result of the register status check, which runs from onOneKeyButtonClick or again after a
     * captcha. On success the calling code is saved as password, and the next step depends on
     * whether the account has no password, is unregistered or is registered.
     */
    private void onRegisterStatusResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            sessionViewModel.userName = getMobile2();
            sessionViewModel.password = countryCode;
            String nextProcessToken = ((CheckRegisterBean.RegisterStatus) resource.data)
                    .getNextProcessToken();
            RegisterPrivacyInfoObserver.NextInfo observeInfo;
            RegisterPrivacyInfoObserver.StaticInfo staticInfo;

            if (((CheckRegisterBean.RegisterStatus) resource.data).isNoPassword()) {
                // A password-less account requests the SMS login code directly. No dialog is
                // shown on this path.
                verifyType = "no_pass_login";
                loginBySms(nextProcessToken);
            } else if (!((CheckRegisterBean.RegisterStatus) resource.data).isRegistered()) {
                verifyType = "verify_code_auto_register";

                observeInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .nextProcess(nextProcessToken)
                        .create();
                staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .logTag("login_half")
                        .pageType("one_key_login_register")
                        .scene("register")
                        .eventId(RegisterPrivacyInfoObserver.protocol)
                        .create();
                privacyInfoObserver.show(observeInfo, staticInfo);
            } else {
                // A registered number gets the same dialog in the login scene. This verifyType
                // later makes loginBySms send a login code, not a register code.
                verifyType = "verify_code_auto_login";

                observeInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .nextProcess(nextProcessToken)
                        .create();
                staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .logTag("login_half")
                        .pageType("one_key_login_register")
                        .scene("login")
                        .eventId(RegisterPrivacyInfoObserver.protocol)
                        .create();
                privacyInfoObserver.show(observeInfo, staticInfo);
            }
        } else if (Resource.isError(resource.status)) {
            // An error without data is a plain failure. An error with data carries captcha HTML; a
            // passed captcha repeats the status check with the captcha token through
            // onCaptchaResult.
            if (resource.data == null) {
                showToast(resource.message);
                resetUi();
                traceLoginResult(resource.code, resource.message);
                return;
            }

            trackEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
            captchaObserver.showCaptchaDialog(((CheckRegisterBean.RegisterStatus) resource.data).getCaptcha().getCaptchaHTML());
            getParentFragmentManager().setFragmentResultListener("captcha_result", this,
                (requestKey, userInput) -> onCaptchaResult(requestKey, userInput));
        } else if (Resource.isLoading(resource.status)) {
            showLoadingState();
        }
    }

    /**
     * Sends the SMS code for login; the result goes to onUserResult. The token and code stay in
     * fields so that onVerityEvent can send the same code again with a ticket after web
     * verification.
     */
    private void loginByVerifyCode(String nextProcess, String code, String ticketNo) {
        String phoneNumber = getMobile2();
        processToken = nextProcess;
        lastCode = code;
        loginViewModel.verifyValidateCodeLogin(phoneNumber, nextProcess, code, ticketNo)
                .observe(this, userObserver);
    }

    /**
     * Once the register SMS has gone out, the SMS input step starts with the code length and the
     * next token, and a toast tells the user about the code.
     */
    private void onSendRegisterCodeResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String nextProcessToken = ((SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult) resource.data)
                    .getNextProcessToken();
            verifyType = "verify_code_auto_register";

            showSmsInput(((SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult) resource.data).getCodeLength(),
                    nextProcessToken, verifyType);
            showToastRes(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            resetUi();
            showToast(resource.message);
            traceLoginResult(resource.code, resource.message);
        }
    }

    /**
     * Same as the register variant, except that it keeps whichever verifyType was set before
     * loginBySms ran.
     */
    private void onSendLoginCodeResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String nextProcessToken = ((SendVerifyCodeLoginBean.SendVerifyCodeLoginResult) resource.data)
                    .getNextProcessToken();

            showSmsInput(((SendVerifyCodeLoginBean.SendVerifyCodeLoginResult) resource.data).getCodeLength(),
                    nextProcessToken, verifyType);
            showToastRes(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            resetUi();
            showToast(resource.message);
            traceLoginResult(resource.code, resource.message);
        }
    }

    /**
     * Result of the SMS code login. Success stores a verify_code_auto_login result in the session
     * and closes the dialog; errors go through handleLoginError.
     */
    private void onUserResult(Resource<UserInfo> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            traceLoginResult("", "");
            Logger.i(TAG, "mUserObserver#isSuccessed");
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("verify_code_auto_login",
                    resource.data);
            dismissAfterLogin();
        } else if (Resource.isError(resource.status)) {
            Logger.i(TAG, "mUserObserver#isError");
            handleLoginError(resource);
        }
    }

    /**
     * A verified register code yields a token, and registerWithToken uses it with the
     * password-policy check turned on.
     */
    private void onVerifyRegisterCodeResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String nextProcessToken = ((VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult)
                    resource.data).getNextProcessToken();

            registerWithToken(nextProcessToken, true);

        } else if (Resource.isError(resource.status)) {
            resetUi();
            showToast(resource.message);
            traceLoginResult(resource.code, resource.message);
        }
    }

    /**
     * Shared result of both register-and-login calls. Success stores the login response in the
     * session under one_key_login_register. The server's page config then decides between the
     * set-password page and closing the dialog.
     */
    private void onFreePwdResult(Resource<?> resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        }

        if (Resource.isSuccess(resource.status) && resource.data != null) {
            traceLoginResult("", "");
            FreePwdResponse.SetPwdPageConfig pageConfig = ((FreePwdResponse) resource.data).setPwdPageConfig;
            Logger.i(TAG, "pageConfig.showSetPwdPage=" + pageConfig.showSetPwdPage);
            if (pageConfig.showSetPwdPage) {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean(
                        "one_key_login_register", (
                        (FreePwdResponse) resource.data).loginResp);
                // The set-password page is told where it came from: binding with workflow 100,
                // other binding, or plain one-key registration.
                String actionToHalfFragment;
                if (isThirdBindMode()) {
                    int workFlow = thirdBundle.getInt("ThirdCurWorkflow", 0);
                    if (workFlow == 100) {
                        actionToHalfFragment = "half_login_google_email_bind";
                    } else {
                        actionToHalfFragment = "half_login_third_bind";
                    }
                } else {
                    actionToHalfFragment = "one_key_login_register";
                }
                NavMulLoginDirections.ActionGlobalOnekeyHalfLoginSetPwd directions =
                        NavMulLoginDirections.actionGlobalOnekeyHalfLoginSetPwd(pageConfig.showSkipBtn, actionToHalfFragment);
                getNavigator().navigate(directions);
            } else {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean(
                        "one_key_login_register", (
                        (FreePwdResponse) resource.data).loginResp);
                dismissAfterLogin();
            }
        } else if (Resource.isError(resource.status)) {
            resetUi();
            notifyFail(resource.message);
            traceLoginResult(resource.code, resource.message);
        }
    }

    /**
     * Result of the bind registration check from requestOneKeyCheck. Its token goes into
     * processToken because the send-code handlers read it from there. Registered numbers continue
     * to the SMS login and unregistered ones to the bind privacy dialog.
     */
    private void onCheckRegisterResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String nextProcess = ((CheckRegisterResponse.Data) resource.data).processToken;

            processToken = nextProcess;

            if (((CheckRegisterResponse.Data) resource.data).registered) {
                // 已注册 走短信登录
                sessionViewModel.password = ((CheckRegisterResponse.Data) resource.data)
                                .phoneCountryCode;
                sessionViewModel.userName = ((CheckRegisterResponse.Data) resource.data).mobile;
                // 短信登录
                requestThirdSmsCode(nextProcess);
            } else {
                // 未注册 走协议弹窗
                RegisterPrivacyInfoObserver.NextInfo observeInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .nextProcess(nextProcess)
                        .create();
                RegisterPrivacyInfoObserver.StaticInfo nextInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .logTag("login_half")
                        .scene("bind")
                        .pageType(pageType)
                        .eventId(RegisterPrivacyInfoObserver.protocol)
                        .create();
                privacyInfoObserver.show(observeInfo, nextInfo);
            }

        } else if (Resource.isError(resource.status)) {
            // An error with data carries captcha HTML. The listener is registered before the
            // dialog opens, and onBindCaptchaResult repeats the check with the captcha token.
            if (resource.data == null) {
                showToast(resource.message);
                resetUi();
                traceLoginResult(resource.code, resource.message);
                return;
            }

            getParentFragmentManager().setFragmentResultListener("captcha_result", this,
                (requestKey, result) -> onBindCaptchaResult(resource, requestKey, result));

            trackEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
            captchaObserver.showCaptchaDialog(((CheckRegisterResponse.Data) resource.data).errorData.captchaHTML);
        } else if (Resource.isLoading(resource.status)) {
            showLoadingState();
        }
    }

    /**
     * The bind register SMS has been sent. The SMS input opens with the token kept by
     * onCheckRegisterResult and the third_account_register type, which onSmsResult checks through
     * the register view model.
     */
    private void onSendCodeRegisterResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String token = processToken;
            verifyType = "third_account_register";

            showSmsInput(((SendCodeResponse.Data) resource.data).length, token, "third_account_register");
            showToastRes(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            traceLoginResult(resource.code, resource.message);

            resetUi();
            showToast(resource.message);
        }
    }

    /**
     * The bind login SMS has been sent. The third_account_bind_login type makes onSmsResult check
     * the code through the third-account view model.
     */
    private void onSendBindCodeResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String token = processToken;
            verifyType = "third_account_bind_login";

            showSmsInput(((SendCodeResponse.Data) resource.data).length, token,
                    "third_account_bind_login");
            showToastRes(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            traceLoginResult(resource.code, resource.message);

            resetUi();
            showToast(resource.message);
        }
    }

    /**
     * Listener for "key_result", the privacy dialog's answer. A result without a next token is
     * ignored, even one that asks for a reset; thirdRest only resets the dialog.
     */
    private void onFragmentResult(String requestKey, Bundle result) {
        Logger.d(TAG, "onFragmentResult: " + result.keySet());
        boolean gotoRegister = result.getBoolean("key_goto_register", false);
        boolean gotoLogin = result.getBoolean("key_goto_login", false);
        String nextProcess = result.getString("key_next_process_token");
        String operateType = result.getString("key_operate_type");
        boolean thirdRest = result.getBoolean("thirdRest",
                false);
        if (TextUtils.isEmpty(nextProcess)) {
            return;
        }
        if (thirdRest) {
            Logger.d(TAG, "onFragmentResult: thirdRest");
            resetUi();
            return;
        }
        // gotoLogin sends an SMS login code. gotoRegister picks the register call by operate type,
        // then page type, then mode. When neither flag is set the dialog is reset.
        if (gotoLogin) {
            loginBySms(nextProcess);
        } else if (gotoRegister) {
            // The button goes into the busy state before the register request starts, because only
            // the result handlers restore it.
            setLoading(true);
            if ("needRegister".equalsIgnoreCase(operateType)) {
                registerWithToken(nextProcess, false);
            } else if ("traffic_login_register".equalsIgnoreCase(pageType)) {
                if (isThirdBindMode()) {
                    registerByTraffic(nextProcess);
                } else {
                    registerWithToken(nextProcess, true);
                }
            } else if ("one_key_login_register".equalsIgnoreCase(pageType)) {
                if (isThirdBindMode()) {
                    startThirdRegisterSms(nextProcess);
                } else {
                    loginBySms(nextProcess);
                }
            } else {
                dispatchRegister(nextProcess);
            }
        } else {
            resetUi();
        }
    }

    /**
     * Sends the bind register SMS code; onSendCodeRegisterResult opens the input step.
     */
    public void startThirdRegisterSms(String token) {
        registerViewModel.sendThirdRegisterCode(token,
                "SMS").observe(this, sendCodeRegisterObserver);
    }

    /**
     * Checks the bind register code. The returned token goes to dispatchRegister, which picks the
     * register call by page type.
     */
    private void onCheckRegisterCodeResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            dispatchRegister(((CheckRegisterCodeData) resource.data).processToken);
        } else if (Resource.isError(resource.status)) {
            traceLoginResult(resource.code, resource.message);
            resetUi();
            showToast(resource.message);
        }
    }

    /**
     * Listener for "result", registered by showSmsInput. code is the process token captured at
     * that time and the bundle's "code" entry is the SMS code. The flow type, also captured then,
     * picks the check call; unknown types do nothing.
     */
    private void onSmsResult(String type, String code, String requestKey, Bundle result) {
        // 已收到验证码，不再延时跳转输入页
        phoneNumberView.setTag(true);
        String second = result.getString("code", "");
        switch (type) {
            case "no_pass_login":
            case "verify_code_auto_login":
                // Both login types send the code without a ticket; inside loginByVerifyCode the
                // process token becomes processToken.
                loginByVerifyCode(code, second, "");
                break;
            case "third_account_bind_login":
                thirdAccountViewModel.checkLoginCode(code, second)
                        .observe(this, thirdCheckLoginObserver);
                break;
            case "third_account_register":
                registerViewModel.checkThirdRegisterCode(code, second)
                        .observe(this, checkRegisterCodeObserver);
                break;
            case "verify_code_auto_register":
                registerViewModel.verifyRegisterVerifyCode(code, second)
                        .observe(this, verifyRegisterCodeObserver);
                break;
            default:
                break;
        }
    }

    /**
     * Result of the traffic registration check. Password-less accounts keep the masked phone and
     * calling code in the session and log in with the token. Unregistered numbers see the register
     * privacy dialog, and registered ones log in directly.
     */
    private void onTrafficCheckResult(Resource<?> resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        }

        if (Resource.isSuccess(resource.status) && resource.data != null) {
            if (((CheckRegisterTrafficResponseBean) resource.data).noPassword) {
                // 无密码登录
                String token = ((CheckRegisterTrafficResponseBean) resource.data).nextProcessToken;
                sessionViewModel.userName = ((CheckRegisterTrafficResponseBean) resource.data).maskPhoneNum;
                sessionViewModel.password = ((CheckRegisterTrafficResponseBean) resource.data).countryCallingCode;
                loginWithToken(token, "");
            } else if (!((CheckRegisterTrafficResponseBean) resource.data).registered) {
                RegisterPrivacyInfoObserver.NextInfo observeInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .nextProcess(((CheckRegisterTrafficResponseBean) resource.data).nextProcessToken)
                        .create();
                RegisterPrivacyInfoObserver.StaticInfo staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .pageType("traffic_login_register")
                        .scene("register")
                        .logTag("login_half")
                        .eventId(RegisterPrivacyInfoObserver.protocol)
                        .create();
                privacyInfoObserver.show(observeInfo, staticInfo);
            } else {
                loginWithToken(((CheckRegisterTrafficResponseBean) resource.data).nextProcessToken, "");
            }
        } else if (Resource.isError(resource.status)) {
            // Code 11205 with data carries captcha HTML. A passed captcha reruns the traffic check
            // for the same account with the captcha token through onTrafficBindCaptchaResult.
            if (resource.code == 11205 && resource.data != null) {
                getParentFragmentManager().setFragmentResultListener("captcha_result", this,
                    (requestKey, result) -> onTrafficBindCaptchaResult(resource, requestKey, result));
                trackEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
                captchaObserver.showCaptchaDialog(((CheckRegisterTrafficResponseBean) resource.data).mErrorData.getCaptchaHTML());
            } else {
                resetUi();
                showToast(resource.message);
                traceLoginResult(resource.code, resource.message);
            }
        }
    }

    /**
     * Binding variant of the traffic check. Any finished result other than a success with data is
     * split only by whether data is present. Without data the dialog resets; with data a captcha
     * opens and onTrafficCaptchaResult reruns the bind check.
     */
    private void onTrafficBindCheckResult(Resource<?> resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        }

        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String nextProcess = ((CheckRegisterTrafficResponseBean) resource.data).nextProcessToken;
            sessionViewModel.userName = ((CheckRegisterTrafficResponseBean) resource.data).maskPhoneNum;
            sessionViewModel.password = ((CheckRegisterTrafficResponseBean) resource.data).countryCallingCode;

            // Unregistered numbers get the privacy dialog in the bind scene. Registered ones are
            // bound directly without a ticket.
            if (!((CheckRegisterTrafficResponseBean) resource.data).registered) {
                RegisterPrivacyInfoObserver.NextInfo nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .nextProcess(nextProcess)
                        .create();
                RegisterPrivacyInfoObserver.StaticInfo staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .pageType("traffic_login_register")
                        .scene("bind")
                        .logTag("login_half")
                        .eventId(RegisterPrivacyInfoObserver.protocol)
                        .create();
                privacyInfoObserver.show(nextInfo, staticInfo);
            } else {
                bindTrafficLogin(nextProcess, "");
            }
        } else if (resource.data == null) {
            resetUi();
            showToast(resource.message);
            traceLoginResult(resource.code, resource.message);
        } else {
            Logger.i(TAG, "mTrafficBindCheck getCaptchaHTML is not null");
            getParentFragmentManager().setFragmentResultListener("captcha_result", this,
                (requestKey, result) -> onTrafficCaptchaResult(resource, requestKey, result));
            trackEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
            captchaObserver.showCaptchaDialog(((CheckRegisterTrafficResponseBean) resource.data).mErrorData.getCaptchaHTML());
        }
    }

    /**
     * Captcha answer for the non-binding traffic check. A failed captcha counts as a cancel; a
     * passed one reruns verifyTrafficCode for the same account.
     */
    private void onTrafficBindCaptchaResult(Resource<?> resource, String requestKey, Bundle result) {
        String captchaToken = result.getString("captcha_result");
        if ("captcha_fail".equals(captchaToken)) {
            onCancelled();
        } else {
            verifyTrafficCode(((CheckRegisterTrafficResponseBean) resource.data).account, captchaToken);
        }
    }

    /**
     * Result of the traffic login. Every finished result that is not a success with data, errors
     * included, goes to handleLoginError.
     */
    private void onTrafficLoginResult(Resource<UserInfo> resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        }

        if (Resource.isSuccess(resource.status) && resource.data != null) {
            Logger.i(TAG, "trafficLogin#isSuccessed");
            traceLoginResult("", "");
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("traffic_login_register", resource.data);
            dismissAfterLogin();
        } else {
            handleLoginError(resource);
        }
    }


    /**
     * Result of the one-key login. Error 11205 with redirect data opens a captcha, and
     * onOneKeyCaptchaResult retries with its token. Other errors go to handleLoginError.
     */
    private void onOneKeyLoginResult(Resource<UserInfo> resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        }
        if (Resource.isSuccess(resource.status)) {
            traceLoginResult("", "");
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("one_key_login",
                    resource.data);
            dismissAfterLogin();
        } else if (Resource.isError(resource.status)) {
            if (resource.code == 11205 && resource.data != null && resource.data.mSecondRedirectUrlErrorData != null) {
                getParentFragmentManager().setFragmentResultListener("captcha_result", this,
                    (requestKey, result) -> onOneKeyCaptchaResult(resource, requestKey, result));
                trackEvent(LoginHalfTrace.verifyImage(layoutType, pageType));
                captchaObserver.showCaptchaDialog(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
            } else {
                handleLoginError(resource);
            }
        }
    }


    /**
     * Result of the bind login SMS code check. A token continues to checkThirdLogin, and an error
     * with data goes to handleThirdError for its special codes.
     */
    private void onThirdCheckLoginResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            checkThirdLogin(((ThirdCheckLoginCodeResponse.Data) resource.data).processToken);
        } else if (Resource.isError(resource.status)) {
            traceLoginResult(resource.code, resource.message);

            if (resource.data == null) {
                resetUi();
                showToast(resource.message);
                traceLoginResult(resource.code, resource.message);
                return;
            }
            handleThirdError(resource.code, resource.message, ((ThirdCheckLoginCodeResponse.Data) resource.data).errorData);
        }
    }

    /**
     * Captcha answer for the binding traffic check. A passed captcha reruns verifyTrafficBind for
     * the same account with the captcha token.
     */
    private void onTrafficCaptchaResult(Resource<?> resource, String resourceRequestKey, Bundle result) {
        String captchaToken = result.getString("captcha_result");
        if ("captcha_fail".equals(captchaToken)) {
            onCancelled();
        } else {
            verifyTrafficBind(((CheckRegisterTrafficResponseBean) resource.data).account, captchaToken);
        }
    }

    /**
     * Spacer settings for the six pairs of flow (traffic, local number, uplink) and mode (login,
     * bind). updateModeUi picks the constant. Each switchSpace leaves the layout alone unless
     * layoutType is "B", and gives heights in design units that setViewHeight converts.
     */
    enum Mode {
        HALF_LOGIN_TRAFFIC("流量卡一键登陆") {
            @Override
            public void switchSpace(HalfLoginFragment fragment) {
                if (!"B".equals(fragment.layoutType)) {
                    return;
                }

                fragment.topSpace.setVisibility(View.VISIBLE);
                fragment.spaceLoginMessage.setVisibility(View.GONE);
                fragment.trafficSpace.setVisibility(View.VISIBLE);
                fragment.trafficSpace.setVisibility(View.VISIBLE);
                fragment.oneClickSpace.setVisibility(View.VISIBLE);
                fragment.otherSpace.setVisibility(View.VISIBLE);
                fragment.secondSpace.setVisibility(View.VISIBLE);
                fragment.bottomSpace.setVisibility(View.VISIBLE);

                // Heights are design units: setViewHeight turns 66 into 66*36/108 = 22 dp, and 16
                // into 5 dp because integer division drops the remainder.
                setViewHeight(fragment.requireContext(), fragment.topSpace, 66);
                setViewHeight(fragment.requireContext(), fragment.oneClickSpace, 90);
                setViewHeight(fragment.requireContext(), fragment.trafficSpace, 16);
                setViewHeight(fragment.requireContext(), fragment.otherSpace, 50);
                setViewHeight(fragment.requireContext(), fragment.secondSpace, 48);
                setViewHeight(fragment.requireContext(), fragment.bottomSpace, 80);

            }
        },
        HALF_LOGIN_GET_NUMBER("电话卡一键登陆") {
            @Override
            public void switchSpace(HalfLoginFragment fragment) {
                if (!"B".equals(fragment.layoutType)) {
                    return;
                }

                fragment.topSpace.setVisibility(View.VISIBLE);
                fragment.spaceLoginMessage.setVisibility(View.GONE);
                fragment.trafficSpace.setVisibility(View.GONE);
                // The one-click area is hidden when no local SIM was found; refreshSimCard hides
                // the number in that case as well.
                int size = fragment.oneKeyViewModel.localSimCards.size();
                Logger.e(TAG, "sim info is =" + size);
                fragment.oneClickSpace.setVisibility(View.VISIBLE);

                if (size <= 0) {
                    fragment.oneClickSpace.setVisibility(View.GONE);
                }

                fragment.otherSpace.setVisibility(View.VISIBLE);
                fragment.secondSpace.setVisibility(View.VISIBLE);
                fragment.bottomSpace.setVisibility(View.VISIBLE);

                setViewHeight(fragment.requireContext(), fragment.topSpace, 70);
                setViewHeight(fragment.requireContext(), fragment.oneClickSpace, 91);
                setViewHeight(fragment.requireContext(), fragment.otherSpace, 50);
                setViewHeight(fragment.requireContext(), fragment.secondSpace, 58);
                setViewHeight(fragment.requireContext(), fragment.bottomSpace, 80);
            }
        },
        HALF_LOGIN_NO_NUMBER("上行卡一键登陆") {
            @Override
            public void switchSpace(HalfLoginFragment fragment) {
                if (!"B".equals(fragment.layoutType)) {
                    return;
                }

                fragment.topSpace.setVisibility(View.VISIBLE);
                fragment.spaceLoginMessage.setVisibility(View.GONE);
                fragment.trafficSpace.setVisibility(View.GONE);
                fragment.oneClickSpace.setVisibility(View.VISIBLE);
                fragment.otherSpace.setVisibility(View.VISIBLE);
                fragment.secondSpace.setVisibility(View.VISIBLE);
                fragment.bottomSpace.setVisibility(View.VISIBLE);

                // The uplink layout uses taller areas: 75 and 106 units become 25 and 35 dp.
                setViewHeight(fragment.requireContext(), fragment.secondSpace, 46);

                setViewHeight(fragment.requireContext(), fragment.topSpace, 75);
                setViewHeight(fragment.requireContext(), fragment.oneClickSpace, 106);
                setViewHeight(fragment.requireContext(), fragment.otherSpace, 50);
                setViewHeight(fragment.requireContext(), fragment.bottomSpace, 80);

                setViewHeight(fragment.requireContext(), fragment.trafficSpace, 9);
            }
        },
        HALF_BIND_TRAFFIC("流量卡一键绑定") {
            @Override
            public void switchSpace(HalfLoginFragment fragment) {
                if (!"B".equals(fragment.layoutType)) {
                    return;
                }

                fragment.topSpace.setVisibility(View.VISIBLE);
                fragment.spaceLoginMessage.setVisibility(View.GONE);
                fragment.trafficSpace.setVisibility(View.VISIBLE);
                fragment.trafficSpace.setVisibility(View.VISIBLE);
                fragment.oneClickSpace.setVisibility(View.VISIBLE);
                fragment.otherSpace.setVisibility(View.VISIBLE);
                fragment.secondSpace.setVisibility(View.GONE);
                fragment.bottomSpace.setVisibility(View.VISIBLE);

                setViewHeight(fragment.requireContext(), fragment.topSpace, 66);
                setViewHeight(fragment.requireContext(), fragment.oneClickSpace, 90);
                setViewHeight(fragment.requireContext(), fragment.otherSpace, 50);
                setViewHeight(fragment.requireContext(), fragment.bottomSpace, 80);

            }
        },
        HALF_BIND_GET_NUMBER("本机号码一键绑定") {
            @Override
            public void switchSpace(HalfLoginFragment fragment) {
                if (!"B".equals(fragment.layoutType)) {
                    return;
                }

                // Unlike the login variant, this one null-checks every view, either directly or
                // through setViewsVisibility, before changing it.
                int size = fragment.oneKeyViewModel.localSimCards.size();
                Logger.e(TAG, "sim info is =" + size);

                if (fragment.oneClickSpace != null) {
                    fragment.oneClickSpace.setVisibility(View.VISIBLE);
                }

                if (size <= 0 && fragment.oneClickSpace != null) {
                    fragment.oneClickSpace.setVisibility(View.GONE);
                }


                setViewsVisibility(
                        View.VISIBLE,
                        fragment.topSpace,
                        fragment.bottomSpace,
                        fragment.otherSpace,
                        fragment.topSpace
                );

                setViewsVisibility(
                        View.GONE,
                        fragment.secondSpace,
                        fragment.spaceLoginMessage,
                        fragment.trafficSpace
                );

                setViewHeight(fragment.requireContext(), fragment.topSpace, 70);
                setViewHeight(fragment.requireContext(), fragment.oneClickSpace, 91);
                setViewHeight(fragment.requireContext(), fragment.otherSpace, 50);
                setViewHeight(fragment.requireContext(), fragment.bottomSpace, 80);
            }
        },
        HALF_BIND_NO_NUMBER("上行卡一键绑定") {
            @Override
            public void switchSpace(HalfLoginFragment fragment) {
                if (!"B".equals(fragment.layoutType)) {
                    return;
                }

                setViewsVisibility(
                        View.VISIBLE,
                        fragment.bottomSpace,
                        fragment.otherSpace,
                        fragment.oneClickSpace,
                        fragment.topSpace
                );

                setViewsVisibility(
                        View.GONE,
                        fragment.secondSpace,
                        fragment.trafficSpace,
                        fragment.spaceLoginMessage
                );

                setViewHeight(fragment.requireContext(), fragment.topSpace, 75);
                setViewHeight(fragment.requireContext(), fragment.oneClickSpace, 106);
                setViewHeight(fragment.requireContext(), fragment.otherSpace, 50);
                setViewHeight(fragment.requireContext(), fragment.bottomSpace, 80);
            }
        };
        /**
         * Display label passed to the constructor.
         */
        String title;

        Mode(String msg) {
            title = msg;
        }

        /**
         * Scales a design value by 36/108, one third, before dp conversion. Multiplying first
         * keeps more precision; for example 91 gives 3276/108 = 30 dp.
         */
        private int uiToPx(int ui, Context context) {
            return DensityUtil.dp2px(context, ui * 36 / 108);
        }

        /**
         * Null views are skipped. The view must already have layout params, which are edited in
         * place and set again so the new height is laid out.
         */
        public void setViewHeight(Context context, View view, int height) {
            if (view == null) {
                return;
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = uiToPx(height, context);
            view.setLayoutParams(params);
        }

        /**
         * Applies one visibility to each non-null view and skips null entries, so a layout without
         * some spacer causes no crash.
         */
        public void setViewsVisibility(int visibility, View... views) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(visibility);
                }
            }
        }

        /**
         * Walks down the chain of first children until it reaches a group with id
         * account_login_oversea, then reports whether that group has children. A level with no
         * children ends the walk with false.
         */
        public boolean supportThirdpart(ViewGroup layout) {
            for (;;) {
                int count = layout.getChildCount();
                if (count <= 0) {
                    return false;
                }

                View view = layout.getChildAt(0);
                if (!(view instanceof ViewGroup)) {
                    continue;
                }

                layout = (ViewGroup) view;
                if (layout.getId() == R.id.account_login_oversea) {
                    break;
                }
            }

            int count = layout.getChildCount();
            return count > 0;
        }

        /**
         * Each constant supplies its own spacer arrangement for the given fragment.
         */
        abstract void switchSpace(HalfLoginFragment fragment);
    }

    /**
     * The session and one-key view models are scoped to the activity, so their state is shared
     * with other fragments of the same activity; the other five are scoped to this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        verifyViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        loginViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        registerViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        thirdAccountViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(ThirdAccountViewModel.class);
        configViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);

        // The SMS, web verification, polling, third-party and privacy observers follow this
        // fragment's lifecycle. The captcha observer is added later in onCreateDialog because it
        // depends on the layout type.
        receiveSmsObserver = new ReceiveSmsObserver(this);
        verifyWebObserver = new VerifyWebObserver(verityObserver);
        pollingObserver = new HandlePollingObserver(this, oneKeyViewModel);

        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(verifyWebObserver);
        getLifecycle().addObserver(pollingObserver);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, isExp);
        getLifecycle().addObserver(privacyInfoObserver);
        handler = new WeakHandler();
        // Polling results arrive in onPollResult. The listeners below receive the SIM choice, a
        // status refresh and the third-party bind outcomes.
        pollingObserver
                .observe(this, resource -> onPollResult(resource));
        getParentFragmentManager().setFragmentResultListener("select_result",
            this,
            (requestKey, result) -> onSelectSimResult(requestKey, result));
        getParentFragmentManager().setFragmentResultListener("refresh_half_login_status",
            this,
            (requestKey, result) -> onRefreshStatus(requestKey, result));
        getParentFragmentManager().setFragmentResultListener("NOTIFY_OPT_RESULT_SUCCESS",
            this,
            (requestKey, result) -> onThirdBindSuccess(requestKey, result));
        getParentFragmentManager().setFragmentResultListener("NOTIFY_OPT_RESULT_ERROR",
            this,
            (requestKey, result) -> onThirdBindError(requestKey, result));
        Logger.i(TAG, "onCreate");
    }

    /**
     * Picks the layout from the dialog factory type: a bottom sheet gets layout "B" and captcha
     * mode 1, anything else "A" and mode 0. initViews runs right after the factory builds the
     * dialog, so layoutType is already known when the Mode code first runs.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogBuilder dialogFactory = DialogFactory.create();
        @LayoutRes
        int layoutId;
        if (dialogFactory.getType() == DialogType.BOTTOM) {
            layoutId = R.layout.fragment_onekey_bottom_half_login;
            captchaObserver = new VerifyCaptchaObserver(this, 1);
            layoutType = "B";
        } else {
            layoutId = R.layout.fragment_onekey_half_login;
            captchaObserver = new VerifyCaptchaObserver(this, 0);
            layoutType = "A";
        }

        getLifecycle().addObserver(captchaObserver);

        Dialog dialog = dialogFactory.getDialog(requireContext(), layoutId);

        dialogFactory.setBackground(R.id.out_view, R.drawable.shape_big);
        dialogFactory.setWindow(R.dimen.uc_320_dp, 0);
        dialogFactory.showLine(false);
        initViews(dialogFactory.getView(), savedInstanceState);

        return dialog;
    }

    /**
     * Reads the page type argument, binds the views and click listeners, embeds the third-party
     * login fragment found by route path, and registers the "third_result" and "key_result"
     * listeners.
     */
    private void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HalfLoginFragmentArgs args = HalfLoginFragmentArgs.fromBundle(requireArguments());
        pageType = args.getUiType();// 当前页面类型

        titleView = view.findViewById(R.id.tvLoginTitle);
        messageView = view.findViewById(R.id.tvLoginMessage);
        phoneNumberView = view.findViewById(R.id.tvPhoneNumber);
        trafficView = view.findViewById(R.id.tvTraffic);
        switchImgView = view.findViewById(R.id.imgSwitch);
        phoneNumberLayout = view.findViewById(R.id.layoutPhoneNumber);
        imgSwitch = view.findViewById(R.id.iBtnSwitchCard);
        loginView = view.findViewById(R.id.btnOneClickLogin);
        accountLoginView = view.findViewById(R.id.btnAccountLogin);
        thirdLoginFragment = view.findViewById(R.id.fragmentThirdLogin);
        topSpace = view.findViewById(R.id.spce1);
        spaceLoginMessage = view.findViewById(R.id.spaceLoginMessage);
        trafficSpace = view.findViewById(R.id.phone_traffic_space);
        oneClickSpace = view.findViewById(R.id.layout_oneclick_space);
        otherSpace = view.findViewById(R.id.oneclick_other_space);
        secondSpace = view.findViewById(R.id.space2);
        bottomSpace = view.findViewById(R.id.space);

        closeBtn = view.findViewById(R.id.iBtnClose);
        closeBtn.setOnClickListener(this);
        loginView.setOnClickListener(this);
        accountLoginView.setOnClickListener(this);
        ViewUtils.setTouchFeedback(loginView, true);
        ViewUtils.setTouchFeedback(accountLoginView, true);
        // The router may return null for this path; in that case no third-party login area is
        // added.
        Fragment fragment =
                (Fragment)
                        router
                                .build("/third_login/third_one_key_fragment")
                                .withBoolean("from_half_login", true)
                                .navigation();
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentThirdLogin, fragment)
                    .commit();
        }


        getParentFragmentManager().setFragmentResultListener("third_result", this,
            (requestKey, result) -> onThirdResult(requestKey, result));
        Drawable bgDrawable = imgSwitch.getBackground();
        bgDrawable =
                com.heytap.nearx.uikit.utils.f.d(
                        bgDrawable, ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        imgSwitch.setBackground(bgDrawable);

        registerResultListener();
        // The page view event is sent only on first creation, not after a restore.
        if (savedInstanceState == null) {
            trackEvent(LoginHalfTrace.page(layoutType, pageType));
        }
    }

    /**
     * Captcha answer for the register status check. A passed captcha repeats the check with the
     * captcha token; a failed one counts as a cancel.
     */
    private void onCaptchaResult(String resultRequestKey, Bundle result) {
        String captchaToken = result.getString("captcha_result");
        if ("captcha_fail".equals(captchaToken)) {
            onCancelled();
        } else {
            checkRegisterStatus(captchaToken);
        }
    }

    /**
     * Binds the third-party account to the traffic number. The third-party process token from
     * thirdBundle is sent together with the step token and the ticket.
     */
    private void bindTrafficLogin(String nextProcess, String token) {
        String processToken = getProcessToken2();
        thirdAccountViewModel.trafficThirdBind(nextProcess, processToken, token)
                .observe(this, trafficThirdBindObserver);
    }

    /**
     * Bind-mode registration check for a traffic or polled number; the result goes to
     * onTrafficBindCheckResult.
     */
    private void verifyTrafficBind(String account, String captcha) {
        verifyViewModel.trafficThirdCheckRegister(account, curRegion, captcha).observe(this, trafficBindCheckObserver);
    }

    /**
     * Binding mode lasts from onThirdResult until resetUi clears the bundle.
     */
    private boolean isThirdBindMode() {
        return thirdBundle != null;
    }

    /**
     * On the traffic page the UI waits for traffic data, because setupAgreePolicy and updateModeUi
     * read trafficBean; other pages are set up at once. Each resume also publishes the page type
     * under "set_page_type" to the activity's fragment manager.
     */
    @Override
    public void onResume() {
        super.onResume();

        if ("traffic_login_register".equals(pageType)) {
            oneKeyViewModel.trafficLiveData.observe(this, this::onTrafficData);
        } else {
            setupAgreePolicy();
        }

        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        requireActivity().getSupportFragmentManager().setFragmentResult("set_page_type", bundle);
    }

    /**
     * A bottom-sheet dialog consumes outside touches, so tapping outside does not close it; any
     * other dialog is made non-cancelable. In both cases the key listener takes over back.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(dialog, dialog1, keyCode, event));
            if (dialog instanceof NearBottomSheetDialog) {
                ((NearBottomSheetDialog) dialog)
                        .setOutSideViewTouchListener((view, event) -> true);
            } else {
                setCancelable(false);
            }
        }
    }

    /**
     * Back is handled on key release only. The cancel listener is set before dismissing so the
     * close goes through onCancelled, and the event is consumed so the default back handling does
     * not also run.
     */
    private boolean onDialogKey(Dialog dialog, DialogInterface dialog1, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            setDismissCallback();
            dialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks whether the shown number is registered, with an empty token on the first try and the
     * captcha token on retries.
     */
    private void checkRegisterStatus(String token) {
        String phoneNumber = getMobile2();
        verifyViewModel.checkRegisterStatus(phoneNumber, countryCode, token).observe(this, registerStatusObserver);
    }

    /**
     * One-key login for the number in sessionViewModel.userName. The third argument carries a web
     * verification ticket and the last one a captcha token; each is empty when unused.
     */
    private void oneKeyLoginWithProcess(String nextProcess, String userInput, String captchaToken) {
        oneKeyViewModel.oneKeyHalfLogin(
                sessionViewModel.userName,
                nextProcess,
                userInput,
                captchaToken).observe(this, oneKeyUserObserver);
    }

    /**
     * Removes the delayed jump to the code input screen posted by showSmsInput, so it cannot
     * navigate after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            Logger.i(TAG, "removeCallbacksAndMessages");
        }

        super.onDestroyView();
    }

    /**
     * Register-and-login for traffic binding and for dispatchRegister on pages other than the
     * local-number one; it also sends the third-party process token. The result goes to
     * onFreePwdResult.
     */
    private void registerByTraffic(String processToken) {
        registerViewModel.registerAndLoginForFreePass(sessionViewModel.userName,
                isExp,
                sessionViewModel.email,
                curRegion,
                processToken,
                getProcessToken2())
                .observe(this, freePwdObserver);
    }

    /**
     * Traffic registration check for plain login; the result goes to onTrafficCheckResult.
     */
    private void verifyTrafficCode(String account, String captcha) {
        verifyViewModel.trafficCheckRegister(account, curRegion, captcha).observe(this, trafficCheckObserver);
    }

    /**
     * Traffic login with a step token and an optional ticket; the result goes to
     * onTrafficLoginResult.
     */
    private void loginWithToken(String nextProcess, String ticketNo) {
        loginViewModel.trafficLogin(nextProcess, ticketNo).observe(this, trafficLoginObserver);
    }

    /**
     * Bind registration check that carries the third-party token. An empty account stops here with
     * only a log entry.
     */
    private void requestOneKeyCheck(String account,
                                    String countryCode,
                                    String captcha,
                                    String processToken) {
        if (TextUtils.isEmpty(account)) {
            Logger.w(TAG, "content is null");

            return;
        }

        registerViewModel.thirdCheckRegister(getProcessToken2(), account, countryCode, captcha, processToken)
                .observe(this, checkRegisterObserver);
    }

    /**
     * Stores the observed traffic data and then builds the UI that depends on it.
     */
    private void onTrafficData(TrafficBean bean) {
        trafficBean = bean;
        setupAgreePolicy();
    }

    /**
     * Picks the card to poll. With exactly two SIM entries the given index is used; otherwise the
     * first entry is. The requested index is still stored as selectedSimIndex, so a single card
     * reported at index 1 is polled from entry 0 while selectedSimIndex is 1.
     */
    private void startPolling(int simCard) {
        SimCardInfoBean firstSimInfo;
        int select = 0;

        int smsCardNum = oneKeyViewModel.simCards.size();
        boolean isDualSim = smsCardNum == 2;
        if (!isDualSim) {
            Logger.d(TAG, "start poll is =" + simCard);
        } else {
            select = simCard;
        }
        firstSimInfo = oneKeyViewModel.simCards.get(select);

        oneKeyViewModel.selectedSimIndex = simCard;
        pollingObserver.startSmsVerification(firstSimInfo, "LOGIN", isDualSim);
    }

    // 流量卡一键，提交主卡信息
    private void submitTrafficInfo() {
        // Without traffic data the login fails at once and a trace event records it.
        if (this.trafficBean == null) {
            trackEvent(
                    TechnologyTrace.loginHalfExp("no traffic data", TAG));
            notifyFail(getString(R.string.ac_ui_login_fail));

            return;
        }

        // trafficView's tag caches the main card number once onTrafficSimResult has fetched it, so
        // later taps skip the phone number request.
        String mainCardInfo = (String) trafficView.getTag();
        if (TextUtils.isEmpty(mainCardInfo)) {
            // 第一次使用，提交主卡信息
            String accessToken = this.trafficBean.accessToken;
            String accessCode = this.trafficBean.accessCode;
            String authCode = this.trafficBean.authCode;
            String flowCard = this.trafficBean.operator;
            String subscriberId = this.trafficBean.subscriberId;
            String imei = this.trafficBean.imei;
            configViewModel.requestUserPhoneNumber(accessToken,
                    accessCode,
                    authCode,
                    flowCard,
                    subscriberId,
                    imei).observe(this, trafficSimObserver);
        } else {
            // 上次已选择过主卡，直接校验注册
            // 绑定逻辑
            if (isThirdBindMode()) {
                verifyTrafficBind(mainCardInfo, "");
                return;
            }
            verifyTrafficCode(mainCardInfo, "");
        }
    }

    /**
     * Sends the bind login SMS; onSendBindCodeResult opens the input step.
     */
    private void requestThirdSmsCode(String token) {
        thirdAccountViewModel.sendLoginCode(token, "SMS")
                .observe(this, sendCodeBindObserver);
    }

    /**
     * Returns to plain login. thirdBundle is cleared first, so updateModeUi and setLoading pick
     * the login constants and texts.
     */
    private void resetUi() {
        thirdBundle = null;
        titleView.setText(getTitleText());
        accountLoginView.setText(getText(R.string.half_screen_other_number_of_login));
        loginView.setButtonDisableColor(
                ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        thirdLoginFragment.setVisibility(View.VISIBLE);
        updateModeUi();
        setLoading(false);
    }

    /**
     * Binding counterpart of resetUi. It hides the third-party login area and shows the bind texts
     * while thirdBundle is still set, so updateModeUi picks the bind constants.
     */
    private void setupBindUi() {
        // 切换文字
        titleView.setText(getText(R.string.third_login_account_binding));
        messageView.setVisibility(View.VISIBLE);
        accountLoginView.setText(getText(R.string.half_screen_other_number_of_binding));
        loginView.setButtonDisableColor(
                ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
        thirdLoginFragment.setVisibility(View.GONE);
        bottomSpace.setVisibility(View.VISIBLE);
        spaceLoginMessage.setVisibility(View.GONE);
        updateModeUi();
        setLoading(false);
    }

    /**
     * Builds the mode UI first; on the traffic page the agreement text and policy link then come
     * from the operator data.
     */
    private void setupAgreePolicy() {
        if (isThirdBindMode()) {
            setupBindUi();
        } else {
            resetUi();
        }

        AccountAgreePolicyFragment fragment = (AccountAgreePolicyFragment) getChildFragmentManager()
                .findFragmentByTag("AccountAgreePolicyFragment");
        // The agreement fragment is found by its tag, so resumes and resets do not add a second
        // copy.
        if (fragment == null) {
            String content = "";
            String protocolUrl = "";
            boolean isTrafficMode = "traffic_login_register".equals(pageType);
            if (isTrafficMode) {
                content = getString(R.string.account_traffic_privacy4, trafficBean.operatorName);
                protocolUrl = trafficBean.operatorPolicyUrl;
            }

            fragment = AccountAgreePolicyFragment.newInstance("PROTOCOL_HALF_LOGIN_TRAFFIC",
                    content,
                    protocolUrl);

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentAgreePolicy, fragment, "AccountAgreePolicyFragment")
                    .commit();
        }
    }

    /**
     * Sets the number row, notes and spacers for the page type and mode. The traffic page shows
     * the number from trafficBean, the local-number page fills it from the SIMs through
     * refreshSimCard, and the uplink page hides it and shows the SMS charge note.
     */
    private void updateModeUi() {
        if ("traffic_login_register".equals(pageType)) {
            phoneNumberLayout.setVisibility(View.VISIBLE);
            phoneNumberView.setText(trafficBean.number);
            switchImgView.setVisibility(View.GONE);
            imgSwitch.setVisibility(View.GONE);
            trafficView.setText(getString(R.string.account_traffic_privacy1, trafficBean.operatorName));
            trafficView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            if (isThirdBindMode()) {
                spaceLoginMessage.setVisibility(View.VISIBLE);
                messageView.setText(getText(R.string.half_screen_bind_phone_for_security));
                Mode.HALF_BIND_TRAFFIC.switchSpace(this);
            } else {
                spaceLoginMessage.setVisibility(View.GONE);
                Mode.HALF_LOGIN_TRAFFIC.switchSpace(this);
            }
        } else if ("one_key_login_register".equals(pageType)) {
            phoneNumberLayout.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            if (isThirdBindMode()) {
                spaceLoginMessage.setVisibility(View.VISIBLE);
                messageView.setText(getText(R.string.half_screen_bind_phone_for_security));
                Mode.HALF_BIND_GET_NUMBER.switchSpace(this);
            } else {
                spaceLoginMessage.setVisibility(View.GONE);
                Mode.HALF_LOGIN_GET_NUMBER.switchSpace(this);
            }

            refreshSimCard();
        } else if ("one_key_login".equals(pageType)) {
            phoneNumberLayout.setVisibility(View.GONE);
            trafficView.setVisibility(View.GONE);
            spaceLoginMessage.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(getText(R.string.half_screen_sms_charge_reminder));

            if (isThirdBindMode()) {
                Mode.HALF_BIND_NO_NUMBER.switchSpace(this);
            } else {
                Mode.HALF_LOGIN_NO_NUMBER.switchSpace(this);
            }
        }
    }

    /**
     * Register-and-login with a step token. checkPwdPolicy is true after a verified register code,
     * through dispatchRegister on the local-number page and for plain traffic registration; it is
     * false for workflow 100 and for needRegister.
     */
    private void registerWithToken(String nextProcessToken, boolean checkPwdPolicy) {
        registerViewModel.registerAndLoginForNormalFreePass(sessionViewModel.userName,
                isExp,
                sessionViewModel.email,
                curRegion,
                nextProcessToken,
                checkPwdPolicy)
                .observe(this, freePwdObserver);
    }

    /**
     * Shows the local number. No SIM hides the number and the switch, and one SIM shows the number
     * without a switch. With more SIMs, imgSwitch's tag holds the shown index; on the first run it
     * starts at 0 and the click listener is attached at the same time.
     */
    private void refreshSimCard() {
        List<LocalSimCardBean> simCards = oneKeyViewModel.localSimCards;
        int simCardCount = simCards.size();
        Logger.e(TAG, "sim info is =" + simCardCount);
        trafficView.setVisibility(View.GONE);
        imgSwitch.setVisibility(View.VISIBLE);
        switchImgView.setVisibility(View.VISIBLE);

        if (simCardCount == 0) {
            imgSwitch.setVisibility(View.GONE);
            phoneNumberView.setVisibility(View.GONE);
            switchImgView.setVisibility(View.GONE);
        } else if (simCardCount == 1) {
            LocalSimCardBean sim1 = simCards.get(0);
            countryCode = "+" + sim1.mCountryCode;
            imgSwitch.setVisibility(View.GONE);
            phoneNumberView.setText(formatPhoneNumber(sim1.mPhone, sim1.mCountryCode));
            switchImgView.setVisibility(View.GONE);
        } else {
            Object tag = imgSwitch.getTag();
            int exchange = 0;
            if (tag == null) {
                imgSwitch.setOnClickListener(this);
                imgSwitch.setTag(0);
            } else {
                exchange = (int) tag;
            }

            // The shown card becomes the selected one, and tag 1 shows the second-card icon.
            oneKeyViewModel.selectedSimIndex = exchange;

            LocalSimCardBean localSimCardBean = simCards.get(exchange);
            int res = exchange == 1 ? R.mipmap.icon_onekey_card_two : R.mipmap.icon_onekey_card_one;
            countryCode = "+" + localSimCardBean.mCountryCode;
            String phoneNumber = localSimCardBean.mPhone;
            phoneNumberView.setText(formatPhoneNumber(phoneNumber, localSimCardBean.mCountryCode));
            switchImgView.setImageResource(res);
        }
    }

    // 无法读取运营商信息时直接使用第一张卡
    private boolean isCarrierUnknown() {
        // SubscriptionInfo came with API 22, so every older device counts as unknown, as do an
        // empty subscription list and a first subscription whose carrier name is empty.
        boolean simCardIsEmpty = simInfo.isEmpty();
        return Build.VERSION.SDK_INT < 22
                || simCardIsEmpty
                || TextUtils.isEmpty(simInfo.get(0).getCarrierName());
    }

    /**
     * Uses a custom title only when the "ac_login_title" config flag is on and the calling
     * activity's intent holds JSON with extra.title. A config or JSON error, an absent title or
     * empty text falls back to the default string.
     */
    private String getTitleText() {
        String hookTxt;
        boolean show = false;
        try {
            show =
                    ConfigManager.getInstance()
                            .getValue("ac_login_title", Boolean.FALSE, Boolean.class);
        } catch (Exception e) {
            Logger.e(TAG, "getTitle normal " + e.getMessage());
        }
        if (!show) {
            return getString(R.string.ac_ui_mul_choose_account_login);
        }

        Intent intent = requireActivity().getIntent();
        String info = "";
        if (intent != null && intent.getStringExtra("extra_action_appinfo_key") != null) {
            info = intent.getStringExtra("extra_action_appinfo_key");
        }
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                // optJSONObject returns null when "extra" is absent; the exception that follows
                // lands in the catch and gives the default title.
                hookTxt = jsonObject.optJSONObject("extra").getString("title");
            } catch (Exception e) {
                hookTxt = getString(R.string.ac_ui_mul_choose_account_login);
                Logger.e(TAG, "getTitle " + e.getMessage());
            }
        } else {
            hookTxt = "";
        }

        return TextUtils.isEmpty(hookTxt) ? getString(R.string.ac_ui_mul_choose_account_login) : hookTxt;
    }

    /**
     * Strips "+" and the calling code from the number and stores the result in
     * sessionViewModel.userName as a side effect. It returns the masked full number, wrapped for
     * right-to-left locales. For example, number "+861234567890" with domain "86" sets userName to
     * "1234567890".
     */
    private String formatPhoneNumber(String num, String domain) {
        String code = "+" + domain;
        String phoneNum = num.startsWith(code) ? num.replace(code, "") : num;
        sessionViewModel.userName = phoneNum;
        String maskPhoneNumber = AccountMaskUtils.maskPhone(num);
        boolean isRtl =
                TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                        == View.LAYOUT_DIRECTION_RTL;

        if (isRtl) {
            return BidiFormatter.getInstance().unicodeWrap(maskPhoneNumber);
        } else {
            return maskPhoneNumber;
        }
    }

    /**
     * The success dismiss listener marks dialogShown in the session. It replaces any cancel
     * listener set earlier, so a successful close is not reported as a cancel.
     */
    private void dismissAfterLogin() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> onDismissed(dialog1));
            requireDialog().dismiss();
        }
    }

    /**
     * Keeps the message in AccountCoreHolder.loginErrorMsg and shows a generic toast when the
     * message is empty, or a wrapped one otherwise. It then sets enabledLiveData to true.
     */
    private void notifyFail(String message) {
        Logger.i(TAG, "notifyFail " + message);
        AccountCoreHolder.loginErrorMsg = message;
        showToast(TextUtils.isEmpty(message) ? getString(R.string.ac_ui_activity_register_reg_success_signin_failed)
                        : getString(R.string.ac_account_resign, message));
        oneKeyViewModel.enabledLiveData.setValue(true);
    }

    private void onDismissed(DialogInterface dialog) {
        sessionViewModel.dialogShown.setValue(true);
    }

    /**
     * Traces a cancel for the current mode plus a captcha cancel, then sets supportedLiveData to
     * true. It runs on a failed captcha and on closing by button or back.
     */
    protected void onCancelled() {
         if (isThirdBindMode()) {
            trackEvent(LoginHalfTrace.thirdSelfBindCancelBtn(pageType));
        } else {
             trackEvent(LoginHalfTrace.cancelBtn(pageType));
        }
         trackEvent(LoginHalfTrace.verifyImageCancelBtn(pageType));
        oneKeyViewModel.supportedLiveData.setValue(true);
    }

    /**
     * Finishes the bind with the token from a code check or traffic bind; the result goes to
     * onThirdBindLoginResult.
     */
    private void checkThirdLogin(String processToken) {
        this.processToken = processToken;

        thirdAccountViewModel.bindThirdAccount(false, processToken)
                .observe(this, thirdUserObserver);
    }

    /**
     * Third-party process token from thirdBundle, or an empty string outside binding mode.
     */
    private String getProcessToken2() {
        if (thirdBundle == null) {
            return "";
        }

        return thirdBundle.getString("process_token_key");
    }

    /**
     * Need-set-password and second-check-fail open the third-party page on a fixed first fragment,
     * passing the session phone and calling code. Second-check-fail also keeps the token as
     * registerProcessToken for a later needRegister event. Code 1116001 opens web verification
     * with the login token, and other codes reset the dialog.
     */
    private void handleThirdError(int code,
                                  String message,
                                  ThirdErrorData errorData) {
        if (code == ThirdCheckLoginCodeResponse.ERROR_CODE_NEED_SET_PWD) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", sessionViewModel.userName);
            bundle.putString("phoneCountryCode", sessionViewModel.password);
            bundle.putString("processToken", errorData.processToken);
            bundle.putString("FIRST_FRAGMENT", "ThirdSetPassFragment");
            router.build("/third_login/third_login_page").with(bundle).navigation(requireActivity(), 10001);
        } else if (code == ThirdCheckLoginCodeResponse.ERROR_CODE_SECOND_CHECK_FAIL) {
            Bundle bundle = new Bundle();
            bundle.putString("processToken", errorData.processToken);
            bundle.putString("mobile", sessionViewModel.userName);
            bundle.putString("phoneCountryCode", sessionViewModel.password);
            bundle.putString("identityInfo", JsonUtils.toJson(errorData));
            bundle.putString(
                    "FIRST_FRAGMENT",
                    "ThirdConfirmIdentityFragment");
            secondRedirectError = new SecondRedirectUrlErrorData();
            secondRedirectError.registerProcessToken = errorData.processToken;
            router.build("/third_login/third_login_page").with(bundle).navigation(requireActivity(), 10001);
        } else if (code == 1116001) {
            String redirectUrl = errorData.redirectUrl;
            // 传递 errorData
            secondRedirectError = new SecondRedirectUrlErrorData();
            secondRedirectError.redirectUrl = redirectUrl;
            secondRedirectError.loginProcessToken = errorData.loginProcessToken;
            verifyWebObserver.openInnerBrowser(requireActivity(), secondRedirectError.redirectUrl);
        } else {
            traceLoginResult(code, message);

            resetUi();
            showToast(message);
        }
    }

    /**
     * Starts the bind registration check for the shown number, with no captcha and no process
     * token.
     */
    private void triggerThirdBind() {
        requestOneKeyCheck(getMobile2(), countryCode, "", "");
    }

    /**
     * Main card number from the phone number request. It is cached in trafficView's tag and then
     * checked for binding or for login.
     */
    private void onTrafficSimResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            String mainCardInfo = (String) resource.data;
            trafficView.setTag(mainCardInfo);
            // 绑定逻辑
            if (isThirdBindMode()) {
                verifyTrafficBind(mainCardInfo, "");
            } else {
                verifyTrafficCode(mainCardInfo, "");
            }
        } else if (Resource.isError(resource.status)) {
            traceLoginResult(resource.code, resource.message);

            String msg = resource.message;
            // Code 2220000 replaces the server message with a generic failure text.
            if (resource.code == 2220000) {
                msg = getString(R.string.activity_login_fail);
            }
            resetUi();
            notifyFail(msg);
        } else if (Resource.isLoading(resource.status)) {
            showLoadingState();
        }
    }

    /**
     * Result of the traffic bind. A token goes to checkThirdLogin, and an error with data goes to
     * handleThirdError.
     */
    private void onTrafficThirdBindResult(Resource<?> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            checkThirdLogin(((TrafficThirdBindResponse) resource.data).nextProcessToken);
        } else if (Resource.isError(resource.status)) {
            if (resource.data == null) {
                resetUi();
                showToast(resource.message);
                traceLoginResult(resource.code, resource.message);
                return;
            }

            handleThirdError(resource.code, resource.message, ((TrafficThirdBindResponse) resource.data).errorData);
        }
    }

    /**
     * Listener for "NOTIFY_OPT_RESULT_ERROR"; only results from third_account_register are traced,
     * with their formatted code and text.
     */
    private void onThirdBindError(String requestKey, Bundle result) {
        String optFrom = result.getString("notify_opt_from");
        if ("third_account_register".equals(optFrom)) {
            trackEvent(LoginHalfTrace.thirdSelfBindBtn(pageType,
                    AccountProvider.formatResult(result.getInt("code"), result.getString("result"))));
        }
    }

    /**
     * Listener for "NOTIFY_OPT_RESULT_SUCCESS"; like the error listener, it traces only
     * third_account_register results.
     */
    private void onThirdBindSuccess(String requestKey, Bundle result) {
        String optFrom = result.getString("notify_opt_from");
        if ("third_account_register".equals(optFrom)) {
            trackEvent(LoginHalfTrace.thirdSelfBindBtn(pageType, "success"));
        }
    }

    /**
     * Tags the business type and submits a start event stamped with the current time in
     * milliseconds. It then submits the traffic info and shows the busy state.
     */
    private void startTrafficClick() {
        BusinessProcessor.getInstance().setBusinessType(
                new BusinessTypeData.Builder()
                        .fromType("traffic_login_register")
                        .group("one_key_login")
                        .isHalfLogin(true)
        );

        String eventTime = "" + System.currentTimeMillis();
        AutoTrace.Companion.getInstance().submit(
                ProphetTrace.uploadProphet("LoginEventStart", "HalfLogin", "HalfLogin", "HalfLogin",
                        eventTime
                )
        );
        submitTrafficInfo();
        setLoading(true);
    }

    /**
     * Local-number login uses the same business and start-event tagging, then runs a register
     * status check without a captcha token.
     */
    private void onOneKeyButtonClick() {
        BusinessProcessor.getInstance().setBusinessType(
                new BusinessTypeData.Builder()
                        .fromType("onekey_captcha_login")
                        .group("one_key_login")
                        .isHalfLogin(true)
        );

        String eventTime = "" + System.currentTimeMillis();
        AutoTrace.Companion.getInstance().submit(
                ProphetTrace.uploadProphet("LoginEventStartClick", "HalfLogin",
                        "HalfLogin", "HalfLogin",
                        eventTime
                )
        );
        checkRegisterStatus("");
    }

    /**
     * Success stores the result under the current page type and closes the dialog.
     * ERROR_ACCOUNT_BOUND with data opens the change-bind page with the error data as JSON; other
     * errors reset the dialog.
     */
    private void onThirdBindLoginResult(Resource<UserInfo> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            traceLoginResult("", "");
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean(pageType,
                    resource.data);
            dismissAfterLogin();
        } else if (Resource.isError(resource.status)) {
            if (resource.code == ThirdAccountBindLoginResponse.ERROR_ACCOUNT_BOUND && resource.data != null) {
                // 第三方账号已经被绑定,切换第三方账号去绑定
                Bundle args = new Bundle();
                String errorData = JsonUtils.toJson(resource.data.mThirdAccountLoginErrorData);
                args.putString("errorData", errorData);
                args.putString("FIRST_FRAGMENT",
                        "ThirdChangeBindFragmentForHalf");
                router.build("/third_login/third_login_page").with(args)
                        .navigation(requireActivity(), 10001);
            } else {
                resetUi();
                showToast(resource.message);
                traceLoginResult(resource.code, resource.message);
            }
        }
    }

    /**
     * Shared error handling for the login results. Code 11204 only restores the button and shows
     * the message, and an error without data fails the login. With data, 1112007 and 1116001 keep
     * the redirect data and open web verification, which answers through onVerityEvent. 1112006
     * stores the login token and opens the password-less login page, and other codes fail the
     * login.
     */
    private void handleLoginError(Resource<UserInfo> resource) {
        String msg = resource.message;
        if (resource.code == 11204) {
            setLoading(false);
            showToast(msg);
            return;
        }

        if (resource.data == null) {
            notifyFail(msg);
            traceLoginResult(resource.code, msg);
            return;
        }

        if (resource.code == 1112007) {
            String redirectUrl = (secondRedirectError = resource.data.mSecondRedirectUrlErrorData).redirectUrl;
            // 传递 errorData
            verifyWebObserver.openInnerBrowser(requireActivity(), redirectUrl);
        } else if (resource.code == 1116001) {
            // 传递 errorData
            secondRedirectError = resource.data.mSecondRedirectUrlErrorData;
            verifyWebObserver.openInnerBrowser(requireActivity(), secondRedirectError.redirectUrl);
        } else if (resource.code == 1112006) {
            Logger.i(TAG, "NO_PASSWORD_ACCOUNT_1112006#isError");
            this.sessionViewModel.phoneNumber = "no_pass_login";
            sessionViewModel.cachedToken = (resource.data.mSecondRedirectUrlErrorData.loginProcessToken);
            String userName = TextUtils.isEmpty(resource.data.mSecondRedirectUrlErrorData.userName)
                    ? ""
                    : resource.data.mSecondRedirectUrlErrorData.userName;
            String avatarUrl = TextUtils.isEmpty(resource.data.mSecondRedirectUrlErrorData.avatarUrl)
                    ? ""
                    : resource.data.mSecondRedirectUrlErrorData.avatarUrl;
            getNavigator().navigate(OnekeyRegisterDirections.actionToNoPasswordLogin(userName, avatarUrl));

        } else {
            traceLoginResult(resource.code, msg);
            notifyFail(msg);
        }
    }

    /**
     * Opens the full-screen third-party page with the stored bundle. onClick calls this only in
     * binding mode, when thirdBundle is set.
     */
    private void goOtherAccountBind() {
        thirdBundle.putBoolean("FULL_SCREEN", true);
        router.build("/third_login/third_login_page").with(thirdBundle)
                .navigation(requireActivity(), 10001);
        trackEvent(LoginHalfTrace.thirdSelfBindOtherAccountBtn(pageType));
    }

    /**
     * Queries operator info for the first SIM entry's subscriber. The result goes to
     * onSimCardsResult, which then runs startOneKeyLogin.
     */
    private void loginWithSim() {
        String number = oneKeyViewModel.simCards.get(0).mSrcSubscriber;
        oneKeyViewModel.queryOperatorInfo(number, "", "LOGIN", "LOGIN")
                .observe(this, simCardsObserver);
    }

    /**
     * Captcha answer for the bind registration check. It retries with the mobile, calling code and
     * one-key token taken from the error data.
     */
    private void onBindCaptchaResult(Resource<?> resource,
                                     String resultRequestKey, Bundle result) {
        String captchaToken = result.getString("captcha_result");
        if ("captcha_fail".equals(captchaToken)) {
            onCancelled();
            return;
        }
        CheckRegisterResponse.Data data = (CheckRegisterResponse.Data) resource.data;

        requestOneKeyCheck(
                data.mobile, data.phoneCountryCode, captchaToken, data.onekeyProcessToken);
    }

    /**
     * Dismiss listener installed by setDismissCallback.
     */
    private void onCancelDialog(DialogInterface dialog1) {
        onCancelled();
    }

    /**
     * Marks the next dismiss as a cancel; dismissAfterLogin replaces this listener when a login
     * succeeds.
     */
    private void setDismissCallback() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> onCancelDialog(dialog1));
        }
    }

    /**
     * Listener for "key_result", the privacy dialog's answer.
     */
    private void registerResultListener() {
        getParentFragmentManager().setFragmentResultListener("key_result",
            this,
            (requestKey, result) -> onFragmentResult(requestKey, result));
    }

    /**
     * With one SIM entry or an unknown carrier, polling starts on the first entry's card index.
     * Otherwise the SIM selection screen opens and its choice returns through onSelectSimResult.
     * Without SIM data the login fails.
     */
    private void startOneKeyLogin() {
        if (CollectionUtils.isEmpty(oneKeyViewModel.simCards)) {
            Logger.e(TAG, "up, but data is null");
            trackEvent(
                    TechnologyTrace.loginHalfExp("no phone data is null", TAG));
            notifyFail(getString(R.string.ac_ui_login_fail));
            return;
        }

        if (oneKeyViewModel.simCards.size() == 1 || isCarrierUnknown()) {
            int first = oneKeyViewModel.simCards.get(0).mUsefulCardIndex;
            startPolling(first);
            setLoading(true);
        } else {
            getNavigator().navigate(R.id.action_fragment_onekey_half_login_sims);
        }
    }

    /**
     * Uplink flow, tagged with its own business type and start event.
     */
    private void startOneKeyLoginFlow() {
        BusinessProcessor.getInstance().setBusinessType(
                new BusinessTypeData.Builder()
                        .fromType("onekey_uplink_login")
                        .group("one_key_login")
                        .isHalfLogin(true)
        );

        String eventTime = "" + System.currentTimeMillis();
        AutoTrace.Companion.getInstance().submit(
                ProphetTrace.uploadProphet("LoginEventStartClick", "HalfLogin",
                        "HalfLogin", "HalfLogin",
                        eventTime)
        );
        // loginView's tag records whether the button was pressed before. The first press goes
        // straight to startOneKeyLogin; later presses refresh operator info through loginWithSim
        // first.
        if (loginView.getTag() == null) {
            loginView.setTag(false);
        }

        if ((boolean) loginView.getTag()) {
            loginWithSim();
        } else {
            startOneKeyLogin();
        }

        loginView.setTag(true);
    }

    /**
     * verifyType must be set before this call because it picks register or login code sending;
     * only "verify_code_auto_register" uses the register call.
     */
    private void loginBySms(String processToken) {
        if (verifyType.equals("verify_code_auto_register")) {
            registerViewModel.sendRegisterVerifyCode(processToken, "SMS")
                    .observe(this, sendRegisterCodeObserver);
        } else {
            loginViewModel.sendLoginVerifyCode(processToken, "SMS")
                    .observe(this, sendLoginCodeObserver);
        }
    }

    /**
     * On the local-number page registration runs with the password-policy check; any other page
     * uses the traffic bind register call.
     */
    private void dispatchRegister(String processToken) {
        if ("one_key_login_register".equals(pageType)) {
            registerWithToken(processToken, true);
        } else {
            registerByTraffic(processToken);
        }
    }

    /**
     * Runs 3 s after showSmsInput. If onSmsResult has already set the number view's tag to true,
     * the code has arrived and nothing opens. Otherwise the token is cached and the code input
     * page opens with the type, third-party token, number and length.
     */
    private void navigateToVerify(String processToken, String pwdType, int length) {
        Object tag = phoneNumberView.getTag();
        if ((boolean) tag) {
            return;
        }
        sessionViewModel.cachedToken = processToken;
        getNavigator().navigate(
                HalfLoginFragmentDirections.actionToHalfLoginInputCode(
                        pwdType, getProcessToken2(), getMobile2(), length));
    }

    /**
     * Registers the "result" listener with this step's type and token, asks the SMS observer to
     * read a code of the given length, and posts the fallback jump to the input screen.
     */
    private void showSmsInput(int length, String processToken, String pwdType) {
        getParentFragmentManager().setFragmentResultListener("result",
            this,
            (requestKey, result) -> onSmsResult(pwdType, processToken, requestKey, result));
        receiveSmsObserver.requestSmsCode(length);
        // If no code arrives within 3000 ms, navigateToVerify opens the manual input page;
        // onDestroyView removes this callback when the view goes away.
        handler.postDelayed(() -> navigateToVerify(processToken, pwdType, length),
                3000L);
    }

    /**
     * The session userName holds the current phone number, set by formatPhoneNumber or by the
     * result handlers.
     */
    private String getMobile2() {
        return sessionViewModel.userName;
    }

    /**
     * Sends only a loading trace event for the current mode; setLoading changes the button
     * elsewhere.
     */
    private void showLoadingState() {
        if (isThirdBindMode()) {
            String desc = "loading";
            trackEvent(LoginHalfTrace.thirdSelfBindBtn(pageType, desc));
        } else {
            String desc = "loading";
            trackEvent(LoginHalfTrace.selfLoginBtn(pageType, desc));
        }
    }

    /**
     * Sends the result code and message to the bind or login button trace for the current mode;
     * callers pass empty strings on success.
     */
    private void traceLoginResult(Object code, String message) {
        String error = code != null ? String.valueOf(code) : "";

        if (!TextUtils.isEmpty(error) || !TextUtils.isEmpty(message)) {
            error = error + "," + message;
        }

        if (isThirdBindMode()) {
            trackEvent(LoginHalfTrace.thirdSelfBindBtn(
                    pageType, AccountProvider.formatResult(code, message)));
        } else {
            trackEvent(LoginHalfTrace.selfLoginBtn(
                    pageType, AccountProvider.formatResult(code, message)));
        }
    }

    /**
     * Does nothing once the fragment is detached, since result callbacks can arrive late. The
     * button is disabled while busy, and its text shows binding or login in either the busy or the
     * idle form.
     */
    private void setLoading(boolean isLoading) {
        if (!isAdded()) {
            return;
        }

        loginView.setEnabled(!isLoading);

        if (isLoading) {
            if (isThirdBindMode()) {
                loginView.setText(R.string.half_screen_binding_in);
            } else {
                loginView.setText(R.string.half_screen_logining_in);
            }
        } else {
            if (isThirdBindMode()) {
                loginView.setText(R.string.half_screen_onekey_binding_of_local_number);
            } else {
                loginView.setText(R.string.ac_ui_onekey_login_location_telphone);
            }
        }
    }


    /**
     * Close reports a cancel through setDismissCallback. Switch card flips the shown index between
     * 0 and 1. The one-click button dispatches by page type. The account button opens
     * other-account binding in bind mode and sets enabledLiveData otherwise.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iBtnClose) {
            setDismissCallback();
            Dialog dialog = getDialog();
            if (dialog != null) {
                requireDialog().dismiss();
            }
        } else if (id == R.id.iBtnSwitchCard) {
            // Only refreshSimCard attaches this listener, and it sets the tag to 0 at the same
            // moment, so the tag holds an index here.
            int simSelect = (int) imgSwitch.getTag();
            simSelect = simSelect == 0 ? 1 : 0;
            imgSwitch.setTag(simSelect);
            refreshSimCard();
            trackEvent(LoginHalfTrace.switchSim2Btn(pageType));
        } else if (id == R.id.btnOneClickLogin) {
            if ("traffic_login_register".equals(pageType)) {
                // 流量卡一键登陆
                startTrafficClick();
            } else if ("one_key_login_register".equals(pageType)) {
                // 电话卡一键登陆
                phoneNumberView.setTag(false);
                // The number view's tag was just cleared so that a code from this attempt can stop
                // the delayed jump in navigateToVerify. Bind mode then checks registration for
                // binding, and plain mode checks the register status.
                if (isThirdBindMode()) {
                    triggerThirdBind();
                } else {
                    onOneKeyButtonClick();
                }
                setLoading(true);
            } else {
                // 上行卡一键登陆
                startOneKeyLoginFlow();
            }
        } else if (id == R.id.btnAccountLogin) {
            if (isThirdBindMode()) {
                goOtherAccountBind();
            } else {
                oneKeyViewModel.enabledLiveData.setValue(true);
                trackEvent(LoginHalfTrace.otherSimBtn(pageType));
            }
        }
    }

}
