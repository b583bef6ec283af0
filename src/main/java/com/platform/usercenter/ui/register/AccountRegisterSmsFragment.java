/*
 * Runs the verification-code step of account registration. When its view is created it requests an
 * SMS code, shows the account being registered, and lets the user type the code, ask for a voice
 * code, or leave for password login, help or feedback. Code requests and checks go through the
 * fragment-scoped RegisterViewModel, and their LiveData results arrive in three observer fields.
 * Shared flow state (user name, token, progress, login info) lives in the activity-scoped
 * SessionViewModel. After a successful check the flow either registers and logs in at once or
 * saves the new token and moves to the age/area/password step. An SMS auto-fill path lets a
 * complete auto-read code submit itself without a tap.
 */
package com.platform.usercenter.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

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
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.ui.login.AccountPrivacyHelpFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import javax.inject.Inject;
import javax.inject.Named;

@PageTrace(pid = "AccountRegisterSmsFragment")
public class AccountRegisterSmsFragment extends BaseInjectFragment {

    /**
     * Factory for both view models; onCreate uses it, so it must be injected before onCreate runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Prefix for the help page address, used only when the configured guide URL is empty.
     */
    @Inject
    @Named("static_url")
    String staticUrl;
    /**
     * Passed to the free-pass registration call and to the help icon's visibility; when false, the
     * voice-code link is hidden after the SMS countdown ends.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    /**
     * Region sent with the free-pass registration request.
     */
    @Inject
    @Named("cur_region")
    String curRegion;

    /**
     * Builds the optional third-party-login and upgrade child fragments by path in onViewCreated;
     * a null result means that fragment is skipped.
     */
    @Inject
    com.alibaba.android.arouter.launcher.ARouter router;

    @Inject
    @Named("western_europe")
    boolean isWesternEurope;

    /**
     * When true, no third-party login fragment is added.
     */
    @Inject
    @Named("is_op_color_os")
    boolean isOpColorOs;

    @Inject
    @Named("is_feed_back")
    boolean isFeedBack;

    /**
     * When true, the privacy and help container is hidden at the end of onViewCreated.
     */
    @Inject
    @Named("show_register_privacy_bool")
    boolean showRegisterPrivacy;

    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;

    /**
     * Besides showing the address, whether its text is empty is how traceRegisterResult tells a
     * phone account from an email account.
     */
    private TextView emailView;
    /**
     * Its tag holds "SMS" or "VOICE", the channel of the latest code request. handleSendCodeResult
     * reads it to pick the countdown and the tracking event.
     */
    private NearButton registerButton;
    private GetVoiceCodeTextView voiceCodeView;
    private AccountVerifyCodeEditText verifyCodeInput;

    private ViewGroup privacyHelpContainer;

    /**
     * Token sent with verification. It starts as the session's cached token and is replaced by the
     * token returned with each successfully sent code.
     */
    private String nextProcessToken;

    /**
     * Latest successful send result. While it is null, onInputChanged cannot auto-submit because
     * the expected code length is unknown.
     */
    private SendRegisterVerifyCodeResult sendCodeResult;

    /**
     * Set when an auto-filled code is submitted and cleared after a failed verification;
     * traceRegisterResult reports it as "1" or "0".
     */
    private boolean autoRegistering;

    /**
     * Set once a code arrives through SMS auto-read. Nothing here resets it, so later tracking
     * flags keep reading "1".
     */
    private boolean codeAutoFilled;

    private ReceiveSmsObserver receiveSmsObserver;

    public static final String TAG = AccountRegisterSmsFragment.class.getSimpleName();

    /**
     * The observers are kept as fields so the same instance can observe the new LiveData that each
     * request returns.
     */
    private final Observer<Resource<SendRegisterVerifyCodeResult>> sendCodeObserver = this::handleSendCodeResult;

    private final Observer<Resource<VerifyRegisterVerifyCodeResult>> verifyCodeObserver = this::handleVerifyCodeResult;

    private final Observer<Resource<FreePwdResponse>> freePwdObserver = this::handleFreePwdResult;

    /**
     * 验证码输入改变
     */
    private void onInputChanged(Editable editable) {

        // An empty input disables submit and ends here; any non-empty input enables it.
        if (TextUtils.isEmpty(editable)) {
            registerButton.setEnabled(false);
            return;
        }
        // 输入手机验证码时自动注册登录
        registerButton.setEnabled(editable.length() > 0);
        // Auto-submit needs three things: a length equal to the last send result's code length,
        // auto-register allowed by that result, and a code that came from SMS auto-read. For
        // example, with length 6 the sixth auto-filled digit triggers verification, while six
        // digits typed by hand only enable the button.
        if (sendCodeResult != null && editable.length() == sendCodeResult.getCodeLength()) {
            if (sendCodeResult.isAutoRegister() && codeAutoFilled) {
                verifyRegisterCode(nextProcessToken);
                autoRegistering = true;
            }
        }

    }

    /**
     * 提交验证码按钮
     */
    private void onSubmitClick(View v) {
        // Submits the current input with the current token; verifyRegisterCode does nothing for an
        // empty input.
        verifyRegisterCode(nextProcessToken);
    }

    /**
     * 取消按钮
     */
    private void onCancelClick(View v) {
        AutoTrace.Companion.getInstance()
                .submit(LoginFullTrace.verifyLoginCancelBtn(getCodeFilledFlag(), "register"));
        // Returns to the login destination and keeps it, since popBackStack is called with
        // inclusive false.
        getNavigator().popBackStack(R.id.fragment_login, false);
    }

    /**
     * Clearing the email or the phone number also goes back to the login screen, where another
     * account can be entered.
     */
    private void onClearEmailClick(View v) {
        getNavigator().popBackStack(R.id.fragment_login, false);
    }

    private void onClearPhoneClick(View v) {
        getNavigator().popBackStack(R.id.fragment_login, false);
    }

    /**
     * Turns a verification result into a register-and-login tracking event carrying the account
     * type and the auto-register flag. Loading results return here, so only final results are
     * reported.
     */
    private void traceRegisterResult(Resource<VerifyRegisterVerifyCodeResult> l) {
        if (Resource.isLoading(l.status)) {
            return;
        }
        // onViewCreated fills the email view only for email accounts, so an empty email view means
        // a phone account.
        String accountType = "";
        if (TextUtils.isEmpty(emailView.getText())) {
            accountType = "phone";
        } else {
            accountType = "email";
        }
        String isAutoRegister = autoRegistering ? "1" : "0";
        if (Resource.isSuccess(l.status)) {
            AutoTrace.Companion.getInstance().submit(
                    LoginRegisterTrace.registerAndLogin("success", isAutoRegister, accountType));
        } else if (Resource.isError(l.status)) {
            // Cleared so that a manual retry after a failed auto-submit is reported as "0". The
            // status joins code and message with a comma, for example code 500 and message "x"
            // give "500,x".
            autoRegistering = false;
            String responseCode = l.code + "," + l.message;//返回码

            AutoTrace.Companion.getInstance().submit(
                    LoginRegisterTrace.registerAndLogin(responseCode, isAutoRegister, accountType));
        } else if (Resource.isLoading(l.status)) {
            AutoTrace.Companion.getInstance().submit(
                    LoginRegisterTrace.registerAndLogin("loading", isAutoRegister, accountType));
        }
    }

    /**
     * 请求验证码
     */
    private void sendRegisterCode(String type) {
        // Each call returns a new LiveData, observed for the view's lifetime. It sends the
        // session's cached token, not nextProcessToken; type is "SMS" or "VOICE".
        registerViewModel.sendRegisterVerifyCode(sessionViewModel.cachedToken, type)
                .observe(getViewLifecycleOwner(), sendCodeObserver);
    }

    private void openNotReceiveCodeHelp() {
        // Opens the "code not received" guide page in the loading web activity, titled with the
        // code-error string.
        Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
        String fontSize = "";
        // For a zh-CN language tag, a large-font query parameter starting with '&' is appended.
        if ("zh-CN".equalsIgnoreCase(DeviceInfo.getLanguageTag())) {
            fontSize = "&isbigfont=true";
        }
        String notReceiveFastUrl = ConfigManager.getInstance()
                .getValue("guidePhoneUrl", "https://account.example/html/guidePhone.html?isTranslucentBar=false", String.class);
        if (!TextUtils.isEmpty(notReceiveFastUrl)) {
            // A URL without '?' first gets the dummy parameter "?1=1", so the '&'-prefixed suffix
            // still forms a valid query. For example, "page.html" becomes
            // "page.html?1=1&isbigfont=true".
            if (notReceiveFastUrl.contains("?")) {
                intent.putExtra("extra_url", notReceiveFastUrl + fontSize);
            } else {
                intent.putExtra("extra_url", notReceiveFastUrl + "?1=1" + fontSize);
            }
        } else {
            // An empty configured value falls back to staticUrl plus a fixed guide path.
            intent.putExtra("extra_url",
                    staticUrl + "html/guidePhone.html?isTranslucentBar=false" + fontSize);
        }
        intent.putExtra("extra_head_view_title",
                getString(R.string.ac_ui_safe_verification_send_verification_mobile_code_error_title));
        startActivity(intent);
    }

    /**
     * 验证注册码
     */
    private void verifyRegisterCode(String nextProcessToken) {
        // Reads the code from the input; an empty code sends no request.
        String code = verifyCodeInput.getInputEditText();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        registerViewModel.verifyRegisterVerifyCode(nextProcessToken, code)
                .observe(getViewLifecycleOwner(), verifyCodeObserver);
    }

    /**
     * "1" if the code was auto-filled, otherwise "0"; most tracking events in this class carry it.
     */
    private String getCodeFilledFlag() {
        return codeAutoFilled ? "1" : "0";
    }

    private void proceedAfterVerify(String nextToken) {
        // A session email equal to "FULL_SCREEN" selects registering and logging in at once with
        // the user name, region and new token. That result is observed with the fragment, not its
        // view, as lifecycle owner.
        if (this.sessionViewModel.email.equals("FULL_SCREEN")) {
            registerViewModel.registerAndLoginForNormalFreePass(this.sessionViewModel.userName, isExp,
                    this.sessionViewModel.email, curRegion, nextToken, true).observe(this, freePwdObserver);
        } else {
            // Otherwise the new token is stored in the session so the next step can continue the
            // process, and navigation passes true to that step.
            sessionViewModel.cachedToken = nextToken;
            NavLoggedDirections.ActionGlobalRegisterAgeAreaPassFragment action = NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(true);
            getNavigator().navigate(action);
        }
    }

    private void openFeedback() {
        // A failure to open feedback is only logged, and the service-button event is submitted in
        // either case.
        try {
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        AutoTrace.Companion.getInstance()
                .submit(LoginFullTrace.serviceBtn("login_verify_code", "register"));
    }

    private void handleSendCodeResult(Resource<SendRegisterVerifyCodeResult> l) {
        // On success, the result and its token are kept for the coming verification and for the
        // auto-submit length check.
        if (Resource.isSuccess(l.status) && l.data != null) {
            sendCodeResult = l.data;
            nextProcessToken = l.data.getNextProcessToken();
            String type = (String) registerButton.getTag();
            // For SMS, a listener under key "result" on the parent fragment manager receives the
            // auto-read code, the SMS reader is asked for a code of the given length, and the
            // input's countdown starts. For voice, the voice view counts down from 60 instead.
            if (TextUtils.equals(type, "SMS")) {
                getParentFragmentManager().setFragmentResultListener("result",
                        this, (requestKey, result) -> onSmsCodeReceived(requestKey, result));
                receiveSmsObserver.requestSmsCode(l.data.getCodeLength());
                verifyCodeInput.startCountDown();
            } else {
                voiceCodeView.startCountDown(60);
            }
            showToastRes(R.string.ac_ui_common_str_sms_code_sent_please_check);
            AutoTrace.Companion.getInstance().submit(
                    "SMS".equalsIgnoreCase((String) registerButton.getTag())
                            ? LoginFullTrace.verifyCodeBtn("success", getCodeFilledFlag(),
                            "register")
                            : LoginFullTrace.receiveVoiceVerifyBtn("success", getCodeFilledFlag(),
                                    "register"));
        } else if (Resource.isError(l.status)) {
            // Errors show the message and are tracked with code and message joined without a
            // separator. Loading results are ignored.
            showToast(l.message);
            boolean isSms = "SMS".equalsIgnoreCase((String) registerButton.getTag());
            String status = l.code + l.message;
            AutoTrace.Companion.getInstance()
                    .submit(isSms ? LoginFullTrace.verifyCodeBtn(status, getCodeFilledFlag(), "register")
                            : LoginFullTrace.receiveVoiceVerifyBtn(status, getCodeFilledFlag(),
                                    "register"));
        }
    }

    private void handleVerifyCodeResult(Resource<VerifyRegisterVerifyCodeResult> l) {
        // Progress is shown only while loading; the second ProgressBean argument is true in that
        // case and false for success or error.
        if (Resource.isSuccess(l.status) && l.data != null) {
            sessionViewModel.progressState.setValue(ProgressBean.create(R.string.register_str_automatically_registering, false, true));
            proceedAfterVerify(l.data.getNextProcessToken());
        } else if (Resource.isLoading(l.status)) {
            sessionViewModel.progressState.setValue(ProgressBean.create(R.string.register_str_automatically_registering, true, true));
            AutoTrace.Companion.getInstance()
                    .submit(LoginFullTrace.registerLoginBtn("loading", getCodeFilledFlag(),
                            "register"));
        } else if (Resource.isError(l.status)) {
            sessionViewModel.progressState.setValue(ProgressBean.create(R.string.register_str_automatically_registering, false, true));
            showToast(l.message);
            AutoTrace.Companion.getInstance().submit(
                    LoginFullTrace.registerLoginBtn(l.code + l.message, getCodeFilledFlag(), "register"));
        }
        // Every result, loading included, is also passed to register tracking, which itself skips
        // loading.
        traceRegisterResult(l);
    }

    private void handleFreePwdResult(Resource<FreePwdResponse> l) {
        if (Resource.isSuccess(l.status) && l.data != null) {
            FreePwdResponse.SetPwdPageConfig setPwdPageConfig = l.data.setPwdPageConfig;
            // When the set-password page is requested, login info is stored with the
            // "verify_code_auto_register" source and the flow moves to set a password, passing
            // whether a skip button shows. The early return leaves dialogShown unset on this path.
            if (setPwdPageConfig.showSetPwdPage) {
                AutoTrace.Companion.getInstance()
                        .submit(LoginFullTrace.registerLoginBtn("success", getCodeFilledFlag(),
                                "register"));
                // loginRegisterInfo赋值
                sessionViewModel.loginRegisterInfo =
                        new LoginRegisterBean("verify_code_auto_register", l.data.loginResp);
                // 输入密码页面
                NavLoggedDirections.ActionGlobalFullLoginSetPwd action =
                        NavLoggedDirections.actionGlobalFullLoginSetPwd(setPwdPageConfig.showSkipBtn, "verify_code_auto_register");
                getNavigator().navigate(action);
                return;
            } else {
                // Without the set-password page, login info is stored with the
                // "one_key_login_register" source, and dialogShown is then set to true.
                sessionViewModel.loginRegisterInfo =
                        new LoginRegisterBean("one_key_login_register", l.data.loginResp);
            }
            sessionViewModel.dialogShown.setValue(true);

        } else if (Resource.isError(l.status)) {
            showToast(l.message);
            AutoTrace.Companion.getInstance().submit(
                    LoginFullTrace.registerLoginBtn(l.code + l.message, getCodeFilledFlag(), "register"));
        }
    }

    private void onSmsCodeReceived(String requestKey, Bundle result) {
        // The flag is set before the text is filled, so any text-change callback that filling
        // triggers already sees an auto-filled code and can auto-submit. A missing "code" key
        // gives an empty string, which disables submit.
        codeAutoFilled = true;
        String sms = result.getString("code", "");
        verifyCodeInput.setInputEditText(sms);
    }

    private void onHelpClick(View v) {
        openFeedback();
    }

    private void onVoiceCodeClick(View v) {
        // 语音验证码倒计时中不重新发送短信验证码
        if (voiceCodeView.isCounting()) {
            return;
        }
        registerButton.setTag("SMS");
        sendRegisterCode("SMS");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session model is scoped to the activity and shared with other steps; the register
        // model belongs to this fragment alone.
        sessionViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        sessionViewModel.phoneNumber = "verify_code_auto_register";
        // 验证码自动注册
        receiveSmsObserver = new ReceiveSmsObserver(this);
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        // Initial token until a send result replaces it.
        nextProcessToken = sessionViewModel.cachedToken;

        /*
         *  获取语音验证码支持的区号
         */
        registerViewModel.getSupportVoiceCountryCode().observe(this, l -> {
            // Runs once per fragment creation; a successful list of voice-supported country codes
            // is saved as JSON.
            if (Resource.isSuccess(l.status) && l.data != null) {
                BadgeUtils.saveVoiceCountryCodes(AppContextHolder.appContext, JsonUtils.toJson(l.data));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_sms, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both countdowns when the view goes away; the null checks cover a view that was
        // never created.
        if (verifyCodeInput != null) {
            verifyCodeInput.stopCountDown();
        }
        if (voiceCodeView != null) {
            voiceCodeView.cancelCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the page pauses.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void onResume() {
        // Submits a page-view event on each resume, before super.onResume.
        AutoTrace.Companion.getInstance()
                .submit(LoginFullTrace.verifyLogin(getCodeFilledFlag(), "register"));
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView helpImg = view.findViewById(R.id.help_img);
        helpImg.setOnClickListener(this::onHelpClick);

        AccountPrivacyHelpFragment.updateVisibility(helpImg, isFeedBack, isExp, isWesternEurope);
        privacyHelpContainer = view.findViewById(R.id.account_login_privacy_and_help);
        ImageView closeImg = view.findViewById(R.id.iv_close);
        LinearLayout phoneGroup = view.findViewById(R.id.ll_phone);
        TextView countryCodeView = view.findViewById(R.id.tv_country_code);
        TextView phoneView = view.findViewById(R.id.tv_phone_number);
        ImageButton btnClearPhone = view.findViewById(R.id.image_button_clear_phone);

        LinearLayout emailGroup = view.findViewById(R.id.ll_email);
        emailView = view.findViewById(R.id.tv_email);
        ImageButton btnClearEmail = view.findViewById(R.id.image_button_clear_email);

        registerButton = view.findViewById(R.id.btn_register);
        voiceCodeView = view.findViewById(R.id.tv_get_voice_verification_code);
        verifyCodeInput = view.findViewById(R.id.wait_time_input_view);

        String username = sessionViewModel.userName;
        // The session's password field holds the country code shown beside the phone number.
        String countryCode = sessionViewModel.password;
        // Only the group for the account's type is shown and filled.
        if (AccountTypeUtils.isEmail(username)) {
            emailGroup.setVisibility(View.VISIBLE);
            phoneGroup.setVisibility(View.GONE);
            emailView.setText(username);
        } else {
            phoneGroup.setVisibility(View.VISIBLE);
            emailGroup.setVisibility(View.GONE);
            countryCodeView.setText(countryCode);
            phoneView.setText(username);
        }

        verifyCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCodeInput.focusInputEdit();
        verifyCodeInput.setWaitTimeBtnClickListener(this::onVoiceCodeClick);
        verifyCodeInput.setInputTextChangeListener(this::onInputChanged);
        verifyCodeInput.setCountDownStatusListener(new AccountVerifyCodeEditText.CountDownListener() {
            @Override
            public void onCountDownFinish() {
                // Countdown callbacks may arrive after detach, so isAdded guards each use of the
                // context. When the SMS countdown ends, the voice link is hidden for email
                // accounts or when isExp is false. Otherwise it gets the primary color and becomes
                // visible only if the country code is supported.
                if (isAdded()) {
                    if (AccountTypeUtils.isEmail(sessionViewModel.userName) || !isExp) {
                        voiceCodeView.setVisibility(View.GONE);
                    } else {
                        voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                        if (VoiceCodeConfigManager.getInstance().isSupportCountry(requireActivity(), sessionViewModel.password)) {
                            voiceCodeView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onCounting(long millisUntilFinished) {
                // During the SMS countdown the voice link is greyed out.
                if (isAdded()) {
                    voiceCodeView
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));
                }
            }
        });
        voiceCodeView.setCountDownStatusListener(new GetVoiceCodeTextView.CountDownListener() {
            @Override
            public void onCountDownFinish() {
                // The voice countdown disables the input's resend button and re-enables it when
                // finished, mirroring the SMS-side checks.
                verifyCodeInput.setWaitTimeButtonEnabled(true);
            }

            @Override
            public void onCounting(long millisUntilFinished) {
                verifyCodeInput.setWaitTimeButtonEnabled(false);
            }
        });

        voiceCodeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A voice request is ignored while the SMS countdown runs.
                if (verifyCodeInput.isCounting()) {
                    return;
                }
                registerButton.setTag("VOICE");
                sendRegisterCode("VOICE");
            }
        });

        registerButton.setOnClickListener(this::onSubmitClick);
        View passwordLoginTx = view.findViewById(R.id.tv_login_password);
        passwordLoginTx.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AutoTrace.Companion.getInstance()
                        .submit(LoginFullTrace.accountPasswordBtn(getCodeFilledFlag(), "register"));
                NavController navController = Navigation.findNavController(v);
                // Returns to the password login screen if it is already on the back stack;
                // otherwise navigates to a new instance.
                if (!navController.popBackStack(R.id.fragment_password_login, false)) {
                    Navigation.findNavController(v).navigate(R.id.fragment_password_login);
                }
            }
        });
        View notReceiveCodeTx = view.findViewById(R.id.tv_no_receive_code);
        notReceiveCodeTx.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AutoTrace.Companion.getInstance().submit(
                        LoginFullTrace.notReceiveVerifyBtn(getCodeFilledFlag(), "register"));
                openNotReceiveCodeHelp();
            }
        });
        closeImg.setOnClickListener(this::onCancelClick);
        btnClearEmail.setOnClickListener(this::onClearEmailClick);
        btnClearPhone.setOnClickListener(this::onClearPhoneClick);

        if (!isOpColorOs) {
            Fragment otherLoginFragment =
                    (Fragment) router.build("/third_login/third_fragment").navigation();
            if (otherLoginFragment != null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.account_login_third_party, otherLoginFragment).commit();
            }
        }
        Fragment upgradeFragment =
                (Fragment) router.build("/diff_op/upgrade").navigation();
        if (upgradeFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.ac_account_upgrade_container, upgradeFragment).commit();
        }

        // The first SMS request goes out only after all views are wired, because
        // handleSendCodeResult uses the button tag, the input and the voice view.
        registerButton.setTag("SMS");
        sendRegisterCode("SMS");

        // Protocol, privacy and service clicks reported by child fragments are only tracked.
        getChildFragmentManager().setFragmentResultListener("PROTOCOL_CLICK",
                this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                        AutoTrace.Companion.getInstance()
                                .submit(LoginFullTrace.protocolBtn("login_verify_code",
                                        "register"));
                    }
                });
        getChildFragmentManager().setFragmentResultListener("PRIVACY_CLICK",
                this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                        AutoTrace.Companion.getInstance()
                                .submit(LoginFullTrace.privacyBtn("login_verify_code",
                                        "register"));
                    }
                });
        getChildFragmentManager().setFragmentResultListener("SERVICE_CLICK", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                        AutoTrace.Companion.getInstance()
                                .submit(LoginFullTrace.whatHt("login_verify_code", "register"));
                    }
                });
        // The privacy and help area is hidden when the injected flag is true.
        if (showRegisterPrivacy) {
            privacyHelpContainer.setVisibility(View.GONE);
        }
    }
}
