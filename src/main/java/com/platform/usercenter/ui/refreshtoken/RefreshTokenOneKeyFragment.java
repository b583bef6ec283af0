/*
 * Re-establishes an expired login session through a one-tap SMS dialog. It binds the title and
 * button once the activity-scoped RefreshTokenViewModel publishes the user-info token response. A
 * tap asks the server to send a mobile code, and on success the fragment waits for an SMS result
 * under the fragment-result key "result" while a 3000 ms timer runs. If the code arrives first,
 * the timer is cancelled and the code is submitted; otherwise this dialog is replaced by the
 * verify-code login screen. Every login result goes through one observer, which can detour through
 * a captcha dialog or an in-app browser check, and each of these retries with the token kept in
 * the button's tag.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.diff.com.NavRefreshTokenDirections;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.diff.com.TraceUtils;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import javax.inject.Inject;

// 重新获取登录态的一键登录DialogFragment
public class RefreshTokenOneKeyFragment extends BaseDiffInjectDialogFragment {

    /**
     * Injected factory that onCreate uses to get both activity-scoped view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ConstraintLayout rootLayout;

    private DiffViewModel diffViewModel;
    private RefreshTokenViewModel refreshTokenViewModel;
    private NearButton oneKeyLoginButton;

    private ReceiveSmsObserver receiveSmsObserver;

    /**
     * Runs the SMS wait timeout; it is created in onCreate, cleared and nulled in onDestroyView,
     * and recreated in onViewCreated.
     */
    private WeakHandler handler;
    /**
     * Last SMS code received, or null before any SMS result; captcha and web-check retries send it
     * again as the verify code.
     */
    private String code;
    private VerifyCaptchaObserver verifyCaptchaObserver;
    private VerifyWebObserver verifyWebObserver;


    public RefreshTokenOneKeyFragment() {
        // Required empty public constructor
    }

    /**
     * 登录结果
     */
    private final Observer<Resource<UserInfo>> loginObserver = new Observer<Resource<UserInfo>>() {
        // Set when a loading state is seen, so the elapsed time tracked on the next finished state
        // spans that one request.
        private long startTime;

        @Override
        public void onChanged(Resource<UserInfo> userInfoResource) {
            // Every non-loading state, success or error, shows the layout again and hides the
            // progress, so a finished request never leaves the dialog blank.
            if (Resource.isLoading(userInfoResource.status)) {
                startTime = System.currentTimeMillis();
                rootLayout.setVisibility(View.INVISIBLE);
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, true));
            } else {
                trackEvent(TraceUtils.elapsedParams(String.valueOf(System.currentTimeMillis() - startTime)));
                rootLayout.setVisibility(View.VISIBLE);
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, false));
            }

            if (Resource.isSuccess(userInfoResource.status) && userInfoResource.data != null) {
                // 登录完成
                trackEvent(TraceUtils.resultParams("success"));
                // Success is reported only through the shared refreshResult; this dialog does not
                // close itself here.
                refreshTokenViewModel.refreshResult.setValue(true);

            } else if (Resource.isError(userInfoResource.status)) {
                // 需要滑块验证
                if (userInfoResource.code == 11205) {
                    // Error code 11205 shows a captcha dialog built from the returned captcha
                    // HTML, and listens for its answer under "captcha_result" for the life of the
                    // view.
                    if (userInfoResource.data != null) {
                        verifyCaptchaObserver.showCaptchaDialog(userInfoResource.data.mSecondRedirectUrlErrorData.captchaHtml);
                        getParentFragmentManager().setFragmentResultListener("captcha_result", getViewLifecycleOwner(), (requestKey, result) -> {
                            onCaptchaResult(requestKey, result);
                        });
                    }
                } else if (userInfoResource.code == 1116001) { // 二次校验
                    if (userInfoResource.data != null) {
                        // Error code 1116001 opens the returned redirect URL in the in-app
                        // browser; its outcome comes back through verityEventListener as a ticket
                        // number.
                        verifyWebObserver.openInnerBrowser(requireActivity(), userInfoResource.data.mSecondRedirectUrlErrorData.redirectUrl);
                    }
                } else {
                    showToast(userInfoResource.message);
                    // The int code and the message are concatenated with nothing between them, so
                    // code 500 and message "busy" are tracked as "500busy".
                    trackEvent(TraceUtils.resultParams(userInfoResource.code + userInfoResource.message));
                }
            }
        }

        private void onCaptchaResult(String requestKey, Bundle result) {
            String captchaResult = result.getString("captcha_result");
            // A "captcha_fail" answer ends the flow without a retry; any other value, even null,
            // is sent on as the slide-code ticket with the tagged token and the stored SMS code.
            if ("captcha_fail".equals(captchaResult)) {
                return;
            }
            String loginToken = (String) oneKeyLoginButton.getTag();
            requestLogin(loginToken, code, captchaResult, "");
        }
    };

    private void onCloseClick(View view) {
        // 关闭后，设置为true
        refreshTokenViewModel.verifyCodeSent.setValue(true);
    }

    private void bindTokenView(TextView tvLoginTitle, QueryUserinfoTokenBean.Response response) {
        // The token is kept in the button tag because captcha and web-check retries don't receive
        // the response and read it back from here.
        oneKeyLoginButton.setTag(response.nextProcessToken);
        // A non-empty expiredCause from the server takes the place of the formatted default title
        // that carries the account name.
        tvLoginTitle.setText(!TextUtils.isEmpty(response.expiredCause) ? response.expiredCause : getString(R.string.ac_com_refresh_token_title, response.accountName));

        // 等待服务端发送验证码
        oneKeyLoginButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Each debounced tap builds a new LiveData from sendVerifyCode and observes it
                // with the view lifecycle owner.
                refreshTokenViewModel.sendVerifyCode(response.nextProcessToken, "MOBILE")
                    .observe(getViewLifecycleOwner(), sendVerifyCodeObserver);
            }
        });
    }

    // 验证码通道
    private void requestLogin(String nextProcessToken, String verifyCode, String slideCodeTicket, String ticketNo) {
        // Unlike the other observers, this one uses the fragment itself as lifecycle owner rather
        // than its view.
        refreshTokenViewModel.validateVerifyCodeAndLogin(nextProcessToken, verifyCode, slideCodeTicket, ticketNo).observe(this, loginObserver);
    }

    // 自动登录
    private void startSmsWait(int retryCount, String nextProcessToken) {
        // Registering again under the same "result" key replaces any earlier listener, so repeated
        // sends keep only one SMS listener.
        getParentFragmentManager().setFragmentResultListener("result", getViewLifecycleOwner(),
            (requestKey, result) -> {
                onSmsResult(nextProcessToken, requestKey, result);
            });

        // After the SMS request, the 3000 ms timer falls back to navigateToResult unless
        // onSmsResult cancels it first.
        receiveSmsObserver.requestSmsCode(retryCount);

        // 定时器
        handler.postDelayed(() -> navigateToResult(), 3000);
    }

    private void onSmsResult(String nextProcessToken, String requestKey, Bundle result) {
        // Removing every pending callback stops the 3000 ms fallback, so the dialog is not
        // replaced while this login runs.
        handler.removeCallbacksAndMessages(null);
        // A result with no "code" entry gives an empty string, which is still sent as the verify
        // code.
        code = result.getString("code", "");
        // 不使用图形验证码
        requestLogin(nextProcessToken, code, "", "");
    }

    //====================================处理Sms验证码接收=============================================

    // 跳转短信页面
    private void navigateToResult() {
        // 释放广播持有者
        receiveSmsObserver.onDestroy(this);
        // This dialog is popped before navigating so that the verify-code screen takes its place
        // instead of stacking above it.
        getNavRouter().popBackStack();
        getNavRouter().navigate(NavRefreshTokenDirections.toLoginWithVerifyCode(true, "MOBILE"));
    }

    private final ResultCallback<UserLoginVerityEvent> verityEventListener = new ResultCallback<UserLoginVerityEvent>() {
        @Override
        public void onCallback(UserLoginVerityEvent event) {
            onVerityEvent(event);
        }
    };

    private void onVerityEvent(UserLoginVerityEvent event) {
        // Only an event that carries a ticket number retries the login, using the tagged token,
        // the stored SMS code and no slide ticket.
        if (event != null && event.ticketNo != null) {
            String loginToken = (String) oneKeyLoginButton.getTag();
            requestLogin(loginToken, code, "", event.ticketNo);
        }
    }

    //===================================toolkit=========================================================================================

    // 等待服务端发送验证码
    private final Observer<Resource<SendVerifyCodeBean.Response>> sendVerifyCodeObserver = resource -> onSendCodeResult(resource);

    private void onSendCodeResult(Resource<SendVerifyCodeBean.Response> resource) {
        // Loading states match neither branch and change nothing; an error only shows the server
        // message in a toast.
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            trackEvent(TraceUtils.smsRequestParams());
            showToast(getString(R.string.half_screen_receive_sms_auto_login));

            // On success, the button switches to the in-progress text before the SMS wait starts
            // with values taken from the response.
            oneKeyLoginButton.setText(getString(R.string.ac_ui_onekey_login_dialog_ing));
            // 初始化
            refreshTokenViewModel.retryCount = resource.data.codeLength;
            refreshTokenViewModel.lastPackageName = resource.data.nextProcessToken;
            // 等待接收短信验证码
            startSmsWait(resource.data.codeLength, resource.data.nextProcessToken);
        } else if (Resource.isError(resource.status)) {
            showToast(resource.message);
        }
    }

    private void onPasswordLoginClick(View view) {
        trackEvent(TraceUtils.passwordLoginParams());
        getNavRouter().popBackStack();
        getNavRouter().navigate(NavRefreshTokenDirections.toLoginWithPassword("self_login_window"));
    }

    //============================Override======================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(TraceUtils.createParams());
        setStyle(STYLE_NO_TITLE, R.style.DiffDialogScreen);

        // 初始化ViewModel
        diffViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DiffViewModel.class);
        // Both view models come from the activity's store, so any fragment of the same activity
        // that asks for them, such as the password dialog, gets the same instances.
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);

        // 监听短信验证码内容
        receiveSmsObserver = new ReceiveSmsObserver(this);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);

        verifyWebObserver = new VerifyWebObserver(verityEventListener);
        // The observers are built and registered in onCreate, so they follow the fragment
        // lifecycle and already exist before any view callback uses them.
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(verifyCaptchaObserver);
        getLifecycle().addObserver(verifyWebObserver);

        // Handler 安全回收
        handler = new WeakHandler();
        // 不允许点击外部消失
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_token_one_key, container, false);
    }

    @Override
    public void onDestroyView() {
        // Destroy handler
        if (handler != null) {
            // Pending timeout callbacks are removed so that navigateToResult cannot run after the
            // view is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroyView();
        trackEvent(TraceUtils.destroyParams());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView nulls the handler, so a view recreated for the same fragment instance
        // needs a new one.
        if (handler == null) {
            handler = new WeakHandler();
        }

        // The root layout is hidden while a login request loads and shown again when it ends.
        rootLayout = view.findViewById(R.id.constraintLayout);

        TextView tvLoginTitle = view.findViewById(R.id.tvLoginTitle);
        oneKeyLoginButton = view.findViewById(R.id.btnOneKeyLogin);
        // 密码登录
        view.findViewById(R.id.btnLoginWithPassword).setOnClickListener(v -> onPasswordLoginClick(v));
        // 关闭
        view.findViewById(R.id.iBtnClose).setOnClickListener(v -> onCloseClick(v));
        // 等待接口请求中
        refreshTokenViewModel.userinfoTokenResult.observe(getViewLifecycleOwner(),
            response -> bindTokenView(tvLoginTitle, response));

    }
}
