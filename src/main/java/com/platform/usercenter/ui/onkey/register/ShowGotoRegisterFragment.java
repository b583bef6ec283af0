package com.platform.usercenter.ui.onkey.register;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Dialog telling the user that the phone number is not registered yet, offering to register it.
 */
@PageTrace
public class ShowGotoRegisterFragment extends BaseInjectDialogFragment {

    /**
     * Tag passed to Logger calls in this class.
     */
    private static final String tag = ShowGotoRegisterFragment.class.getSimpleName();

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    @Named("is_exp")
    boolean isExp;

    /**
     * Activity-scoped; the fields written on go-to-register are read by the screen reached through
     * the global action.
     */
    private SessionViewModel sessionViewModel;

    /**
     * Activity-scoped; only used to publish a value when the user cancels.
     */
    private OneKeyViewModel oneKeyViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetching both view models from requireActivity() shares them with the other fragments
        // that do the same.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(OneKeyViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // fromBundle throws IllegalArgumentException unless maskTelephone, countryCallingCode and
        // processToken are all present and non-null.
        ShowGotoRegisterFragmentArgs fragmentArgs = ShowGotoRegisterFragmentArgs.fromBundle(requireArguments());
        String countryCode = fragmentArgs.getCountryCallingCode();
        String maskPhone = fragmentArgs.getMaskTelephone();
        // The format string receives the calling code as its first argument and the masked phone
        // as its second.
        String message = getString(R.string.ac_ui_telphone_not_regs_and_goto_regs, countryCode, maskPhone);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(message);

        // Both buttons delegate to private methods; the click listeners run on the main thread.
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> {
                    onCancelClicked(dialog, which);
                });
        // enter the register page
        builder.setPositiveButton(R.string.ac_ui_onekey_goto_regs,
                (dialog, which) -> {
                    // fragmentArgs is passed along so the process token is read only when the user
                    // chooses to register.
                    onGoToRegisterClicked(fragmentArgs, countryCode, maskPhone, dialog, which);
                });
        return builder.create();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug(tag, "onCreateView");
        // Applies to the hosting activity's window, not the dialog's, dimming it to 0.4 on a 0 to
        // 1 scale.
        requireActivity().getWindow().getAttributes().dimAmount = 0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The view, if any, comes from the superclass; this override only adds logging and window
        // dimming.
        View viewGroup = super.onCreateView(inflater, container, savedInstanceState);
        return viewGroup;
    }

    private void onGoToRegisterClicked(ShowGotoRegisterFragmentArgs fragmentArgs, String countryCode, String maskPhone, DialogInterface dialog, int which) {
        // The dialog is closed before the session is updated and navigation starts.
        dialog.dismiss();
        AutoTrace.Companion.getInstance().submit(LoginRegisterOldTrace.goToRegister());
        String token = fragmentArgs.getProcessToken();
        // The session's password field receives the calling code and userName receives the masked
        // phone; the screen reached next gets these values from the session, since the navigation
        // passes no arguments.
        sessionViewModel.cachedToken = token;
        sessionViewModel.password = countryCode;
        sessionViewModel.userName = maskPhone;
        Logger.debug(tag + " goto onekey register to set user info");

        // A global action id is used, so this works from any destination in the graph.
        findNav().navigate(R.id.action_global_set_pass);
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        // Dismisses the dialog fragment itself rather than the DialogInterface passed to the
        // listener.
        dismiss();
        // setValue must run on the main thread, which holds here because this runs from a button
        // click; observers of the shared OneKeyViewModel receive TRUE.
        oneKeyViewModel.supportedLiveData.setValue(Boolean.TRUE);
    }
}
