/*
 * Runs a login screen where the user signs in with a one-time code sent by SMS or voice call to
 * the username kept in the activity-scoped SessionViewModel. Creating the view at once requests an
 * SMS code. A successful send stores the next process token and the expected code length, then
 * starts the countdowns, and for SMS it also waits for an auto-read code. A typed or auto-filled
 * code goes to LoginViewModel.verifyValidateCodeLogin. The result either publishes the user info
 * to the session or, by error code, leads to web verification, a browser, or a set-password
 * screen. Web verification reports back through onVerifyEvent or the "key_result" fragment result,
 * which ends in a ticket login or in registration. The login button's tag ("SMS" or "VOICE") is
 * shared state recording which channel the last code request used.
 */
package com.platform.usercenter.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountUserNameTextView;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements View.OnClickListener so that one onClick dispatches the close, help, password-login,
 * code-not-received and login buttons by view id.
 */
@PageTrace(pid = "AccountVerifyCodeLoginFragment")
public class AccountVerifyCodeLoginFragment extends BaseInjectFragment implements View.OnClickListener {
    private static final String TAG = "AccountVerifyCodeLoginFragment";
    /**
     * When both isOpen and showRegisterPrivacy are true, onViewCreated hides the privacy and help
     * container.
     */
    @Inject
    @Named("is_open")
    boolean isOpen;
    @Inject
    @Named("show_register_privacy_bool")
    boolean showRegisterPrivacy;
    private ViewGroup privacyHelpContainer;
    private RegisterPrivacyInfoObserver privacyInfoObserver;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Base prefix for the guide pages opened by the code-not-received link when the configured URL
     * is empty.
     */
    @Inject
    @Named("static_url")
    String staticUrl;
    /**
     * Scoped to the activity, so its userName, cachedToken and result fields (loginRegisterInfo,
     * dialogShown, progressState) are shared with the rest of the flow.
     */
    private SessionViewModel sessionViewModel;
    private LoginViewModel loginViewModel;
    private RegisterViewModel registerViewModel;
    /**
     * Gates showing the voice-code link after the SMS countdown, and is passed to the registration
     * call and the privacy observer.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    @Named("cur_region")
    String curRegion;
    private AccountUserNameTextView usernameView;
    private AccountVerifyCodeEditText codeEditText;
    private NearButton loginButton;
    private GetVoiceCodeTextView voiceCodeView;
    @Inject
    ARouter router;
    @Inject
    @Named("western_europe")
    boolean isWesternEurope;
    @Inject
    @Named("is_op_color_os")
    boolean isOpColorOs;
    private VerifyWebObserver verifyWebObserver;
    private ReceiveSmsObserver receiveSmsObserver;
    @Inject
    @Named("is_feed_back")
    boolean isFeedBack;
    /**
     * Last successful send result; null until the first success, so no auto-login can happen
     * before a code has been sent.
     */
    private SendVerifyCodeLoginBean.SendVerifyCodeLoginResult sendCodeResult;
    /**
     * Only ever set to true, so auto-login fires at most once per fragment instance.
     */
    private boolean autoLoginTriggered;
    /**
     * True from the moment auto-login starts until a success or error result arrives; it drives
     * the progress dialog and the "1" origin value in traces.
     */
    private boolean autoLoginPending;
    /**
     * Starts as the session's cachedToken and is replaced by each successful send result; the
     * login button and auto-login use it.
     */
    private String nextProcessToken;
    /**
     * Set when the SMS reader delivers a code and never cleared; reported as "1" or "0" in traces
     * and required for auto-login.
     */
    private boolean codeAutoFilled = false;


    /**
     * Held as fields so each LiveData is observed with one stable handler instance;
     * verifyEventObserver is handed to VerifyWebObserver, which calls it back.
     */
    private final ResultCallback<UserLoginVerityEvent> verifyEventObserver = this::onVerifyEvent;

    private final Observer<Resource<FreePwdResponse>> freePwdObserver = this::handleFreePwdResult;

    private final Observer<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendCodeObserver =
            this::handleSendCodeResult;

    private final Observer<Resource<UserInfo>> userInfoObserver = this::handleUserInfoResult;

    /**
     * 二次跳转errorData
     */
    private SecondRedirectUrlErrorData secondRedirectErrorData;

    /**
     * The clear icon on the fixed username does not clear text; it leaves this screen by popping
     * the back stack.
     */
    private void onClearUsernameClick(View ignoredV) {
        getNavigator().popBackStack();
    }

    /**
     * The resend button re-tags the login button as SMS before requesting, so handleSendCodeResult
     * treats the reply as an SMS send.
     */
    private void onWaitTimeClick(View ignoredV) {
        loginButton.setTag("SMS");
        requestVerifyCode("SMS");
    }

    /**
     * Does nothing while the username or the code is empty. The token selects the login process;
     * ticketNo is empty for a normal login and carries the web-verification ticket after a second
     * redirect. Results go to handleUserInfoResult, observed for the view's lifetime.
     */
    private void loginWithVerifyCode(String cachedToken, String ticketNo) {
        final String userName = usernameView.getUserName();
        final String inputEditText = codeEditText.getInputEditText();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(inputEditText)) {
            return;
        }
        loginViewModel.verifyValidateCodeLogin(userName, cachedToken, inputEditText, ticketNo).observe(getViewLifecycleOwner(), userInfoObserver);
    }

    /**
     * Traces only finished results. The method is "phone" for a mobile-number username and "email"
     * otherwise. An error with code 1112007 and message "x" is traced as "1112007,x". It runs
     * before handleUserInfoResult clears autoLoginPending, so the origin still marks auto-login.
     */
    private void trackUserInfoResult(Resource<UserInfo> result) {
        if (Resource.isLoading(result.status)) {
            return;
        }
        String loginMethod = AccountTypeUtils.isMobileNum(usernameView.getUserName()) ? "phone" : "email";
        String originValue = autoLoginPending ? "1" : "0";
        if (Resource.isSuccessed(result.status)) {
            AutoTrace.Companion.getInstance().submit(LoginRegisterTrace.autoLogin("success", originValue, loginMethod));
        } else if (Resource.isError(result.status)) {
            AutoTrace.Companion.getInstance().submit(LoginRegisterTrace.autoLogin(result.code + "," + result.message, originValue, loginMethod));
        } else if (Resource.isLoading(result.status)) {
            AutoTrace.Companion.getInstance().submit(LoginRegisterTrace.autoLogin("loading", originValue, loginMethod));
        }
    }

    /**
     * 直接使用浏览器打开连接
     *
     * @param url 链接
     */
    private void openBrowserUrl(String url) {
        // Hands the URL to whatever activity handles ACTION_VIEW; parse or launch failures, such
        // as no matching app, are only logged.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Logger.error("AccountVerifyCodeLoginFragment", e.getLocalizedMessage());
        }
    }

    /**
     * When the session's email field holds "full_register", it marks phoneNumber and sends the
     * user to the age/area registration page. Otherwise it registers and logs in with the given
     * token, and the result is handled by handleFreePwdResult.
     */
    private void goToRegister(String cachedToken) {
        if (sessionViewModel.email.equals("full_register")) {
            sessionViewModel.phoneNumber = "verify_code_auto_register";
            getNavigator().navigate(NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(false));
        } else {
            registerViewModel.registerAndLoginForNormalFreePass(
                    sessionViewModel.userName,
                    isExp,
                    sessionViewModel.email,
                    curRegion,
                    cachedToken,
                    false)
                    .observe(getViewLifecycleOwner(), freePwdObserver);
        }
    }

    /**
     * The type is "SMS" or "VOICE". Each request uses the session's cachedToken, not
     * nextProcessToken, and is skipped when no username is shown.
     */
    private void requestVerifyCode(String type) {
        if (TextUtils.isEmpty(usernameView.getUserName())) {
            return;
        }
        loginViewModel.sendLoginVerifyCode(sessionViewModel.cachedToken, type).observe(getViewLifecycleOwner(), sendCodeObserver);
    }

    /**
     * String form of codeAutoFilled used by every trace call.
     */
    private String isCodeAutoFilled() {
        return codeAutoFilled ? "1" : "0";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session model comes from the activity so it is shared; the login and register models
        // belong to this fragment only.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        // Lifecycle observers are attached in onCreate, before any view exists; VerifyWebObserver
        // forwards verification events to onVerifyEvent.
        verifyWebObserver = new VerifyWebObserver(verifyEventObserver);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this,isExp);
        getLifecycle().addObserver(privacyInfoObserver);
        getLifecycle().addObserver(verifyWebObserver);
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        // Caches the list of countries that support voice codes as JSON when the fetch succeeds
        // with data. It is observed with the fragment as owner, so it is not tied to the view.
        registerViewModel.getSupportVoiceCountryCode().observe(this, result -> {
            if (Resource.isSuccessed(result.status) && result.data != null) {
                BadgeUtils.saveVoiceCountryCodes(AppContextHolder.appContext, JsonUtils.toJson(result.data));
            }
        });
    }

    @Override
    public @Nullable
    View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_verify_code_login, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null checks cover a view that was never bound. Stopping both timers keeps them from
        // touching views after they are destroyed.
        if (codeEditText != null) {
            codeEditText.stopCountDown();
        }
        if (voiceCodeView != null) {
            voiceCodeView.cancelCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Traces each time the screen resumes, together with the current autofill flag.
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.verifyLogin(isCodeAutoFilled(), "login"));
    }

    private void goToLogin() {
        getNavigator().navigate(R.id.fragment_password_login);
    }

    private void openFeedback() {
        // Feedback launch failures are only logged; the service-button trace is submitted either
        // way.
        try {
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            Logger.error("AccountVerifyCodeLoginFragment", e.getMessage());
        }
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.serviceBtn("login_verify_code", "login"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        usernameView = view.findViewById(R.id.account_login_verify_code_fix_username);
        loginButton = view.findViewById(R.id.account_login_business_btn);
        voiceCodeView = view.findViewById(R.id.tv_get_voice_verification_code);
        codeEditText = view.findViewById(R.id.account_login_verify_code_edit);
        privacyHelpContainer = view.findViewById(R.id.account_login_privacy_and_help);

        view.findViewById(R.id.close_img).setOnClickListener(this);
        ImageView helpImg = view.findViewById(R.id.help_img);
        helpImg.setOnClickListener(this);
        // Whether the help icon shows is decided from the feedback, exp and Western Europe flags.
        AccountPrivacyHelpFragment.updateVisibility(helpImg, isFeedBack, isExp, isWesternEurope);
        view.findViewById(R.id.account_login_password_tv).setOnClickListener(this);
        view.findViewById(R.id.account_no_receive_code).setOnClickListener(this);
        loginButton.setOnClickListener(this);

        // Seeded from the session so the login button has a token even before any send result
        // arrives.
        nextProcessToken = sessionViewModel.cachedToken;

        codeEditText.setInputTextChangeListener(this::onCodeTextChanged);
        usernameView.setUsernameText(sessionViewModel.userName);
        // The session's password field is shown as the country code; the voice-country check below
        // reads the same value.
        usernameView.setCountryCodeText(sessionViewModel.password);
        usernameView.setImgClearListener(this::onClearUsernameClick);
        codeEditText.setWaitTimeBtnClickListener(this::onWaitTimeClick);
        // While the SMS countdown runs, the voice link is greyed. When it ends, non-email
        // usernames in exp mode get the primary colour, and the link is shown only if the country
        // code is supported for voice.
        codeEditText.setCountDownStatusListener(new AccountVerifyCodeEditText.CountDownListener() {
            @Override
            public void onCounting(long trimMillisUntilFinished) {
                if (isAdded()) {
                    voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));
                }
            }

            @Override
            public void onCountDownFinish() {
                if (isAdded() && !AccountTypeUtils.isEmail(sessionViewModel.userName) && isExp) {
                    voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                    if (VoiceCodeConfigManager.getInstance().isSupportCountry(requireActivity(), sessionViewModel.password)) {
                        voiceCodeView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // While a voice countdown runs, the SMS resend button is disabled, so only one channel
        // counts down at a time.
        voiceCodeView.setCountDownStatusListener(new GetVoiceCodeTextView.CountDownListener() {
            @Override
            public void onCounting(long l) {
                codeEditText.setWaitTimeButtonEnabled(false);
            }

            @Override
            public void onCountDownFinish() {
               codeEditText.setWaitTimeButtonEnabled(true);
            }
        });

        // Debounced so that repeated taps do not send several requests; ignored while the SMS
        // countdown is still running.
        voiceCodeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (codeEditText.isCounting()) {
                    return;
                }
                loginButton.setTag("VOICE");
                requestVerifyCode("VOICE");
            }
        });

        // The third-party login area is added only when isOpColorOs is false and the route yields
        // a fragment.
        if (!isOpColorOs) {
            Fragment thirdFragment = (Fragment) router.build("/third_login/third_fragment").navigation();
            if (thirdFragment != null) {
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.account_login_third_party, thirdFragment)
                        .commit();
            }
        }

        // 升级fragment
        Fragment upgradeFragment = (Fragment) router.build("/diff_op/upgrade").navigation();
        if (upgradeFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ac_account_upgrade_container, upgradeFragment)
                    .commit();
        }

        // An SMS code is requested every time the view is created, so returning with a recreated
        // view sends a new code.
        loginButton.setTag("SMS");
        requestVerifyCode("SMS");

        // 用户协议
        getChildFragmentManager().setFragmentResultListener("PROTOCOL_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.protocolBtn("login_verify_code", "login"));
            }
        });
        // 隐私政策
        getChildFragmentManager().setFragmentResultListener("PRIVACY_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.privacyBtn("login_verify_code", "login"));
            }
        });
        // 服务条款
        getChildFragmentManager().setFragmentResultListener("SERVICE_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.whatHt("login_verify_code", "login"));
            }
        });
        // 处理验证码全栈后返回值
        registerResultListener();
        if (isOpen && showRegisterPrivacy) {
            privacyHelpContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Listens on the parent manager for the verification result. It goes to registration only when
     * key_goto_register is true and the operate type equals "needRegister", ignoring case, and it
     * passes the bundle's process token.
     */
    private void registerResultListener() {
        getParentFragmentManager().setFragmentResultListener("key_result", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                Logger.debug(TAG, result.toString());
                boolean gotoRegister = result.getBoolean("key_goto_register", false);
                String verifyOperateType = result.getString("key_operate_type");
                String cachedToken = result.getString("key_next_process_token");
                if (gotoRegister && "needRegister".equalsIgnoreCase(verifyOperateType)) {
                    goToRegister(cachedToken);
                }
            }
        });
    }

    /**
     * Acts only after a login error has stored redirect data. "needRegister" shows the privacy
     * info using registerProcessToken. Any other type needs a ticket: an empty ticket is logged
     * and dropped, and otherwise it logs in with loginProcessToken and the ticket.
     */
    private void onVerifyEvent(UserLoginVerityEvent event) {
        if (secondRedirectErrorData == null) {
            return;
        }

        String verifyOperateType = event.verifyOperateType;
        if (TextUtils.equals("needRegister", verifyOperateType)) {
            privacyInfoObserver.show(new RegisterPrivacyInfoObserver.NextInfo.Builder()
                            .nextProcess(secondRedirectErrorData.registerProcessToken)
                            // 用户去注册
                            .operateType("needRegister")
                            .create(),
                    new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                            .logTag("login_full")
                            .eventId(RegisterPrivacyInfoObserver.protocol)
                            .create());
        } else {
            if (TextUtils.isEmpty(event.ticketNo)){
                Logger.warn(TAG, "result is " + verifyOperateType);
                return;
            }
            loginWithVerifyCode(secondRedirectErrorData.loginProcessToken, event.ticketNo);
        }
    }

    /**
     * A success with data stores a "no_pass_login" bean in both branches. It then either opens the
     * set-password page, passing the skip-button flag, or sets dialogShown. A success without data
     * does nothing; errors show a toast; loading is ignored.
     */
    private void handleFreePwdResult(Resource<FreePwdResponse> result) {
        boolean isSuccessed = Resource.isSuccessed(result.status);
        if (isSuccessed) {
            boolean setPwdSuc = result.data != null;
            if (setPwdSuc) {
                FreePwdResponse.SetPwdPageConfig setPwdPageConfig = result.data.setPwdPageConfig;
                if (setPwdPageConfig.showSetPwdPage) {
                    sessionViewModel.loginRegisterInfo = new LoginRegisterBean("no_pass_login", result.data.loginResp);
                    NavLoggedDirections.ActionGlobalFullLoginSetPwd navDirections = NavLoggedDirections.actionGlobalFullLoginSetPwd(
                            setPwdPageConfig.showSkipBtn,
                            "no_pass_login"
                    );
                    getNavigator().navigate(navDirections);
                } else {
                    sessionViewModel.loginRegisterInfo = new LoginRegisterBean("no_pass_login", result.data.loginResp);
                    sessionViewModel.dialogShown.setValue(true);
                }
            }
        } else if (Resource.isError(result.status)) {
            ToastUtils.show(requireActivity(), result.message);
        }
    }

    /**
     * The button tag picks the channel. For SMS it listens for the auto-read code, asks the SMS
     * observer for a code of the expected length, starts the countdown, focuses the field and
     * opens the keyboard. For VOICE it starts a 60-second countdown. Both show the sent toast and
     * a trace.
     */
    private void handleSendCodeResult(Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult> result) {
        boolean isSuccessed = Resource.isSuccessed(result.status);
        boolean sendSuccessd = result.data != null;
        if (isSuccessed && sendSuccessd) {
            sendCodeResult = result.data;
            nextProcessToken = result.data.getNextProcessToken();
            // Tags are only ever set in upper case, so this exact match and the case-insensitive
            // checks below agree.
            if (TextUtils.equals((String) loginButton.getTag(), "SMS")) {
                // 监听短信验证码自动读取结果
                getParentFragmentManager().setFragmentResultListener("result", this, (requestKey, result1) -> {
                    onVerifyCodeResult(requestKey, result1);
                });
                receiveSmsObserver.requestSmsCode(result.data.getCodeLength());
                codeEditText.startCountDown();
                codeEditText.requestInputFocus();
                KeyboardUtils.showSoftInput(codeEditText.getVerifyCodeEdit());
            } else {
                voiceCodeView.startCountDown(60);
            }
            showToastRes(R.string.ac_ui_common_str_sms_code_sent_please_check);
            if ("SMS".equalsIgnoreCase((String) loginButton.getTag())) {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.verifyCodeBtn("success", isCodeAutoFilled(), "login"));
            } else {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.receiveVoiceVerifyBtn("success", isCodeAutoFilled(), "login"));
            }
        } else if (Resource.isError(result.status)) {
            showToast(result.message);
            // Code and message are joined without a separator: code 1 with message "x" is traced
            // as "1x".
            String traceResult = result.code + result.message;
            String isAutoFill = isCodeAutoFilled();
            if ("SMS".equalsIgnoreCase((String) loginButton.getTag())) {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.verifyCodeBtn(traceResult, isAutoFill, "login"));
            } else {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.receiveVoiceVerifyBtn(traceResult, isAutoFill, "login"));
            }
        } else {
            if ("SMS".equalsIgnoreCase((String) loginButton.getTag())) {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.verifyCodeBtn("loading", isCodeAutoFilled(), "login"));
            } else {
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.receiveVoiceVerifyBtn("loading", isCodeAutoFilled(), "login"));
            }
        }
    }

    private void handleUserInfoResult(Resource<UserInfo> result) {
        trackUserInfoResult(result);
        if (Resource.isSuccessed(result.status) && result.data != null) {
            Logger.info(TAG, "verifyValidateCodeLogin#isSuccessed");
            // Closes the auto-login progress dialog and ends the pending state.
            if (autoLoginPending) {
                sessionViewModel.progressState.setValue(ProgressBean.create(R.string.login_str_automatically_logining, false, AndroidVersion.CURRENT));
                autoLoginPending = false;
            }
            // Publishes the result through the shared session model, then traces success.
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("verify_code_auto_login", result.data);
            sessionViewModel.dialogShown.setValue(true);
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.registerLoginBtn("success", isCodeAutoFilled(), "login"));
        } else if (Resource.isLoading(result.status)) {
            // Only an auto-login shows the progress dialog while the request is loading.
            if (autoLoginPending) {
                sessionViewModel.progressState.setValue(ProgressBean.create(R.string.login_str_automatically_logining, true, AndroidVersion.CURRENT));
                AutoTrace.Companion.getInstance().submit(LoginRegisterTrace.autoLoginDialog());
            }
        } else if (Resource.isError(result.status)) {
            Logger.info(TAG, "verifyValidateCodeLogin#isError");
            if (autoLoginPending) {
                sessionViewModel.progressState.setValue(ProgressBean.create(R.string.login_str_automatically_logining, false, AndroidVersion.CURRENT));
                autoLoginPending = false;
            }
            // Each special error code first needs data; without it the message is shown as a toast
            // and handling stops. With data, the redirect data is stored so that onVerifyEvent can
            // use its tokens.
            if (result.code == 1112007) {
                if (result.data == null) {
                    Logger.info(TAG, "result.data is null");
                    showToast(result.message);
                    return;
                }
                secondRedirectErrorData = result.data.mSecondRedirectUrlErrorData;
                // 二次动态跳转
                Logger.info(TAG, "secondary_number_allocation#isError");
                String url = secondRedirectErrorData.redirectUrl;
                // 支持二次动态跳转直接内置浏览器
                verifyWebObserver.openInnerBrowser(requireActivity(), url);
            } else if (result.code == 1112014) {
                Logger.info(TAG, "bind_phone_code_1112014#isError");
                if (result.data == null) {
                    Logger.info(TAG, "BIND_PHONE_CODE_1112014 is null");
                    showToast(result.message);
                    return;
                }
                secondRedirectErrorData = result.data.mSecondRedirectUrlErrorData;
                // Opens the external browser only for redirect type "BROWSER" with a non-empty
                // URL; otherwise the data is just kept.
                if (TextUtils.equals("BROWSER", secondRedirectErrorData.redirectType)
                        && !TextUtils.isEmpty(secondRedirectErrorData.redirectUrl)) {
                    Logger.info(TAG, "show url BROWSER_TYPE#isError");
                    openBrowserUrl(secondRedirectErrorData.redirectUrl);
                }
            } else if (result.code == 1112006) {
                Logger.info(TAG, "NO_PASSWORD_ACCOUNT_1112006#isError");
                if (result.data == null) {
                    Logger.info(TAG, "NO_PASSWORD_ACCOUNT_1112006 is null");
                    showToast(result.message);
                    return;
                }
                secondRedirectErrorData = result.data.mSecondRedirectUrlErrorData;
                // 去注册设置页
                sessionViewModel.phoneNumber = "no_pass_login";
                sessionViewModel.cachedToken = secondRedirectErrorData.loginProcessToken;
                getNavigator().navigate(R.id.action_fragment_verify_code_login_to_register_set_password_fragment);
            } else if (result.code == 1116001) {
                if (result.data == null) {
                    Logger.info(TAG, "NO_PASSWORD_ACCOUNT_1112006 is null");
                    showToast(result.message);
                    return;
                }
                secondRedirectErrorData = result.data.mSecondRedirectUrlErrorData;
                // Same inner-browser path as 1112007, using the stored redirect URL.
                verifyWebObserver.openInnerBrowser(requireActivity(), secondRedirectErrorData.redirectUrl);
            } else {
                // Only unrecognised errors are traced here; the special codes above submit no
                // button trace.
                showToast(result.message);
                AutoTrace.Companion.getInstance().submit(LoginFullTrace.registerLoginBtn(result.code + result.message,
                        isCodeAutoFilled(), "login"));
            }
        }
    }

    /**
     * The flag is set before the text, so the text-change callback already sees an auto-filled
     * code and can start auto-login. A missing "code" becomes empty text, which disables the
     * button.
     */
    private void onVerifyCodeResult(String requestKey, Bundle result1) {
        codeAutoFilled = true;
        String verifyCode = result1.getString("code", "");
        codeEditText.setInputEditText(verifyCode);
    }

    /**
     * Any non-empty text enables login. Auto-login starts only when a send result exists and the
     * text length equals its code length (for example 6 digits for length 6), the server allows
     * auto-login, the code was auto-filled, and auto-login has not fired yet.
     */
    private void onCodeTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            loginButton.setEnabled(false);
            return;
        }
        loginButton.setEnabled(editable.length() > 0);
        if (sendCodeResult != null && editable.length() == sendCodeResult.getCodeLength() && sendCodeResult.isAutoLogin() && codeAutoFilled && !autoLoginTriggered) {
            autoLoginTriggered = true;
            autoLoginPending = true;
            loginWithVerifyCode(nextProcessToken, "");
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.account_login_password_tv) {
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.accountPasswordBtn(isCodeAutoFilled(), "login"));
            // Returns to the password login if it is already on the back stack; otherwise
            // navigates to it fresh.
            if (!getNavigator().popBackStack(R.id.fragment_password_login, false)) {
                goToLogin();
            }
        } else if (id == R.id.account_no_receive_code) {
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.notReceiveVerifyBtn(isCodeAutoFilled(), "login"));
            Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
            String languageCode = "";
            String language = DeviceInfo.getLanguageTag();
            // Only the zh-CN language tag adds the big-font parameter to the guide page URL.
            if ("zh-CN".equalsIgnoreCase(language)) {
                languageCode = "&isbigfont=true";
            }
            if (AccountTypeUtils.isEmail(sessionViewModel.userName)) {
                String url = ConfigManager.getInstance().getConfig("guideEmailUrl", "https://accounts.example/html/guideEmail.html?isTranslucentBar=false", String.class);
                // A configured URL without "?" gets "?1=1" first so that the appended "&"
                // parameter stays a valid query: ".../guideEmail.html" becomes
                // ".../guideEmail.html?1=1&isbigfont=true".
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        // 存在问号
                        intent.putExtra("extra_url", url + languageCode);
                    } else {
                        intent.putExtra("extra_url", url + "?1=1" + languageCode);
                    }
                } else {
                    // 默认EMAIL
                    intent.putExtra("extra_url", staticUrl + "html/guideEmail.html?isTranslucentBar=false" + languageCode);
                }
                intent.putExtra("extra_head_view_title", getString(R.string.ac_ui_safe_verification_send_verification_email_code_error_title));
            } else {
                String url = ConfigManager.getInstance().getConfig("guidePhoneUrl", "https://accounts.example/html/guidePhone.html?isTranslucentBar=false", String.class);
                // Same query handling as the email branch, applied to the phone guide URL.
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        // 存在问号
                        intent.putExtra("extra_url", url + languageCode);
                    } else {
                        intent.putExtra("extra_url", url + "?1=1" + languageCode);
                    }
                } else {
                    // 默认PHONE
                    intent.putExtra("extra_url", staticUrl + "html/guidePhone.html?isTranslucentBar=false" + languageCode);
                }
                intent.putExtra("extra_head_view_title", getString(R.string.ac_ui_safe_verification_send_verification_mobile_code_error_title));
            }
            startActivity(intent);
        } else if (id == R.id.account_login_business_btn) {
            // A manual login uses the latest process token and no ticket.
            loginWithVerifyCode(nextProcessToken, "");
        } else if (id == R.id.help_img) {
            openFeedback();
        } else if (id == R.id.close_img) {
            // Traces the cancel, then leaves the screen by popping the back stack.
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.verifyLoginCancelBtn(isCodeAutoFilled(), "login"));
            getNavigator().popBackStack();
        }
    }
}
