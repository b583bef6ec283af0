/*
 * Runs the dialog where the user types an SMS or voice verification code for a half-screen login,
 * registration or third-party bind, and sends it to the server route chosen by the navigation step
 * argument. initViews reads the arguments and starts the SMS countdown and listener. From then on,
 * typing, button clicks and the "result" fragment result all lead into submitVerifyCode or
 * sendVerifyCode. Each server call returns LiveData watched by one of the final Observer fields,
 * whose handler updates the shared SessionViewModel, posts a fragment result to the parent,
 * navigates onward or restores the button label. sessionViewModel and oneKeyViewModel are scoped
 * to the activity, so cachedToken, userName and dialogShown are shared with the surrounding
 * screens.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;

import com.google.gson.Gson;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.support.widget.GetVoiceCodeTextView;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.PhoneUtils;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.NavMulLoginDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.ThirdAccountBindLoginResponse;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;
import com.platform.usercenter.dialog.DialogBuilder;
import com.platform.usercenter.dialog.DialogFactory;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.provider.AccountProvider;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.ui.onkey.register.OnekeyRegisterDirections;
import com.platform.usercenter.utils.VoiceCodeConfigManager;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.widget.VerificationCodeInputView;
import com.platform.usercenter.widget.VerifyCodeCounterView;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The PageTrace id is the simple class name, the same string TAG holds.
 */
@PageTrace(pid = "HalfLoginInputCodFragment")
public class HalfLoginInputCodFragment extends BaseInjectDialogFragment implements View.OnClickListener {

    /**
     * Used for log lines and passed as the page tag in the exception trace built in onVerityEvent.
     */
    private static final String TAG = HalfLoginInputCodFragment.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Base address for the help page, used only when the configured guidePhoneUrl is empty.
     */
    @Inject
    @Named("static_url")
    String staticUrl;
    /**
     * Passed to registration and to the privacy observer; the voice-code button is only offered
     * when this is true.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    /**
     * Forwarded unchanged to registerAndLoginForNormalFreePass.
     */
    @Inject
    @Named("cur_region")
    String currentRegion;
    /**
     * Opens the third login page with request code 10001; FIRST_FRAGMENT in the bundle picks the
     * screen shown there.
     */
    @Inject
    com.alibaba.android.arouter.launcher.ARouter router;
    /**
     * Activity-scoped; supplies cachedToken, userName, password (sent as phoneCountryCode), email,
     * and receives loginRegisterInfo and dialogShown for the host.
     */
    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;
    private LoginViewModel loginViewModel;
    private ThirdAccountViewModel thirdAccountViewModel;
    /**
     * Activity-scoped; dialogShown is set on sign-in failure and supportedLiveData on cancel.
     */
    private OneKeyViewModel oneKeyViewModel;
    /**
     * Created in onCreate and added to the lifecycle; requestSmsCode(length) is called on open and
     * after each SMS send.
     */
    private ReceiveSmsObserver receiveSmsObserver;
    private RegisterPrivacyInfoObserver privacyInfoObserver;
    /**
     * Opens the in-app browser for second verification and reports the outcome to
     * verifyEventObserver.
     */
    private VerifyWebObserver verifyWebObserver;

    private VerificationCodeInputView codeInputView;
    private VerifyCodeCounterView codeCounterView;
    private NearButton tvOnekeyLogin;
    /**
     * Token for the next submit. It starts as cachedToken, is replaced on each send success and
     * each submit, and is put back to cachedToken when a registration check fails.
     */
    private String nextProcessToken;
    /**
     * thirdToken argument; a non-empty value switches on bind mode, which changes the title,
     * button labels, trace type and send route.
     */
    private String bindToken;
    /**
     * nextStep argument; it picks both the send route and the submit route, and is echoed as
     * notify_opt_from in results to the parent.
     */
    private String loginScene;
    /**
     * Set only in onResultReceived and never cleared; it enables auto-submit and is reported as
     * "1" or "0" in every trace.
     */
    private boolean codeReceived;
    /**
     * "B" for the bottom-sheet layout and "A" otherwise, reported by onResume.
     */
    private String styleType;
    /**
     * Taken from the arguments and never updated; it sets the input length and the length at which
     * auto-submit fires.
     */
    private int codeLength;
    /**
     * Kept from a second-verification error so onVerityEvent can read its tokens when the browser
     * returns.
     */
    private SecondRedirectUrlErrorData errorData;
    /**
     * Handed to VerifyWebObserver in onCreate, so browser results reach onVerityEvent.
     */
    private final ResultCallback<UserLoginVerityEvent> verifyEventObserver = this::onVerityEvent;

    /**
     * Acts on the browser's verification outcome, and does nothing unless an earlier login error
     * stored errorData.
     */
    private void onVerityEvent(UserLoginVerityEvent result) {
        if (errorData == null) {
            return;
        }
        final String operateType = result.verifyOperateType;
        // Closing the browser also closes this dialog; showTips false means handleCancel posts the
        // refresh result to the parent.
        if (TextUtils.equals("operate_type_close", operateType)) {
            setDismissListener(false);
            requireDialog().dismiss();
            return;
        }
        Logger.debug(TAG, "mErrorData is exit : " + operateType);
        // The account must register first, so the privacy/registration prompt is shown using the
        // registration token from the error data.
        if (TextUtils.equals("needRegister", operateType)) {
            Logger.debug(TAG, "mErrorData is value1: " + errorData.registerProcessToken);
            RegisterPrivacyInfoObserver.NextInfo nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                    .nextProcess(errorData.registerProcessToken)
                    .operateType("needRegister")
                    .create();
            RegisterPrivacyInfoObserver.StaticInfo staticInfo = new RegisterPrivacyInfoObserver.StaticInfo
                    .Builder()
                    .logTag("login_half")
                    .pageType("one_key_login_register")
                    .scene("register")
                    .eventId(RegisterPrivacyInfoObserver.protocol)
                    .create();
            privacyInfoObserver.show(nextInfo, staticInfo);
        } else if (!TextUtils.isEmpty(result.ticketNo)) {
            Logger.debug(TAG, "mErrorData is value2 : " + errorData.loginProcessToken);
            submitVerifyCode(errorData.loginProcessToken, result.ticketNo);
        } else {
            // Any other outcome is only traced and logged; the dialog stays open.
            String message = "result is " + operateType;
            reportTrace(TechnologyTrace.loginHalfInputExp(message, TAG));
            Logger.debug(TAG, message);
        }
    }

    /**
     * Voice-code button with its own countdown; while it counts, the SMS counter is disabled, and
     * the reverse is also true.
     */
    private GetVoiceCodeTextView voiceCodeView;

    /**
     * Called on every input change. Auto-submit needs a token, a full-length code and a code
     * already delivered through the fragment result: with codeLength 6, typing all six digits by
     * hand does not submit until codeReceived is true. The submit button is enabled as soon as one
     * character exists.
     */
    private void onCodeInputChanged() {
        if (nextProcessToken != null && codeInputView.getCode().length() == codeLength && codeReceived) {
            submitVerifyCode(nextProcessToken, "");
        }
        tvOnekeyLogin.setEnabled(codeInputView.getCode().length() > 0);
    }

    /**
     * A delivered code is marked received first, so any later run of onCodeInputChanged on this
     * code can auto-submit.
     */
    private void onResultReceived(String requestKey, Bundle bundle) {
        codeReceived = true;
        String value = bundle.getString("code", "");
        codeInputView.setCode(value);
    }

    /**
     * Shared by all four send handlers: it traces success, stores the token for the next submit,
     * and restarts the matching countdown.
     */
    private void onCodeSent(int length, String cachedToken) {
        reportTrace(LoginHalfTrace.verifyCodeBtn("success", toFlag(codeReceived), getLoginType()));
        nextProcessToken = cachedToken;
        // The button's tag holds the last channel requested, "SMS" or "VOICE"; only SMS re-arms
        // the SMS listener, and voice uses a fixed 60-second countdown.
        if (TextUtils.equals((String) tvOnekeyLogin.getTag(), "SMS")) {
            receiveSmsObserver.requestSmsCode(length);
            codeCounterView.startCountDown();
        } else {
            voiceCodeView.startCountDown(60);
        }
    }

    /**
     * 校验验证码登录
     */
    private final Observer<Resource<UserInfo>> loginResultObserver = this::onVerifyLoginResult;
    /**
     * 校验_校验验证码(自动注册流程)
     */
    private final Observer<Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyRegisterObserver = this::onVerifyRegisterResult;
    /**
     * 注册_发送验证码
     */
    private final Observer<Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterCodeObserver = this::onSendRegisterCodeResult;
    /**
     * 登录_发送验证码
     */
    private final Observer<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendLoginCodeObserver = this::onSendLoginCodeResult;
    /**
     * 自动注册_免密注册
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver = this::onFreePwdResult;
    /**
     * 三方注册,发送验证码
     */
    private final Observer<Resource<SendCodeResponse.Data>> sendCodeObserver = this::onSendCodeResult;
    /**
     * 三方注册校验手机验证码
     */
    private final Observer<Resource<CheckRegisterCodeData>> checkRegisterCodeObserver = this::onCheckRegisterCodeResult;
    /**
     * 重发验证码
     */
    private final Observer<Resource<SendCodeResponse.Data>> resendCodeObserver = this::onResendCodeResult;
    /**
     * Result of the third-party login code check; on success it leads on to binding.
     */
    private final Observer<Resource<ThirdCheckLoginCodeResponse.Data>> thirdCheckLoginObserver = this::onThirdCheckLoginResult;
    /**
     * Result of binding the third-party account, the last step of the bind-login path.
     */
    private final Observer<Resource<UserInfo>> thirdBindObserver = this::onThirdBindResult;

    /**
     * Handles the code-login result. Loading is traced, success is traced, and only the
     * "verify_code_auto_login" scene hands the user to the host. Errors split by server code into
     * second verification, password-free login or a plain failure.
     */
    private void onVerifyLoginResult(Resource<UserInfo> resource) {
        if (Resource.isLoading(resource.status)) {
            reportTrace(LoginHalfTrace.verifyCodeLoginBtn("loading", toFlag(codeReceived), getLoginType()));
        }
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            Logger.info(TAG, "verifyValidateCodeLogin#isSuccessed");
            reportLoginReset();
            // For the "no_pass_login" scene a success is only traced here; nothing is handed to
            // the host.
            if ("verify_code_auto_login".equals(loginScene)) {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean("verify_code_auto_login", resource.data);
                sessionViewModel.dialogShown.setValue(true);
            }
        } else if (Resource.isError(resource.status)) {
            Logger.info(TAG, "verifyValidateCodeLogin#isError");
            final String message = resource.message;
            // For codes 1112007 and 1116001 the error data is stored before the browser opens,
            // because onVerityEvent ignores events while errorData is null.
            if (1112007 == resource.code) {
                if (resource.data == null) {
                    Logger.info(TAG, "mUserObserver data is null");
                    reportLoginError(resource.code, message);
                    showSignInFailed(message);
                    return;
                }
                errorData = resource.data.mSecondRedirectUrlErrorData;
                final String mUrl = errorData.redirectUrl;
                verifyWebObserver.openInnerBrowser(requireActivity(), mUrl);
            } else if (1116001 == resource.code) {
                if (resource.data == null) {
                    Logger.info(TAG, "mUserObserver data is null");
                    reportLoginError(resource.code, message);
                    showSignInFailed(message);
                    return;
                }
                errorData = resource.data.mSecondRedirectUrlErrorData;
                verifyWebObserver.openInnerBrowser(requireActivity(), errorData.redirectUrl);
            } else if (1112006 == resource.code) {
                if (resource.data == null) {
                    Logger.info(TAG, "mUserObserver data is null");
                    reportLoginError(resource.code, message);
                    showSignInFailed(message);
                    return;
                }
                Logger.info(TAG, "NO_PASSWORD_ACCOUNT_1112006#isError");
                sessionViewModel.phoneNumber = "no_pass_login";
                sessionViewModel.cachedToken = resource.data.mSecondRedirectUrlErrorData.loginProcessToken;
                String username = resource.data.mSecondRedirectUrlErrorData.userName;
                username = TextUtils.isEmpty(username) ? "" : username;
                String avatar = resource.data.mSecondRedirectUrlErrorData.avatarUrl;
                avatar = !TextUtils.isEmpty(avatar) ? avatar : "";
                NavDirections action = OnekeyRegisterDirections.actionToNoPasswordLogin(username, avatar);
                getNavigator().navigate(action);
            } else {
                showToast(message);
                updateSubmitButton(false);
                reportLoginError(resource.code, resource.message);
            }
        }
    }

    /**
     * A passed registration code check goes straight to password-free registration with the new
     * token; freePwdObserver handles the outcome.
     */
    private void onVerifyRegisterResult(Resource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            registerWithToken(result.data.getNextProcessToken(), true);
        } else if (Resource.isError(result.status)) {
            // submitVerifyCode overwrote nextProcessToken, so it is reset to the session token for
            // a retry.
            nextProcessToken = sessionViewModel.cachedToken;
            showToast(result.message);
            updateSubmitButton(false);
            reportLoginError(result.code, result.message);
        }
    }

    /**
     * Registration send result: success stores the new token and starts the countdown. The loading
     * check is a separate if, so it is traced whatever the first branch did.
     */
    private void onSendRegisterCodeResult(Resource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            onCodeSent(result.data.getCodeLength(), result.data.getNextProcessToken());
            showToastRes(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(result.status)) {
            showToast(result.message);
            updateSubmitButton(false);
            reportTrace(LoginHalfTrace.verifyCodeBtn(AccountProvider.formatResult(result.code, result.message), toFlag(codeReceived), getLoginType()));
        }
        if (Resource.isLoading(result.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", toFlag(codeReceived), getLoginType()));
        }
    }

    /**
     * Same handling as the registration send, for the login send route.
     */
    private void onSendLoginCodeResult(Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            onCodeSent(result.data.getCodeLength(), result.data.getNextProcessToken());
            showToastRes(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(result.status)) {
            showToast(result.message);
            updateSubmitButton(false);
            reportTrace(LoginHalfTrace.verifyCodeBtn(AccountProvider.formatResult(result.code, result.message), toFlag(codeReceived), getLoginType()));
        }
        if (Resource.isLoading(result.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", toFlag(codeReceived), getLoginType()));
        }
    }

    /**
     * Handles password-free registration, reached from both registration code checks. Success and
     * failure are each posted to the parent under NOTIFY_OPT_RESULT_SUCCESS or
     * NOTIFY_OPT_RESULT_ERROR, tagged with loginScene.
     */
    private void onFreePwdResult(Resource<FreePwdResponse> resource) {
        if (Resource.isLoading(resource.status)) {
            reportTrace(LoginHalfTrace.verifyCodeLoginBtn("loading", toFlag(codeReceived), getLoginType()));
        }
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            reportLoginReset();
            FreePwdResponse.SetPwdPageConfig pageConfig = resource.data.setPwdPageConfig;
            Logger.info(TAG, "pageConfig.showSetPwdPage=" + pageConfig.showSetPwdPage);
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_SUCCESS", bundle);
            // When the server asks for a password page, the login data is stored and navigation
            // opens that page. Its source is "half_login_third_bind" in bind mode and
            // "one_key_login_register" otherwise; without the page the host is told straight away
            // through dialogShown.
            if (pageConfig.showSetPwdPage) {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean("one_key_login_register", resource.data.loginResp);
                NavMulLoginDirections.ActionGlobalOnekeyHalfLoginSetPwd actionGlobalOnekeyHalfLoginSetPwd = NavMulLoginDirections.
                        actionGlobalOnekeyHalfLoginSetPwd(pageConfig.showSkipBtn, "bind".equals(getLoginType()) ? "half_login_third_bind" : "one_key_login_register");
                getNavigator().navigate(actionGlobalOnekeyHalfLoginSetPwd);
            } else {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean("one_key_login_register", resource.data.loginResp);
                sessionViewModel.dialogShown.setValue(true);
            }
        } else if (Resource.isError(resource.status)) {
            // The error bundle carries the server message under "result" and its code under
            // "code".
            nextProcessToken = sessionViewModel.cachedToken;
            showToast(resource.message);
            updateSubmitButton(false);
            reportLoginError(resource.code, resource.message);
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            bundle.putString("result", resource.message);
            bundle.putInt("code", resource.code);
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_ERROR", bundle);
        }
    }

    /**
     * Third-party registration send; the response carries no token, so the current
     * nextProcessToken is kept.
     */
    private void onSendCodeResult(Resource<SendCodeResponse.Data> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            onCodeSent(resource.data.length, nextProcessToken);
        } else if (Resource.isError(resource.status)) {
            showToast(resource.message);
            updateSubmitButton(false);
            reportTrace(LoginHalfTrace.verifyCodeBtn(AccountProvider.formatResult(resource.code, resource.message), toFlag(codeReceived), getLoginType()));
        }
        if (Resource.isLoading(resource.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", toFlag(codeReceived), getLoginType()));
        }
    }

    /**
     * A passed third-party registration code check continues into password-free registration with
     * the returned process token.
     */
    private void onCheckRegisterCodeResult(Resource<CheckRegisterCodeData> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            registerWithToken(resource.data.processToken, true);
        } else if (Resource.isError(resource.status)) {
            showToast(resource.message);
            updateSubmitButton(false);
            reportLoginError(resource.code, resource.message);
        }
    }

    /**
     * Send result for the bind-login route; the next token is read from the session's cachedToken.
     */
    private void onResendCodeResult(Resource<SendCodeResponse.Data> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            onCodeSent(resource.data.length, sessionViewModel.cachedToken);
            showToastRes(R.string.half_screen_receive_sms_auto_login);
        } else if (Resource.isError(resource.status)) {
            updateSubmitButton(false);
            showToast(resource.message);
            reportTrace(LoginHalfTrace.verifyCodeBtn(AccountProvider.formatResult(resource.code, resource.message), toFlag(codeReceived), getLoginType()));
        }
        if (Resource.isLoading(resource.status)) {
            reportTrace(LoginHalfTrace.verifyCodeBtn("loading", toFlag(codeReceived), getLoginType()));
        }
    }

    /**
     * A passed third-party login code check replaces the session token with the returned one, and
     * binding uses it.
     */
    private void onThirdCheckLoginResult(Resource<ThirdCheckLoginCodeResponse.Data> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            sessionViewModel.cachedToken = resource.data.processToken;
            bindThirdAccount(sessionViewModel.cachedToken);
        } else if (Resource.isError(resource.status)) {
            // A password-required error with data opens the set-password screen. Without data it
            // falls through to the generic error branch.
            if (resource.code == ThirdCheckLoginCodeResponse.ERROR_CODE_NEED_SET_PWD && resource.data != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mobile", sessionViewModel.userName);
                bundle.putString("phoneCountryCode", sessionViewModel.password);
                bundle.putString("processToken", resource.data.errorData.processToken);
                bundle.putString("FIRST_FRAGMENT", "ThirdSetPassFragment");
                router.build("/third_login/third_login_page").with(bundle).navigation(requireActivity(), 10001);
            } else if (resource.code == ThirdCheckLoginCodeResponse.ERROR_CODE_SECOND_CHECK_FAIL) {
                if (resource.data == null) {
                    showSignInFailed("");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", sessionViewModel.userName);
                    bundle.putString("phoneCountryCode", sessionViewModel.password);
                    bundle.putString("processToken", resource.data.errorData.processToken);
                    bundle.putString("identityInfo", new Gson().toJson(resource.data.errorData));
                    bundle.putString("FIRST_FRAGMENT", "ThirdConfirmIdentityFragment");
                    router.build("/third_login/third_login_page").with(bundle).navigation(requireActivity(), 10001);
                }
            } else {
                showToast(resource.message);
                updateSubmitButton(false);
                reportLoginError(resource.code, resource.message);
            }

        }
    }

    /**
     * Bind result: success posts NOTIFY_OPT_RESULT_SUCCESS and hands the user to the host. Every
     * error posts NOTIFY_OPT_RESULT_ERROR before the code-specific branch.
     */
    private void onThirdBindResult(Resource<UserInfo> resource) {
        if (Resource.isLoading(resource.status)) {
            reportTrace(LoginHalfTrace.verifyCodeLoginBtn("loading", toFlag(codeReceived), getLoginType()));
        }
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_SUCCESS", bundle);
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("one_key_login_register", resource.data);
            sessionViewModel.dialogShown.setValue(true);
            reportLoginReset();
        } else if (Resource.isError(resource.status)) {
            Bundle bundle = new Bundle();
            bundle.putString("notify_opt_from", loginScene);
            bundle.putString("result", resource.message);
            bundle.putInt("code", resource.code);
            getParentFragmentManager().setFragmentResult("NOTIFY_OPT_RESULT_ERROR", bundle);

            // An already-bound account opens the change-bind screen with the error data as JSON,
            // and returns before the button label is reset.
            if (resource.code == ThirdAccountBindLoginResponse.ERROR_ACCOUNT_BOUND) {
                if (resource.data == null) {
                    showSignInFailed("");
                    return;
                }
                Bundle argument1 = new Bundle();
                argument1.putString("errorData", JsonUtils.toJson(resource.data.mThirdAccountLoginErrorData));
                argument1.putString("FIRST_FRAGMENT", "ThirdChangeBindFragmentForHalf");
                router.build("/third_login/third_login_page").with(argument1).navigation(requireActivity(), 10001);
                return;
            }
            updateSubmitButton(false);
            showToast(resource.message);
            reportLoginError(resource.code, resource.message);
        }
    }

    private final Observer<Resource<?>> supportVoiceCountryObserver = this::onSupportVoiceCountryResult;

    /**
     * Stores the supported voice-country data as JSON through BadgeUtils whenever the request
     * succeeds with data.
     */
    private void onSupportVoiceCountryResult(Resource<?> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            BadgeUtils.saveConfig(requireContext(), JsonUtils.toJson(result.data));
        }
    }

    /**
     * All verify-button outcomes share this trace, with the code and message formatted by
     * AccountProvider.formatResult.
     */
    private void reportLoginError(Object code, String message) {
        reportTrace(LoginHalfTrace.verifyCodeLoginBtn(AccountProvider.formatResult(code, message), toFlag(codeReceived), getLoginType()));
    }

    /**
     * Success paths use the same trace with an empty code and message.
     */
    private void reportLoginReset() {
        reportLoginError("", "");
    }

    /**
     * An empty message gives the generic failure text, otherwise the message goes into the resign
     * string. dialogShown on oneKeyViewModel is then set, even though sign-in failed.
     */
    private void showSignInFailed(String message) {
        Logger.info(TAG, "notifyFail " + message);
        showToast(TextUtils.isEmpty(message) ?
                getString(R.string.ac_ui_activity_register_reg_success_signin_failed) :
                getString(R.string.ac_account_resign, message));
        oneKeyViewModel.dialogShown.setValue(true);
    }

    /**
     * Registers and logs in without a password using the session user name and email, the injected
     * experiment flag and region, and the given token.
     */
    private void registerWithToken(String token, boolean isOpenSecurityPage) {
        registerViewModel.registerAndLoginForNormalFreePass(sessionViewModel.userName,
                isExp, sessionViewModel.email,
                currentRegion,
                token, isOpenSecurityPage)
                .observe(this, freePwdObserver);
    }

    /**
     * The type is "SMS" or "VOICE" from onClick. Bind mode uses the third-party login send for
     * "third_account_bind_login" and the third-party registration send for other scenes. Outside
     * bind mode it uses registration send for "verify_code_auto_register" and login send for
     * everything else; every route starts from cachedToken.
     */
    private void sendVerifyCode(String type) {
        String cachedToken = sessionViewModel.cachedToken;
        if (isBindMode()) {
            if ("third_account_bind_login".equals(loginScene)) {
                // 绑定流程使用登录发送验证码
                thirdAccountViewModel.sendLoginCode(cachedToken, type)
                        .observe(this, resendCodeObserver);
            } else {
                // 绑定流程使用注册发送验证码
                registerViewModel.sendThirdRegisterCode(cachedToken, type)
                        .observe(this, sendCodeObserver);
            }
        } else if ("verify_code_auto_register".equals(loginScene)) {
            registerViewModel.sendRegisterVerifyCode(cachedToken, type)
                    .observe(this, sendRegisterCodeObserver);
        } else {
            loginViewModel.sendLoginVerifyCode(cachedToken, type)
                    .observe(this, sendLoginCodeObserver);
        }
    }

    /**
     * true shows the in-progress label ("binding" or "logging in"); false restores the idle label.
     * Only the text changes here, the enabled state does not.
     */
    private void updateSubmitButton(boolean loginState) {
        if (loginState) {
            if (isBindMode()) {
                tvOnekeyLogin.setText(R.string.half_screen_binding_in);
            } else {
                tvOnekeyLogin.setText(R.string.half_screen_logining_in);
            }
        } else {
            if (isBindMode()) {
                tvOnekeyLogin.setText(R.string.ac_ui_activity_user_profile_bind);
            } else {
                tvOnekeyLogin.setText(R.string.ac_ui_activity_login_button_login);
            }
        }
    }

    /**
     * Every trace map goes through this one AutoTrace submit.
     */
    private void reportTrace(Map<String, String> map) {
        AutoTrace.Companion.getInstance().submit(map);
    }

    /**
     * Sends the typed code on the route for loginScene. An empty code returns before the button
     * label changes. The token is stored as nextProcessToken so error handlers can read or reset
     * it.
     */
    private void submitVerifyCode(String processToken, String ticketNo) {
        String code = codeInputView.getCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        updateSubmitButton(true);
        nextProcessToken = processToken;
        switch (loginScene) {
            case "verify_code_auto_login":
            case "no_pass_login":
                loginViewModel.verifyValidateCodeLogin(sessionViewModel.userName,
                        processToken, code, ticketNo)
                        .observe(this, loginResultObserver);
                break;
            case "verify_code_auto_register":
                registerViewModel.verifyRegisterVerifyCode(processToken, code)
                        .observe(this, verifyRegisterObserver);
                break;
            // Third-party registration checks against the session token instead of the
            // processToken argument.
            case "third_account_register":
                registerViewModel.checkThirdRegisterCode(sessionViewModel.cachedToken, code)
                        .observe(this, checkRegisterCodeObserver);
                break;
            case "third_account_bind_login":
                thirdAccountViewModel.checkLoginCode(processToken, code)
                        .observe(this, thirdCheckLoginObserver);
                break;
            // An unmatched scene sends nothing, but the button already shows the in-progress
            // label.
            default:
                break;
        }
    }

    /**
     * The cancelable flag becomes showTips in handleBackKey, which in turn chooses the
     * handleCancel behaviour on dismiss.
     */
    private void setDialogKeyListener(Dialog dialog, boolean cancelable) {
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> handleBackKey(cancelable, dialog, dialogInterface, i, keyEvent));
    }

    /**
     * The first argument is always false here; the observer handles both success and the
     * already-bound case.
     */
    private void bindThirdAccount(String processToken) {
        // 绑定三方账号
        thirdAccountViewModel.bindThirdAccount(false, processToken)
                .observe(this, thirdBindObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Session and one-key models come from the activity so results reach the host; the others
        // are scoped to this fragment.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        thirdAccountViewModel = ViewModelProviders.of(this, viewModelFactory).get(ThirdAccountViewModel.class);
        // Voice-country support is requested on every create, and the result is saved for later
        // voice-code checks.
        registerViewModel.getSupportVoiceCountryCode().observe(this, supportVoiceCountryObserver);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        verifyWebObserver = new VerifyWebObserver(verifyEventObserver);
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, isExp);
        // The three helpers are lifecycle observers, added only after being built with this
        // fragment or its callback.
        getLifecycle().addObserver(privacyInfoObserver);
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(verifyWebObserver);
        Logger.info(TAG, "onCreate");
    }

    /**
     * showTips is stored in supportedLiveData; when false, the parent is also asked to refresh the
     * half-screen login state. A cancel trace is always sent.
     */
    private void handleCancel(boolean showTips) {
        oneKeyViewModel.supportedLiveData.setValue(showTips);
        if (!showTips) {
            // 通知刷新半屏登录状态
            getParentFragmentManager().setFragmentResult("refresh_half_login_status", Bundle.EMPTY);
        }
        reportTrace(LoginHalfTrace.verifyCodeCancelBtn(toFlag(codeReceived), getLoginType()));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogBuilder builder = DialogFactory.create();
        int layout;
        // The dialog type from DialogFactory selects the bottom-sheet or centred layout and the
        // style letter reported in traces.
        if (builder.getType() == DialogType.BOTTOM) {
            layout = R.layout.fragment_bottom_half_login_input_code;
            styleType = "B";
        } else {
            layout = R.layout.fragment_half_login_input_code;
            styleType = "A";
        }
        Dialog dialog = builder.getDialog(requireContext(), layout);
        builder.setBackground(R.id.out_view, R.drawable.shape_big);
        builder.setWindow(R.dimen.uc_320_dp, 0);
        builder.showLine(false);
        // Views are set up here rather than in onCreateView, because the builder supplies the
        // inflated root.
        initViews(builder.getView(), savedInstanceState);
        return dialog;
    }

    /**
     * Bind mode depends only on a non-empty third-party token argument.
     */
    private boolean isBindMode() {
        return !TextUtils.isEmpty(bindToken);
    }

    /**
     * Acts only on the release of the back key: it arms the dismiss listener with showTips, then
     * dismisses. It consumes that event and passes every other key through.
     */
    private boolean handleBackKey(boolean showTips, Dialog dialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            setDismissListener(showTips);
            dialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on any dismiss once setDismissListener has been called.
     */
    private void onDialogDismiss(boolean showTips, DialogInterface dialogInterface) {
        handleCancel(showTips);
    }

    /**
     * Trace type: "bind" takes priority, then the two login scenes give "login", and every other
     * scene counts as "register".
     */
    private String getLoginType() {
        if (isBindMode()) {
            return "bind";
        } else if ("no_pass_login".equals(loginScene)
                || "verify_code_auto_login".equals(loginScene)) {
            return "login";
        }
        return "register";
    }

    /**
     * Bind mode shows the binding title; all other scenes share the login title.
     */
    private String getTitleText() {
        if (isBindMode()) {
            return getString(R.string.third_login_account_binding);
        }
        return getString(R.string.ac_ui_mul_choose_account_login);
    }

    /**
     * The masked number inside the "sent to" message is coloured. If formatting leaves it out,
     * indexOf gives -1, setSpan throws, and the catch shows the plain message.
     */
    private void showMaskedPhone(String account, SuitableFontTextView textView) {
        //隐匿手机号码
        String hiddenPhone = PhoneUtils.maskPhone(account);
        String message = getString(R.string.half_screen_sms_send_to, hiddenPhone) ;
        try {
            int len = hiddenPhone.length();
            SpannableString spannableString;
            int index = message.indexOf(hiddenPhone);
            spannableString = new SpannableString(message);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.account_color_D9000000)),
                    index, len + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } catch (Exception e) {
            Logger.error(TAG, e);
            textView.setText(message);
        }
    }

    /**
     * Wires listeners, reads the navigation arguments and starts the first SMS countdown.
     * Arguments are read after the listeners exist, and before anything that needs codeLength or
     * loginScene.
     */
    private void initViews(@NonNull View root, @Nullable Bundle savedInstanceState) {
        SuitableFontTextView accountView = root.findViewById(R.id.tvLoginMessage);
        TextView titleView = root.findViewById(R.id.tvLoginTitle);
        voiceCodeView = root.findViewById(R.id.tvVoiceCode);
        codeInputView = root.findViewById(R.id.waitTimeView);
        tvOnekeyLogin = root.findViewById(R.id.tvOnekeyLogin);
        codeCounterView = root.findViewById(R.id.verify_code_counter);
        tvOnekeyLogin.setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.button_disable_bg_color));
        root.findViewById(R.id.iBtnClose).setOnClickListener(this);
        root.findViewById(R.id.ivBack).setOnClickListener(this);
        root.findViewById(R.id.tvNoReceiveCode).setOnClickListener(this);
        voiceCodeView.setOnClickListener(this);
        codeInputView.setOnClickListener(this);
        codeCounterView.setOnClickListener(this);
        tvOnekeyLogin.setOnClickListener(this);
        codeInputView.requestFocus();
        // Each change in the input goes to onCodeInputChanged, which may submit on its own.
        codeInputView.setOnInputListener(this::onCodeInputChanged);
        codeCounterView.setCountDownStatusListener(new VerifyCodeCounterView.CountDownStatusListener() {
            @Override
            public void onCountDownFinish() {
                // When the SMS countdown ends, voice stays hidden for email accounts or when isExp
                // is false. Otherwise it is shown and enabled only if the country, from the
                // session's password field, supports voice.
                if (AccountTypeUtils.isEmail(sessionViewModel.userName) || !isExp) {
                    voiceCodeView.setVisibility(View.INVISIBLE);
                } else {
                    if (VoiceCodeConfigManager.getInstance().isSupportCountry(requireActivity(), sessionViewModel.password)) {
                        voiceCodeView.setVisibility(View.VISIBLE);
                        voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
                        voiceCodeView.setEnabled(true);
                    }
                }
            }

            @Override
            public void onCounting(long millisUntilFinished) {
                // During the SMS countdown the voice button is greyed and disabled, so only one
                // channel can be requested at a time.
                voiceCodeView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_30_000000));
                voiceCodeView.setEnabled(false);
            }
        });
        voiceCodeView.setCountDownStatusListener(new GetVoiceCodeTextView.CountDownListener() {
            @Override
            public void onCountDownFinish() {
                // The SMS counter is disabled while a voice countdown runs and enabled again when
                // it ends.
                codeCounterView.setEnabled(true);
            }

            @Override
            public void onCounting(long millis) {
                codeCounterView.setEnabled(false);
            }
        });
        // Codes delivered under the "result" key fill the input through onResultReceived while
        // this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("result", this, this::onResultReceived);
        HalfLoginInputCodFragmentArgs args = HalfLoginInputCodFragmentArgs.fromBundle(requireArguments());
        // The first submit uses the session token until a send or submit replaces it.
        nextProcessToken = sessionViewModel.cachedToken;
        loginScene = args.getNextStep();
        bindToken = args.getThirdToken();
        codeLength = args.getLength();
        String account = args.getAccount();
        titleView.setText(getTitleText());
        showMaskedPhone(account, accountView);
        // SMS is assumed at open, so a later send success re-arms the SMS listener.
        tvOnekeyLogin.setTag("SMS");
        codeInputView.setCodeLen(codeLength);
        // The countdown and SMS listener start at once, with the argument length, without a send
        // request from this dialog.
        codeCounterView.startCountDown();
        receiveSmsObserver.requestSmsCode(codeLength);
    }

    /**
     * The dismiss listener is set just before each dismiss, so the chosen showTips reaches
     * handleCancel; a dismiss with no listener set skips handleCancel.
     */
    private void setDismissListener(boolean showTips) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(showTips, dialogInterface));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both countdowns when the view goes away, so their timers do not touch detached
        // views.
        if (voiceCodeView != null) {
            voiceCodeView.cancelCountDown();
        }
        if (codeInputView != null) {
            codeCounterView.stopCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses.
        codeInputView.hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page trace is sent on every resume, with style, received flag and login type.
        reportTrace(LoginHalfTrace.verifyCode(styleType, toFlag(codeReceived), getLoginType()));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            // The bottom sheet gets a back-key handler with showTips true, and its outside-touch
            // listener returns true, so outside taps are consumed.
            if (dialog instanceof NearBottomSheetDialog) {
                setDialogKeyListener(dialog, true);
                NearBottomSheetDialog nearBottomSheetDialog = (NearBottomSheetDialog) dialog;
                nearBottomSheetDialog.setOutSideViewTouchListener((view, motionEvent) -> true);
            } else {
                setDialogKeyListener(dialog, false);
                // Other dialogs cannot be cancelled by the system; only the back key handler, with
                // showTips false, closes them.
                setCancelable(false);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // Forces the soft keyboard visible for code entry.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back closes with showTips false and close with showTips true; each sets the dismiss
        // listener before dismissing.
        if (id == R.id.ivBack) {
            setDismissListener(false);
            requireDialog().dismiss();
        } else if (id == R.id.iBtnClose) {
            setDismissListener(true);
            requireDialog().dismiss();
        } else if (id == R.id.tvNoReceiveCode) {
            Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
            String isBigFont = "";
            // For the zh-CN language tag the help page is asked for big fonts by adding an extra
            // query parameter.
            if ("zh-CN".equalsIgnoreCase(DeviceInfo.getLanguageTag())) {
                isBigFont = "&isbigfont=true";
            }
            String guidePhoneUrl = ConfigManager.getInstance().getValue("guidePhoneUrl",
                    "https://help.accounts.example/html/guidePhone.html?isTranslucentBar=false", String.class);
            if (!TextUtils.isEmpty(guidePhoneUrl)) {
                // A configured URL without "?" gets "?1=1" first, so the appended "&isbigfont"
                // parameter still forms a valid query.
                if (guidePhoneUrl.contains("?")) {
                    intent.putExtra("extra_url", guidePhoneUrl + isBigFont);
                } else {
                    intent.putExtra("extra_url", guidePhoneUrl + "?1=1" + isBigFont);
                }
            } else {
                // An empty configured value falls back to the guide page under the injected static
                // base address.
                intent.putExtra("extra_url", staticUrl + "html/guidePhone.html?isTranslucentBar=false" + isBigFont);
            }
            intent.putExtra("extra_head_view_title", getString(R.string.ac_ui_safe_verification_send_verification_mobile_code_error_title));
            startActivity(intent);
            reportTrace(LoginHalfTrace.verifyCodeNotReceiveBtn(toFlag(codeReceived), getLoginType()));
        } else if (id == R.id.tvVoiceCode) {
            // The tag is set before sending, so onCodeSent starts the matching countdown when the
            // send succeeds.
            tvOnekeyLogin.setTag("VOICE");
            sendVerifyCode("VOICE");
        } else if (id == R.id.tvOnekeyLogin) {
            // A manual submit uses the current token with no ticket.
            submitVerifyCode(nextProcessToken, "");
        } else if (id == R.id.verify_code_counter) {
            tvOnekeyLogin.setTag("SMS");
            sendVerifyCode("SMS");
        }
    }

    /**
     * Booleans are traced as "1" or "0".
     */
    private String toFlag(boolean b) {
        return b ? "1" : "0";
    }
}
