/*
 * Shows a bottom-sheet dialog where the user sets a password for the account held in the shared
 * session view model, then submits it to log in or register. The session view model, shared with
 * the host activity, supplies the account name, the phoneNumber marker that picks the submit path,
 * the cached token and the values for the tips line. The fragment's own login and register view
 * models return LiveData, and a single observer handles the result, writing a success back to the
 * session view model. The close button, back press and back key all end in skipSetPassword, whose
 * effect depends on whether the host is AccountLoginActivity. onCreate must obtain the view models
 * before onCreateDialog builds the views and fills the tips.
 */
package com.platform.usercenter.ui.onkey.register;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.ac.utils.ActionReporter;
import util.StatusBarUtils;
import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.dialog.AccountBottomSheetDialog;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.utils.WebTextUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountPassWordEditText;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 半屏设置密码页面, 设置密码后登录或注册.
 */
@PageTrace(pid = "HalfAccountSetPasswordFragment")
public class HalfAccountSetPasswordFragment extends BaseInjectDialogFragment {
    /**
     * onCreate uses this factory to obtain all three view models, so it must be set before then.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private AccountPassWordEditText passwordEdit;
    private NearButton nextButton;
    private TextView tipsView;
    private SessionViewModel sessionViewModel;
    private LoginViewModel loginViewModel;
    /**
     * True when hosted by AccountLoginActivity, and the default holds only until onCreate
     * recomputes it. It selects the skip behaviour, the status bar and soft-input setup, and
     * whether the full or half trace is submitted.
     */
    private boolean isFromAccountLogin = true;

    private RegisterViewModel registerViewModel;

    /**
     * Inside AccountLoginActivity it pops the navigation stack back to the login fragment and
     * keeps that fragment. Otherwise it reports a cancel result to the requesting package, clears
     * that package and finishes the activity. The skip trace is sent in both cases.
     */
    private void skipSetPassword() {
        if (isFromAccountLogin) {
            getNavigator().popBackStack(R.id.fragment_login, false);
        } else {
            ActionReporter.sendResult(requireContext(), GlobalReqPackageManager.getInstance().getPackageName(), 30001004, "cancel");
            // Cleared only after reporting, since the report reads the package name from the same
            // singleton.
            GlobalReqPackageManager.getInstance().clearReqPackage();
            requireActivity().finish();
        }
        AutoTrace.companion.getInstance().submit(LoginFullTrace.setPasswordSkipBtn("login"));
    }

    /**
     * passwordEdit and nextButton must be found before setNextButton, which attaches listeners to
     * both. fromBundle requires both navigation arguments, so a missing one throws here.
     */
    private void initView(View rootView) {
        passwordEdit = rootView.findViewById(R.id.input_password_layout_1);
        nextButton = rootView.findViewById(R.id.fragment_register_nextstep_btn);
        TextView tv_email = rootView.findViewById(R.id.tv_email);
        tipsView = rootView.findViewById(R.id.tv_pwd_tips);
        ImageView user_avatar_img = rootView.findViewById(R.id.user_avatar_img);
        rootView.findViewById(R.id.iBtnClose).setOnClickListener(this::onCloseClick);
        setNextButton();

        //获取跳转传递的数据
        String userName = HalfAccountSetPasswordFragmentArgs.fromBundle(requireArguments()).getUserName();
        String avatarUrl = HalfAccountSetPasswordFragmentArgs.fromBundle(requireArguments()).getAvatarUrl();
        // An empty name or URL leaves the layout's default text or image in place.
        if (!TextUtils.isEmpty(userName)) {
            tv_email.setText(userName);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            // 50 dp converted to pixels for the current density, e.g. 150 px at density 3.0.
            int width = DensityUtil.dp2px(requireContext(), 50.0F);
            GlideManager.getInstance().setCircularImage(user_avatar_img, avatarUrl, true, width, R.drawable.uc_default_avatar_circle, false);
        }
    }

    /**
     * Fills a two-slot format, first the password value and then the masked account, and colours
     * each inserted value with the primary colour. Positions come from lastIndexOf, so each span
     * covers the last occurrence of its value. For example, a masked account of length 10 last
     * found at index 20 gets a span from 20 to 30.
     */
    private void setTipsText(String account, String pwd) {
        String showName = AccountMaskUtils.getMaskedAccount(account);
        //获取当前系统的语言和语言方向
        boolean isRt = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        SpannableString span;
        int start, end;
        // For an email account only the masked account is inserted and coloured, and the first
        // slot gets an empty string.
        if (AccountTypeUtils.isEmail(account)) {
            if (isRt && !TextUtils.isEmpty(showName)) {
                // Directional marks keep the account text in order inside RTL text. The wrapped
                // string is the one searched for, so the span includes the marks.
                showName = BidiFormatter.getInstance().unicodeWrap(showName);
            }
            String tips = String.format(getString(R.string.ac_ui_register_set_password_tips_content_new), "", showName);
            start = tips.lastIndexOf(showName);
            end = showName.length();

            span = new SpannableString(tips);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // The swap needs both values non-empty; otherwise each value keeps its slot unwrapped.
            if (isRt && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(showName)) {
                // RTL 时两段文字互换位置
                String wrappedName = BidiFormatter.getInstance().unicodeWrap(showName);
                showName = BidiFormatter.getInstance().unicodeWrap(pwd);
                pwd = wrappedName;
            }
            String tips = String.format(getString(R.string.ac_ui_register_set_password_tips_content_new), pwd, showName);
            start = tips.lastIndexOf(pwd);
            end = pwd.length();
            int startAccout = tips.lastIndexOf(showName);
            int endAccout = showName.length();

            span = new SpannableString(tips);
            // Two span objects are needed because setting the same span instance again would move
            // it instead of adding a second range.
            ForegroundColorSpan pwdNameSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            ForegroundColorSpan accountSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));

            span.setSpan(pwdNameSpan, start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(accountSpan, startAccout, startAccout + endAccout, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tipsView.setText(span);
    }

    private void onCloseClick(View view) {
        skipSetPassword();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                skipSetPassword();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // requireActivity already works here because the fragment is attached. Outside
        // AccountLoginActivity this fragment sets the host's status bar colour and soft-input mode
        // itself.
        isFromAccountLogin = requireActivity() instanceof AccountLoginActivity;
        if (!isFromAccountLogin) {
            StatusBarUtils.setStatusBarColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(245);
        }
        super.onCreate(savedInstanceState);
        //与宿主Activity共享数据
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        if (!isFromAccountLogin) {
            getLifecycle().addObserver(new HomeDispatchObserver(this));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the dialog receives the view through setContentView.
        View rootView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_half_register_set_password, null);
        AccountBottomSheetDialog dialog = new AccountBottomSheetDialog(requireActivity(), R.style.NXDefaultBottomSheetDialog);
        dialog.setContentView(rootView);
        // Outside touches do not dismiss the dialog, so leaving goes through skipSetPassword.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(dialog1, keyCode, event));
        // Hides the bottom sheet's drag handle so the panel cannot be dragged away.
        dialog.getPanelLayout().getDragView().setVisibility(View.GONE);
        // initView must run before setTipsText, which writes into tipsView assigned there.
        initView(rootView);
        setTipsText(sessionViewModel.userName, sessionViewModel.password);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to the dialog reports the page again.
        AutoTrace.companion.getInstance().submit(isFromAccountLogin ? LoginFullTrace.setPassword("login") : LoginHalfTrace.setPassword("login"));
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on key up makes one press trigger one skip. Returning false leaves the event
        // unconsumed for the dialog's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            skipSetPassword();
        }
        return false;
    }

    private void submitPassword() {
        String password = passwordEdit.getInputContent();
        //如果设置密码的逻辑不对我们就弹toast
        int checkCode = WebTextUtils.checkPswIsLegal(password);
        boolean isError = true;
        int messageId = 0;

        // Codes 1 to 3 each select a toast message and stop the submit; any other code lets it
        // continue.
        switch (checkCode) {
            case 1:
                messageId = R.string.ac_ui_quick_register_set_psw_empty;
                break;
            case 2:
                messageId = R.string.ac_ui_quick_register_set_psw_length_error;
                break;
            case 3:
                messageId = R.string.ac_ui_quick_register_set_psw_error;
                break;
            default:
                isError = false;
                break;
        }

        if (isError) {
            ToastUtils.showToast(requireActivity(), messageId);
            return;
        }

        // The keyboard is hidden only once the password passes, so it stays open while the user
        // corrects it.
        KeyboardUtils.hideSoftInput(passwordEdit);
        String account = sessionViewModel.userName;
        String phoneNumber = sessionViewModel.phoneNumber;
        //通过账号密码登录
        if (TextUtils.equals(phoneNumber, "free_pass_normal_register") || TextUtils.equals(phoneNumber, "no_pass_login")) {
            // Observed with this fragment as owner, so results stop arriving once it is destroyed.
            loginViewModel.setPasswordAndLogin(sessionViewModel.cachedToken, account, password).observe(this, userInfoObserver);
        } else if (TextUtils.equals(phoneNumber, "free_pass_one_key_register")) {
            registerViewModel.registerAndLogin(sessionViewModel.userName, password, "", "", sessionViewModel.cachedToken).observe(this, userInfoObserver);
        }
    }

    private void setNextButton() {
        // The updateNextButton call at the end replaces this with the real state from the field's
        // content.
        nextButton.setEnabled(true);
        nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitPassword();
            }
        });
        // Re-evaluates the button after every edit, so it is enabled exactly when the field is
        // non-empty.
        passwordEdit.getPasswordEdit().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButton(nextButton);
            }
        });
        nextButton.setText(getString(R.string.ac_ui_uc_next));
        updateNextButton(nextButton);
    }

    private void updateNextButton(NearButton button) {
        button.setEnabled(!TextUtils.isEmpty(passwordEdit.getInputContent()));
    }

    /**
     * Held in one field so both submit paths share the same result handling.
     */
    private final Observer<Resource<UserInfo>> userInfoObserver = resource -> {
        handleUserInfo(resource);
    };

    /**
     * On success with data, it stores the user info under the no_pass_login marker in the shared
     * session and sets dialogShown to true for its observers. An error shows the message and
     * traces it, and loading only traces. A success with null data matches no branch and is
     * ignored.
     */
    private void handleUserInfo(Resource<UserInfo> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("no_pass_login", resource.data);
            sessionViewModel.dialogShown.setValue(true);
            AutoTrace.companion.getInstance().submit(isFromAccountLogin ? LoginFullTrace.setPasswordNextBtn("success", "login") : LoginHalfTrace.setPasswordNextBtn("success", "login"));
        } else if (Resource.isError(resource.status)) {
            ToastUtils.showTextToast(requireActivity(), resource.message);
            // Code and message are concatenated into one trace value, e.g. code 1001 with message
            // "x" gives "1001x".
            AutoTrace.companion.getInstance().submit(isFromAccountLogin ? LoginFullTrace.setPasswordNextBtn(resource.code + resource.message, "login") : LoginHalfTrace.setPasswordNextBtn(resource.code + resource.message, "login"));
        } else if (Resource.isLoading(resource.status)) {
            AutoTrace.companion.getInstance().submit(isFromAccountLogin ? LoginFullTrace.setPasswordNextBtn("loading", "login") : LoginHalfTrace.setPasswordNextBtn("loading", "login"));
        }
    }
}
