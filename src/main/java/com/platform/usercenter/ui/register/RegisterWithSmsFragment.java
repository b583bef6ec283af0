/*
 * Runs the registration step where the user enters a code sent to their phone or email. An SMS
 * code is requested as soon as the view exists, and the Next button sends the typed code through
 * RegisterViewModel. A valid code yields a register token, which is stored in the activity-wide
 * SessionViewModel before the flow either registers with free-pass login or moves to the password
 * page. Error 1112007 starts a second verification in an in-app browser, and its result returns
 * through onVerityEvent, which resubmits the code with a ticket or registers directly. The SMS and
 * voice countdowns each block the other channel while running.
 */
package com.platform.usercenter.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.VerifyCodeTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.common.track.event.CommonTrack;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Screen for entering the registration verification code. PageTrace marks it for page tracking.
 */
@PageTrace
public class RegisterWithSmsFragment extends BaseInjectFragment {

    private static final String TAG = RegisterWithSmsFragment.class.getSimpleName();

    /**
     * Injected factory that onCreate uses to build both view models, so it must be set before
     * onCreate runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to the activity, so cachedToken, userName, email and loginRegisterInfo are shared
     * with the other fragments of the same flow.
     */
    private SessionViewModel sessionViewModel;

    /**
     * Scoped to this fragment. It issues the send, validate and register requests, and each
     * returns a LiveData.
     */
    private RegisterViewModel registerViewModel;
    /**
     * Parsed once in onCreate. The view setup, the register-type tracking and goToNextPage all
     * read it afterwards.
     */
    private RegisterWithSmsFragmentArgs fragmentArgs;

    @Inject
    @Named("static_url")
    String staticUrl;
    /**
     * Decides whether the voice-code link may appear once the SMS countdown ends, and is passed to
     * both free-pass registration calls.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    @Named("cur_region")
    String curRegion;

    //取验证码对象
    private ReceiveSmsObserver receiveSmsObserver;
    /**
     * Opens the second-verification page. Its outcome arrives through verifyEventCallback.
     */
    private VerifyWebObserver verifyWebObserver;

    //二次验证返回
    private SecondRedirectUrlErrorData redirectUrlErrorData;

    private String account;
    /**
     * Holds its default only until onViewCreated replaces it with the phoneCountryCode argument.
     * goToNextPage and the voice-support check use the replaced value.
     */
    private String countryCode = "+86";
    private GetVoiceCodeTextView voiceCodeTextView;
    private NearButton nextButton;
    private AccountVerifyCodeEditText verifyCodeEditText;

    // 临时变量，比较丑陋
    private String sendType;

    /**
     * Routes browser verification results to onVerityEvent.
     */
    private ResultCallback<UserLoginVerityEvent> verifyEventCallback =
            verityEvent -> onVerityEvent(verityEvent);

    /**
     * Shared handlers for the LiveData returned by each request, so a resend reports through the
     * same code path as the first send.
     */
    private final Observer<Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>>
            sendCodeObserver = resource -> handleSendCodeResult(resource);
    private Observer<Resource<RegisterVerifyValidateCodeBean.Result>> validateCodeObserver =
            result -> {
                handleValidateCodeResult(result);
            };
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = result -> {
        handleFreePwdResult(result);
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.info(TAG, "onAttach()");
        CommonTrack.trackEvent("verify_code", "", "", "", "", "", "", "", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity as scope so the session values outlive this fragment.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);

        // On success, saves the supported voice-code country list as JSON through BadgeUtils.
        // Failed or empty results leave the stored value as it was.
        registerViewModel.getSupportVoiceCountryCode().observe(this, result -> {
            if (Resource.isSuccessful(result.status) && result.data != null) {
                BadgeUtils.save(AppContextHolder.appContext, JsonUtils.toJson(result.data));
            }
        });
        // 验证码结果
        verifyWebObserver = new VerifyWebObserver(verifyEventCallback);
        // Adding the observer to this fragment's lifecycle lets it follow the fragment's start and
        // stop.
        getLifecycle().addObserver(verifyWebObserver);

        // Throws IllegalArgumentException if any of the five required arguments is absent.
        fragmentArgs = RegisterWithSmsFragmentArgs.fromBundle(requireArguments());
        account = fragmentArgs.getAccount();

        receiveSmsObserver = new ReceiveSmsObserver(this);
        getLifecycle().addObserver(receiveSmsObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_with_sms, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (verifyCodeEditText != null) {
            verifyCodeEditText.stopCountDown();
        }
        if (voiceCodeTextView != null) {
            voiceCodeTextView.cancelCountDown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoTrace.companion.getInstance().submit(LoginFullTrace.createAccountVerifyCode());
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NearToolbar toolbar = ViewFinder.findView(view,R.id.toolbar);
        toolbar.setTitle(getString(R.string.ac_ui_input_verification_code));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        TextView tipsText = ViewFinder.findView(view,R.id.tv_input_code_tips);
        TextView phoneText = ViewFinder.findView(view,R.id.tv_telphone);
        voiceCodeTextView = ViewFinder.findView(view,R.id.tv_get_voice_verification_code);

        toolbar.setNavigationOnClickListener(v -> onBackPressed(v));
        // Type "mobile" shows the country code with a masked phone number. Every other type is
        // treated as an email address and is masked as one.
        final String type = fragmentArgs.getType();
        countryCode = fragmentArgs.getPhoneCountryCode();
        if ("mobile".equals(type)) {
            tipsText.setText(String.format(getString(R.string.ac_ui_login_send_to_tel), "", ""));
            phoneText.setText(getString(R.string.ac_ui_login_telphone, countryCode,
                    AccountMaskUtils.maskMobile(account)));
        } else {
            tipsText.setText(getString(R.string.ac_ui_login_send_to_email_ex, ""));
            phoneText.setText(getString(R.string.ac_ui_login_telphone, AccountMaskUtils.maskEmail(account), ""));
        }

        nextButton = ViewFinder.findView(view,R.id.fu_btn_bind);
        ViewFinder.setOnClick(view,R.id.fu_btn_bind, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The normal path sends the session's cached token and no ticket. Only the
                // second-verification path passes a ticket.
                String cachedToken = sessionViewModel.cachedToken;
                submitVerifyCode(cachedToken,null);
            }
        });
        ViewFinder.setOnClick(view,R.id.problem_no_receive_code, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
                String bigFontParam = "";
                // The big-font flag is added only when the device language tag is zh-CN, ignoring
                // case.
                if ("zh-CN".equalsIgnoreCase(DeviceInfo.getLanguageTag())) {
                    bigFontParam = "&isbigfont=true";
                }

                String guidePhoneUrl = ConfigManager.getInstance()
                        .getValue("guidePhoneUrl",
                                "https://muc.usercenter.example/html/guidePhone.html?isTranslucentBar=false",
                                String.class);
                if (!TextUtils.isEmpty(guidePhoneUrl)) {
                    // The flag begins with "&", so it needs an existing query string. For example,
                    // "page.html" becomes "page.html?1=1&isbigfont=true", while "page.html?a=b"
                    // just gains "&isbigfont=true".
                    if (guidePhoneUrl.contains("?")) {
                        intent.putExtra("extra_url", guidePhoneUrl + bigFontParam);
                    } else {
                        intent.putExtra("extra_url",
                                guidePhoneUrl + "?1=1" + bigFontParam);
                    }
                } else {
                    // An empty configured value falls back to the guide page under the injected
                    // static URL.
                    intent.putExtra("extra_url",
                            staticUrl + "html/guidePhone.html?isTranslucentBar=false" + bigFontParam);
                }
                intent.putExtra("extra_head_view_title",
                        getString(R.string.ac_ui_safe_verification_send_verification_mobile_code_error_title));
                startActivity(intent);
            }
        });

        verifyCodeEditText = ViewFinder.findView(view,R.id.fragment_resend_verifycode_btn);
        verifyCodeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCodeEditText.focusInputEdit();
        KeyboardUtils.showSoftInput(verifyCodeEditText.getVerifyCodeEdit());
        verifyCodeEditText.setWaitTimeBtnClickListener(v -> onGetSmsCodeClicked(v));
        verifyCodeEditText.setInputTextChangeListener(editable -> updateNextButton(editable));
        // While the SMS countdown runs, the voice link is greyed out. When it ends, a non-email
        // user in the isExp case gets the link in the primary color, shown only if voice codes are
        // supported for countryCode. All other users have it hidden. The isAdded checks skip
        // updates once the fragment is detached.
        verifyCodeEditText.setCountDownStatusListener(new AccountVerifyCodeEditText.CountDownListener() {
            @Override
            public void onCounting(long time) {
                if (isAdded()) {
                    voiceCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));
                }
            }

            @Override
            public void onCountDownFinish() {
                if (isAdded()) {
                    if (!AccountTypeUtils.isEmail(sessionViewModel.userName) && isExp) {
                        voiceCodeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                        if (VoiceCodeConfigManager.getInstance().isSupportCountry(requireContext(), countryCode)) {
                            voiceCodeTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        voiceCodeTextView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // While a voice code is counting down, the SMS resend button stays disabled, so only one
        // channel can be requested at a time.
        voiceCodeTextView.setCountDownStatusListener(new GetVoiceCodeTextView.CountDownListener() {
            @Override
            public void onCounting(long time) {
                verifyCodeEditText.setWaitTimeButtonEnabled(false);
            }

            @Override
            public void onCountDownFinish() {
                verifyCodeEditText.setWaitTimeButtonEnabled(true);
            }
        });
        ViewFinder.setOnClick(view,R.id.tv_get_voice_verification_code, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Ignores taps while the SMS countdown runs.
                if (verifyCodeEditText.isCounting()) {
                    return;
                }
                sendVerifyCode("VOICE");
            }
        });
        // Requests the first SMS code automatically each time the view is created.
        sendVerifyCode("SMS");
    }

    private void updateNextButton(Editable editable) {
        // Next is enabled only while at least one character is entered.
        nextButton.setEnabled(editable.length() > 0);
    }

    /**
     * The keyboard is hidden even when the code is empty, but no request is sent in that case.
     * loginProcessToken is either the cached token or the one from second verification.
     */
    private void submitVerifyCode(String loginProcessToken,String ticketNo) {
        String code = verifyCodeEditText.getInputEditText();
        KeyboardUtils.hideSoftInput(verifyCodeEditText.getVerifyCodeEdit());
        if (!TextUtils.isEmpty(code)) {
            registerViewModel.checkVerifyCode4RegisterSms(loginProcessToken, code,ticketNo)
                    .observe(getViewLifecycleOwner(), validateCodeObserver);
        }
    }

    /**
     * Registers with free-pass login using the process token from second verification, reading
     * userName and email from the session.
     */
    private void registerWithToken(String token) {
        String userName = sessionViewModel.userName;
        String email = sessionViewModel.email;
        registerViewModel.registerAndLoginForNormalFreePass(userName, isExp, email, curRegion,
                token, false)
                .observe(getViewLifecycleOwner(), freePwdObserver);
    }

    private void sendVerifyCode(String ext) {
        // Records the channel before sending so handleSendCodeResult knows which countdown to
        // start. A newer send overwrites it, so a late result is read as the latest channel.
        sendType = ext;
        registerViewModel.sendVerifyCode4RegisterSms(sessionViewModel.cachedToken, ext)
                .observe(getViewLifecycleOwner(), sendCodeObserver);
    }

    private String getRegisterType() {
        return account.contains("@") ? "email_registers" : "phone_register";
    }

    private void onRegisterTokenReceived(String registerToken) {
        // Tracks the Next tap with the nextStep argument and account type, then stores the
        // register token as the session's cachedToken for later steps.
        String type = fragmentArgs.getNextStep();
        String accountType = getRegisterType();
        AutoTrace.companion.getInstance().submit(VerifyCodeTrace.nextBtn(type, accountType));
        sessionViewModel.cachedToken = registerToken;
        goToNextPage();
    }

    /**
     * 从验证码界面直接跳转
     */
    private void goToNextPage() {
        // Set first because both branches read the session's userName.
        sessionViewModel.userName = account;

        //免密登录
        if (sessionViewModel.email.equals("FULL_SCREEN")) {
            // An email value of "FULL_SCREEN" selects registration with free-pass login, passing
            // true as the last flag. The email must be non-null here because equals is called on
            // it.
            registerViewModel
                    .registerAndLoginForNormalFreePass(sessionViewModel.userName, isExp,
                            sessionViewModel.email, curRegion,
                            sessionViewModel.cachedToken,
                            true)
                    .observe(this, freePwdObserver);
        } else {
            //跳转设置密码确认密码
            sessionViewModel.password = countryCode;
            // Otherwise, the flow navigates to the age, area and password page.
            getNavigator().navigate(NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(true));
        }
    }

    private void onVerityEvent(UserLoginVerityEvent verityEvent) {
        // Browser results are handled only after a 1112007 error has stored redirect data.
        if (redirectUrlErrorData == null) {
            return;
        }
        String verifyOperateType = verityEvent.verifyOperateType;
        // "needRegister" skips code validation and registers directly with the register process
        // token.
        if (TextUtils.equals("needRegister", verifyOperateType)) {
            registerWithToken(redirectUrlErrorData.registerProcessToken);
            return;
        }
        // Without a ticket, the outcome is only logged and nothing is resubmitted.
        if (TextUtils.isEmpty(verityEvent.ticketNo)) {
            Logger.warn(TAG, "result is " + verifyOperateType);
            return;
        }
        submitVerifyCode(redirectUrlErrorData.loginProcessToken,verityEvent.ticketNo);
    }

    private void handleSendCodeResult(Resource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult> result) {
        // Statuses that are neither success nor error, such as loading, fall through and do
        // nothing.
        if (Resource.isSuccessful(result.status) && result.data != null) {
            switch (sendType){
                case "SMS":
                    verifyCodeEditText.startCountDown();
                    // Starts the SMS countdown and asks the SMS observer to read an incoming code
                    // of the length the server returned.
                    receiveSmsObserver.requestSmsCode(result.data.getsLength());
                    break;
                case "VOICE":
                    // Starts a 60-second voice countdown, shows a reminder toast and records a
                    // successful voice-link event.
                    voiceCodeTextView.startCountDown(60);
                    ToastUtils.showResToast(requireContext(), R.string.ac_ui_uc_voice_code_voice_verification_code_remind_message);
                    CommonTrack.trackEvent("verify_code", "voice_link",
                            "phone_register", "register",
                            "success", "", "", "", null);
                    break;
            }
        } else if (Resource.isError(result.status)) {
            // Every failed send shows the server message, and only voice failures are also
            // tracked.
            ToastUtils.showToast(requireContext(), result.message);
            if (TextUtils.equals(sendType, "VOICE")) {
                CommonTrack.trackEvent("verify_code", "voice_link",
                        "phone_register", "register", "fail", "",
                        "", "",
                        null);
            }
        }

    }

    private void handleValidateCodeResult(Resource<RegisterVerifyValidateCodeBean.Result> result) {
        // On success with second-verification data present, the response holds a login result.
        // That result is saved as an auto-login and dialogShown is set to true. Without that data,
        // the response holds a register token for the normal path.
        if (Resource.isSuccessful(result.status) && result.data != null) {
            fragmentArgs.getNextStep();
            if (redirectUrlErrorData != null) {
                if (result.data.getLoginSuccessResp() != null) {
                    sessionViewModel.loginRegisterInfo = new LoginRegisterBean(
                            "verify_code_auto_login"
                            , result
                            .data.getLoginSuccessResp());
                    sessionViewModel.dialogShown.setValue(true);
                }
            } else {
                // 如果验证码走二次验证的流程，register token 为空
                if (result.data.getRegisterToken() != null) {
                    onRegisterTokenReceived(result.data.getRegisterToken());
                }
            }

        } else if (Resource.isError(result.status)) {
            // Code 1112007 requires a second verification. The redirect data is stored so
            // onVerityEvent can use its tokens, then the redirect URL opens in the in-app browser.
            if (1112007 == result.code) {
                if (result.data == null) {
                    Logger.error(TAG, "result.data is null");
                    showErrorMessage(result.message);
                    return;
                }
                redirectUrlErrorData = result.data.mSecondRedirectUrlErrorData;
                Logger.error(TAG, "secondary_number_allocation#isError");
                String redirectUrl = redirectUrlErrorData.redirectUrl;
                verifyWebObserver.openInnerBrowser(requireActivity(), redirectUrl);
            } else {
                // Any other error shows the message and tracks it with the numeric code as a
                // string, for example 1112003 becomes "1112003".
                ToastUtils.showToast(requireContext(), result.message);
                String accountType = getRegisterType();
                String code = result.code + "";
                CommonTrack.trackError("verify_code", "next_btn", accountType, code, result.message);
            }
        }
    }

    private void handleFreePwdResult(Resource<FreePwdResponse> result) {
        // setPwdPageConfig is read without a null check, so a successful response must include it.
        if (Resource.isSuccessful(result.status) && result.data != null) {
            FreePwdResponse.SetPwdPageConfig config = result.data.setPwdPageConfig;
            // 保存登录结果，根据showSetPwdPage字段跳转设置密码页面或直接登录
            if (config.showSetPwdPage) {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean("verify_code_register"
                , result.data.loginResp);
                NavLoggedDirections.ActionGlobalFullLoginSetPwd pwd = NavLoggedDirections.actionGlobalFullLoginSetPwd(config.showSkipBtn, "verify_code_register");
                getNavigator().navigate(pwd);
            } else {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean("one_key_login_register"
                        , result.data.loginResp);
                sessionViewModel.dialogShown.setValue(true);
            }

        } else if (Resource.isError(result.status)) {
            // Errors only show the server message and leave the user on this page.
            ToastUtils.showToast(requireActivity(), result.message);
        }
    }

    private void onBackPressed(View v) {
        // Returns to register_new_user if it is on the back stack, keeping it there. If it is not
        // on the stack, navigates to it instead.
        if (!getNavigator().popBackStack(R.id.register_new_user,false)) {
            getNavigator().navigate(R.id.register_new_user);
        }
    }

    private void onGetSmsCodeClicked(View view) {
        // Ignores taps while the voice countdown runs, matching the voice link's check of the SMS
        // countdown.
        if (voiceCodeTextView.isCounting()) {
            return;
        }
        sendVerifyCode("SMS");
    }
}
