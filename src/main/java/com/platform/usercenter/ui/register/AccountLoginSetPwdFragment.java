/*
 * Shows a screen where a user who has just registered or bound an account sets a password, or
 * skips that step. onCreate takes a SessionViewModel shared with the host activity and a
 * RegisterViewModel owned by this fragment, and reads the "from" argument; if the session has no
 * user info it finishes the activity instead. A tap on the next button sends the trimmed password
 * through setPwd, watched by setPwdObserver. The close button, the back key and a true
 * "home_result" all go through onSkip, whose result is watched by checkObserver. Both observers
 * set dialogShown on the session model to true when the call succeeds. The next button's tag works
 * as a one-request lock that only an error releases.
 */
package com.platform.usercenter.ui.register;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.support.widget.CircleNetworkImageView;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.support.WindowUtil;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.widget.PasswordInputViewAllInOne;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;

@PageTrace(pageType = "native_dialog", pid = "AccountLoginSetPwdFragment")
public class AccountLoginSetPwdFragment extends BaseInjectFragment {

    private static final String TAG = AccountLoginSetPwdFragment.class.getSimpleName();

    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;
    private PasswordInputViewAllInOne passwordInput;
    private NearButton nextButton;
    private String fromType;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Kept in one field so that every tap observes what setPwd returns with the same observer.
     */
    private final Observer<Resource<Boolean>>


            setPwdObserver = resource -> onSetPwdResult(resource);


    /**
     * Receives the result of skipSetPwd for every skip route.
     */
    private final Observer<Resource<Boolean>>


            checkObserver = resource -> onCheckResult(resource);

    /**
     * Called by the close button, the back key and a true home result. It needs the fragment's
     * view to exist, because getViewLifecycleOwner throws when there is no view.
     */
    private void onSkip() {
        registerViewModel.skipSetPwd().observe(getViewLifecycleOwner(), checkObserver);

        // The half-screen trace variant is picked when sessionViewModel.email equals
        // "HALF_SCREEN"; any other value, null included, picks the full-screen variant.
        AutoTrace.INSTANCE.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ?
                LoginHalfTrace.setPasswordSkipBtn(getTraceType()) :
                LoginFullTrace.setPasswordSkipBtn(getTraceType()));
    }

    /**
     * Returns "bind" for the two bind sources and "register" for any other from value; for example
     * "half_login_third_bind" gives "bind". It needs fromType, which is set in onCreate.
     */
    private String getTraceType() {
        boolean isBind = fromType.equals("half_login_third_bind") || fromType.equals("half_login_google_email_bind");
        return  (isBind ? "bind" : "register");
    }

    /**
     * Loading, success and error each submit a next-button trace. Only success opens the dialog
     * flag, and only error shows a toast.
     */
    private void onSetPwdResult(Resource resource) {
        if (Resource.isSuccess(resource.status)) {
            sessionViewModel.dialogShown.setValue(true);
            AutoTrace.INSTANCE.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ?
                    LoginHalfTrace.setPasswordNextBtn("success", getTraceType()) :
                    LoginFullTrace.setPasswordNextBtn("success", getTraceType()));
        } else if (Resource.isError(resource.status)) {
            // Setting the tag back to true lets onNextClicked accept another tap; after success
            // the tag stays false, so later taps are dropped.
            nextButton.setTag(true);
            showToast(resource.message);
            // Code and message are joined with no separator, so code 500 and message "fail" are
            // traced as "500fail".
            AutoTrace.INSTANCE.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ?
                    LoginHalfTrace.setPasswordNextBtn(resource.code + resource.message, getTraceType()) :
                    LoginFullTrace.setPasswordNextBtn(resource.code + resource.message, getTraceType()));
        } else {
            AutoTrace.INSTANCE.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ?
                    LoginHalfTrace.setPasswordNextBtn("loading", getTraceType()) :
                    LoginFullTrace.setPasswordNextBtn("loading", getTraceType()));
        }
    }

    /**
     * Skipping moves on even when the request fails, because success and error both set
     * dialogShown; loading and any other status change nothing.
     */
    private void onCheckResult(Resource resource) {
        if (Resource.isLoading(resource.status)) {
            return;
        } else if (Resource.isSuccess(resource.status)) {
            sessionViewModel.dialogShown.setValue(true);

        } else if (Resource.isError(resource.status)) {
            sessionViewModel.dialogShown.setValue(true);
        }
    }

    private void onHomeResult(String requestKey, Bundle result) {
        // Bundle.getBoolean returns false for a missing key, so a result without "home_result"
        // does not skip.
        if (result.getBoolean("home_result")) {
            onSkip();
        }
    }

    private void onCloseClicked(View v) {
        onSkip();
    }

    private void onNextClicked(View v) {
        // A null tag means the button has not been tapped yet, and that counts as clickable like
        // true.
        boolean canClick = nextButton.getTag() == null || (boolean) nextButton.getTag();
        if (!canClick) {
            return;
        }
        // The lock is set before the request starts, so a second tap while it runs is ignored.
        nextButton.setTag(false);
        String password = passwordInput.getInputContent().trim();
        // A password of only spaces trims to empty and sends nothing.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        registerViewModel.setPwd(password).observe(getViewLifecycleOwner(), setPwdObserver);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Passing this fragment as the owner keeps the callback active only while the fragment is
        // at least started; while it is active, back skips instead of popping the screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onSkip();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "onCreate");
        // Window color and soft input mode are changed only when a different activity hosts this
        // fragment.
        if (!(requireActivity() instanceof AccountLoginActivity)) {
            WindowUtil.applyWindowColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(245);
        }
        super.onCreate(savedInstanceState);

        // Scoping this model to the activity shares email, loginRegisterInfo and dialogShown with
        // the other screens of that activity, while registerViewModel belongs to this fragment
        // alone.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);

        getLifecycle().addObserver(new HomeDispatchObserver(this, true));
        // The listener is tied to this fragment's lifecycle and is called with the result the
        // parent fragment manager delivers under the key "home_result".
        getParentFragmentManager().setFragmentResultListener("home_result", this,
                (requestKey, result) -> onHomeResult(requestKey, result));

        // fromBundle throws when "from" or "show_skip" is missing, so a bad navigation call fails
        // here.
        fromType = AccountLoginSetPwdFragmentArgs.fromBundle(requireArguments()).getFrom();
        // Without user info the activity is finished; onViewCreated still checks mUserInfo before
        // it uses it.
        if (sessionViewModel.loginRegisterInfo.mUserInfo != null) {
            AutoTrace.INSTANCE.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ?
                    LoginHalfTrace.setPassword(getTraceType()) :
                    LoginFullTrace.setPassword(getTraceType()));
        } else {
            AutoTrace.INSTANCE.getInstance().submit(TechnologyTrace.openNoticeExp("mUserInfo is null, but user data is not null = half_login_google_email_bind", TAG));
            requireActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_login_set_pwd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When showSkip is false the close button is hidden, but back and the home result can
        // still skip.
        boolean showSkip = AccountLoginSetPwdFragmentArgs.fromBundle(requireArguments()).getShowSkip();
        TextView closeButton = view.findViewById(R.id.iBtnClose);
        ConstraintLayout headParent = view.findViewById(R.id.v_head_parent);
        CircleNetworkImageView mUserAvatarImg = view.findViewById(R.id.user_avatar_img);
        TextView mUserIdEdit = view.findViewById(R.id.tv_email);
        nextButton = view.findViewById(R.id.fu_btn_bind);
        passwordInput = view.findViewById(R.id.input_password_layout_1);

        // Only this bind path shows the account header; it reads mUserInfo, so it is shown
        // only when mUserInfo is non-null.
        if ("half_login_google_email_bind".equals(fromType) && sessionViewModel.loginRegisterInfo.mUserInfo != null) {
            headParent.setVisibility(View.VISIBLE);
            mUserIdEdit.setText(sessionViewModel.loginRegisterInfo.mUserInfo.accountName);
            GlideManager.getInstance().loadView(requireActivity(), sessionViewModel.loginRegisterInfo.mUserInfo.avatarUrl, R.drawable.bg_user_avatar, mUserAvatarImg);
        } else {
            headParent.setVisibility(View.GONE);
        }
        if (showSkip) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(this::onCloseClicked);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String password = passwordInput.getInputContent().trim();
                // Enabled only while the trimmed input is non-empty, which matches the empty check
                // in onNextClicked.
                nextButton.setEnabled(!TextUtils.isEmpty(password));
            }
        });

        nextButton.setOnClickListener(this::onNextClicked);
    }
}
