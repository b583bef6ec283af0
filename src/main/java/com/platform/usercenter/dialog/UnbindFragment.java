/*
 * Shows a confirmation dialog for unbinding a mobile number or an email, picked by the navigation
 * "type" argument. Confirming publishes an UnBindBean into the activity-scoped
 * SettingGuildViewModel, so code observing that activity's view model receives the request;
 * cancelling only closes the dialog.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.ui.BaseUserInfoInjectDialogFragment;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import javax.inject.Inject;

public class UnbindFragment extends BaseUserInfoInjectDialogFragment {
    /**
     * Must be injected before onCreateDialog runs, because the view model lookup on the next use
     * passes it to the provider.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SettingGuildViewModel settingGuildViewModel;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Scoped to the hosting activity rather than this dialog, so the posted value outlives the
        // dismissal and reaches observers elsewhere in that activity.
        settingGuildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        // requireArguments throws if the dialog was shown without arguments.
        String action = UnbindFragmentArgs.fromBundle(requireArguments()).getType();
        int dialogTitle = R.string.ac_userinfo_string_safe_tips;
        int dialogMsg = R.string.ac_userinfo_string_unbind_mobile_tips;
        String resultTag = "mobilePassiveUnbind";
        // Any other type, including null (TextUtils.equals is null-safe), keeps the mobile message
        // and the "mobilePassiveUnbind" tag.
        if (TextUtils.equals(action, "EMAIL")) {
            dialogMsg = R.string.ac_userinfo_string_unbind_email_tips;
            resultTag = "emailPassiveUnbind";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMsg);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which));
        // The lambda needs an effectively final copy because resultTag may be reassigned above.
        final String finalResultTag = resultTag;
        builder.setPositiveButton(R.string.ac_userinfo_string_to_bind, (dialog, which) -> postUnbind(action, finalResultTag, dialog, which));
        return builder.create();
    }

    private void postUnbind(String action, String resultTag, DialogInterface dialog, int which) {
        UnBindBean unBindBean = new UnBindBean(action, resultTag);
        // setValue must run on the main thread, which holds here because it is called from the
        // button click callback.
        settingGuildViewModel.unBindLiveData.setValue(unBindBean);
        dismiss();
    }

    private void dismissDialog(DialogInterface dialog, int which) {
        dismiss();
    }
}
