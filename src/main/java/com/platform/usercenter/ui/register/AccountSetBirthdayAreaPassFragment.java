/*
 * Collects a birthday, a country or region, a password and agreement to the terms from a user
 * finishing registration, then submits them through RegisterViewModel. The account name, the
 * password shown in the tips, the cached token and the flow marker (read from phoneNumber) come
 * from an activity-scoped SessionViewModel shared with other screens. The chosen country's
 * language and the birthday string are kept in fields until submit. The confirm button's enabled
 * state is recomputed after every relevant input change. Call order matters: onAttach creates the
 * view models and country observer before onViewCreated reads the session and calls initView,
 * which assigns the views that pickCountry's callback and setPasswordTips write to.
 */
package com.platform.usercenter.ui.register;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.internal.widget.InnerCheckBox;
import com.heytap.nearx.uikit.internal.widget.dialog.ColorGradientLinearLayout;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearCheckBox;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.support.WindowUtil;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.WebTextUtils;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.DateChangeView;
import com.platform.usercenter.widget.LinkSpan;
import com.platform.usercenter.utils.LinkTouchMovementMethod;
import com.platform.usercenter.widget.PasswordInputViewAllInOne;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

@PageTrace(pid = "AccountSetBirthdayAreaPassFragment")
public class AccountSetBirthdayAreaPassFragment extends BaseInjectFragment {
    /**
     * Prefix for this fragment's log lines.
     */
    public static final String TAG = AccountSetBirthdayAreaPassFragment.class.getSimpleName();
    /**
     * Passed with isExp to pickCountry to choose the initially shown country.
     */
    @Inject
    @Named("cur_region")
    String curRegion;
    /**
     * When false, tapping the country row does nothing, so the country stays as pickCountry set
     * it.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Language of the selected country; stays null until onCountrySelected receives a non-null
     * country, and is sent as a register argument.
     */
    private String countryLanguage;
    /**
     * birthday
     */
    private String birthday;
    private TextView setInfoTips;
    private PasswordInputViewAllInOne passwordInput;
    private NearButton confirmButton;
    private TextView regsText;
    private NearCheckBox agreeCheckBox;
    private TextView countryResult;
    private TextView birthdayResult;
    private DateChangeView dateChangeView;
    /**
     * Built lazily on first show and then reused, so the same DateChangeView keeps the last picked
     * date between openings.
     */
    private AlertDialog birthdayDialog;
    private SessionViewModel sessionViewModel;
    private SelectCountryObserver selectCountryObserver;
    /**
     * Held in a field so it exists when onAttach hands it to SelectCountryObserver.
     */
    private final ResultCallback<Country> countryCallback = country -> onCountrySelected(country);
    private RegisterViewModel registerViewModel;
    /**
     * One observer instance shared by all four submit paths, so every result goes through
     * onRegisterResult.
     */
    private final Observer<Resource<UserInfo>> registerObserver = result -> onRegisterResult(result);
    /**
     * Either "email" or "sms", derived in onViewCreated from the session account; used only to tag
     * trace events, where "sms" is reported as "phone".
     */
    private String accountType;

    /**
     * The button is enabled only when the password field is non-empty and the agreement box is
     * checked; e.g. password "abc" with the box unchecked leaves it disabled. Country and birthday
     * are not part of the condition even though their handlers call this.
     */
    private void updateButtonState(NearButton confirmButton) {
        boolean hasContent = !TextUtils.isEmpty(passwordInput.getInputContent());
        boolean isAgree = agreeCheckBox.isChecked();
        confirmButton.setEnabled(hasContent && isAgree);
    }

    /**
     * The dialog is built only once; later calls reuse it, and the isShowing check keeps a second
     * tap from showing it twice.
     */
    private void showBirthdayDialog() {
        if (birthdayDialog == null) {
            View view = dateChangeView.findViewById(R.id.pickers);
            if (view instanceof ColorGradientLinearLayout) {
                ((ColorGradientLinearLayout) view).b(new int[]{0, 0}, new float[]{0.0f, 1.0f});
            }
            // Limits the picker to dates up to the moment the dialog is first built, so future
            // birthdays cannot be chosen.
            dateChangeView.setMaxDate(System.currentTimeMillis());
            AlertDialog.a builder = new AlertDialog.a(requireActivity());
            builder.q(R.string.ac_ui_regs_set_brithday);
            builder.s(dateChangeView);
            // Confirm routes to onBirthdaySet, which reads the picker's date; cancel only
            // dismisses, leaving birthday unchanged.
            builder.j(R.string.ac_ui_uc_confirm, (dialog, which) -> this.onBirthdaySet(dialog, which));
            builder.h(R.string.cancel, (dialog, which) -> dialog.dismiss());
            birthdayDialog = builder.a();
        }
        if (!birthdayDialog.isShowing()) {
            birthdayDialog.show();
        }
    }

    /**
     * Finds the views, wires every listener and sets the initial birthday, agreement text and
     * button state; it must run before anything that writes to these views.
     */
    private void initView(@NonNull View view) {
        countryResult = (TextView) ViewFinder.findView(view, R.id.tv_country_result);
        birthdayResult = (TextView) ViewFinder.findView(view, R.id.tv_birthday_result);
        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setTitle(R.string.ac_ui_title_account_set_new);
        toolbar.setNavigationOnClickListener(view1 -> onToolbarBack(view1));

        ViewFinder.findView(view, R.id.v_parent_country).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (isExp) {
                    selectCountryObserver.showCountryPicker(requireContext());
                }
            }
        });

        ViewFinder.findView(view, R.id.v_parent_birthday).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showBirthdayDialog();
            }
        });
        // The picker is created in code rather than taken from the layout, and birthday is seeded
        // from its current date, so a value is submitted even if the user never opens the dialog.
        dateChangeView = new DateChangeView(requireActivity());
        dateChangeView.setOldDate("");
        birthday = dateChangeView.getCurDate();
        birthdayResult.setText(birthday);
        setInfoTips = view.findViewById(R.id.set_info_tips_tv);
        passwordInput = view.findViewById(R.id.input_password_layout_1);
        confirmButton = view.findViewById(R.id.fu_btn_bind);
        agreeCheckBox = view.findViewById(R.id.cb_check);
        regsText = view.findViewById(R.id.tv_regs_text);
        // Taps pass through DebouncedClickListener before submitRegister runs.
        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitRegister();
            }
        });
        // Each edit of the password re-evaluates whether the confirm button may be enabled.
        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState(confirmButton);
            }
        });

        agreeCheckBox.setOnStateChangeListener(
                (buttonView, newState) -> onAgreeChanged(buttonView, newState));

        // The formatted sentence embeds both term names; setAgreementText later finds them again
        // by text search to attach links.
        String privateTermStr = getString(R.string.facebook_private_term);
        String useTermStr = getString(R.string.account_use_protocal);
        String fullTips = String.format(getString(R.string.ac_ui_third_set_pwd_head_read_agree), privateTermStr, useTermStr);
        setAgreementText(privateTermStr, useTermStr, fullTips);

        // Initial evaluation; with an empty password field the button starts disabled.
        updateButtonState(confirmButton);
    }

    /**
     * If the login fragment is on the back stack, returns to it. Otherwise reports a cancel result
     * to the requesting package, then clears that package and finishes the activity; the report
     * comes first because it reads the package name that clearReqPackage removes.
     */
    private void exitRegistration() {
        boolean isPop = getNavigator().popBackStack(R.id.fragment_login, false);
        Logger.log(TAG + ": isPop=" + isPop);
        if (!isPop) {
            ActionReporter.sendResult(requireContext(), GlobalReqPackageManager.getInstance().getPackageName(),
                    30001004, "cancel");
            GlobalReqPackageManager.getInstance().clearReqPackage();
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Activity scope lets this screen share session data with other fragments of the same
        // activity, while RegisterViewModel is scoped to this fragment only.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                         .get(SessionViewModel.class);
        selectCountryObserver = new SelectCountryObserver(this, countryCallback);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        getLifecycle().addObserver(selectCountryObserver);
        // Enabled from the start and bound to this fragment's lifecycle, so system back goes to
        // exitRegistration instead of the default pop while the fragment is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitRegistration();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window styling applies only outside AccountLoginActivity and is done before
        // super.onCreate.
        if (!(requireActivity() instanceof AccountLoginActivity)) {
            WindowUtil.setStatusBarColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(245);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_write_age_area_pass, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the text drops the spannable whose anonymous LinkSpan instances hold a
        // reference to this fragment.
        regsText.setText("");
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The session password is used here only for display in the tips text.
        final String account = sessionViewModel.userName;
        final String password = sessionViewModel.password;
        accountType = AccountTypeUtils.isEmail(account) ? "email" : "sms";
        initView(view);
        // Runs after initView because the country callback writes to countryResult, which initView
        // assigns.
        selectCountryObserver.pickCountry(isExp, curRegion);
        setPasswordTips(account, password);
    }

    /**
     * Builds the highlighted tips text. For a non-email account with a password, both the password
     * and the masked account are inserted and colored; otherwise the password slot gets an empty
     * string and only the masked account is colored.
     */
    private void setPasswordTips(String account, String password) {
        String accountMask = AccountMaskUtils.getMaskedAccount(account);
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        if (!AccountTypeUtils.isEmail(account) && !TextUtils.isEmpty(password)) {
            // After the swap the formatted string receives the wrapped masked account in the first
            // slot and the wrapped password in the second.
            if (isRtl && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(accountMask)) {
                // in RTL layouts the two wrapped values trade places
                String wrappedMask = BidiFormatter.getInstance().unicodeWrap(accountMask);
                accountMask = BidiFormatter.getInstance().unicodeWrap(password);
                password = wrappedMask;
            }
            String tips = String.format(getString(R.string.ac_ui_register_set_password_tips_content_new), password, accountMask);
            // Each span starts at the last occurrence of its value; lengths come from the possibly
            // wrapped strings, so in RTL the directional marks added by unicodeWrap fall inside
            // the colored range.
            int index = tips.lastIndexOf(password);
            int lenPwd =  password.length();
            int indexUser = tips.lastIndexOf(accountMask);
            int lenUser = accountMask.length();
            SpannableString spannableString = new SpannableString(tips);
            ForegroundColorSpan span = new ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            ForegroundColorSpan span1 = new ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            // Example in LTR: with password "abc" and mask "138****0000", the first span covers
            // the three characters of "abc" and the second covers the eleven characters of the
            // mask.
            spannableString.setSpan(span, index, index + lenPwd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(span1, indexUser, indexUser + lenUser, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setInfoTips.setText(spannableString);
        } else {
            if (isRtl && !TextUtils.isEmpty(accountMask)) {
                accountMask = BidiFormatter.getInstance().unicodeWrap(accountMask);
            }
            // Same template as the other branch, with its first argument left empty.
            String tips = getString(R.string.ac_ui_register_set_password_tips_content_new, "", accountMask);

            int indexUser = tips.lastIndexOf(accountMask);
            int lenUser = accountMask.length();
            SpannableString spannableString = new SpannableString(tips);
            ForegroundColorSpan span = new ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            spannableString.setSpan(span, indexUser, indexUser + lenUser, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setInfoTips.setText(spannableString);
        }
    }

    private void onToolbarBack(View view) {
        exitRegistration();
    }

    private void onAgreeChanged(InnerCheckBox buttonView, int newState) {
        updateButtonState(confirmButton);
    }

    /**
     * A null country is ignored, keeping the previous language and label.
     */
    private void onCountrySelected(Country c) {
        if (c == null) {
            return;
        }
        countryLanguage = c.language;
        countryResult.setText(c.name);
        updateButtonState(confirmButton);
    }

    /**
     * Success needs a non-null data payload; any other status, or success with null data, changes
     * nothing on screen.
     */
    private void onRegisterResult(Resource<UserInfo> resource) {
        if (Resource.isSuccessful(resource.status) && resource.data != null) {
            // Both outcomes are traced through the same call, with "success" or the error code and
            // message as the first argument.
            AutoTrace.Companion.getInstance().submit(LoginRegisterTrace.autoRegSuccess("success", TextUtils.equals(accountType, "sms") ? "phone" : "email"));
            // The bean carries the same marker whatever path submitted, and setting dialogShown
            // notifies the session's observers of the registered user.
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("verify_code_auto_register",
                    resource.data);
            sessionViewModel.dialogShown.setValue(true);
        } else if (Resource.isError(resource.status)) {
            AutoTrace.Companion.getInstance().submit(LoginRegisterTrace.autoRegSuccess(resource.code + ", " + resource.message, TextUtils.equals(accountType, "sms") ? "phone" : "email"));
            // This one error code is shown in a dialog with a single dismiss button; every other
            // error message goes to a toast.
            if (resource.code == 1112002) {
                AlertDialog.a builder = new AlertDialog.a(requireActivity());
                builder.r(resource.message);
                builder.o(R.string.ac_ui_i_have_know, (dialog, which) -> dialog.dismiss());
                builder.a().show();
            } else {
                ToastUtils.showToast(requireActivity(), resource.message);
            }
        }
    }

    /**
     * Copies the picker's current date into birthday and the label only when the user confirms.
     */
    private void onBirthdaySet(DialogInterface dialog, int which) {
        dialog.dismiss();
        birthday = dateChangeView.getCurDate();
        birthdayResult.setText(birthday);
        updateButtonState(confirmButton);
    }

    /**
     * Attaches a clickable LinkSpan to the last occurrence of each term name: one opens the
     * privacy term page and the other the user term page, both using the application context.
     * lenPwd holds the privacy term's length.
     */
    private void setAgreementText(String privateTermStr, String useTermStr, String fullTips) {
        // 用户服务协议
        int index = fullTips.lastIndexOf(privateTermStr);
        int index2 = fullTips.lastIndexOf(useTermStr);
        int lenPwd = privateTermStr.length();
        int lenUserProtocol = useTermStr.length();
        SpannableString spannableString = new SpannableString(fullTips);
        int linkColor = ContextCompat.getColor(requireActivity(), R.color.nx_color_primary_color);
        int bgColor = ContextCompat.getColor(requireActivity(), R.color.color_preference_jump_status_color);
        LinkSpan privacySpan = new LinkSpan(linkColor, bgColor) {
            @Override
            public void onClick(@NotNull View widget) {
                ModeMenuContainerActivity.startPrivacyTermPage(AppContextHolder.appContext);
            }
        };
        LinkSpan userSpan = new LinkSpan(linkColor, bgColor) {
            @Override
            public void onClick(@NotNull View widget) {
                ModeMenuContainerActivity.startUserTermPage(AppContextHolder.appContext);
            }
        };
        spannableString.setSpan(privacySpan, index, index + lenPwd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userSpan, index2,
                index2 + lenUserProtocol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the default tap highlight; the movement method is what
        // lets the spans receive touches.
        regsText.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        regsText.setText(spannableString);
        regsText.setMovementMethod(new LinkTouchMovementMethod());
    }

    /**
     * Validates the raw, untrimmed password first: results 1, 2 and 3 each show their own toast
     * and stop; any other result passes. It then hides the keyboard and picks one of four register
     * calls by the marker stored in the session's phoneNumber; an unmatched marker submits
     * nothing.
     */
    private void submitRegister() {
        final String password = passwordInput.getInputContentNoTrim();
        int message = 0;
        boolean showToast = false;
        switch (WebTextUtils.checkPswIsLegal(password)) {
            case 1:
                message = R.string.ac_ui_quick_register_set_psw_empty;
                showToast = true;
                break;
            case 2:
                message = R.string.ac_ui_quick_register_set_psw_length_error;
                showToast = true;
                break;
            case 3:
                message = R.string.ac_ui_quick_register_set_psw_error;
                showToast = true;
                break;
            default:
                break;
        }
        if (showToast) {
            ToastUtils.showToastRes(requireActivity(), message);
            return;
        }
        // 隐藏输入法
        KeyboardUtils.hideKeyboard(passwordInput);
        final String from = sessionViewModel.phoneNumber;
        Logger.debug(TAG, "from is " + from);
        if (TextUtils.equals(from, "verify_code_register")) {
            Logger.info(TAG, "from_new_user_register");
            // Unlike the other paths, this one observes with the fragment as owner, so the
            // observation outlives the view.
            registerViewModel
                    .registerSetPasswordAndLogin(sessionViewModel.userName, countryLanguage, birthday, sessionViewModel.cachedToken, password)
                    .observe(this, registerObserver);
        } else if (TextUtils.equals(from, "verify_code_auto_register")) {
            // Requires the is_new_register navigation argument; fromBundle throws if it is absent.
            boolean isNewRegister = AccountSetBirthdayAreaPassFragmentArgs.fromBundle(requireArguments()).isNewRegister();
            // Argument order differs between the four calls, so the token, name, language,
            // birthday and password must be passed in each method's own order.
            registerViewModel
                    .registerSaveAndCreateUser(sessionViewModel.cachedToken, sessionViewModel.userName, countryLanguage, birthday, password, isNewRegister)
                    .observe(getViewLifecycleOwner(), registerObserver);
        } else if (TextUtils.equals(from, "REGISTER")) { // 一键认证
            registerViewModel
                    .oneKeyRegister(sessionViewModel.userName, password, countryLanguage, birthday, sessionViewModel.cachedToken)
                    .observe(getViewLifecycleOwner(), registerObserver);
        } else if (TextUtils.equals(from, "half_register")) {
            String name = sessionViewModel.userName;
            registerViewModel
                    .registerAndLogin(name, password, countryLanguage, birthday, sessionViewModel.cachedToken)
                    .observe(getViewLifecycleOwner(), registerObserver);
        }
    }
}
