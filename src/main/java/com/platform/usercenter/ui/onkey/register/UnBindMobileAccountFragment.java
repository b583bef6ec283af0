/*
 * Shows a screen saying the phone number is already registered to an existing account, filled with
 * that account's nickname, account text, registration year and avatar from the navigation
 * argument. The user can go to login, open a redirect URL in an in-app browser, or tap register,
 * which hands the built NextInfo/StaticInfo to RegisterPrivacyInfoObserver.show. A fragment result
 * under "key_result" then decides how registration continues: mobile, token and calling code are
 * written into the activity-scoped SessionViewModel, and either a free-pass register request runs
 * or the app navigates to a follow-up register screen. Free-pass results go through
 * freePwdObserver to the set-password screen or to a session flag. NextInfo/StaticInfo are saved
 * so the privacy step is shown again after recreation.
 */
package com.platform.usercenter.ui.onkey.register;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.utils.DrawableAttrs;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.account.NavLoggedDirections;
import com.platform.usercenter.account.NavOneKeyRegisterDirections;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UnbindAccountBean;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver.NextInfo;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver.StaticInfo;
import com.platform.usercenter.support.WindowUtil;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

@PageTrace
public class UnBindMobileAccountFragment extends BaseInjectFragment {
    public static final String tag = UnBindMobileAccountFragment.class.getSimpleName();
    /**
     * Injected factory used to build both the activity-scoped and the fragment-scoped view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    @Named("cur_region")
    String curRegion;

    /**
     * Created in onCreate and added to the lifecycle there, so it exists before
     * onViewStateRestored may call show on it.
     */
    private RegisterPrivacyInfoObserver privacyInfoObserver;

    /**
     * Copied from the required navigation argument in onCreate, before onCreateView's initView
     * reads them.
     */
    private String userName;
    private long registerTime;
    private String countryCallingCode;
    private String processToken;
    private String avatarUrl;
    private String accountName;
    private String redirectUrl;
    private String mobile;
    /**
     * Null until register is tapped or state is restored; both are written to the saved state so
     * the privacy step can be re-shown.
     */
    private NextInfo nextInfo;
    private StaticInfo staticInfo;
    /**
     * Read from sessionViewModel.phoneNumber in onViewCreated; handleBack and the NextInfo builder
     * depend on it matching "REGISTER" or "verify_code_register".
     */
    private String entryFrom;

    /**
     * Activity-scoped, so the fields written here are still there for the screens navigated to
     * next; the register view model is scoped to this fragment only.
     */
    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is always enabled and tied to this fragment's lifecycle, so while the
        // fragment is started every system back press goes to handleBack instead of the default
        // pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtil.setStatusBarColor(requireActivity(), R.color.white);
        super.onCreate(savedInstanceState);
        // Activity scope is needed because later screens take the user name, token and calling
        // code from this shared instance.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);

        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);

        // fromBundle throws if the argument is missing or null, so the fields below never come
        // from an absent bean.
        final UnbindAccountBean byeAccountBean = UnBindMobileAccountFragmentArgs.fromBundle(requireArguments()).getUnbindAccountBean();
        userName = byeAccountBean.getUserName();
        registerTime = byeAccountBean.getRegisterTime();
        countryCallingCode = byeAccountBean.countryCallingCode;
        processToken = byeAccountBean.processToken;
        avatarUrl = byeAccountBean.getAvatar();
        accountName = byeAccountBean.getAccountName();
        redirectUrl = byeAccountBean.getRedirectUrl();
        mobile = byeAccountBean.mobile;

        // Added as a lifecycle observer right after creation so it follows this fragment's
        // lifecycle.
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, isExp);
        getLifecycle().addObserver(privacyInfoObserver);

        Logger.verbose(tag, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onekey_unbind_account, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, bound to this fragment's lifecycle; a new listener for
        // "key_result" replaces the earlier one.
        registerResultListener();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.info(tag, "onSaveInstanceState");
        // Null values are stored as-is; onViewStateRestored re-shows the privacy step only when
        // both come back non-null.
        outState.putParcelable("key_nextInfo", nextInfo);
        outState.putParcelable("key_StaticInfo", staticInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_ui_telphone_has_bean_regs_tips);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        // The toolbar arrow goes through the same handleBack path as the system back press.
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        // Set only once the view exists, so a back press before this point sees null and
        // handleBack does nothing.
        entryFrom = sessionViewModel.phoneNumber;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.info(tag, "onViewStateRestored");
        if (savedInstanceState != null) {
            nextInfo = savedInstanceState.getParcelable("key_nextInfo");
            staticInfo = savedInstanceState.getParcelable("key_StaticInfo");
            if (nextInfo != null && staticInfo != null) {
                Logger.info(tag, "onViewStateRestored ####");
                // Re-shows the privacy step that was open before recreation, using the same
                // NextInfo/StaticInfo the register tap built.
                privacyInfoObserver.show(nextInfo, staticInfo);
            }
        }
    }

    private void initView(@NonNull View view) {
        final SuitableFontTextView tvTitle = view.findViewById(R.id.tv_unbind_account_title);
        final TextView tvBottomText = view.findViewById(R.id.tvBottomText);
        final SuitableFontTextView tvNickName = view.findViewById(R.id.tv_nick_name);
        final SuitableFontTextView tvAccount = view.findViewById(R.id.tv_account);
        final SuitableFontTextView tvRegTime = view.findViewById(R.id.tv_reg_time);
        final ImageView imageView = view.findViewById(R.id.user_avatar_img);
        final NearButton btnLogin = view.findViewById(R.id.btn_login);
        final NearButton btnRegister = view.findViewById(R.id.btn_register);

        // Index 0 of the relative drawables is the start drawable; it is tinted to color_80000000
        // and set back as the left drawable.
        Drawable drawable = tvBottomText.getCompoundDrawablesRelative()[0];
        Drawable newDrawable = DrawableAttrs.tintDrawable(drawable, ContextCompat.getColor(requireContext(), R.color.color_80000000));
        tvBottomText.setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null);

        // Both branches pass the calling code first, then the account text: accountName when it is
        // non-empty, otherwise the masked mobile.
        tvTitle.setText(!TextUtils.isEmpty(accountName) ?
                String.format(getString(R.string.ac_ui_telphone_has_bean_regs_long_tips), countryCallingCode, accountName)
                : String.format(getString(R.string.ac_ui_telphone_has_bean_regs_long_tips), countryCallingCode,
                AccountMaskUtils.maskMobile(mobile)));
        tvNickName.setText(userName);
        // Example: countryCallingCode "+86" and accountName "alice" give "+86 alice"; an empty
        // accountName falls back to the masked mobile.
        final String userAccount = !TextUtils.isEmpty(accountName) ? accountName : AccountMaskUtils.maskMobile(mobile);
        tvAccount.setText(String.format("%s %s", countryCallingCode, userAccount));
        // registerTime is read as epoch milliseconds; only the year, in the default locale and
        // time zone, is shown, followed by the year label string.
        tvRegTime.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(registerTime))
                + getString(R.string.ac_ui_date_set_label_year));
        // The default avatar is both the placeholder and the error image, so an empty or failing
        // avatarUrl still shows an avatar.
        GlideManager.getInstance().loadView(requireActivity(), avatarUrl, R.drawable.ac_ui_icon_avatar_default,
                R.drawable.ac_ui_icon_avatar_default, imageView);

        btnLogin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Returns to a login screen already on the back stack, keeping it; only when none
                // is there is a new one opened.
                if (!getNavigator().popBackStack(R.id.fragment_login, false)) {
                    getNavigator().navigate(R.id.fragment_login);
                }
            }
        });
        tvBottomText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // With an empty or null redirectUrl the tap does nothing.
                if (!TextUtils.isEmpty(redirectUrl)) {
                    ARouter.getInstance().build("/webloading/innerbrowser")
                            .withString("extra_url", redirectUrl)
                            .navigation(requireActivity());
                }
            }
        });
        btnRegister.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A new pair is built on every tap, tagged with the current entryFrom, and kept in
                // the fields so onSaveInstanceState can save it.
                nextInfo = new NextInfo.Builder().from(entryFrom).create();
                staticInfo = new StaticInfo.Builder()
                        .logTag("login_full")
                        .eventId(RegisterPrivacyInfoObserver.createAccountProtocol).create();
                privacyInfoObserver.show(nextInfo, staticInfo);
            }
        });
    }

    // Returns to the register page this screen was opened from.
    private void handleBack() {
        // From "REGISTER" the one-key main screen is popped inclusively; failing that, back goes
        // to register_new_user, and that destination is opened if it is not on the stack. Any
        // other entryFrom falls to the second branch or to nothing.
        if (TextUtils.equals(entryFrom, "REGISTER")) {
            if (!getNavigator().popBackStack(R.id.fragment_onekey_register_main, true)) {
                if (!getNavigator().popBackStack(R.id.register_new_user, false)) {
                    getNavigator().navigate(R.id.register_new_user);
                }
            }
        } else if (TextUtils.equals(entryFrom, "verify_code_register")) {
            if (!getNavigator().popBackStack(R.id.register_new_user_verify_code, false)) {
                getNavigator().navigate(R.id.register_new_user_verify_code);
            }
        }
    }

    private void registerResultListener() {
        getParentFragmentManager().setFragmentResultListener("key_result", this, (requestKey, result) -> onFragmentResult(requestKey, result));
    }

    private void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        Logger.debug(tag, result.toString());
        // The defaults false and "" mean a result without these keys starts no registration, and
        // any key_from other than the two known values is ignored.
        final boolean gotoRegister = result.getBoolean("key_goto_register", false);
        final String from = result.getString("key_from", "");
        if (gotoRegister) {
            if (TextUtils.equals(from, "REGISTER")) {
                gotoOneKeyRegister();
            } else if (TextUtils.equals(from, "verify_code_register")) {
                gotoVerifyCodeRegister();
            }
        }
    }

    /**
     * One observer instance handles the results of both free-pass requests.
     */
    private final Observer<Resource<FreePwdResponse>> freePwdObserver =
            resource -> handleFreePwdResult(resource);

    private void handleFreePwdResult(@NonNull Resource<FreePwdResponse> resource) {
        // Only success with data or error is handled; other statuses, such as loading, are
        // ignored.
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            final FreePwdResponse.SetPwdPageConfig setPwdPageConfig = resource.data.setPwdPageConfig;
            // When the server asks for the set-password page, the login response is stored in the
            // session and the set-password screen opens with the server's skip-button flag.
            if (setPwdPageConfig.showSetPwdPage) {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean("verify_code_register", resource.data.loginResp);
                NavLoggedDirections.ActionGlobalFullLoginSetPwd action = NavLoggedDirections
                        .actionGlobalFullLoginSetPwd(setPwdPageConfig.showSkipBtn, "verify_code_register");
                getNavigator().navigate(action);
            } else {
                sessionViewModel.loginRegisterInfo = new LoginRegisterBean("one_key_login_register", resource.data.loginResp);
                // Otherwise the login response is stored with the one-key label, and dialogShown
                // on the shared session model is set to true.
                sessionViewModel.dialogShown.setValue(true);
            }
        } else if (Resource.isError(resource.status)) {
            ToastUtils.show(requireActivity(), resource.message);
        }
    }

    private void onNavigationClick(View v) {
        handleBack();
    }

    private void gotoVerifyCodeRegister() {
        sessionViewModel.userName = mobile;
        sessionViewModel.cachedToken = processToken;
        // A "FULL_SCREEN" value in the session's email field makes the fragment run the free-pass
        // request here; any other value sends the user to the age/area/password screen instead.
        if (sessionViewModel.email.equals("FULL_SCREEN")) {
            registerViewModel.registerAndLoginForNormalFreePass(mobile, isExp,
                    sessionViewModel.email, curRegion, processToken, false)
                    .observe(UnBindMobileAccountFragment.this, freePwdObserver);
        } else {
            // The session's password field receives the calling code before navigating.
            sessionViewModel.password = countryCallingCode;
            sessionViewModel.cachedToken = processToken;
            getNavigator().navigate(NavLoggedDirections.actionGlobalRegisterAgeAreaPassFragment(false));
        }
    }

    private void gotoOneKeyRegister() {
        sessionViewModel.userName = mobile;
        sessionViewModel.cachedToken = processToken;
        sessionViewModel.password = countryCallingCode;
        // Same split as gotoVerifyCodeRegister: "FULL_SCREEN" calls the free-pass request
        // directly, otherwise the new-user register screen opens.
        if (sessionViewModel.email.equals("FULL_SCREEN")) {
            registerViewModel.registerAndLoginForFreePass(mobile, isExp,
                    sessionViewModel.email, curRegion, processToken, "")
                    .observe(UnBindMobileAccountFragment.this, freePwdObserver);
        } else {
            getNavigator().navigate(NavOneKeyRegisterDirections.actionGlobalNewUserRegister());
        }
    }

}
