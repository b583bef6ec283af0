/*
 * Shows a confirmation dialog for one-click phone registration, built from the required
 * countryCode argument. Confirming records a trace event, copies the first SIM's number into the
 * session's userName when one is found, and navigates to the register screen with "REGISTER" and
 * the code. Cancelling or releasing the back key records a cancel event and pops back to
 * register_new_user. Every resume records a page event. The session view model is fetched in
 * onCreate, which runs before onCreateDialog, so the button callbacks can use it.
 */
package com.platform.usercenter.ui.onkey.register;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;
import javax.inject.Named;

public class OnekeyRegisterTipFragment extends BaseInjectDialogFragment {

    private static final String tag = OnekeyRegisterTipFragment.class.getSimpleName();

    @Inject
    @Named("is_exp")
    boolean isExp;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Activity-scoped session; userName written on confirm is visible to later screens in the same
     * activity.
     */
    private SessionViewModel sessionViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SessionViewModel.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // fromBundle throws IllegalArgumentException when countryCode is missing or null, so the
        // dialog is never built without a code.
        OnekeyRegisterTipFragmentArgs onekeyRegisterTipFragmentArgs = OnekeyRegisterTipFragmentArgs.fromBundle(requireArguments());
        String countryCode = onekeyRegisterTipFragmentArgs.getCountryCode();

        Logger.debug(tag, "mCountryCode=" + countryCode);

        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(requireActivity());
        // With this false, neither the back key nor an outside touch dismisses the dialog on its
        // own.
        builder.setCancelable(false);
        builder.setCustomStyle(true);
        builder.setTitle(R.string.ac_ui_tel_one_click_registration);
        builder.setMessage(R.string.ac_ui_will_send_one_message);
        // countryCode is captured by the lambda, so the value read at creation is the one sent on
        // confirm.
        builder.setPositiveButton(R.string.ac_ui_uc_confirm,
                (dialog, which) ->
                        onRegisterConfirmed(countryCode, dialog, which));

        builder.setNegativeButton(R.string.cancel,
                (dialog, which) ->
                        onRegisterCancelled(dialog, which));
        Dialog alertDialog = builder.create();
        // the dialog is not cancelable, so the back key is handled here
        alertDialog.setOnKeyListener((dialog, which, event) ->
                onRegisterKey(dialog, which, event));

        return alertDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on each return to the foreground, so this event can be submitted more than
        // once per visit.
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.selfRegister());
    }

    private void onRegisterConfirmed(String countryCode, DialogInterface dialog, int which) {
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.selfRegisterAgreeBtn());
        // When no SIM info is returned, userName keeps whatever value earlier screens stored.
        LocalSimCardBean firstSim = PhoneNumberUtil.getOneSimInfo(requireContext());
        if (firstSim != null) {
            sessionViewModel.userName = PhoneNumberUtil.toPurePhoneNum(firstSim.mCountryCode, firstSim.mPhone);
        }
        // "REGISTER" is the same business type the main fragment puts in the session's
        // phoneNumber.
        OnekeyRegisterTipFragmentDirections.ActionFragmentOnekeyRegister action = OnekeyRegisterTipFragmentDirections
                .actionToRegister("REGISTER", countryCode);

        findNav().navigate(action);
    }

    private void onRegisterCancelled(DialogInterface dialog, int which) {
        AutoTrace.Companion.getInstance().submit(LoginFullTrace.selfRegisterCancelBtn());
        // With inclusive false, register_new_user stays on the back stack and every entry above
        // it, this dialog included, is removed.
        findNav().popBackStack(R.id.register_new_user, false);
    }

    private boolean onRegisterKey(DialogInterface dialog, int which, KeyEvent event) {
        // Acting only on ACTION_UP makes one back press run the cancel path once rather than on
        // both down and up.
        if (event.getAction() == KeyEvent.ACTION_UP && which == KeyEvent.KEYCODE_BACK) {
            AutoTrace.Companion.getInstance().submit(LoginFullTrace.selfRegisterCancelBtn());
            findNav().popBackStack(R.id.register_new_user, false);
            // Returning true consumes the key event; every other key or action returns false and
            // gets default handling.
            return true;
        }
        return false;
    }
}
