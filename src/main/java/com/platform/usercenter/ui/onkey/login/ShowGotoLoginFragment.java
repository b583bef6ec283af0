/*
 * Shows a prompt whose message is built from a country calling code and a masked phone number read
 * through ShowGotoLoginFragmentArgs. Cancel pops back past the one-key register screen. The
 * confirm button returns to an existing login screen, or opens a new one.
 */
package com.platform.usercenter.ui.onkey.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.ui.BaseInjectDialogFragment;

@PageTrace
public class ShowGotoLoginFragment extends BaseInjectDialogFragment {

    private static final String TAG = ShowGotoLoginFragment.class.getSimpleName();

    private void onRegisterClick(DialogInterface dialog, int which) {
        // Pops up to and including fragment_onekey_register_main, then dismisses this dialog.
        getNavigator().popBackStack(R.id.fragment_onekey_register_main, true);
        dismiss();
    }

    private void onGotoLoginClick(DialogInterface dialog, int which) {
        // An existing login screen on the back stack is reused; a new one is opened only when none
        // is found.
        if (!getNavigator().popBackStack(R.id.fragment_login, false)) {
            getNavigator().navigate(R.id.fragment_login);
        }
        dialog.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ShowGotoLoginFragmentArgs args = ShowGotoLoginFragmentArgs.fromBundle(requireArguments());

        String countryCallingCode = args.getCountryCallingCode();
        String maskTelephone = args.getMaskTelephone();
        Logger.info(TAG, "countryCode=" + countryCallingCode);

        // Both values are format arguments, in this order.
        String message = getString(R.string.ac_ui_quick_goto_signin, countryCallingCode, maskTelephone);


        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage(message);
        builder.setNegativeButton(R.string.cancel, this::onRegisterClick);
        builder.setPositiveButton(R.string.ac_ui_goto_signin_soon, this::onGotoLoginClick);
        return builder.create();
    }
}
