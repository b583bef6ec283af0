/*
 * Shows a non-cancellable dialog that asks the user to re-enter the password for an account so
 * that the login state can be refreshed. showDialog reuses or creates the instance under TAG and
 * adds it. onCreate reads the arguments and fetches an activity-scoped SessionViewModel and a
 * fragment-scoped GetUrlViewModel, and onCreateDialog then builds the dialog from the inner
 * PasswordLayout. The positive button hands the typed password to SessionViewModel.messageLiveData
 * and dismisses. The negative button reports a cancel result and finishes the host activity, and
 * the forget-password link asks GetUrlViewModel for a URL that handleUrlResult opens.
 */
package com.platform.usercenter.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.ac.utils.ConnectivityUtils;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.UcNavigator;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.support.dialog.DialogFactory;
import com.platform.usercenter.widget.PasswordInputViewAllInOne;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.GetUrlViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.appinfo.log.Logger;
import javax.inject.Inject;

/**
 * desc   :到账户中心刷新登录态中转页面
 */
public class RefreshLoginStatusFragment extends BaseInjectDialogFragment {

    /**
     * Serves both as the fragment manager tag used to find an existing instance and as the log
     * tag.
     */
    public static final String TAG = RefreshLoginStatusFragment.class.getSimpleName();

    private PasswordLayout passwordLayout;
    private AlertDialog alertDialog;
    private String account;
    private boolean findPhoneOpen;
    private SessionViewModel sessionViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private GetUrlViewModel getUrlViewModel;

    /**
     * Static entry point. The fragment is added without a container view, so only its dialog is
     * shown.
     */
    public static void showDialog(@NonNull FragmentManager fragmentManager, String account, String ssoid,
                                  boolean findPhoneOpen) {
        // Submits a trace event stamped with the current time in milliseconds, once per call,
        // before any instance is looked up.
        AutoTrace.Companion.get().submit(ProphetTrace.uploadProphet("LoginEventStart",
                "ssoid_login", "ssoid_login", "ssoid_login",
                System.currentTimeMillis() + ""));

        RefreshLoginStatusFragment fragment = (RefreshLoginStatusFragment) fragmentManager.findFragmentByTag(TAG);
        // An instance already registered under TAG is reused as is, so its original arguments stay
        // and the account, ssoid and findPhoneOpen passed here are ignored.
        fragment = fragment == null ? newInstance(account, ssoid, findPhoneOpen) : fragment;
        // Removing an already added instance first keeps a single entry under TAG.
        // commitAllowingStateLoss lets both transactions be committed even after the host has
        // saved its state.
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * Runs from the positive button and checks the network first, then whether the password is
     * empty. On either failure the dialog stays open and nothing is sent. When the fragment is not
     * added, isAdded short-circuits the network check and it is skipped.
     */
    private void confirmPassword() {
        if (isAdded() && !ConnectivityUtils.isNetworkConnected(requireContext())) {
            ToastUtils.showToast(requireContext(), R.string.ac_ui_dialog_net_error_title);
            Logger.info(TAG, "net disconnect");
            return;
        }

        if (!passwordLayout.checkPasswordAvailable()) {
            Logger.info(TAG, "checkPasswordAvailable is false");
            return;
        }

        // SessionViewModel is scoped to the activity, so the password reaches observers of
        // messageLiveData outside this fragment. setValue needs the main thread, which holds here
        // because this runs from a click.
        sessionViewModel.messageLiveData.setValue(passwordLayout.getPassword());

        // Dismissal comes only after the value is published, so an empty or offline attempt leaves
        // the dialog up for another try.
        dismiss();
    }

    private void observeUrl() {
        // Registered once from onCreate with the fragment as lifecycle owner, so results arrive
        // only while the fragment is at least started and stop when it is destroyed.
        getUrlViewModel.urlResult.observe(this, this::handleUrlResult);
    }

    /**
     * Dialog content view holding the password field and the forget-password link. As an inner
     * class it can call the enclosing fragment's requireActivity from buildDialog.
     */
    private final class PasswordLayout extends LinearLayout {

        private PasswordInputViewAllInOne passwordInput;

        public PasswordLayout(Context context) {
            super(context);
            initView(context);
        }

        private void initView(Context context) {
            View.inflate(context, R.layout.dialog_resignin, this);
            passwordInput = ViewFinder.findView(this, R.id.dialog_resignin_et_pwd);
        }

        /**
         * Only emptiness is tested, so whitespace-only input counts as a password. On failure it
         * shows a toast and refocuses the field; on success it hides the soft keyboard before the
         * value is used.
         */
        public boolean checkPasswordAvailable() {
            if (TextUtils.isEmpty(getPassword())) {
                ToastUtils.showToast(getContext(), R.string.ac_ui_dialog_check_password_hint_validate);
                passwordInput.requestFocus();
                return false;
            } else {
                KeyboardUtils.hideSoftInput(passwordInput);
                return true;
            }

        }

        /**
         * 创建重新登录对话框
         */
        public AlertDialog buildDialog(PasswordLayout dialogView, DialogInterface.OnClickListener onClickListener,
                                       DialogInterface.OnClickListener onClickListener1, String account,
                                       boolean findPhoneOpen) {
            dialogView.setPasswordHint(R.string.ac_ui_dialog_check_password_hint_validate);
            // The account string, which is empty when the argument was missing, is formatted into
            // the dialog message.
            String msgTxt = getResources().getString(R.string.ac_ui_dialog_resignin_tips, account);
            // The positive label is the login tab title. The negative label depends on
            // findPhoneOpen: it is the plain cancel string when findPhoneOpen is true, otherwise
            // the runtime warning cancel string.
            AlertDialog rePwdDialog = DialogFactory.createDialog(requireActivity(),
                    false, true, dialogView, msgTxt, "",
                    getResources().getString(R.string.ac_ui_dialog_login_tab_title),
                    onClickListener, findPhoneOpen ? getResources().getString(R.string.cancel) : getResources().getString(R.string.ac_color_runtime_warning_dialog_cancel), onClickListener1, null);
            // The dialog cannot be cancelled, cancelled by touching outside, or closed by the Back
            // key. The only exits are its two buttons.
            rePwdDialog.setCancelable(false);
            rePwdDialog.setCanceledOnTouchOutside(false);
            // Returning true for Back consumes it, which stops Back from dismissing the dialog.
            // Other keys pass on to the password field.
            rePwdDialog.setOnKeyListener((dialog, keyCode, event) -> {
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
            return rePwdDialog;
        }

        public String getPassword() {
            return passwordInput.getInputContent();
        }

        public void setPasswordHint(int resId) {
            passwordInput.setInputHint(resId);
        }

        public void addPasswordWatcher(TextWatcher watcher) {
            passwordInput.addTextWatcher(watcher);
        }

        public void setFgtPswClickLsn(View.OnClickListener listener) {
            final TextView tvForget = ViewFinder.findView(this, R.id.tv_login_tv_forget_pwd);
            tvForget.setVisibility(VISIBLE);
            tvForget.setOnClickListener(listener);
        }
    }

    /**
     * 创建对话框实例
     *
     * @param account      昵称
     * @param ssoid        ssoid
     * @param findPhoneOpen 是否是查找手机进入
     */
    public static RefreshLoginStatusFragment newInstance(String account, String ssoid, boolean findPhoneOpen) {
        // Packs the three values into arguments so they survive recreation of the fragment;
        // onCreate reads them back under the same keys.
        Bundle args = new Bundle();
        RefreshLoginStatusFragment fragment = new RefreshLoginStatusFragment();
        args.putString("account", account);
        args.putString("ssoid", ssoid);
        args.putBoolean("findPhoneOpen", findPhoneOpen);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments are set, so instances must come from
        // newInstance.
        Bundle args = requireArguments();
        // A missing or null account becomes an empty string before it is formatted into the dialog
        // message.
        account = args.getString("account", "");
        findPhoneOpen = args.getBoolean("findPhoneOpen");
        // Activity scope shares this view model with anything else in the activity that reads
        // messageLiveData. GetUrlViewModel, on the next line, is fragment-scoped and lives only as
        // long as this fragment.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        getUrlViewModel = ViewModelProviders.of(this, viewModelFactory).get(GetUrlViewModel.class);
        observeUrl();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Runs after onCreate, so account and findPhoneOpen are already set when the dialog is
        // built.
        passwordLayout = new PasswordLayout(requireActivity());
        passwordLayout.setFgtPswClickLsn(forgetPasswordListener);
        alertDialog = passwordLayout.buildDialog(passwordLayout,
                confirmListener, logoutListener, account, findPhoneOpen);

        // The positive button is looked up only once the dialog is shown, so its enable wiring is
        // deferred to onDialogShown.
        alertDialog.setOnShowListener(this::onDialogShown);
        return alertDialog;
    }

    /**
     * Field initializers run at construction, before onCreateDialog reads these listeners, so they
     * are never null there.
     */
    private DialogInterface.OnClickListener confirmListener = (dialogInterface, i) -> onConfirmClick(dialogInterface, i);
    private DialogInterface.OnClickListener logoutListener = (dialogInterface, i) -> onLogoutClick(dialogInterface, i);
    private final View.OnClickListener forgetPasswordListener = view -> onForgetPasswordClick(view);

    /**
     * Reports a cancel result with code 30001004 for the package name held by
     * GlobalReqPackageManager, then finishes the host activity. requireActivity throws if the
     * fragment is detached.
     */
    private void handleExit() {
        ActionReporter.sendResult(requireActivity(), GlobalReqPackageManager.getInstance().getPackageName(), 30001004, "cancel");
        Logger.info(TAG, "handleExit#sendLoginFailBroadcast");
        requireActivity().finish();
    }

    /**
     * Success with data opens the returned URL and an error shows the returned message. Any other
     * status, or success without data, does nothing.
     */
    private void handleUrlResult(Resource<GetUrlResultBean> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            UcNavigator.openUrl(requireActivity(), false, result.data.getRequestUrl(), true, 652, false);
        } else if (Resource.isError(result.status)) {
            ToastUtils.showToastText(requireContext(), result.message);
        }
    }

    private void onForgetPasswordClick(View view) {
        // Only writes the key to urlTrigger; any navigation happens later in handleUrlResult when
        // urlResult emits.
        getUrlViewModel.urlTrigger.setValue("unLoginFindPassword");
    }

    /**
     * Dismisses first, then reports the cancel result and finishes the activity.
     */
    private void onLogoutClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Logger.info(TAG, "LogoutClick");
        handleExit();
    }

    /**
     * Does not dismiss the dialog itself; confirmPassword dismisses only when the password is
     * accepted.
     */
    private void onConfirmClick(DialogInterface dialogInterface, int i) {
        confirmPassword();
    }

    /**
     * Called each time the dialog is shown. getButton can return null, and then nothing is wired.
     */
    private void onDialogShown(DialogInterface dialogInterface) {
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button == null) return;

        if (button.getVisibility() == View.VISIBLE) {
            CustomAlertDialog.bindPositiveButton(alertDialog, confirmListener);

            // Sets the starting state from the current text. For example, a freshly built dialog
            // with an empty field starts with the button disabled.
            if (TextUtils.isEmpty(passwordLayout.getPassword())) {
                button.setEnabled(false);
            } else {
                button.setEnabled(true);
            }

            // Keeps the button in step with later edits by re-evaluating hasContent on every
            // change to the password text.
            passwordLayout.addPasswordWatcher(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    button.setEnabled(hasContent(s));
                }
            });
        }
    }
}
