/*
 * Re-establishes an expired login session through a password dialog. A required navigation
 * argument supplies a log tag for tracking. The shared RefreshTokenViewModel's user-info token
 * response supplies the title, the token held in the login button's tag, and the account type held
 * in the root layout's tag. A text watcher enables the login button only while the trimmed
 * password is non-empty. Every login goes through requestLogin and one result observer, which may
 * detour through a captcha dialog or an in-app browser check before retrying with the same token
 * and the current password. The dialog also links to verify-code login and to password recovery,
 * whose URL arrives through DiffViewModel.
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
import com.platform.usercenter.ac.utils.ConnectivityUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.diff.com.NavRefreshTokenDirections;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.diff.com.TraceParams;
import com.platform.usercenter.UcNavigator;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import javax.inject.Inject;

// 重新获取登录态的密码登录DialogFragment
public class RefreshTokenPwdLoginFragment extends BaseDiffInjectDialogFragment {

    /**
     * Injected factory that onCreate uses to get both activity-scoped view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ConstraintLayout rootLayout;

    private PasswordInputViewV3 passwordInput;
    private TextView errorMessageView;
    private NearButton loginButton;
    private DiffViewModel diffViewModel;
    private RefreshTokenViewModel refreshTokenViewModel;
    private VerifyWebObserver verifyWebObserver;
    private VerifyCaptchaObserver verifyCaptchaObserver;
    /**
     * Tag read from the required navigation argument and attached to this dialog's tracking
     * events.
     */
    private String fromLogTag;
    //============================Override======================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fromBundle throws if from_log_tag is missing or null, so this dialog must be opened with
        // that argument.
        fromLogTag = RefreshTokenPwdLoginFragmentArgs.fromBundle(requireArguments()).getFromLogTag();
        trackEvent(TraceParams.pageParams(fromLogTag));

        // 初始化ViewModel
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        verifyWebObserver = new VerifyWebObserver(verityEventListener);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        getLifecycle().addObserver(verifyCaptchaObserver);
        getLifecycle().addObserver(verifyWebObserver);
        diffViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DiffViewModel.class);
        // Observed with the fragment as owner; the URL is requested from onActivityResult after
        // request code 6000.
        diffViewModel.urlResult.observe(this, result -> onUrlResult(result));

        // 不允许点击外部消失
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Removing the title and making the window background transparent leaves only the inflated
        // layout visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.fragment_refresh_token_pwd_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = view.findViewById(R.id.constraintLayout);

        TextView tvLoginTitle = view.findViewById(R.id.tvLoginTitle);
        errorMessageView = view.findViewById(R.id.tvErrorMessage);
        passwordInput = view.findViewById(R.id.edtPassword);
        loginButton = view.findViewById(R.id.btnLogin);

        loginButton.setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.button_disable_bg_color));
        // 验证码登录
        TextView tvLoginWithVerifyCode = view.findViewById(R.id.tvLoginWithVerifyCode);

        // 基本信息请求完结后。
        refreshTokenViewModel.userinfoTokenResult.observe(getViewLifecycleOwner(),
            response -> bindTokenInfo(tvLoginTitle, tvLoginWithVerifyCode, response));

        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears the last inline error and enables the button only for a
                // password that is not blank once trimmed.
                errorMessageView.setText("");
                String pwd = passwordInput.getInputContent().trim();
                loginButton.setEnabled(!TextUtils.isEmpty(pwd));
            }
        });
        // 忘记密码
        view.findViewById(R.id.tvLoginTvForgetPwd).setOnClickListener(v -> onFindPasswordClick(v));
        // 关闭
        view.findViewById(R.id.iBtnClose).setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View view) {
        // 关闭后，设置为true
        refreshTokenViewModel.verifyCodeSent.setValue(true);
    }

    private final ResultCallback<UserLoginVerityEvent> verityEventListener = event -> onVerityEvent(event);

    private void requestLogin(String nextProcessToken, String pwd, String slideCodeTicket, String ticketNo) {
        // A blank password sends nothing; the account type comes from the root layout tag that
        // bindTokenInfo sets.
        if (!TextUtils.isEmpty(pwd)) {
            String accountType = (String) rootLayout.getTag();
            // Results are observed with the view lifecycle owner and handled by loginObserver.
            refreshTokenViewModel.validateLoginPassword(nextProcessToken, pwd, accountType, slideCodeTicket, ticketNo).observe(getViewLifecycleOwner(), loginObserver);
        }
    }

    /**
     * 登录结果
     */
    private final Observer<Resource<UserInfo>> loginObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            rootLayout.setVisibility(View.INVISIBLE);
            AutoTrace.Companion.getInstance().submit(TraceParams.loginParams("loading", fromLogTag));
            diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, true));
            // 调整软键盘模式
            requireActivity().getWindow().setSoftInputMode(243);
        } else {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                AutoTrace.Companion.getInstance().submit(TraceParams.loginParams("success", fromLogTag));
                refreshTokenViewModel.refreshResult.setValue(true);
            } else if (Resource.isError(resource.status)) {
                // Error code 11205 shows a captcha dialog built from the returned captcha HTML,
                // and its answer comes back under "captcha_result".
                if (resource.code == 11205) {
                    if (resource.data != null) {
                        verifyCaptchaObserver.showCaptchaDialog(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                        getParentFragmentManager().setFragmentResultListener("captcha_result", getViewLifecycleOwner(), (requestKey, result) -> {
                            onCaptchaResult(requestKey, result);
                        });
                    }
                } else if (resource.code == 1116001) {
                    // Error code 1116001 opens the returned redirect URL in the in-app browser;
                    // its outcome comes back as a ticket through verityEventListener.
                    if (resource.data != null) {
                        verifyWebObserver.openInnerBrowser(requireActivity(), resource.data.mSecondRedirectUrlErrorData.redirectUrl);
                    }
                } else {
                    // Any other error is shown inline in the error text, which the next password
                    // edit clears.
                    errorMessageView.setText(resource.message);
                }
                // Every error, including the captcha and browser branches, is tracked as the code
                // and message joined by a comma, for example "500,busy".
                AutoTrace.Companion.getInstance().submit(TraceParams.loginParams(resource.code + "," + resource.message, fromLogTag));

            }

            // Whatever the outcome, the layout is shown and the progress hidden after the branch
            // work, so a captcha dialog or browser has already been started by then.
            rootLayout.setVisibility(View.VISIBLE);
            diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, false));
        }
    };

    private void onCaptchaResult(String requestKey, Bundle result) {
        String captchaResult = result.getString("captcha_result");
        // A "captcha_fail" answer ends the flow; any other value becomes the slide-code ticket.
        if ("captcha_fail".equals(captchaResult)) {
            return;
        }
        String loginToken = (String) loginButton.getTag();
        // The password is read again from the input, so a retry sends whatever the field holds
        // now.
        String password = passwordInput.getInputContent().trim();
        requestLogin(loginToken, password, captchaResult, "");
    }

    private void onLoginClick(QueryUserinfoTokenBean.Response response, View v) {
        // This uses the token from the bound response directly, which is the same value
        // bindTokenInfo stored in the button tag.
        requestLogin(response.nextProcessToken, passwordInput.getInputContent().trim(), "", "");
    }

    private void onVerityEvent(UserLoginVerityEvent event) {
        // Only an event carrying a ticket number retries, using the tagged token and the current
        // trimmed password.
        if (event != null && event.ticketNo != null) {
            String requestLoginToken = (String) loginButton.getTag();
            String pwd = passwordInput.getInputContent().trim();
            requestLogin(requestLoginToken, pwd, "", event.ticketNo);
        }
    }

    // 其他登录
    private void onOtherLoginClick(QueryUserinfoTokenBean.Response response, View v) {
        trackEvent(TraceParams.otherLoginParams(fromLogTag));
        // The dialog is popped first; mobile wins over email, and when neither is bound only the
        // pop happens, though bindTokenInfo hides the link in that case.
        getNavRouter().popBackStack();
        if (!TextUtils.isEmpty(response.boundMobile)) {
            getNavRouter().navigate(NavRefreshTokenDirections.toLoginWithVerifyCode(false, "MOBILE"));
        } else if (!TextUtils.isEmpty(response.boundEmail)) {
            getNavRouter().navigate(NavRefreshTokenDirections.toLoginWithVerifyCode(false, "EMAIL"));
        }
    }

    //===============================规则处理===============================================
    private String resolveAccountType(QueryUserinfoTokenBean.Response response) {
        // Mobile is checked first, then email, then "NAME"; a response with only an email bound
        // yields "EMAIL".
        if (!TextUtils.isEmpty(response.boundMobile)) {
            return "MOBILE";
        } else if (!TextUtils.isEmpty(response.boundEmail)) {
            return "EMAIL";
        } else {
            return "NAME";
        }
    }

    private void bindTokenInfo(TextView tvLoginTitle, TextView tvLoginWithVerifyCode, QueryUserinfoTokenBean.Response response) {
        loginButton.setTag(response.nextProcessToken);
        //登陆
        loginButton.setOnClickListener(v -> onLoginClick(response, v));
        // 标题
        tvLoginTitle.setText(!TextUtils.isEmpty(response.expiredCause) ? response.expiredCause : getString(R.string.ac_com_refresh_token_title,
            response.accountName));
        // 优先手机号，而后是邮箱
        rootLayout.setTag(resolveAccountType(response));
        // The verify-code link is shown only when a mobile number or an email is bound.
        if (TextUtils.isEmpty(response.boundEmail) && TextUtils.isEmpty(response.boundMobile)) {
            tvLoginWithVerifyCode.setVisibility(View.GONE);
        } else {
            tvLoginWithVerifyCode.setVisibility(View.VISIBLE);
        }
        tvLoginWithVerifyCode.setOnClickListener(v -> onOtherLoginClick(response, v));
    }

    //========================toolkit====================================================

    // 忘记密码
    private void onFindPasswordClick(View view) {
        trackEvent(TraceParams.forgetPasswordParams(fromLogTag));
        // The callback drives the shared progress event: onStartReq shows it, onFinishReq hides
        // it, and the error paths hide it through showLoginError.
        UcNavigator.findPassword(requireActivity(), new UcNavigator.LoginRequestCallback() {
            @Override
            public void onDealOthers(String errorMessage, String errorCode) {
                // A non-empty error code is shown with its message through a formatted
                // server-error string; otherwise showLoginError is called with 6.
                if (!TextUtils.isEmpty(errorCode)) {
                    ToastUtils.showToastText(requireActivity(), getString(R.string.error_tips_from_server, errorCode, errorMessage));
                } else {
                    showLoginError(6);
                }
            }

            @Override
            public void onFinishReq() {
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false));
            }

            @Override
            public void onNetFail(int i) {
                showLoginError(i);
            }

            @Override
            public void onStartReq() {
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, true));
            }
        }, null, "unLoginFindPassword");
    }

    private void showLoginError(int netSignal) {
        diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false));
        // Signal 2 shows a fixed resource message; any other value is turned into text by
        // ConnectivityUtils.
        if (netSignal == 2) {
            ToastUtils.showToastRes(requireContext(), R.string.network_status_tips_need_login_no_op);
        } else {
            ToastUtils.showToastText(requireContext(), ConnectivityUtils.getErrorMessage(requireContext(), netSignal));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6000 sets urlTrigger, and the resulting URL comes back through the
        // urlResult observer registered in onCreate.
        if (requestCode == 6000) {
            diffViewModel.urlTrigger.setValue("unLoginFindPassword");
        }
    }

    private void onUrlResult(Resource<GetUrlResultBean> urlResultBeanResource) {
        // A success with data opens the returned URL; an error shows its message, and loading does
        // nothing.
        if (Resource.isSuccess(urlResultBeanResource.status) && urlResultBeanResource.data != null) {
            UcNavigator.openUrl(requireActivity(), false,
                urlResultBeanResource.data.getRequestUrl(), true, 652, false);
        } else if (Resource.isError(urlResultBeanResource.status)) {
            showToast(urlResultBeanResource.message);
        }
    }
}
