/*
 * Lets the user choose a password and then finishes a registration or password-free login with it.
 * The account name and a flow marker come from the activity-scoped SessionViewModel. They fill a
 * tips line that highlights the masked account, and the marker picks which view model receives the
 * password. Both requests report to one observer, which on success stores a LoginRegisterBean in
 * the session and sets dialogShown. Back press and the toolbar icon share handleSkipOrBack.
 * isLoginActivityFlow, set in onCreate, decides navigation, window setup and which trace variant
 * is sent.
 */
package com.platform.usercenter.ui.register;

import android.content.Context;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.support.WindowUtil;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.WebTextUtils;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.PasswordInputViewAllInOne;

import java.util.Locale;

import javax.inject.Inject;

@PageTrace(pid = "AccountSetPasswordFragment")
public class AccountSetPasswordFragment extends BaseInjectFragment {

    /**
     * Factory passed to ViewModelProviders for all three view models created in onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Overwritten in onCreate from the host activity's type; the true default only stands until
     * then.
     */
    private boolean isLoginActivityFlow = true;

    private TextView tipsView;
    private PasswordInputViewAllInOne passwordInputView;
    private NearButton nextButton;
    /**
     * Activity-scoped, so it holds state shared with other fragments of the same activity; the
     * login and register view models below are scoped to this fragment.
     */
    private SessionViewModel sessionViewModel;
    private LoginViewModel loginViewModel;
    private RegisterViewModel registerViewModel;

    /**
     * Inside AccountLoginActivity it pops back to fragment_login and keeps that fragment.
     * Otherwise it sends a "cancel" result to the requesting package, clears that package and
     * finishes the activity. The skip trace is submitted in both cases.
     */
    private void handleSkipOrBack() {
        if (isLoginActivityFlow) {
            getNavigator().popBackStack(R.id.fragment_login, false);
        } else {
            ActionReporter.sendResult(requireContext(),
                    GlobalReqPackageManager.getInstance().getPackageName(),
                    30001004,
                    "cancel");
            // Must run after sendResult, which reads the package name from the same manager.
            GlobalReqPackageManager.getInstance().clearReqPackage();
            requireActivity().finish();
        }
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.setPasswordSkipBtn("login"));
    }

    /**
     * Kept in a field so the same observer instance serves whichever LiveData submitPassword
     * observes.
     */
    private final Observer<Resource<UserInfo>> userInfoObserver = this::handleUserInfoResult;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleSkipOrBack();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Decided before super.onCreate so the window setup below runs first; requireActivity
        // works here because the fragment is already attached.
        isLoginActivityFlow = requireActivity() instanceof AccountLoginActivity;
        if (!isLoginActivityFlow) {
            WindowUtil.applyWindowColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(245);
        }
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        if (!isLoginActivityFlow) {
            getLifecycle().addObserver(new HomeDispatchObserver(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_set_password, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        AutoTrace.Companion.getInstance().submit(isLoginActivityFlow ? LoginFullTrace.setPassword("login") : LoginHalfTrace.setPassword("login"));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The second argument here is sessionViewModel.password, which appears only in the
        // non-email branch of updateTipsText.
        updateTipsText(sessionViewModel.userName, sessionViewModel.password);
    }

    private void initView(View view) {

        tipsView = view.findViewById(R.id.tv_pwd_tips);
        passwordInputView = view.findViewById(R.id.input_password_layout_1);
        nextButton = view.findViewById(R.id.fragment_register_nextstep_btn);
        // Set to enabled first, then recomputed by the last call in initView, so an empty field
        // starts with the button disabled.
        nextButton.setEnabled(true);
        nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitPassword();
            }
        });
        // Re-evaluates the button after every edit.
        passwordInputView.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonEnabled(nextButton);
            }
        });
        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setTitle(R.string.ac_ui_regs_set_password);
        toolbar.setNavigationOnClickListener(this::onNavigateBack);
        nextButton.setText(getString(R.string.ac_ui_uc_next));
        updateNextButtonEnabled(nextButton);
    }

    /**
     * Builds the tips line from the shared string resource with two format slots and colours the
     * inserted values in the primary colour. Email accounts fill only the second slot; other
     * accounts fill both.
     */
    private void updateTipsText(String name, String phoneNumber) {
        String maskedName = AccountMaskUtils.getMaskedAccount(name);  // 输入的注册账号
        int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        boolean isRtl = direction == View.LAYOUT_DIRECTION_RTL;
        if (AccountTypeUtils.isEmail(name)) {
            // In a right-to-left locale the email is Unicode-wrapped so its characters keep their
            // own direction inside the sentence.
            if (isRtl && !TextUtils.isEmpty(maskedName)) {
                maskedName = BidiFormatter.getInstance().unicodeWrap(maskedName);
            }
            String fullText = String.format(getString(R.string.ac_ui_register_set_password_tips_content_new), "", maskedName);
            // The span runs from the last occurrence of the masked name to start plus length. For
            // example, if the text were "Set password for ab***@x.com", the span would be start 17
            // and end 28; any bidi marks added above are counted in the length.
            int nameIndexStart = fullText.lastIndexOf(maskedName);
            int nameStringLength = maskedName.length();
            int nameIndexEnd = nameIndexStart + nameStringLength;
            SpannableString spannableString = new SpannableString(fullText);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), nameIndexStart, nameIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(spannableString);
        } else {
            // The swap only happens when both values are non-empty; otherwise the values go into
            // the slots unwrapped.
            if (isRtl && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(maskedName)) {
                // in RTL the two wrapped parts swap places
                String wrappedName = BidiFormatter.getInstance().unicodeWrap(maskedName);
                maskedName = BidiFormatter.getInstance().unicodeWrap(phoneNumber);
                phoneNumber = wrappedName;
            }
            String fullText = String.format(getString(R.string.ac_ui_register_set_password_tips_content_new), phoneNumber, maskedName);
            // Each span is located separately with lastIndexOf, so the two highlighted ranges are
            // computed independently of each other.
            int phoneIndexStart = fullText.lastIndexOf(phoneNumber);
            int phoneStringLength = phoneNumber.length();
            int phoneIndexEnd = phoneIndexStart + phoneStringLength;
            int nameIndexStart = fullText.lastIndexOf(maskedName);
            int nameStringLength = maskedName.length();
            int nameIndexEnd = nameIndexStart + nameStringLength;
            SpannableString spannableString = new SpannableString(fullText);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), phoneIndexStart, phoneIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), nameIndexStart, nameIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(spannableString);
        }
    }

    private void onNavigateBack(View v) {
        handleSkipOrBack();
    }

    /**
     * Success needs both a success status and non-null data; an error shows the message as a
     * toast; loading only sends a trace.
     */
    private void handleUserInfoResult(Resource<UserInfo> resource) {
        // 成功
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            // The session keeps the "no_pass_login" tag with the user info, and dialogShown is set
            // to true for whatever observes the shared session.
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("no_pass_login", resource.data);
            sessionViewModel.dialogShown.setValue(true);
            AutoTrace.Companion.getInstance().submit(isLoginActivityFlow ? LoginFullTrace.setPasswordNextBtn("success", "login") : LoginHalfTrace.setPasswordNextBtn("success", "login"));
        } else if (Resource.isError(resource.status)) {
            ToastUtils.showToast(requireActivity(), resource.message);
            // The trace label is code and message joined with no separator, e.g. code 500 and
            // message "fail" give "500fail".
            AutoTrace.Companion.getInstance().submit(isLoginActivityFlow ? LoginFullTrace.setPasswordNextBtn(resource.code + resource.message, "login") : LoginHalfTrace.setPasswordNextBtn(resource.code + resource.message, "login"));
        } else if (Resource.isLoading(resource.status)) {
            AutoTrace.Companion.getInstance().submit(isLoginActivityFlow ? LoginFullTrace.setPasswordNextBtn("loading", "login") : LoginHalfTrace.setPasswordNextBtn("loading", "login"));
        }
    }

    /**
     * Validates the untrimmed input, then sends it according to the flow marker stored in
     * sessionViewModel.phoneNumber.
     */
    private void submitPassword() {
        String password = passwordInputView.getInputContentNoTrim();
        int pswStatus = WebTextUtils.checkPswIsLegal(password);
        boolean isError = false;
        int errorId = 0;
        // Status 1 means empty, 2 is a length error and 3 is any other rejection; any other value
        // lets the password through.
        switch (pswStatus) {
            case 1:
                isError = true;
                errorId = R.string.ac_ui_quick_register_set_psw_empty;
                break;
            case 2:
                isError = true;
                errorId = R.string.ac_ui_quick_register_set_psw_length_error;
                break;
            case 3:
                isError = true;
                errorId = R.string.ac_ui_quick_register_set_psw_error;
                break;
            default:
                break;
        }
        if (isError) {
            ToastUtils.showToastById(requireActivity(), errorId);
            return;
        }
        // The keyboard is hidden only after validation passes, so after an error toast the user
        // can keep typing.
        KeyboardUtils.hideSoftInput(passwordInputView);
        String userName = sessionViewModel.userName;
        String phone = sessionViewModel.phoneNumber;
        // Both free-pass markers set a password on the account identified by the cached token. The
        // one-key marker registers a new account. Any other value sends nothing and shows nothing.
        if (TextUtils.equals(phone, "free_pass_normal_register")
                || TextUtils.equals(phone, "no_pass_login")) {
            // Observed with the view's lifecycle owner, so the observer is dropped when the view
            // is destroyed.
            loginViewModel.setPasswordAndLogin(sessionViewModel.cachedToken, userName, password).observe(getViewLifecycleOwner(), userInfoObserver);
        } else if (TextUtils.equals(phone, "free_pass_one_key_register")) {
            // The two middle arguments are passed as empty strings.
            registerViewModel.registerAndLogin(sessionViewModel.userName, password, "", "", sessionViewModel.cachedToken).observe(getViewLifecycleOwner(), userInfoObserver);
        }
    }

    private void updateNextButtonEnabled(NearButton button) {
        // Enablement uses getInputContent, while submitPassword reads getInputContentNoTrim.
        boolean enabled = !TextUtils.isEmpty(passwordInputView.getInputContent());
        button.setEnabled(enabled);
    }

}
