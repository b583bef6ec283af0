/*
 * Shows a non-cancelable alert whose title and message come from string resource ids that
 * newInstance stores under "title" and "message". Cancel only closes the alert; confirm closes it
 * and opens the app settings screen through AppSettingsJumper.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.permission.settings.jump.AppSettingsJumper;

public class SettingsJumpFragment extends DialogFragment {
    public static final String TAG = SettingsJumpFragment.class.getSimpleName();

    private void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppSettingsJumper.jump(requireActivity(), -1);
    }

    public static SettingsJumpFragment newInstance(@StringRes int title, @StringRes int content) {
        SettingsJumpFragment fragment = new SettingsJumpFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", content);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title stays a resource id passed to setTitle, while the message is resolved to text
        // first. A missing key makes getInt return 0, which is not a valid resource id.
        @StringRes int title = requireArguments().getInt("title");
        String content = getString(requireArguments().getInt("message"));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.ac_color_runtime_warning_dialog_ok, this::onConfirmClick);
        // setCancelable(false) on the builder stops back presses and outside taps from closing the
        // dialog itself; the DialogFragment's own cancelable flag is left unchanged.
        builder.setCancelable(false);
        return builder.create();
    }
}
