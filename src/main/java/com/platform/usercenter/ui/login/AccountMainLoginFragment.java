/*
 * Runs the full-screen account entry page. The user types a phone number or email, verifyViewModel
 * checks whether that account is registered, and the page then routes to the registration or
 * verification-code flow, or to password login. sessionViewModel is scoped to the activity and
 * carries userName, password (set to the region here) and cachedToken to the following screens;
 * verifyViewModel belongs to this fragment alone. onCreate handles the intent route and requests
 * the phone-state permission, which can pre-fill the SIM number. Later screens report back through
 * fragment-result listeners on "key_result", whose handler is switched between register and login
 * outcomes.
 */
package com.platform.usercenter.ui.login;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.ac.utils.AppLabelUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.AccountCoreHolder;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.base.storage.PreferenceStore;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.dialog.EitherOptionFragment;
import com.platform.usercenter.permission.settings.jump.AppSettingsJumper;
import com.platform.usercenter.jump.login.half.HalfLoginHelper;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.process.ProcessMonitor.BusinessProcessor;
import com.platform.usercenter.repository.account.AccountRepository;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.tools.Preconditions;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountUserNameEditText;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

@PageTrace(pid = "AccountMainLoginFragment")
public class AccountMainLoginFragment extends BaseInjectFragment implements View.OnClickListener {

    /**
     * Tag used for every Logger call in this fragment.
     */
    private static final String LOG_TAG = AccountMainLoginFragment.class.getSimpleName();

    /**
     * Builds both view models in onCreate: the activity-scoped SessionViewModel and the
     * fragment-scoped VerifyViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AccountRepository accountRepository;

    /**
     * Resolves the welcome route, the third-party login fragment and the upgrade fragment by path
     * string.
     */
    @Inject
    ARouter router;

    /**
     * When true, the tvOnplues view is shown, and a debounced click on it calls onAutoFillFailed;
     * otherwise the view is gone.
     */
    @Inject
    @Named("show_op_login")
    boolean showOpLogin;

    @Inject
    @Named("is_open")
    boolean isOpen;

    /**
     * Passed to RegisterPrivacyInfoObserver and to AccountPrivacyHelpFragment.updateVisibility for
     * the help icon.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;

    /**
     * 欧盟版
     */
    @Inject
    @Named("western_europe")
    boolean westernEurope;

    /**
     * When true and the "op_welcome_has_show" preference is not set, checkOpWelcome routes to
     * "/diff_op/home" instead of loading recent accounts. It also stops the third-party login
     * fragment from being added.
     */
    @Inject
    @Named("is_op_color_os")
    boolean isOpColorOs;

    //反馈按钮功能开关
    @Inject
    @Named("is_feed_back")
    boolean isFeedBack;

    /**
     * When true, the privacy-and-help container is hidden in onViewCreated.
     */
    @Inject
    @Named("show_register_privacy_bool")
    boolean showRegisterPrivacy;

    /**
     * Its extra().fromOutApp decides whether cancelling reports a result to the calling package
     * and finishes, or only navigates up.
     */
    @Inject
    IAccountProvider accountProvider;

    /**
     * Taken from the activity's provider, so later screens of the same activity see the userName,
     * password and cachedToken written here.
     */
    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;
    /**
     * Bound in onViewCreated. Every handler that reads it assumes the view exists, so they must
     * not run before the view is created.
     */
    private AccountUserNameEditText usernameEdit;
    private NearButton businessButton;
    /**
     * Last login type reported by the edit text's onLoginTypeChanged callback. It is sent with the
     * trace events and starts as "phone".
     */
    private String loginType = "phone";
    /**
     * While "1", the next text change that is a valid phone or email is treated as filled in
     * rather than typed. The watcher then flips it to "0" without reporting that change.
     */
    private String inputSourceFlag = "1";
    /**
     * Calling code taken from the SIM, with a leading "+", by startAutoPhoneFill. It is used by
     * autoFillPhone and restoreInputFields.
     */
    private String countryCode = "";
    /**
     * SIM phone number with the calling code removed. It stays empty unless startAutoPhoneFill
     * found both a code and a number.
     */
    private String username = "";

    private SelectCountryObserver selectCountryObserver;
    private VerifyCaptchaObserver verifyCaptchaObserver;
    private ViewGroup privacyHelpContainer;
    /**
     * Created lazily on the first auto-fill. It runs the one-second delayed autoFillPhone.
     */
    private WeakHandler handler;
    private RegisterPrivacyInfoObserver registerPrivacyObserver;
    /**
     * Set only when a non-empty phone list arrives. Until then onPopItemSelected changes nothing.
     */
    private AccountPhoneList phoneList;

    /**
     * Passed to SelectCountryObserver, so a country picked in the picker lands in
     * applyCountryCode.
     */
    private final ResultCallback<Country> countryCallback = this::applyCountryCode;

    /**
     * VIEW修改
     *
     * @param country 国家区号回调数据
     */
    private void applyCountryCode(Country country) {
        // A null country, such as a picker closed without a choice, leaves the current code shown.
        if (country == null) {
            return;
        }
        usernameEdit.setCountryCodeText(country.mobilePrefix);
    }

    /**
     * Reused for every LiveData returned by checkRegisterStatus in submitLogin.
     */
    private Observer<Resource<CheckRegisterBean.RegisterStatus>> registerStatusObserver = this::handleRegisterStatus;

    private void handleRegisterStatus(Resource<CheckRegisterBean.RegisterStatus> resource) {
        // The keyboard is hidden for every emitted state, including loading, before the status is
        // traced.
        KeyboardUtils.hideKeyboard(requireActivity());
        reportRegisterStatus(resource);
        final String userName = usernameEdit.getUserName();
        final String region = usernameEdit.getRegion();
        // The session is only updated on success with data and a non-empty username. The region
        // from the edit text goes into the field named password, and the next-process token into
        // cachedToken.
        if (Resource.isSuccess(resource.status) && resource.data != null && !TextUtils.isEmpty(userName)) {
            sessionViewModel.userName = userName;
            sessionViewModel.password = region;
            sessionViewModel.cachedToken = resource.data.getNextProcessToken();
            // An unregistered account routes "key_result" to onRegisterResult. A registered one
            // routes it to onLoginResult. Both show the privacy dialog, with the scene "register"
            // or "login".
            if (!resource.data.isRegistered()) {
                //未注册 走注册流程
                BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder().fromType("app_verify_code_auto_register").group("app_verify_code_login").isHalfLogin(false));
                observeRegisterResult();//观察验证码界面的返回值
                registerPrivacyObserver.show(new RegisterPrivacyInfoObserver.NextInfo.Builder().create(),
                        new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                                .logTag("login_full")
                                .eventId(RegisterPrivacyInfoObserver.protocol)
                                .scene("register")
                                .create());
            } else {
                if (resource.data.isNoPassword()) {
                    Logger.info(LOG_TAG, "no password login verify");
                } else {
                    Logger.info(LOG_TAG, "password login verify");
                }
                //已经注册过 走登陆流程
                BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder().fromType("app_verify_code_auto_login").group("app_verify_code_login").isHalfLogin(false));
                observeLoginResult();//观察验证码界面的返回值
            }
        } else if (Resource.isError(resource.status)) {
            // An error carrying captcha HTML opens the captcha dialog instead of a toast. The
            // answer comes back on "captcha_result" in the parent fragment manager and is handled
            // by onCaptchaResult.
            if (resource.data != null && resource.data.getCaptcha() != null
                    && !TextUtils.isEmpty(resource.data.getCaptcha().getCaptchaHTML())) {
                verifyCaptchaObserver.showCaptchaDialog(resource.data.getCaptcha().getCaptchaHTML());
                getParentFragmentManager().setFragmentResultListener(
                        "captcha_result",
                        this,
                        this::onCaptchaResult);
            } else {
                ToastUtils.show(requireContext(), resource.message);
                AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountLoginNextBtn(resource.code + resource.message));
            }
        } else if (Resource.isLoading(resource.status)) {
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountLoginNextBtn("loading"));
        }
    }

    private void onCaptchaResult(String requestKey, Bundle result) {
        // A "captcha_fail" answer ends the attempt. Any other value is sent back through
        // submitLogin as the captcha result, which starts a fresh register-status check.
        String captchaResult = result.getString("captcha_result");
        if ("captcha_fail".equals(captchaResult)) {
            return;
        }
        submitLogin(captchaResult);
    }

    private void onPermissionResult(Boolean result) {
        // Granted starts the SIM read. Denied opens the dialog that offers the app settings page.
        if (result) {
            startAutoPhoneFill();
        } else {
            Logger.info(LOG_TAG, "phone state is denied");
            showPhonePermissionDialog();
        }
    }

    /**
     * The emitted value is ignored; each emission runs checkOpWelcome.
     */
    private void onPhoneStateChanged(Boolean state) {
        checkOpWelcome();
    }

    private void onPopItemSelected(String s) {
        // Only phone-like entries picked from the dropdown are handled; email picks are ignored
        // here. The username is set, and the calling code is replaced only when the stored list
        // knows one for that number.
        if (!TextUtils.isEmpty(s) && AccountTypeUtils.isMobile(s)) {
            // 显示手机区号
            AccountPhoneList localPhoneList = phoneList;
            if (localPhoneList != null) {
                String countryCode = localPhoneList.getCallingCountryCodeOfPhoneNum(s);
                usernameEdit.setUsernameText(s);
                if (!TextUtils.isEmpty(countryCode)) {
                    usernameEdit.setCountryCodeText(countryCode);
                }
            }
        }
    }

    private void onAccountListLoaded(AccountList accList) {
        // With saved accounts, the first entry is treated as the most recent: it fills the field,
        // and the whole list feeds the dropdown. With none, any SIM-derived number is restored
        // instead.
        if (!CollectionUtils.isEmpty(accList.getAccountList())) {
            String accLatest = accList.get(0);
            usernameEdit.setUsernameText(accLatest);
            usernameEdit.setLoginUserRecord(accList.getAccountList());
            reportInputType(accLatest);
        } else {
            restoreInputFields();
        }
    }

    private void onPhoneListLoaded(AccountPhoneList localPhoneList) {
        // A null or empty list leaves phoneList unchanged.
        if (localPhoneList == null || CollectionUtils.isEmpty(localPhoneList.getAccountList())) {
            return;
        }
        phoneList = localPhoneList;
        // Fixes the shown calling code for a phone number already in the field, such as one just
        // filled from the recent-account list.
        if (AccountTypeUtils.isMobile(usernameEdit.getUserName())) {
            String countryCode = localPhoneList.getCallingCountryCodeOfPhoneNum(usernameEdit.getUserName());
            if (!TextUtils.isEmpty(countryCode)) {
                usernameEdit.setCountryCodeText(countryCode);
            }
        }
    }

    /**
     * Empty captchaResult means a plain attempt. A region is required unless
     * AccountTypeUtils.canSkipRegion accepts the username, and an empty username sends nothing.
     * Each accepted call observes a new LiveData on the view lifecycle, so its states flow into
     * handleRegisterStatus.
     */
    private void submitLogin(String captchaResult) {
        boolean success = true;
        final String userName = usernameEdit.getUserName();
        final String region = usernameEdit.getRegion();
        if (!AccountTypeUtils.canSkipRegion(userName)) {
            if (TextUtils.isEmpty(region)) {
                success = false;
            }
        }
        if (!TextUtils.isEmpty(userName) && success) {
            LiveData<Resource<CheckRegisterBean.RegisterStatus>> flow = verifyViewModel.checkRegisterStatus(userName, region, captchaResult);
            flow.observe(getViewLifecycleOwner(), registerStatusObserver);
        }
    }

    //默认的输入框输入验证，自适应手机和邮箱
    private void onBusinessBtnClick() {
        // Sets the business type first, so the process is tagged as the combined register-or-login
        // flow before the status check decides which branch follows.
        BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder().fromType("app_verify_code_auto_register_login").group("app_verify_code_login").isHalfLogin(false));
        AutoTrace.INSTANCE.getInstance().submit(ProphetTrace.uploadProphet("LoginEventStartClick"
                , "FullLogin"
                , "FullLogin"
                , "FullLogin"
                , System.currentTimeMillis() + ""));
        submitLogin("");
    }

    /**
     * Traces the next-button outcome for each resource state. Other states send nothing.
     */
    private void reportRegisterStatus(Resource<CheckRegisterBean.RegisterStatus> resource) {
        if (Resource.isSuccess(resource.status)) {
            AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.nextBtn("success", loginType));
        } else if (Resource.isError(resource.status)) {
            AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.nextBtn("success", resource.code + "," + resource.message));
        } else if (Resource.isLoading(resource.status)) {
            AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.nextBtn("loading", loginType));
        }
    }

    private void onPasswordLoginClick() {
        BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder().fromType("app_password_login").group("app_password_login").isHalfLogin(false));
        AutoTrace.INSTANCE.getInstance().submit(ProphetTrace.uploadProphet("LoginEventStartClick"
                , "FullLogin"
                , "FullLogin"
                , "FullLogin"
                , System.currentTimeMillis() + ""));
        // 账号变化时清除之前的流程令牌
        final String oldAccount = usernameEdit.getUserName();
        if (!TextUtils.equals(sessionViewModel.userName, oldAccount)) {
            sessionViewModel.cachedToken = "";
        }
        sessionViewModel.userName = usernameEdit.getUserName();
        sessionViewModel.password = usernameEdit.getRegion();
        getNavigator().navigate(R.id.action_fragment_login_to_fragment_password_login);
    }

    private void observeViewModels() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        verifyViewModel.getRecentAccounts().observe(getViewLifecycleOwner(), this::onAccountListLoaded);
        verifyViewModel.getRecentAccountsPhone().observe(getViewLifecycleOwner(), this::onPhoneListLoaded);
    }

    /**
     * 上报加载手机号弹框
     */
    private void reportLoadingPhoneDialog() {
        AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.loadingPhoneDialog());
    }

    private void showPhonePermissionDialog() {
        // The message is built from the app's label and the phone-state permission name.
        String content = getString(R.string.ac_color_runtime_warning_dialog_disc,
                AppLabelUtils.getAppName(requireContext()),
                getString(R.string.ac_ui_color_runtime_read_phone_state));
        // Reuses a dialog already attached under the same tag, so repeated denials do not stack
        // dialogs. An attached instance is dismissed before show is called again.
        EitherOptionFragment fragment = (EitherOptionFragment) findChildFragment(EitherOptionFragment.TAG);
        if (fragment == null) {
            fragment = EitherOptionFragment.newInstance(content,
                    getString(R.string.cancel),
                    getString(R.string.ac_color_runtime_warning_dialog_ok));
            fragment.setOnButtonClickListener(new EitherOptionFragment.ButtonClickListener() {
                @Override
                public void onLeftBtnClick() {
                    dismissPermissionDialog();
                }

                @Override
                public void onRightBtnClick() {
                    dismissPermissionDialog();
                    // Request code 1002 is passed with the jump to the app's settings page.
                    AppSettingsJumper.openAppSettings(requireActivity(), 1002);
                }
            });
        }
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
        fragment.show(getChildFragmentManager(), EitherOptionFragment.TAG);
    }

    private void checkOpWelcome() {
        // The preference flag counts only on builds where isOpColorOs is true. Everywhere else,
        // recent accounts load straight away.
        boolean userAgree = PreferenceStore.getBoolean(requireContext(), "op_welcome_has_show");
        if (isOpColorOs && !userAgree) {
            router.build("/diff_op/home").navigation();
        } else {
            observeViewModels();
        }
    }

    private void reportInputType(String accLatest) {
        // Anything AccountTypeUtils.isMobile rejects is reported as "email". The final "1" marks
        // the value as filled in rather than typed.
        String type = AccountTypeUtils.isMobile(accLatest) ? "phone" : "email";
        // 填充数据的时候也需要将手机号和邮箱归类上报
        AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.inputPhone("success", type, "1"));
    }

    /**
     * Runs one second after startAutoPhoneFill. The progress bean with false hides the dialog
     * shown there. The flag is set back to "1" so the next valid text change is treated as filled
     * in.
     */
    private void autoFillPhone() {
        usernameEdit.setUsernameText(username);
        usernameEdit.setCountryCodeText(countryCode);
        // 隐藏加载弹框
        sessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_common_str_get_phone_number_auto, false, false));
        AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.inputPhone("success", loginType, "1"));
        inputSourceFlag = "1";
    }

    private void startAutoPhoneFill() {
        // Null SIM info or a missing code or number ends the attempt with only a log entry.
        LocalSimCardBean bean = PhoneNumberUtil.getOneSimInfo(requireContext());
        if (bean == null) {
            Logger.error(LOG_TAG, "sim info error");
            return;
        }
        String code = bean.mCountryCode;
        String phone = bean.mPhone;
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
            // Example: code "1" and phone "+15550100" give countryCode "+1" and username
            // "5550100". replace removes each occurrence of the prefix, and a number without it is
            // kept whole.
            countryCode = "+" + code;
            username = phone.replace(countryCode, "");
            // 显示手机获取弹框
            sessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_common_str_get_phone_number_auto, true, false));
            reportLoadingPhoneDialog();
            // The handler is created once and reused on later permission grants.
            if (handler == null) {
                handler = new WeakHandler();
            }
            handler.postDelayed(this::autoFillPhone, 1000);
        } else {
            Logger.error(LOG_TAG, "get data error");
        }
    }

    private void restoreInputFields() {
        // Only a SIM-derived number is restored; with none, the field keeps whatever it shows.
        if (!TextUtils.isEmpty(username)) {
            usernameEdit.setCountryCodeText(countryCode);
            usernameEdit.setUsernameText(username);
        }
    }

    private void dismissPermissionDialog() {
        DialogFragment fragment = (DialogFragment) findChildFragment(EitherOptionFragment.TAG);
        // Checking isAdded avoids dismissing a dialog that is not attached.
        if (fragment != null && fragment.isAdded()) {
            fragment.dismiss();
        }
    }

    /**
     * 处理intent路由事件
     */
    private void handleIntentRoute() {
        String dl_name = null;
        // Without extras, dl_name stays null, no route runs, and sessionViewModel.isBusy is left
        // as it was.
        if (requireActivity().getIntent().getExtras() != null) {
            final Bundle extras = Preconditions.checkNotNull(requireActivity().getIntent().getExtras());
            dl_name = extras.getString("dl_name");
            boolean skip = extras.getBoolean("key_skip_app", false);
            // A missing "key_skip_app" counts as false, so isBusy is written on every launch that
            // has extras.
            sessionViewModel.isBusy = skip;
            Logger.debug(LOG_TAG, "KEY_SKIP_APP=" + skip);
        }
        if (!TextUtils.isEmpty(dl_name)) {
            switch (dl_name) {
                case "/account/login/password_login":
                    Logger.info(LOG_TAG, "PD_LOGIN");
                    gotoPasswordLoginPage();
                    break;
                case "/account/register/new_user_register":
                    Logger.info(LOG_TAG, "REGISTER_NEW_USER");
                    gotoRegister();
                    break;
                case "/account/login/half_login":
                    Logger.info(LOG_TAG, "HALF_LOGIN");
                    // The half-login route finishes this activity before starting half login.
                    // onCreate sees isFinishing and skips the permission request.
                    requireActivity().finish();
                    HalfLoginHelper.startHalfLogin(requireContext());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //用户触发登录事件的进入的入口
        AutoTrace.INSTANCE.getInstance().submit(ProphetTrace.uploadProphet("LoginEventStart"
                , "FullLogin"
                , "FullLogin"
                , "FullLogin"
                , System.currentTimeMillis() + ""));
        // Passing this as the lifecycle owner ties the back callback to this fragment. While it is
        // registered, back runs onCancelClick instead of the default pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onCancelClick();
            }
        });
    }

    protected void onAutoFillFailed() {
        // Reports code 30004001 with "failed" to the package named by GlobalReqPackageManager,
        // then closes the activity.
        ActionReporter.sendResult(requireActivity(), GlobalReqPackageManager.getInstance().getPackageName(),
                30004001, "failed");
        requireActivity().finish();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id because this fragment is the single click listener for all of
        // them.
        int id = v.getId();
        if (id == R.id.close_img) {
            onCancelClick();
        } else if (id == R.id.help_img) {
            onHelpClick();
        } else if (id == R.id.account_login_business_btn) {
            onBusinessBtnClick();
        } else if (id == R.id.account_login_password_tv) {
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountLoginPasswordLoginBtn());
            onPasswordLoginClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session model comes from the activity, and the verify model from this fragment.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(requireActivity(), viewModelFactory);
        sessionViewModel = viewModelProvider.get(SessionViewModel.class);
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);
        // The observers are created before the lifecycle registrations below, which let them
        // follow this fragment's lifecycle.
        selectCountryObserver = new SelectCountryObserver(this, countryCallback);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        registerPrivacyObserver = new RegisterPrivacyInfoObserver(this, isExp);
        getLifecycle().addObserver(new HomeDispatchObserver(this));
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        getLifecycle().addObserver(verifyCaptchaObserver);
        getLifecycle().addObserver(selectCountryObserver);
        getLifecycle().addObserver(registerPrivacyObserver);
        // Runs before the permission request, so a route that finishes the activity prevents the
        // request.
        handleIntentRoute();
        // registerForActivityResult has to be called while the fragment is being created, which is
        // why the launcher is built in onCreate.
        ActivityResultLauncher<String> permissionLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
        // The phone-state permission is asked for once per screen, unless the route above closed
        // it; the answer arrives once the screen has started, with the views in place.
        if (!requireActivity().isFinishing()) {
            permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_main_login, container, false);
    }

    private void onCancelClick() {
        AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountLoginCancelBtn());
        KeyboardUtils.hideKeyboard(requireActivity());
        // An external caller gets code 30001004 with "cancel" before the activity closes.
        if (accountProvider.extra().fromOutApp) {
            ActionReporter.sendResult(requireActivity(), GlobalReqPackageManager.getInstance().getPackageName(),
                    30001004, "cancel");
            requireActivity().finish();
        } else {
            // 导航栈无法回退时直接关闭界面
            if (!getNavigator().navigateUp()) {
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final String errCode;
        final String result;
        // A non-empty AccountCoreHolder.loginErrorMsg is reported with code "1", otherwise
        // "success" with "0".
        if (!TextUtils.isEmpty(AccountCoreHolder.loginErrorMsg)) {
            result = AccountCoreHolder.loginErrorMsg;
            errCode = "1";
        } else {
            result = "success";
            errCode = "0";
        }
        AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountLogin(result, errCode));
        // Each resume routes "key_result" back to onRegisterResult. A later registered-account
        // status replaces it with onLoginResult.
        observeRegisterResult();//观察返回登录界面的调用
    }

    private void gotoRegister() {
        // Business type and trace match an unregistered account found by the status check, but
        // this entry goes straight to the new-user screen.
        BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder().fromType("app_verify_code_auto_register").group("app_verify_code_login").isHalfLogin(false));
        AutoTrace.INSTANCE.getInstance().submit(ProphetTrace.uploadProphet("LoginEventStartClick"
                , "FullLogin"
                , "FullLogin"
                , "FullLogin"
                , System.currentTimeMillis() + ""));
        getNavigator().navigate(R.id.register_new_user);
    }

    /**
     * 直接打开密码登录界面
     */
    private void gotoPasswordLoginPage() {
        // Same business type and trace as the password-login click, without touching the session
        // fields.
        BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder().fromType("app_password_login").group("app_password_login").isHalfLogin(false));
        AutoTrace.INSTANCE.getInstance().submit(ProphetTrace.uploadProphet("LoginEventStartClick"
                , "FullLogin"
                , "FullLogin"
                , "FullLogin"
                , System.currentTimeMillis() + ""));
        getNavigator().navigate(R.id.action_fragment_login_to_fragment_password_login);
    }

    private void observeLoginResult() {
        // Setting a listener for "key_result" replaces the one set by observeRegisterResult, so
        // only login outcomes are handled until the next resume.
        getParentFragmentManager().setFragmentResultListener("key_result",
                AccountMainLoginFragment.this, this::onLoginResult);
        registerPrivacyObserver.show(new RegisterPrivacyInfoObserver.NextInfo.Builder().create(),
                new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                        .logTag("login_full")
                        .eventId(RegisterPrivacyInfoObserver.protocol)
                        .scene("login")
                        .create());
    }

    private void observeRegisterResult() {
        getParentFragmentManager().setFragmentResultListener("key_result",
                AccountMainLoginFragment.this, this::onRegisterResult);
    }

    /**
     * Any exception from opening feedback is logged at debug level, and the service-button trace
     * is still sent.
     */
    private void onHelpClick() {
        try {
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            Logger.debug(LOG_TAG, e.getMessage());
        }
        AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.serviceBtn("login_full", "login"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed on the view lifecycle, so checkOpWelcome, and the account observers it adds,
        // run only while the view exists.
        sessionViewModel.loginSuccess.observe(getViewLifecycleOwner(), this::onPhoneStateChanged);
        privacyHelpContainer = view.findViewById(R.id.account_login_privacy_and_help);
        usernameEdit = view.findViewById(R.id.account_login_username_edit);
        businessButton = view.findViewById(R.id.account_login_business_btn);
        ImageView helpImage = view.findViewById(R.id.help_img);
        view.findViewById(R.id.close_img).setOnClickListener(this);
        helpImage.setOnClickListener(this);
        AccountPrivacyHelpFragment.updateVisibility(helpImage, isFeedBack, isExp, westernEurope);
        businessButton.setOnClickListener(this);
        // The edit text reports clear taps, country-code taps and login-type changes through this
        // callback. The next button is enabled only while the input length is above zero.
        usernameEdit.makeFocusable();
        //处理密码登陆
        view.findViewById(R.id.account_login_password_tv).setOnClickListener(this);
        usernameEdit.setOnOperatorCallback(new AccountUserNameEditText.OperatorCallback() {
            @Override
            public void onClear() {
                //点击清除按钮
                AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountLoginDelPhoneBtn());
            }

            @Override
            public void onCountryCodeClick() {
                //国家区号弹窗
                selectCountryObserver.showCountryPicker(requireContext());
            }

            @Override
            public void onLoginTypeChanged(String loginType, int length) {
                //手机号和邮箱切换，登陆类型切换回调
                AccountMainLoginFragment.this.loginType = loginType;
                businessButton.setEnabled(length > 0);
            }
        });
        usernameEdit.getUsernameEdit().addTextChangedListener(new SimpleTextWatcher() {
            private void checkLoginInput(@Nullable Editable s) {
                // 需要判断输入状态
                if (hasContent(s) && (AccountTypeUtils.isMobile(s.toString()) || AccountTypeUtils.isEmail(s.toString()))) {
                    if (TextUtils.equals(inputSourceFlag, "1")) {
                        inputSourceFlag = "0";
                        return;
                    }
                    String type = AccountTypeUtils.isMobile(s.toString()) ? "phone" : "email";
                    AutoTrace.INSTANCE.getInstance().submit(LoginRegisterTrace.inputPhone("success", type, "0"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginInput(s);
            }
        });

        TextView tvOnPlus = view.findViewById(R.id.tvOnplues);
        // 仅在开关开启时才处理
        if (showOpLogin) {
            tvOnPlus.setVisibility(View.VISIBLE);
            tvOnPlus.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onAutoFillFailed();
                }
            });
        } else {
            tvOnPlus.setVisibility(View.GONE);
        }
        usernameEdit.setOnPopItemSelectListener(this::onPopItemSelected);
        //第三方登陆
        if (!isOpColorOs) {
            // The third-party login fragment is added only when isOpColorOs is false and the
            // router returns a fragment.
            Fragment fragment = (Fragment) router.build("/third_login/third_fragment").navigation();
            if (fragment != null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.account_login_third_party, fragment)
                        .commit();
            }
        }
        //厂商升级
        Fragment fragment = (Fragment) router.build("/diff_op/upgrade").navigation();
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ac_account_upgrade_container, fragment)
                    .commit();
        }
        // The child fragments report protocol, privacy and service clicks through these keys. Each
        // one only sends a trace.
        getChildFragmentManager().setFragmentResultListener("PROTOCOL_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull @NotNull String requestKey, @NonNull @NotNull Bundle result) {
                AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.protocolBtn("login_full", "login"));
            }
        });
        getChildFragmentManager().setFragmentResultListener("PRIVACY_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull @NotNull String requestKey, @NonNull @NotNull Bundle result) {
                AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.privacyBtn("login_full", "login"));
            }
        });
        getChildFragmentManager().setFragmentResultListener("SERVICE_CLICK", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull @NotNull String requestKey, @NonNull @NotNull Bundle result) {
                AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.whatHt("login_full", "login"));
            }
        });
        if (showRegisterPrivacy) {
            //前置协议
            privacyHelpContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Moves to the verification-code screen only when "key_goto_login" is true and neither
     * register flag is set. Missing keys count as false.
     */
    private void onLoginResult(final String requestKey, final Bundle result) {
        Logger.debug(LOG_TAG, result.toString());
        boolean goToLogin = result.getBoolean("key_goto_login", false);
        boolean mNeedReg = result.getBoolean("key_need_register", false);
        boolean mThirdReg = result.getBoolean("key_third_register", false);
        if (!mNeedReg && !mThirdReg && goToLogin) {
            AutoTrace.INSTANCE.getInstance().submit(LoginFullTrace.accountLoginNextBtn("success"));
            getNavigator().navigate(R.id.action_fragment_login_to_fragment_verify_code_login);
        }
    }

    /**
     * Moves to the SMS registration screen only when "key_goto_register" is true and neither
     * register flag is set. Missing keys count as false.
     */
    private void onRegisterResult(String requestKey, Bundle result) {
        Logger.debug(LOG_TAG, result.toString());
        boolean goToReg = result.getBoolean("key_goto_register", false);
        boolean mNeedReg = result.getBoolean("key_need_register", false);
        boolean mThirdReg = result.getBoolean("key_third_register", false);
        if (!mNeedReg && !mThirdReg && goToReg) {
            getNavigator().navigate(R.id.action_fragment_login_to_register_sms_fragment);
        }
    }
}
