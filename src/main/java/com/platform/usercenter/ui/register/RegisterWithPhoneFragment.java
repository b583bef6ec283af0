/*
 * Runs a sign-up screen where the user types a phone number or, when isExp is set, an email, then
 * moves on to a verification-code step. A text watcher enables the next button. startRegister
 * sends a register check through VerifyViewModel, and handleCheckRegisterResult routes the reply
 * to one of several outcomes: the privacy dialog, straight navigation, a captcha dialog whose
 * answer re-enters startRegister, a sign-in prompt, or a toast. Separately, when the SIM state and
 * region allow, a SIM lookup through SimInfoObserver and OneKeyViewModel decides whether the
 * one-key registration link is shown. Replies from other screens arrive under the result keys
 * "key_result", "captcha_result" and "sim_result". nextInfo and staticInfo are saved so the
 * privacy dialog can be reopened after recreation.
 */
package com.platform.usercenter.ui.register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.RegisterPhoneOldTrace;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.ac.utils.telephony.SimStateUtil;
import com.platform.usercenter.adapter.TextWatcherAdapter;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.SimInfoObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.process.monitor.BusinessProcessor;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountUserNameEditText;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 手机号注册页
 */
@PageTrace
public class RegisterWithPhoneFragment extends BaseInjectFragment {
    private static final String TAG = RegisterWithPhoneFragment.class.getSimpleName();

    /**
     * Injected flag; when true, email sign-up is accepted, the tips text asks for phone or email,
     * and the sign-in dialog uses a title without the number.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;

    /**
     * Injected flag; when true, onViewCreated skips the SIM lookup, so the one-key link is never
     * shown by it.
     */
    @Inject
    @Named("western_europe")
    boolean westernEurope;

    /**
     * Factory used for all three view models built in onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Activity-scoped and shared with sibling screens; receives the process token from a
     * successful register check.
     */
    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;
    /**
     * Activity-scoped; asked about the SIM's IMSI to learn whether one-key registration is
     * available.
     */
    private OneKeyViewModel oneKeyViewModel;

    /** 国家 **/
    private SelectCountryObserver selectCountryObserver;
    /** 验证码弹窗 **/
    private VerifyCaptchaObserver verifyCaptchaObserver;
    /** sim卡信息观察者 **/
    private SimInfoObserver simInfoObserver;
    /** 隐私协议弹窗 **/
    private RegisterPrivacyInfoObserver privacyInfoObserver;

    /** 下一步 **/
    private NearButton bindButton;
    /** 创建一键注册 **/
    private TextView oneKeyRegsView;
    /** 用户名或手机输入 **/
    private AccountUserNameEditText phoneInputView;
    /** sim卡类型 **/
    private int simState;
    /** 三件套加载完后是否存在一键，默认为false **/
    private boolean hasOneKey;

    /**
     * Privacy dialog arguments, set only when the check answers with a REGISTER next step; kept as
     * fields so onSaveInstanceState can store them and onViewStateRestored can reopen the dialog.
     */
    private RegisterPrivacyInfoObserver.NextInfo nextInfo;
    private RegisterPrivacyInfoObserver.StaticInfo staticInfo;

    /**
     * Receives the country picked in the picker opened from the input's country code tap.
     */
    private final ResultCallback<Country> countryListener = country -> applyCountryCode(country);
    /**
     * Observer handed to the one-key operator query in handleSimInfo's caller, handleSimResult.
     */
    private Observer<Resource<List<SimCardInfoBean>>> simInfoCallback = result -> handleSimInfo(result);

    /**
     * Offers to leave for sign-in; outside isExp the title format gets countryCode as its first
     * argument and userName as its second.
     */
    private void showSignInDialog(String countryCode, String userName) {
        String title = isExp ? getString(
                R.string.ac_ui_you_signin_before_can_goto) : String.format(getString(
                R.string.ac_ui_quick_goto_signin), countryCode, userName);

        // The positive button dismisses and goes to the login destination through
        // onGotoSignInClick; cancel only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                .setPositiveButton(R.string.ac_ui_goto_signin_soon,
                        (dialog12, which) -> onGotoSignInClick(dialog12, which))
                .create();

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Returns true when the fragment is detached, without a toast since no context is available,
     * or when there is no connection, with a toast; callers abort on true.
     */
    private boolean isNetworkUnavailable() {
        if (!isAdded()) {
            return true;
        }

        if (!NetworkUtil.isNetworkConnected(requireContext())) {
            ToastUtils.showToast(requireContext(), R.string.ac_ui_network_status_tips_no_connect);
            return true;
        }

        return false;
    }

    /** 重置输入框的状态 **/
    private void resetInputState(boolean hasOneKey) {
        phoneInputView.requestUsernameFocus();
        KeyboardUtils.showSoftInput(phoneInputView.getUsernameEdit());
    }

    /**
     * Binds views and wires listeners; called from onViewCreated for each new view, so the view
     * fields always point at the current view.
     */
    private void initView(View rootView) {
        NearToolbar toolbar = ViewFinder.findView(rootView, R.id.toolbar);
        toolbar.setTitle(getString(R.string.ac_ui_create_accoutn));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        TextView tipsView = ViewFinder.findView(rootView, R.id.fa_tv_auth_tips);
        if (isExp) {
            tipsView.setText(getString(R.string.ac_ui_please_input_tel_or_email));
        }

        bindButton = ViewFinder.findView(rootView, R.id.fu_btn_bind);
        oneKeyRegsView = ViewFinder.findView(rootView, R.id.tv_onekey_regs);
        phoneInputView = ViewFinder.findView(rootView, R.id.phoneInputView);
        // Debounced so rapid taps send one check; the first attempt passes an empty captcha
        // answer.
        bindButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startRegister("");
            }
        });

        oneKeyRegsView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // 断网异常，提示
                if (isNetworkUnavailable()) {
                    return;
                }

                // Tags the flow as one-key registration before navigating, so the next screens see
                // that business type.
                BusinessProcessor.getInstance()
                        .setBusinessType(new BusinessTypeData.Builder().fromType("onekey_uplink_register")
                            .group("one_key_login").isHalfLogin(false));

                AutoTrace.Companion.getInstance().submit(LoginFullTrace.createAccountSelfRegisterBtn());
                getNavigator().navigate(R.id.nav_one_key_register);
            }
        });

        // Country code taps open the picker, whose choice returns through countryListener; a login
        // type change enables the button only for a positive type.
        phoneInputView.setOnOperatorCallback(new AccountUserNameEditText.OperatorCallback() {
            @Override
            public void onCountryCodeClick() {
                selectCountryObserver.showCountryPicker(requireContext());
            }

            @Override
            public void onLoginTypeChanged(String loginType, int type) {
                bindButton.setEnabled(type > 0);
            }
        });

        // Enables next for text of at least 6 characters that AccountTypeUtils accepts as mobile,
        // or for any text it accepts as email; a 5-character string stays disabled unless isEmail
        // accepts it, and empty text always disables. This watcher and onLoginTypeChanged both set
        // the enabled state, so whichever fires last decides it.
        phoneInputView.getUsernameEdit().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String mContentStr = s.toString();
                if (!TextUtils.isEmpty(mContentStr)) {
                    if (mContentStr.length() >= 6 && AccountTypeUtils.isMobile(mContentStr)) {
                        bindButton.setEnabled(true);
                    } else {
                        bindButton.setEnabled(AccountTypeUtils.isEmail(mContentStr));
                    }
                } else {
                    bindButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Listens on the parent manager for "key_result", bound to this fragment's lifecycle. A true
     * key_goto_register flag navigates to code entry with the bundle's values, where missing
     * strings become empty and a missing code length becomes 0. Setting a listener again under the
     * same key replaces the earlier one, so calling this on every onResume leaves a single
     * listener.
     */
    private void registerFragmentResultListener() {
        getParentFragmentManager().setFragmentResultListener("key_result",
                RegisterWithPhoneFragment.this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        Logger.debug(TAG, result.toString());
                        boolean isNeedJump = result.getBoolean("key_goto_register", false);
                        String countryCode = result.getString("key_country_code", "");
                        String type = result.getString("key_type", "");
                        String account = result.getString("key_name", "");
                        int codeLength = result.getInt("key_code_len", 0);
                        String nextStep = result.getString("key_next_step", "");

                        if (isNeedJump) {
                            RegisterWithPhoneFragmentDirections.ActionRegisterNewUserToRegisterNewUserVerifyCode directions = RegisterWithPhoneFragmentDirections.actionRegisterNewUserToVerifyCode(
                                    type, account, nextStep, countryCode, codeLength
                            );

                            getNavigator().navigate(directions);
                        }
                    }
                }
        );
    }

    private void onNavigationClick(View v) {
        getNavigator().navigateUp();
    }

    private void applyCountryCode(Country country) {
        // A null country leaves the current prefix untouched.
        if (country == null) {
            return;
        }
        phoneInputView.setCountryCodeText(country.mobilePrefix);
    }

    /**
     * A successful, non-empty SIM list shows the one-key link; an empty list or an error hides it.
     * Other statuses, or success with null data, change nothing. hasOneKey lives on the fragment
     * instance, so onViewCreated can show the link again on a new view without another lookup.
     */
    private void handleSimInfo(Resource<List<SimCardInfoBean>> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            boolean isEmpty = CollectionUtils.isNullOrEmpty(result.data);

            if (isEmpty) {
                Logger.warn(TAG, "imsiSupportedBeans  is isNullOrEmpty");
                oneKeyRegsView.setVisibility(View.GONE);

                resetInputState(false);
            } else {
                hasOneKey = true;

                oneKeyRegsView.setVisibility(View.VISIBLE);

                resetInputState(true);
            }
        } else if (Resource.isError(result.status)) {
            Logger.warn(TAG, "response is error , so no onekey");
            oneKeyRegsView.setVisibility(View.GONE);
            hasOneKey = false;

            resetInputState(false);
        }
    }

    /**
     * Routes the register-check reply. On success, the token goes into the shared session and the
     * account type is email when the name contains '@', else mobile. A REGISTER next step
     * (ignoring case) opens the privacy dialog; any other step navigates straight to code entry.
     * On error, captcha HTML opens the captcha dialog; otherwise code 1110602 only toasts, 1113001
     * offers sign-in, and any other code records a failure trace and toasts.
     */
    private void handleCheckRegisterResult(String userName, String countryCode, Resource<CheckRegisterRequestBean.RegisterStatus> result) {
        // Runs for every emission the observer receives, whatever its status.
        KeyboardUtils.hideSoftInput(requireActivity());

        if (Resource.isSuccess(result.status) && result.data != null) {

            AutoTrace.Companion.getInstance().submit(RegisterPhoneOldTrace.result("success"));

            // Stored in the activity-scoped session so later steps of the flow can read it.
            sessionViewModel.cachedToken = result.data.getProcessToken();
            String type;
            if (!TextUtils.isEmpty(userName) && userName.contains("@")) {
                type = "email";
            } else {
                type = "mobile";
            }

            Logger.warn(TAG, "goto RegisterWithSmsFragment");
            if ("REGISTER".equalsIgnoreCase(result.data.getNextStep())) {
                nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                        .type(type)
                        .countryCode(countryCode)
                        .accountName(userName)
                        .nextStep(result.data.getNextStep())
                        .codeLength(result.data.getCodeLength())
                        .create();
                staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .logTag("login_full")
                        .eventId(RegisterPrivacyInfoObserver.createAccountProtocol)
                        .create();
                privacyInfoObserver.show(nextInfo, staticInfo);
            } else {
                // A null next step is passed as "" because the directions constructor throws
                // IllegalArgumentException on null.
                RegisterWithPhoneFragmentDirections.ActionRegisterNewUserToRegisterNewUserVerifyCode directions = RegisterWithPhoneFragmentDirections.actionRegisterNewUserToVerifyCode(
                        type, userName,
                        result.data.getNextStep() == null ? "" : result.data.getNextStep(),
                        countryCode, result.data.getCodeLength()
                );

                getNavigator().navigate(directions);
            }
        } else if (Resource.isError(result.status)) {
            if (result.data != null && result.data.getCaptcha() != null
                    && !TextUtils.isEmpty(result.data.getCaptcha().getCaptchaHTML())) {
                Logger.warn(TAG, "getCaptchaHTML is not null");

                AutoTrace.Companion.getInstance().submit(RegisterPhoneOldTrace.captchaView());

                verifyCaptchaObserver.showCaptchaDialog(result.data.getCaptcha().getCaptchaHTML());

                // Set after the dialog opens; the answer comes back under "captcha_result" and
                // goes to handleCaptchaResult.
                getParentFragmentManager().setFragmentResultListener("captcha_result",
                        RegisterWithPhoneFragment.this, (requestKey, result1) -> {
                            handleCaptchaResult(requestKey, result1);
                        });
            } else {
                int code = result.code;
                // This code toasts the server message only, with no trace and no dialog; an empty
                // message shows nothing.
                if (code == 1110602) {
                    Logger.warn(TAG, "go to login toast");
                    if (!TextUtils.isEmpty(result.message)) {
                        ToastUtils.showToastText(requireContext(), result.message);
                    }

                } else if (code == 1113001) {

                    // This code records the go-to-login trace and shows the sign-in dialog instead
                    // of a toast.
                    AutoTrace.Companion.getInstance().submit(RegisterPhoneOldTrace.goToLogin());

                    showSignInDialog(countryCode, userName);
                    Logger.warn(TAG, "go to login ");
                } else {
                    AutoTrace.Companion.getInstance().submit(RegisterPhoneOldTrace.result("fail"));

                    if (!TextUtils.isEmpty(result.message)) {
                        ToastUtils.showToastText(requireContext(), result.message);
                    }
                }
            }
        }
    }

    /**
     * Records the captcha trace, then drops a "captcha_fail" answer. Any other value, including
     * null when the key is absent, becomes startRegister's captcha answer.
     */
    private void handleCaptchaResult(String requestKey, Bundle result) {

        AutoTrace.Companion.getInstance().submit(RegisterPhoneOldTrace.captcha());

        String captchaResult = result.getString("captcha_result");
        if ("captcha_fail".equals(captchaResult)) {
            return;
        }
        startRegister(captchaResult);
    }

    /**
     * A false or missing status stops here. Otherwise the IMSI is sent to the operator query with
     * an empty second argument and "REGISTER" as the last two. Its LiveData is observed with the
     * view lifecycle, so updates stop when the view is destroyed.
     */
    private void handleSimResult(String requestKey, Bundle result) {
        boolean status = result.getBoolean("status", false);
        if (!status) {
            Logger.warn(TAG, "local status false");
            return;
        }

        String imsi = result.getString("imsi");
        oneKeyViewModel.queryOperatorInfo(imsi, "", "REGISTER", "REGISTER").observe(getViewLifecycleOwner(), simInfoCallback);
    }

    /**
     * popBackStack returns false when the login destination is not on the back stack; only then is
     * it navigated to, so a second login screen is not stacked on an existing one.
     */
    private void onGotoSignInClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!getNavigator().popBackStack(R.id.fragment_login, false)) {
            getNavigator().navigate(R.id.fragment_login);
        }
    }

    /**
     * @param verifyCode 图形验证结果，首次请求为空串
     */
    private void startRegister(String verifyCode) {
        // Sets the verification-code registration tag first, so it is in place even when a check
        // below returns early.
        BusinessProcessor.getInstance()
                .setBusinessType(new BusinessTypeData.Builder().fromType("app_verify_code_auto_register")
                        .group("app_verify_code_login").isHalfLogin(false));

        final String userName = phoneInputView.getUserName();
        if (TextUtils.isEmpty(userName)) {
            Logger.info(TAG, "content is null");
            return;
        }

        // Outside isExp, email input is refused with a toast and no request is sent.
        if (!isExp && AccountTypeUtils.isEmail(userName)) {
            ToastUtils.showToastText(requireContext(), getString(R.string.uc_new_user_register_tip));
            Logger.info(TAG, "mIsExp is false and not support email register");
            return;
        }

        final String countryCode = phoneInputView.getRegion();

        final String email;
        final String mobile;
        if (userName.contains("@") && isExp) {
            email = userName;
            mobile = null;
        } else {
            email = null;
            mobile = userName;
        }

        AutoTrace.Companion.getInstance().submit(LoginFullTrace.createAccountNextBtn());

        // userName and countryCode are captured before the request, so the result handler uses the
        // values that were sent even if the input changes. The observer's owner is the fragment,
        // not its view.
        verifyViewModel.checkRegister(email, mobile, countryCode, verifyCode, "", "").observe(
                this, result -> handleCheckRegisterResult(userName, countryCode, result));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SessionViewModel.class);
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(OneKeyViewModel.class);

        sessionViewModel.phoneNumber = "verify_code_register";

        selectCountryObserver = new SelectCountryObserver(this, countryListener);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        simState = SimStateUtil.getSimState(requireContext());
        simInfoObserver = new SimInfoObserver(this, simState);
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, isExp);

        getLifecycle().addObserver(selectCountryObserver);
        getLifecycle().addObserver(verifyCaptchaObserver);
        getLifecycle().addObserver(simInfoObserver);
        getLifecycle().addObserver(privacyInfoObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_with_phone, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerFragmentResultListener();
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.createAccount());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.info(TAG, "onSaveInstanceState");
        outState.putParcelable("key_nextInfo", nextInfo);
        outState.putParcelable("key_StaticInfo", staticInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);// 初始化view

        if (hasOneKey) {
            oneKeyRegsView.setVisibility(View.VISIBLE);
        }

        if (simState != 4 && !westernEurope) {
            getParentFragmentManager().setFragmentResultListener("sim_result", RegisterWithPhoneFragment.this, (requestKey, bundle) -> handleSimResult(requestKey, bundle));

            simInfoObserver.launch();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.info(TAG, "onViewStateRestored");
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
