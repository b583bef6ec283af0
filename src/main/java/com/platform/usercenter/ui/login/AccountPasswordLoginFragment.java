/*
 * Password login screen: the user types an account name or sees a fixed cached one, enters a
 * password, and presses the business button. That button either logs in at once with a cached
 * process token, or first runs a registration check that returns a fresh token and then calls the
 * password-login API. Login results go through userInfoObserver, where error codes branch to a
 * password toast, a repeated registration check, an external browser, or in-app web verification
 * whose ticket triggers login again. A registration check may ask for a captcha, and the captcha's
 * result reruns the check. The activity-scoped SessionViewModel supplies the cached name, region
 * and token, and receives them again after a successful login.
 */
package com.platform.usercenter.ui.login;

import android.content.Context;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.process.ProcessMonitor;
import com.platform.usercenter.UcNavigator;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.viewmodel.GetUrlViewModel;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountPassWordEditText;
import com.platform.usercenter.widget.AccountUserNameEditText;
import com.platform.usercenter.widget.AccountUserNameTextView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 账号密码登录
 */

@PageTrace(pid = "AccountPasswordLoginFragment")
public class AccountPasswordLoginFragment extends BaseInjectFragment implements View.OnClickListener {

    private static final String TAG = AccountPasswordLoginFragment.class.getSimpleName();

    /**
     * Hidden in onViewCreated when both isOpen and showRegisterPrivacy are true.
     */
    private ViewGroup privacyContainer;
    /**
     * Scoped to the activity, so its cached user name, region and token are shared beyond this
     * fragment. The other view models below are scoped to this fragment.
     */
    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;
    /** 拿webUtl 的viewmodel */
    private GetUrlViewModel getUrlViewModel;
    private LoginViewModel loginViewModel;
    private AccountUserNameEditText usernameEdit;
    private AccountUserNameTextView usernameTextView;
    private AccountPassWordEditText passwordEdit;
    private NearButton loginButton;
    /**
     * Set only by the 1112014 and 1116001 login errors. onVerifyEvent ignores events until it is
     * set, and then reuses its loginProcessToken for the retried login.
     */
    private SecondRedirectUrlErrorData redirectUrlErrorData;
    /** process token */
    private String processToken;

    /**
     * Each of these observers is added to this fragment's lifecycle in onCreate.
     */
    private VerifyCaptchaObserver captchaObserver;
    private VerifyWebObserver verifyWebObserver;
    private SelectCountryObserver selectCountryObserver;
    private RegisterPrivacyInfoObserver registerPrivacyObserver;

    /**
     * Resolves child fragments by route path in onViewCreated. A route that resolves to null is
     * simply skipped.
     */
    @Inject
    com.alibaba.android.arouter.launcher.ARouter router;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    @Named("western_europe")
    boolean isWesternEurope;
    @Inject
    @Named("is_op_color_os")
    boolean isOpColorOs;
    @Inject
    @Named("is_feed_back")
    boolean isFeedBack;

    @Inject
    @Named("is_open")
    boolean isOpen;

    @Inject
    @Named("show_register_privacy_bool")
    boolean showRegisterPrivacy;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A page trace event is submitted on every attach, separate from the per-resume trace in
        // onResume.
        AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.page());
    }


    @Override
    public void onClick(View v) {
        // Single click handler for every clickable view wired in onViewCreated; the help button
        // and the business button also branch here.
        int id = v.getId();
        if (id == R.id.account_register) { // 注册新用户
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginNewUserRegisterBtn());
            goToRegister();
        } else if (id == R.id.forget_pass) { // 忘记密码
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginForgetPasswordBtn());
            // Setting the trigger makes getUrlViewModel fetch the find-password URL, and the
            // result comes back through onUrlResult.
            getUrlViewModel.urlTrigger.setValue("unLoginFindPassword");
        } else if (id == R.id.account_login_verify_tv) { // 验证码登录
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginVerifyLoginBtn());
            // With no user name or no cached token, this returns to the main login screen.
            // Otherwise it pops back to an earlier verify-code screen, then an SMS register
            // screen, and falls back to the main login screen only when neither is on the back
            // stack.
            if (TextUtils.isEmpty(getUserName()) || TextUtils.isEmpty(sessionViewModel.cachedToken)) {
                getNavigator().popBackStack(R.id.fragment_login, false);
            } else if ((!getNavigator().popBackStack(R.id.fragment_verify_code_login, false)
                    && !getNavigator().popBackStack(R.id.register_sms_fragment, false))) { // pop到之前的位置
                getNavigator().popBackStack(R.id.fragment_login, false);
            }
        } else if (id == R.id.close_img) {
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginCancelBtn());
            getNavigator().navigateUp();
        } else if (id == R.id.help_img) {
            openFeedback();
        } else if (id == R.id.account_login_business_btn) {
            //业务按钮,根据缓存的token判断是登录还是注册
            String userName = getUserName();
            // The copy taken in onCreate overrides the session token when non-empty. Both are
            // emptied together when a registration check fails without a captcha.
            String token = sessionViewModel.cachedToken;
            if (!TextUtils.isEmpty(processToken)) {
                token = processToken;
            }
            //用户名与缓存的一致且有token时直接登录
            if (TextUtils.equals(sessionViewModel.userName, userName)
                    && !TextUtils.isEmpty(token)) {
                loginResultListener(token);
                registerPrivacyObserver.show(new RegisterPrivacyInfoObserver.NextInfo.Builder()
                                .create(),
                        new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                .logTag("login_full")
                                .eventId(RegisterPrivacyInfoObserver.protocol)
                                .scene("login")
                                .create()
                );
                return;
            }
            String region = getRegion();
            // Otherwise the check-register path needs a phone number, or any non-empty name with a
            // region. For example, an empty name does nothing, and an email without a region also
            // does nothing.
            boolean enabled = !TextUtils.isEmpty(userName)
                    && (AccountTypeUtils.isPhoneNumber(userName) || !TextUtils.isEmpty(region));

            if (enabled) {
                registerResultListener();
                registerPrivacyObserver.show(new RegisterPrivacyInfoObserver.NextInfo.Builder()
                                .create(),
                        new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                .logTag("login_full")
                                .eventId(RegisterPrivacyInfoObserver.protocol)
                                .scene("login")
                                .create()
                );
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        sessionViewModel = ViewModelProviders.of(activity, viewModelFactory).get(SessionViewModel.class);
        // Snapshot of the session token, used by the business button in preference to the live
        // cached value.
        processToken = sessionViewModel.cachedToken;
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        getUrlViewModel = ViewModelProviders.of(this, viewModelFactory).get(GetUrlViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        selectCountryObserver = new SelectCountryObserver(this, countryListener);
        captchaObserver = new VerifyCaptchaObserver(this, 0);
        verifyWebObserver = new VerifyWebObserver(verifyEventListener);
        registerPrivacyObserver = new RegisterPrivacyInfoObserver(this, isExp);
        getLifecycle().addObserver(selectCountryObserver);
        getLifecycle().addObserver(verifyWebObserver);
        getLifecycle().addObserver(captchaObserver);
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        getLifecycle().addObserver(registerPrivacyObserver);
        // Observed with the fragment as owner, not the view owner, so this observer survives view
        // recreation.
        getUrlViewModel.urlResult.observe(this, this::onUrlResult);
    }

    /**
     * get url result
     *
     * @param result getUrlviewModel 的 result
     */
    private void onUrlResult(Resource<GetUrlResultBean> result) {
        // Success with data opens the returned URL; an error shows its message. Loading, or
        // success without data, does nothing.
        if (Resource.isSuccess(result.status) && null != result.data) {
            String forgetUrlFromServer = result.data.getRequestUrl();
            UcNavigator.openUrl(requireActivity(), false, forgetUrlFromServer,
                    true, 652, false);
        } else if (Resource.isError(result.status)) {
            showToast(result.message);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_password_login, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses, so it does not linger over the next
        // screen.
        KeyboardUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLogin());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts a password-login business process record each time the view is created.
        ProcessMonitor.BusinessProcessor.getInstance().start(new BusinessTypeData.Builder()
                .fromType("app_password_login")
                .group("app_password_login")
                .isHalfLogin(false));
        ImageView helpImg = view.findViewById(R.id.help_img);
        privacyContainer = view.findViewById(R.id.account_login_privacy_and_help);
        view.findViewById(R.id.close_img).setOnClickListener(this);
        helpImg.setOnClickListener(this);
        AccountPrivacyHelpFragment.updateVisibility(helpImg, isFeedBack, isExp, isWesternEurope);
        //不同登录类型的转换
        usernameEdit = view.findViewById(R.id.account_login_username);
        usernameTextView = view.findViewById(R.id.account_login_fix_username);
        passwordEdit = view.findViewById(R.id.account_login_password_edit);
        loginButton = view.findViewById(R.id.account_login_business_btn);
        view.findViewById(R.id.account_register).setOnClickListener(this);
        view.findViewById(R.id.forget_pass).setOnClickListener(this);
        view.findViewById(R.id.account_login_verify_tv).setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // The button stays off until both name and password are non-empty. The username callback
        // and the password watcher below re-evaluate this on every change.
        loginButton.setEnabled(false); // 初始化时登录按钮设置为不可用
        usernameTextView.setImgClearListener(this::onClearAccountClick);
        // A cached name is shown in the fixed text view, with the session's password field used as
        // the country code, and focus moves to the password. A username-only name with no stored
        // code, or no cached name at all, falls back to the editable field instead.
        if (!TextUtils.isEmpty(sessionViewModel.userName)) {
            if (AccountTypeUtils.isUsernameOnly(sessionViewModel.userName)) {
                if (!TextUtils.isEmpty(sessionViewModel.password)) {
                    usernameTextView.setUsernameText(sessionViewModel.userName);
                    usernameTextView.setCountryCodeText(sessionViewModel.password);
                    passwordEdit.requestFocus();
                } else {
                    usernameEdit.setVisibility(View.VISIBLE);
                    usernameTextView.setVisibility(View.GONE);
                }
            } else {
                usernameTextView.setUsernameText(sessionViewModel.userName);
                usernameTextView.setCountryCodeText(sessionViewModel.password);
                passwordEdit.requestFocus();
            }
        } else {
            usernameEdit.setVisibility(View.VISIBLE);
            usernameTextView.setVisibility(View.GONE);
        }
        //用户名回调
        usernameEdit.setOnOperatorCallback(new AccountUserNameEditText.OperatorCallback() {

            @Override
            public void onCountryCodeClick() {
                selectCountryObserver.showCountryPicker(requireContext());
            }

            @Override
            public void onLoginTypeChanged(String text, int realLength) {
                // realLength comes from the edit widget; the password side is checked here so
                // either field can enable the button.
                loginButton.setEnabled(realLength > 0
                        && !TextUtils.isEmpty(passwordEdit.getInputContent()));
            }
        });

        //密码edit回调
        passwordEdit.addTextWatcher(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // getUserName reads whichever name view is visible, so this stays right after the
                // user switches between the fixed and editable views.
                String userNameTmp = getUserName();
                loginButton.setEnabled(!TextUtils.isEmpty(userNameTmp) && !TextUtils.isEmpty(s));
            }
        });
        //添加第三方登录的fragment
        if (!isOpColorOs) {
            Fragment thirdFragment = (Fragment) router.build("/third_login/third_fragment")
                    .navigation();
            if (thirdFragment != null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.account_login_third_party, thirdFragment)
                        .commit();
            }
        }
        // The upgrade fragment is added regardless of the flags whenever its route resolves.
        Fragment fragment = (Fragment) router.build("/diff_op/upgrade").navigation();
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ac_account_upgrade_container, fragment)
                    .commit();
        }

        // These child fragment results only submit trace events; they change no state.
        getChildFragmentManager()
                .setFragmentResultListener("PROTOCOL_CLICK", this,
                        (requestKey, result) -> {
                            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.protocolBtn("login_psw", "login"));
                        });
        getChildFragmentManager()
                .setFragmentResultListener("PRIVACY_CLICK", this,
                        (requestKey, result) -> {
                            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.privacyBtn("login_psw", "login"));
                        });
        getChildFragmentManager()
                .setFragmentResultListener("SERVICE_CLICK", this,
                        (requestKey, result) -> {
                            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.whatHt("login_psw", "login"));
                        });
        if (isOpen && showRegisterPrivacy) {
            privacyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is sent when the name or the trimmed password is empty. ticketNo is empty for a
     * normal login and carries the web-verification ticket on a retry.
     */
    private void loginWithProcessToken(String token, String ticketNo) {
        String userName = getUserName();
        String password = getPasswordInput();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            loginViewModel.verifyPasswordLogin(userName, token,
                    password, ticketNo).observe(getViewLifecycleOwner(), userInfoObserver);
        }
    }

    private final ResultCallback<Country> countryListener = this::onCountrySelected;

    /**
     * 处理国家列表选择
     *
     * @param country 国家
     */
    private void onCountrySelected(Country country) {
        // A null country leaves the current country code unchanged.
        if (country == null) {
            return;
        }
        usernameEdit.setCountryCodeText(country.mobilePrefix);
    }

    private final ResultCallback<UserLoginVerityEvent> verifyEventListener = this::onVerifyEvent;

    private final Observer<Resource<UserInfo>> userInfoObserver = this::onLoginStateChanged;
    private final Observer<Resource<CheckRegisterBean.RegisterStatus>> registerStatusObserver = this::onRegisterStatusChanged;

    /**
     * 网页验证事件
     *
     * @param event 验证事件
     */
    private void onVerifyEvent(UserLoginVerityEvent event) {
        // Events that arrive before any redirect error are ignored. An event without a ticket is
        // only logged.
        if (null == redirectUrlErrorData) {
            return;
        }
        String verifyOperateType = event.verifyOperateType;
        String ticketNo = event.ticketNo;
        if (TextUtils.isEmpty(ticketNo)) {
            Logger.w(TAG, "result is " + verifyOperateType);
            return;
        }
        // 带入ticketNo请求登录接口
        loginWithProcessToken(redirectUrlErrorData.loginProcessToken, ticketNo);
    }

    /**
     * 登录状态变更回调
     *
     * @param result 登录结果
     */
    private void onLoginStateChanged(final Resource<UserInfo> result) {
        // Loading, success and error each submit a trace with the outcome; only success and error
        // change any state.
        if (Resource.isLoading(result.status)) {
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginBtn("loading"));
        } else if (Resource.isSuccess(result.status)) {
            if (result.data == null) {
                showToastRes(R.string.ac_ui_network_status_tips_server_error);
                return;
            }
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginBtn("success"));
            Logger.i(TAG, "login pass loginComplete");
            /**缓存当前用户名*/
            sessionViewModel.userName = getUserName();
            sessionViewModel.password = getRegion();
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("pass_login", result.data);
            sessionViewModel.dialogShown.setValue(true);
        } else if (Resource.isError(result.status)) {
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginBtn(result.code +", "+result.message));
            int code = result.code;
            // 3008 shows the localized password error toast.
            if (3008 == code) {
                Logger.i(TAG, "sPASSWORD_ERROR_CODE#isError");
                showPasswordError();

            } else if ((1114001 == code)
                    || (1114002 == code)) {
                //长时间没有操作需要重新请求过token
                Logger.i(TAG, "LONG_TIME_NO_OPERATION_CODE#isError");
                // The registration check runs without a captcha, and its success path logs in
                // again with the returned nextProcessToken.
                checkRegister("");
            } else if (1112014 == code) {
                // The redirect data is kept for onVerifyEvent. This code opens the URL in an
                // external browser, while 1116001 uses the in-app web observer, whose event
                // returns a ticket.
                redirectUrlErrorData = result.data.mSecondRedirectUrlErrorData;
                String secondRedirectUrl = redirectUrlErrorData.redirectUrl;
                Logger.i(TAG, "show url BROWSER_TYPE#isError");
                openBrowser(secondRedirectUrl);
            } else if (1116001 == code) {
                // 二次验证
                redirectUrlErrorData = result.data.mSecondRedirectUrlErrorData;
                verifyWebObserver.openInnerBrowser(requireActivity(), redirectUrlErrorData.redirectUrl);
            } else {
                // Any other error code shows the server's message as a toast.
                String errorMsg = result.message;
                if (result.data == null) {
                    showToast(errorMsg);
                } else {
                    showToast(errorMsg);
                }
            }
        }
    }

    private void openBrowser(String url) {
        // Any failure while parsing the URI or starting the activity is only logged.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Logger.d(TAG, e.getLocalizedMessage());
        }
    }

    private String getPasswordInput() {
        // Trimmed, so a whitespace-only password counts as empty in loginWithProcessToken. The
        // button check uses the untrimmed text.
        return passwordEdit.getInputContent().trim();
    }

    private String getRegion() {
        // Follows the same visibility rule as getUserName, so the name and the region always come
        // from the same view.
        if (usernameTextView.getVisibility() == View.VISIBLE) {
            return usernameTextView.getRegion();
        }
        return usernameEdit.getRegion();
    }

    private void showPasswordError() {
        String errorMsg = AppContextHolder.appContext.getString(R.string.ac_ui_error_login_guide_password_error);
        showToast(errorMsg);
        AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginBtn("" + getString(R.string.ac_ui_error_login_guide_password_error)));
    }

    /**
     * 注册状态变更
     *
     * @param result 注册状态变更结果
     */
    private void onRegisterStatusChanged(Resource<CheckRegisterBean.RegisterStatus> result) {
        // A registered account that has a password logs in with nextProcessToken. An unregistered
        // account, or one without a password, gets the password error toast instead.
        if (Resource.isSuccess(result.status) && result.data != null) {
            String nextProcessToken = result.data.getNextProcessToken();
            //若用户有密码
            if (result.data.isRegistered() && !result.data.isNoPassword()) {
                loginWithProcessToken(nextProcessToken, "");
            } else {
                showPasswordError();
            }
        } else if (Resource.isError(result.status)) { //检测注册时后台校验风控
            // An error that carries captcha HTML opens the captcha dialog. Its "captcha_result" is
            // handled through the parent fragment manager.
            if (result.data != null && null != result.data.getCaptcha()
                    && !TextUtils.isEmpty(result.data.getCaptcha().getCaptchaHTML())) {
                String html = result.data.getCaptcha().getCaptchaHTML();
                captchaObserver.showCaptchaDialog(html);
                //结果回调
                getParentFragmentManager().setFragmentResultListener("captcha_result", this,
                        (requestKey, bundle) -> {
                    onCaptchaResult(requestKey, bundle);
                });
            } else {
                // The cached token and its copy are cleared, so the business button cannot reuse a
                // token that failed the register check.
                sessionViewModel.cachedToken = "";
                processToken = "";
                // 1115002 shows the password error. Any other code shows the server message and
                // traces the code joined directly to the message.
                if (result.code == 1115002) {
                    showPasswordError();
                } else {
                    showToast(result.message);
                    AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginBtn(result.code + result.message));
                }
            }
        }
    }

    /**
     * 图形码验证结果回调
     */
    private void onCaptchaResult(String requestKey, Bundle bundle) {
        // "captcha_fail" stops the flow. Any other value, including null when the key is missing,
        // is passed on as the captcha to a new registration check.
        String captchaResult = bundle.getString("captcha_result");
        if ("captcha_fail".equals(captchaResult)) {
            return;
        }
        //重新检查注册状态
        checkRegister(captchaResult);
    }

    /**
     * 获取用户名，动态切换情况下，避免出现脏数据
     *
     * @return 用户名
     */
    private String getUserName() {
        if (usernameTextView.getVisibility() == View.VISIBLE) {
            return usernameTextView.getUserName();
        }
        return usernameEdit.getUserName();
    }

    private void checkRegister(String captcha) {
        String userName = getUserName();
        String region = getRegion();
        // Same rule as the business button: a phone number, or any non-empty name with a region;
        // otherwise no request is made.
        boolean isFillPhone = !TextUtils.isEmpty(userName) && (AccountTypeUtils.isPhoneNumber(userName) || !TextUtils.isEmpty(region));
        if (isFillPhone) {
            verifyViewModel.checkRegisterStatus(userName, region, captcha)
                    .observe(getViewLifecycleOwner(), registerStatusObserver);
        }
    }

    private void registerResultListener() {
        // Both this method and loginResultListener use the "key_result" key on the parent manager.
        // Setting one replaces the other, so the button path chosen last decides how the result is
        // handled.
        getParentFragmentManager().setFragmentResultListener("key_result", this, this::onRegisterResult);
    }

    private void loginResultListener(final String processToken) {
        getParentFragmentManager().setFragmentResultListener("key_result", this, (requestKey, bundle) -> {
            onLoginResult(processToken, requestKey, bundle);
        });
    }

    /**
     * 是否需要继续检查注册状态
     */
    private void onRegisterResult(String requestKey, Bundle bundle) {
        Logger.d(TAG, bundle.toString());
        // Only a true "key_goto_register" continues to the registration check; false or missing
        // does nothing.
        if (bundle.getBoolean("key_goto_register", false)) {
            checkRegister("");
        }
    }

    /**
     * 是否需要继续登录
     */
    private void onLoginResult(String processToken, String requestKey, Bundle bundle) {
        Logger.d(TAG, bundle.toString());
        // The same flag gates the login here, using the token captured when the listener was set.
        if (bundle.getBoolean("key_goto_register", false)) {
            loginWithProcessToken(processToken, "");
        }
    }

    private void openFeedback() {
        // A failure to open feedback is only logged, and the service trace is submitted either
        // way.
        try {
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
        AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.serviceBtn("login_psw", "login"));
    }

    private void goToRegister() {
        AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.regLink());
        // The registration trace is submitted before navigating to the register destination.
        getNavigator().navigate(R.id.register_new_user);
    }

    /**
     * 清空显示的帐号
     */
    private void onClearAccountClick(View view) {
        // The fixed account is reset and hidden, the editable field gets focus and the keyboard,
        // and the button is turned off until the watchers see a name and a password again.
        usernameTextView.setCountryCodeText("");
        usernameTextView.setUsernameText("");
        usernameTextView.setVisibility(View.GONE);
        usernameEdit.setVisibility(View.VISIBLE);
        usernameEdit.requestUsernameFocus();
        KeyboardUtils.showKeyboard(usernameEdit.getUsernameEdit());
        loginButton.setEnabled(false);
        AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountPasswordLoginDelAccountBtn());
    }
}
