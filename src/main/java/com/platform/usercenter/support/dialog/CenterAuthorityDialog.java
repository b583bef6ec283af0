/*
 * Shows a centered alert whose title and message come from arguments and whose single positive
 * button forwards its click to the listener given to newInstance. onCreateDialog picks the builder
 * style from the screen grid. It hooks the Back key to post an empty result under
 * CENTER_AUTHORITY_DIALOG_BACK to the parent FragmentManager. It then shows the dialog and
 * restyles its positive button. The other overrides only report lifecycle events to
 * FragmentTrackHelper.
 */
package com.platform.usercenter.support.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.popup.LoadingAlertDialogBuilder;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.support.util.ScreenAdapterUtil;
import com.platform.usercenter.ui.R;

import configs.OsVersionUtils;

public class CenterAuthorityDialog extends DialogFragment {
    public static final String TAG = "CenterAuthorityDialog";
    /**
     * Parents listen under this key to learn that the dialog was closed with Back; the result
     * bundle carries no data.
     */
    public static final String CENTER_AUTHORITY_DIALOG_BACK = "center_authority_dialog_back";
    private static final String AUTHORITY_TITLE = "authority_title";
    private static final String AUTHORITY_CONTENT = "authority_content";
    private static final String AUTHORITY_BUTTON = "authority_button";
    /**
     * The listener is held by each instance, set by the newInstance call that created it. It is
     * not kept across recreation through the arguments.
     */
    private DialogInterface.OnClickListener mOnClickListener;

    /**
     * Passes an empty title, so the alert is built with an empty title string.
     */
    public static CenterAuthorityDialog newInstance(String content, DialogInterface.OnClickListener onClickListener) {
        return newInstance("", content, "", onClickListener);
    }

    public static CenterAuthorityDialog newInstance(String authorityTitle, String content, String confirmButton, DialogInterface.OnClickListener onClickListener) {
        CenterAuthorityDialog centerAuthorityDialog = new CenterAuthorityDialog();
        centerAuthorityDialog.mOnClickListener = onClickListener;
        Bundle bundle = new Bundle();
        bundle.putString(AUTHORITY_TITLE, authorityTitle);
        bundle.putString(AUTHORITY_CONTENT, content);
        bundle.putString(AUTHORITY_BUTTON, confirmButton);
        centerAuthorityDialog.setArguments(bundle);
        return centerAuthorityDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        LoadingAlertDialogBuilder builder;
        // On screens where isGridLeast8 holds, the centered alert style is used; otherwise the
        // builder's default style applies.
        if (ScreenAdapterUtil.isGridLeast8(requireContext())) {
            builder = new LoadingAlertDialogBuilder(requireContext(), R.style.COUIAlertDialog_Center);
        } else {
            builder = new LoadingAlertDialogBuilder(requireContext());
        }

        String title = bundle.getString(AUTHORITY_TITLE);
        String message = bundle.getString(AUTHORITY_CONTENT);

        AlertDialog alertDialog = builder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.uc_ui_authority_dialog_confirm_button_text, mOnClickListener).create();
        // Only the release of Back is handled, so one press posts the result once. Returning true
        // consumes the event, so the dialog's own Back handling does not also run. Other keys
        // return false and keep their normal handling.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getParentFragmentManager().setFragmentResult(CENTER_AUTHORITY_DIALOG_BACK, Bundle.EMPTY);
                alertDialog.dismiss();
                return true;
            }
            return false;
        });
        // The dialog is shown here because an AlertDialog creates its button views only once
        // shown. Without this, the lookup of button1, the positive button, would return null and
        // no restyling would happen.
        alertDialog.show();
        Button positiveBtn = alertDialog.findViewById(android.R.id.button1);
        if (null != positiveBtn) {
            // The button gets a fixed text color on every OS version.
            positiveBtn.setTextColor(0xFF39BF56);

            // Below version 12 as reported by OsVersionUtils, fake bold is used and the return
            // skips the medium typeface. From 12 up, the sans-serif-medium typeface is set
            // instead.
            if (OsVersionUtils.getVersion() < 12) {
                positiveBtn.getPaint().setFakeBoldText(true);
                return alertDialog;
            }

            Typeface typeFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            positiveBtn.setTypeface(typeFace);
        }
        return alertDialog;
    }

    /**
     * Tracking overrides: each calls super, then reports the event to FragmentTrackHelper.
     */
    @Override
    @Instrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @Instrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @Instrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @Instrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @Instrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
