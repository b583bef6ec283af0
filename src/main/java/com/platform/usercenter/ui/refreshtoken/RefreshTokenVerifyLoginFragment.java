/*
 * Runs a dialog that cannot be cancelled and re-verifies an account with a one-time code sent to
 * its bound mobile number or email, then logs in to refresh the token. The navigation arguments
 * set the account type and say whether the code has already been sent. The activity-scoped
 * RefreshTokenViewModel supplies the queried account data and keeps the current process token in
 * lastPackageName. It also runs the send-code and verify-and-login requests, whose LiveData
 * results arrive at sendCodeObserver and tokenResultObserver. Login errors can open a captcha
 * dialog or an in-app browser, and each of these retries verifyLogin with an extra ticket. A
 * JSFinishEvent switches between mobile and email verification without leaving the dialog.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.diff.com.NavRefreshTokenDirections;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.diff.com.AccountEventReporter;
import com.platform.usercenter.diff.com.MobileEventReporter;
import com.platform.usercenter.diff.com.LoginWindowReporter;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;
import com.platform.usercenter.widget.LineBreakTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshTokenVerifyLoginFragment extends BaseDiffInjectDialogFragment {
    /**
     * Used in onCreate to fetch both view models from the activity scope, so their state outlives
     * this dialog and is shared with anything else in the activity that asks for them.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Used here only to post progress events that show or hide the loading indicator.
     */
    private DiffViewModel diffViewModel;
    private RefreshTokenViewModel refreshTokenViewModel;

    /**
     * Helpers registered on this fragment's lifecycle in onCreate, so they exist before any view
     * is created.
     */
    private VerifyWebObserver verifyWebObserver;
    private ReceiveSmsObserver receiveSmsObserver;
    private VerifyCaptchaObserver verifyCaptchaObserver;

    private TextView errorMessageView;
    private TextView noReceiveCodeView;
    private LineBreakTextView loginMessageView;
    private NearButton loginButton;
    private AccountVerifyCodeEditText verifyCodeEditText;
    private ConstraintLayout contentLayout;
    /**
     * Either "MOBILE" or "EMAIL", read from the arguments; reLoginVerifyTypeEvent can overwrite
     * it, and any value other than "MOBILE" is reported through AccountEventReporter.
     */
    private String accountType;
    private boolean fromOneKey;
    /**
     * "0" marks an automatic send (first email send or a switch to email) and "1" marks a resend
     * by the user; trackResult reports it only for EMAIL.
     */
    private String sendFlag;
    /**
     * Kept in a final field so VerifyWebObserver holds one callback instance that routes to
     * onLoginVerityEvent.
     */
    private final ResultCallback<UserLoginVerityEvent> loginVerityCallback = this::onLoginVerityEvent;

    /**
     * Observes every verify-and-login request; loadingStartMillis lets the next non-loading state
     * report elapsed time, e.g. loading at 1000 ms and a result at 3500 ms reports "2500".
     */
    private final Observer<Resource<UserInfo>> tokenResultObserver = new Observer<Resource<UserInfo>>() {
        private long loadingStartMillis;

        @Override
        public void onChanged(Resource<UserInfo> resource) {
            int errorCode = resource.code;
            // Loading hides the content behind the shared progress indicator and returns early, so
            // no duration or result is reported yet.
            if (Resource.isLoading(resource.status)) {
                // Show loading
                loadingStartMillis = System.currentTimeMillis();
                contentLayout.setVisibility(View.INVISIBLE);
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, true));
                return;
            }

            // Hide loading
            if ("MOBILE".equals(accountType)) {
                trackEvent(MobileEventReporter.loginDuration(String.valueOf(System.currentTimeMillis() - loadingStartMillis)));
            } else {
                trackEvent(AccountEventReporter.loginDuration(String.valueOf(System.currentTimeMillis() - loadingStartMillis)));
            }
            contentLayout.setVisibility(View.VISIBLE);
            diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, false));

            // Success with data only sets refreshResult; whatever observes that flag takes the
            // next step. Success with null data matches neither branch and just hides loading.
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                // Login success
                if ("MOBILE".equals(accountType)) {
                    trackEvent(MobileEventReporter.loginResult("success"));
                } else {
                    trackEvent(AccountEventReporter.loginResult("success"));
                }
                refreshTokenViewModel.refreshResult.setValue(true);
            } else if (Resource.isError(resource.status)) {
                switch (errorCode) {
                    // With data, code 11205 shows a captcha built from the server's html. The
                    // "captcha_result" listener then retries with the ticket as ticketNo, unless
                    // the result is "captcha_fail".
                    case 11205:
                        if (resource.data != null) {
                            trackEvent(LoginWindowReporter.captchaShow("MOBILE".equals(accountType) ? "sms_login_window" : "mail_login_window"));
                            verifyCaptchaObserver.showCaptchaDialog(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                            getParentFragmentManager().setFragmentResultListener("captcha_result", getViewLifecycleOwner(), (s, bundle) -> {
                                String ticketNo = bundle.getString("captcha_result");
                                if ("captcha_fail".equals(ticketNo)) {
                                    return;
                                }
                                verifyLogin(refreshTokenViewModel.lastPackageName, verifyCodeEditText.getInputEditText(), ticketNo, "");
                            });
                        }
                        break;
                    // With data, code 1116001 opens the redirect URL; a later ticket reaches
                    // onLoginVerityEvent, which retries with it as halfSessionToken.
                    case 1116001:
                        if (resource.data != null) {
                            verifyWebObserver.openInnerBrowser(requireActivity(), resource.data.mSecondRedirectUrlErrorData.redirectUrl);
                        }
                        break;
                    // Any other error shows the server message under the input and reports code
                    // and message joined, e.g. 1001 and "bad code" give "1001bad code".
                    default:
                        errorMessageView.setText(resource.message);
                        if ("MOBILE".equals(accountType)) {
                            trackEvent(MobileEventReporter.loginResult(resource.code + resource.message));
                        } else {
                            trackEvent(AccountEventReporter.loginResult(resource.code + resource.message));
                        }
                        break;
                }
            }

        }
    };

    /**
     * One shared observer instance handles the LiveData of every send request made by this
     * fragment.
     */
    private final Observer<Resource<SendVerifyCodeBean.Response>> sendCodeObserver = this::handleSendCodeResult;

    /**
     * Resends use the token stored on the input's tag by bindLoginView, not lastPackageName;
     * sendFlag "1" marks the send as user-triggered.
     */
    private void resendVerifyCode(View v) {
        sendFlag = "1";
        String packageName = (String) verifyCodeEditText.getTag();
        refreshTokenViewModel.sendVerifyCode(packageName, accountType).observe(getViewLifecycleOwner(), sendCodeObserver);
    }

    /**
     * Puts the other contact (email for MOBILE, mobile otherwise) on the view's tag for
     * reLoginVerifyTypeEvent to show masked. The page URL gets a type naming the switch;
     * failureVerification is added only when both contacts are bound, e.g.
     * "&type=failureEmail&failureVerification=true".
     */
    private void onNoReceiveCodeClick(final QueryUserinfoTokenBean.Response response, View v) {
        String toAccountType;
        if ("MOBILE".equals(accountType)) {
            v.setTag(response.boundEmail);
            trackEvent(MobileEventReporter.noReceiveCodeClick());
            toAccountType = "failureEmail";
        } else {
            v.setTag(response.boundMobile);
            trackEvent(AccountEventReporter.noReceiveCodeClick());
            toAccountType = "failureMobile";
        }
        boolean failureVerification = !TextUtils.isEmpty(response.boundMobile) && !TextUtils.isEmpty(response.boundEmail);
        Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
        intent.putExtra("extra_url", response.cannotReceiveCodeUrl + "&type=" + toAccountType + (failureVerification ? "&failureVerification=true" : ""));
        startActivity(intent);
    }

    /**
     * Any edit clears the error. The button needs typed text and a process token, which only a
     * successful send stores.
     */
    private void onInputTextChanged(Editable editable) {
        errorMessageView.setText("");
        loginButton.setEnabled(editable.length() > 0 && !TextUtils.isEmpty(refreshTokenViewModel.lastPackageName));
    }

    private void onLoginClick(View v) {
        String packageName = refreshTokenViewModel.lastPackageName;
        verifyLogin(packageName, verifyCodeEditText.getInputEditText(), "", "");
    }

    /**
     * Pops this dialog off the back stack first, then opens password login with the window label
     * for the current account type.
     */
    private void onLoginWithPasswordClick(View v) {
        if ("MOBILE".equals(accountType)) {
            trackEvent(MobileEventReporter.passwordLoginClick());
        } else {
            trackEvent(AccountEventReporter.passwordLoginClick());
        }
        getNavRouter().popBackStack();
        getNavRouter().navigate(NavRefreshTokenDirections.toLoginWithPassword("MOBILE".equals(accountType) ? "sms_login_window" : "mail_login_window"));
    }

    /**
     * Closing only signals through verifyCodeSent; this method does not dismiss the dialog itself.
     */
    private void onCloseClick(View v) {
        refreshTokenViewModel.verifyCodeSent.setValue(true);
    }

    /**
     * Runs on every emission of userinfoTokenResult, so each one rebinds text and listeners on the
     * same view.
     */
    private void handleQueryResponse(View view, QueryUserinfoTokenBean.Response response) {
        bindLoginView(view, response);
    }

    private void bindLoginView(@NonNull View view, @NonNull QueryUserinfoTokenBean.Response data) {
        TextView titleView = view.findViewById(R.id.tvLoginTitle);
        // A server-supplied expiry cause replaces the generic title built from the account name.
        titleView.setText(!TextUtils.isEmpty(data.expiredCause) ? data.expiredCause :
                getString(R.string.ac_com_refresh_token_title, data.accountName));

        String message = "";
        // From one-key login the SMS was already sent, so only the countdown starts. A plain
        // MOBILE entry sends nothing here, while EMAIL sends at once with flag "0". Any other type
        // leaves the message empty.
        if ("MOBILE".equals(accountType)) {
            if (fromOneKey) {
                message = getString(R.string.ac_ui_login_send_to_tel, AccountMaskUtils.maskMobile(data.boundMobile), "");
                verifyCodeEditText.startCountDown();
            } else {
                message = getString(R.string.ac_com_refresh_send_to_tel, AccountMaskUtils.maskMobile(data.boundMobile));
            }
        } else if ("EMAIL".equals(accountType)) {
            sendFlag = "0";
            message = getString(R.string.ac_ui_login_send_to_email_ex, AccountMaskUtils.maskEmail(data.boundEmail));
            refreshTokenViewModel.sendVerifyCode(data.nextProcessToken, accountType).observe(getViewLifecycleOwner(), sendCodeObserver);
        }
        loginMessageView.setText(message);

        // The tag keeps the query's nextProcessToken for resends and type switches;
        // lastPackageName is replaced after each successful send.
        verifyCodeEditText.setTag(data.nextProcessToken);
        verifyCodeEditText.setWaitTimeBtnClickListener(this::resendVerifyCode);

        noReceiveCodeView = view.findViewById(R.id.tvNoReceiveCode);
        noReceiveCodeView.setOnClickListener(v -> this.onNoReceiveCodeClick(data, v));
        verifyCodeEditText.setInputTextChangeListener(this::onInputTextChanged);

        // A positive retryCount re-arms SMS listening with retryCount as the numeric argument and
        // the last stored token.
        if (refreshTokenViewModel.retryCount > 0) {
            listenForCode(refreshTokenViewModel.retryCount, refreshTokenViewModel.lastPackageName);
        }

        view.findViewById(R.id.btnLogin).setOnClickListener(this::onLoginClick);

        view.findViewById(R.id.tvLoginWithPassword).setOnClickListener(this::onLoginWithPasswordClick);

        view.findViewById(R.id.iBtnClose).setOnClickListener(this::onCloseClick);
    }

    /**
     * Only EMAIL sends carry sendFlag in the report; every other type reports an empty flag.
     */
    private void trackResult(String result) {
        if ("EMAIL".equals(accountType)) {
            trackEvent(AccountEventReporter.sendCodeResult(result, sendFlag));
        } else {
            trackEvent(AccountEventReporter.sendCodeResult(result, ""));
        }
    }

    /**
     * Makes no request while lastPackageName or the code is empty, so login is blocked until a
     * send succeeds. ticketNo carries a captcha ticket and halfSessionToken a browser ticket;
     * callers pass "" for the ones they don't use.
     */
    private void verifyLogin(String packageName, String code, String ticketNo, String halfSessionToken) {
        if (TextUtils.isEmpty(refreshTokenViewModel.lastPackageName) || TextUtils.isEmpty(code)) {
            return;
        }
        refreshTokenViewModel.validateVerifyCodeAndLogin(packageName, code, ticketNo, halfSessionToken).observe(getViewLifecycleOwner(), tokenResultObserver);
    }

    /**
     * Registers the "result" listener before requesting the code. A delivered code fills the input
     * and logs in at once, with no tap needed; a listener registered again under the same key
     * replaces the earlier one.
     */
    private void listenForCode(int numeric, String packageName) {
        getParentFragmentManager().setFragmentResultListener("result", getViewLifecycleOwner(), (s, bundle) -> {
            String code = bundle.getString("code", "");
            verifyCodeEditText.setInputEditText(code);
            verifyLogin(packageName, code, "", "");
        });
        receiveSmsObserver.requestSmsCode(numeric);
    }

    /**
     * Ignores events without a ticket; otherwise retries with the current input and the ticket as
     * halfSessionToken.
     */
    private void onLoginVerityEvent(UserLoginVerityEvent event) {
        if (event != null && event.ticketNo != null) {
            verifyLogin(refreshTokenViewModel.lastPackageName, verifyCodeEditText.getInputEditText(), "", event.ticketNo);
        }
    }

    /**
     * Loading is ignored. On success the new token becomes lastPackageName, which verifyLogin
     * needs, and the countdown restarts. The button is re-checked because text may already be
     * typed, and SMS listening starts with the code length from the server. On error the result is
     * reported and a toast shown.
     */
    private void handleSendCodeResult(Resource<SendVerifyCodeBean.Response> resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        }
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            trackResult("success");
            refreshTokenViewModel.lastPackageName = resource.data.nextProcessToken;
            verifyCodeEditText.startCountDown();
            verifyCodeEditText.getWaitTimeButton().setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.button_disable_bg_color));
            loginButton.setEnabled(verifyCodeEditText.getInputEditText().trim().length() > 0);
            listenForCode(resource.data.codeLength, resource.data.nextProcessToken);

        } else if (Resource.isError(resource.status)) {
            trackResult(resource.code + resource.message);
            showToast(resource.message);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroyView, which checks isRegistered before
        // unregistering.
        EventBus.getDefault().register(this);
        // fromBundle throws IllegalArgumentException if either required argument is missing, so a
        // bad navigation call fails here.
        accountType = RefreshTokenVerifyLoginFragmentArgs.fromBundle(requireArguments()).getAccountType();
        fromOneKey = RefreshTokenVerifyLoginFragmentArgs.fromBundle(requireArguments()).isFromOneKey();
        if ("MOBILE".equals(accountType)) {
            trackEvent(MobileEventReporter.pageShow());
        } else {
            trackEvent(AccountEventReporter.pageShow());
        }
        diffViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DiffViewModel.class);
        this.refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);

        verifyWebObserver = new VerifyWebObserver(loginVerityCallback);
        this.getLifecycle().addObserver(verifyWebObserver);

        receiveSmsObserver = new ReceiveSmsObserver(this);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        this.getLifecycle().addObserver(receiveSmsObserver);
        this.getLifecycle().addObserver(verifyCaptchaObserver);

        // Back presses and outside touches do not dismiss the dialog, so it closes only through
        // the close button's signal or navigation.
        setCancelable(false);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去掉 dialog 的 title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The layout is inflated without attaching it; the dialog hosts the returned view.
        return inflater.inflate(R.layout.fragment_refresh_token_verify_login, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if ("MOBILE".equals(accountType)) {
            trackEvent(MobileEventReporter.pageClose());
        } else {
            trackEvent(AccountEventReporter.pageClose());
        }
        if (verifyCodeEditText != null) {
            // Stops the countdown so it doesn't keep running after the view is gone.
            verifyCodeEditText.stopCountDown();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up before observing, because bindLoginView uses them and LiveData
        // delivers its latest value as soon as it is observed.
        contentLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
        errorMessageView = (TextView) view.findViewById(R.id.tvErrorMessage);
        loginMessageView = (LineBreakTextView) view.findViewById(R.id.tvLoginMessage);
        loginButton = (NearButton) view.findViewById(R.id.btnLogin);
        loginButton.setButtonDisableColor(ContextCompat.getColor(requireContext(), com.platform.usercenter.account.R.color.button_disable_bg_color));
        verifyCodeEditText = (AccountVerifyCodeEditText) view.findViewById(R.id.mVerifyCodeEditText);

        refreshTokenViewModel.userinfoTokenResult.observe(getViewLifecycleOwner(), response -> handleQueryResponse(view, response));
    }

    /**
     * Handled on the main thread and ignored once the fragment is detached. The tag read here is
     * the contact stored by onNoReceiveCodeClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoginVerifyTypeEvent(JSFinishEvent event) {
        if (event == null || event.operate == null || !isAdded()) {
            return;
        }
        String textContent = (String) noReceiveCodeView.getTag();
        // Switching to mobile clears the input and error and cancels the countdown but sends
        // nothing; switching to email also sends at once with flag "0" and the original token.
        if ("failureMobile".equals(event.operate.operateType)) {
            // 验证邮箱 --> 验证手机号
            accountType = "MOBILE";
            errorMessageView.setText("");
            verifyCodeEditText.setInputEditText("");
            verifyCodeEditText.cancelCountDownToBindCode();
            loginMessageView.setText(getString(R.string.ac_com_refresh_send_to_tel, AccountMaskUtils.maskMobile(textContent)));
        } else if ("failureEmail".equals(event.operate.operateType)) {
            // 验证手机号 --> 验证邮箱
            accountType = "EMAIL";
            errorMessageView.setText("");
            verifyCodeEditText.setInputEditText("");
            verifyCodeEditText.cancelCountDownToBindCode();
            loginMessageView.setText(getString(R.string.ac_ui_login_send_to_email_ex, AccountMaskUtils.maskEmail(textContent)));
            sendFlag = "0";
            String packageName = (String) verifyCodeEditText.getTag();
            refreshTokenViewModel.sendVerifyCode(packageName, accountType).observe(getViewLifecycleOwner(), sendCodeObserver);
        }
        // Page show is reported again for the account type now in effect.
        if ("MOBILE".equals(accountType)) {
            trackEvent(MobileEventReporter.pageShow());
        } else {
            trackEvent(AccountEventReporter.pageShow());
        }
    }


}
