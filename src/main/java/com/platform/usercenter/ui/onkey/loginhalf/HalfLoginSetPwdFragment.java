/*
 * Shows a bottom-sheet step where a user who has just logged in or registered sets a password or
 * skips it. onCreate resolves an activity-scoped session model and a fragment-scoped register
 * model, reads the navigation arguments, and finishes the activity when the session holds no user
 * info. onCreateDialog then builds the sheet and wires its views only when that info is present. A
 * password is submitted through registerViewModel.setPwd, and a skip through skipSetPwd, which the
 * close button, the back key or a true "home_result" fragment result can start. A successful
 * submit, or any finished skip, sets sessionViewModel.dialogShown to true, and each step submits a
 * half-screen or full-screen trace event.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.support.widget.CircleNetworkImageView;
import util.StatusBarUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.dialog.AccountBottomSheetDialog;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.widget.AccountPassWordEditText;

import javax.inject.Inject;

@PageTrace(pageType = "native_dialog", pid = "HalfLoginSetPwdFragment")
public class HalfLoginSetPwdFragment extends BaseInjectDialogFragment {

    private static final String TAG = HalfLoginSetPwdFragment.class.getSimpleName();

    /**
     * Injected factory that onCreate uses to build both view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to the activity, so the user info, the trace flag in email and dialogShown are shared
     * with the other fragments of the host activity.
     */
    private SessionViewModel sessionViewModel;
    /**
     * Scoped to this fragment; it runs the set-password and skip requests.
     */
    private RegisterViewModel registerViewModel;

    private AccountPassWordEditText passwordEditText;
    private NearButton nextButton;

    /**
     * Navigation argument "from", which the args class never leaves null; getTraceAction reads it
     * to choose "bind" or "register".
     */
    private String fromPage;

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onCreateDialog runs after onCreate, so sessionViewModel is already set; the view is
        // inflated with no parent because the sheet's setContentView attaches it.
        View rootView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_half_login_set_pwd, null);

        NearBottomSheetDialog dialog = new AccountBottomSheetDialog(requireActivity(), R.style.NXDefaultBottomSheetDialog);
        dialog.setContentView(rootView);
        dialog.getPanelLayout().getDragView().setVisibility(View.GONE);
        // When mUserInfo is null, onCreate has already finished the activity, so the views are
        // left unbound and the sheet is returned as it is.
        if (null != sessionViewModel.loginRegisterInfo.mUserInfo) {
            initView(rootView);
        }
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate");
        // Outside AccountLoginActivity, the host window gets a white status bar and a fixed
        // soft-input mode before the fragment itself is created.
        if (!(requireActivity() instanceof AccountLoginActivity)) {
            StatusBarUtils.setStatusBarColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(245);
        }

        super.onCreate(savedInstanceState);

        // 注入 session
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SessionViewModel.class);
        // Fragment scope gives each instance of this screen its own request state.
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);

        // 接收首页关闭回调，执行跳过密码设置
        getLifecycle().addObserver(new HomeDispatchObserver(this, true));
        // The listener is bound to this fragment's lifecycle, and a result under the "home_result"
        // key triggers onHomeResult.
        getParentFragmentManager().setFragmentResultListener(
                "home_result",
                this,
                (requestKey, result) -> onHomeResult(requestKey, result));

        // fromBundle throws IllegalArgumentException if "show_skip" or "from" is missing, or if
        // "from" is null, so bad navigation fails here.
        HalfLoginSetPwdFragmentArgs args = HalfLoginSetPwdFragmentArgs.fromBundle(requireArguments());
        fromPage = args.getFrom();
        if (null != sessionViewModel.loginRegisterInfo.mUserInfo) {
            // The half-screen trace is used only when sessionViewModel.email equals "HALF_SCREEN",
            // otherwise the full-screen one; every trace below makes the same choice.
            AutoTrace.Companion.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ? LoginHalfTrace.setPassword(getTraceAction()) : LoginFullTrace.setPassword(getTraceAction()));
        } else {
            // Without user info the sheet cannot show a name or avatar, so a notice trace is sent
            // and the host activity is finished.
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.openNoticeExp(
                    "mUserInfo is null, but user data is not null = half_login_google_email_bind", TAG));
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is registered with this fragment as owner, so it is removed with the
        // fragment; while it is active, a back press becomes a skip instead of popping the screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                skipSetPassword();
            }
        });
    }

    /**
     * Called only when mUserInfo is non-null, so the reads of userName and avatarUrl below cannot
     * hit a null mUserInfo.
     */
    private void initView(View rootView) {
        // 是否显示跳过按钮
        boolean showSkip = HalfLoginSetPwdFragmentArgs.fromBundle(requireArguments()).getShowSkip();

        ImageView closeButton = rootView.findViewById(R.id.iBtnClose);
        CircleNetworkImageView mAvatar = rootView.findViewById(R.id.user_avatar_img);
        TextView emailView = rootView.findViewById(R.id.tv_email);
        nextButton = rootView.findViewById(R.id.fu_btn_bind);
        passwordEditText = rootView.findViewById(R.id.input_password_layout_1);
        String username = sessionViewModel.loginRegisterInfo.mUserInfo.userName;
        // An empty name or avatar URL leaves the layout's defaults in place.
        if (!TextUtils.isEmpty(username)) {
            emailView.setText(username);
        }
        String avatar = sessionViewModel.loginRegisterInfo.mUserInfo.avatarUrl;
        if (!TextUtils.isEmpty(avatar)) {
            // 50 dp is converted to pixels and passed to setCircularImage, with the round default
            // avatar drawable.
            int mMargin = DensityUtil.dp2px(requireContext(), 50f);
            GlideManager.getInstance().setCircularImage(mAvatar, avatar, true, mMargin, R.drawable.uc_default_avatar_circle, false);
        }

        // Without show_skip the close button is gone, so the back key and a home result remain the
        // only ways to skip.
        if (showSkip) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> onCloseClicked(v));
        } else {
            closeButton.setVisibility(View.GONE);
        }

        passwordEditText.getPasswordEdit().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // The input is trimmed, so a password of spaces only keeps the button disabled;
                // for example "  " trims to "" and gives setEnabled(false).
                String password = passwordEditText.getInputContent().trim();
                //密码不为空时启用下一步按钮
                nextButton.setEnabled(!TextUtils.isEmpty(password));
            }
        });

        nextButton.setOnClickListener(v -> onNextClicked(v));
    }

    private void onCloseClicked(View v) {
        skipSetPassword();
    }

    private void onNextClicked(View v) {
        // The button tag guards against resubmits: null or true lets the click through, false
        // blocks it. The tag is set to false before the request and back to true only on an error
        // result, so taps during the request or after success do nothing.
        boolean enable = nextButton.getTag() != null ? (boolean) nextButton.getTag() : true;
        if (!enable) {
            return;
        }
        nextButton.setTag(false);
        String password = passwordEditText.getInputContent().trim();
        if (TextUtils.isEmpty(password)) {
            return;
        }

        // 下一步, 设置密码
        registerViewModel.setPwd(password).observe(this, nextResultObserver);
    }

    private void skipSetPassword() {
        // Observed with this fragment as owner; handleSessionResult ends the guide on both success
        // and error.
        registerViewModel.skipSetPwd().observe(this, sessionResultObserver);
        AutoTrace.Companion.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ? LoginHalfTrace.setPasswordSkipBtn(getTraceAction()) : LoginFullTrace.setPasswordSkipBtn(getTraceAction()));
    }

    private String getTraceAction() {
        // from is never null here, because the args class rejects null. For example,
        // "half_login_third_bind" gives "bind", and any value other than the two listed gives
        // "register".
        boolean bind = fromPage.equals("half_login_third_bind")
                || fromPage.equals("half_login_google_email_bind");
        return bind ? "bind" : "register";
    }

    /**
     * Kept as fields, so the same observer instance is passed each time a request's LiveData is
     * observed.
     */
    private final Observer<Resource<Boolean>> nextResultObserver = result -> handleNextResult(result);

    private final Observer<Resource<Boolean>> sessionResultObserver = result -> handleSessionResult(result);

    /**
     * A loading result only sends a trace, and success marks the guide done. An error reopens the
     * tag guard, shows the message and traces the code joined to the message; for example, code
     * 500 with "fail" is traced as "500fail".
     */
    private void handleNextResult(Resource<Boolean> result) {
        if (Resource.isSuccess(result.status)) {
            // 完成引导
            sessionViewModel.dialogShown.setValue(true);
            AutoTrace.Companion.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ? LoginHalfTrace.setPasswordNextBtn("success", getTraceAction()) : LoginFullTrace.setPasswordNextBtn("success", getTraceAction()));
        } else if (Resource.isError(result.status)) {
            nextButton.setTag(true);
            showToast(result.message);
            AutoTrace.Companion.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ? LoginHalfTrace.setPasswordNextBtn(result.code + result.message, getTraceAction()) : LoginFullTrace.setPasswordNextBtn(result.code + result.message, getTraceAction()));
        } else {
            AutoTrace.Companion.getInstance().submit(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN") ? LoginHalfTrace.setPasswordNextBtn("loading", getTraceAction()) : LoginFullTrace.setPasswordNextBtn("loading", getTraceAction()));
        }
    }

    /**
     * Loading is ignored, and both success and error set dialogShown, so a failed skip still ends
     * the guide; any other status does nothing.
     */
    private void handleSessionResult(Resource<Boolean> result) {
        if (Resource.isLoading(result.status)) {
            return;
        }

        if (Resource.isSuccess(result.status)) {
            // 完成引导
            sessionViewModel.dialogShown.setValue(true);
        } else if (Resource.isError(result.status)) {
            sessionViewModel.dialogShown.setValue(true);
        }
    }

    private void onHomeResult(String requestKey, Bundle result) {
        // getBoolean yields false when the key is absent, so only an explicit true starts the
        // skip.
        boolean success = result.getBoolean("home_result");
        if (success) {
            // 跳过设置密码，完成引导
            skipSetPassword();
        }
    }
}
