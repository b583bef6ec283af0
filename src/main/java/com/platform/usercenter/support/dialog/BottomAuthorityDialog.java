/*
 * Shows an authority prompt whose title, content, confirm and optional cancel texts come from
 * fragment arguments set by newInstance. onCreateDialog builds a b_2 dialog and fills it with the
 * view from createDialogView, whose buttons store the choice through clickResult and then dismiss
 * the dialog. When the fragment is destroyed, setResult posts that choice to the parent
 * FragmentManager, so a listener registered there learns the outcome even when no button was
 * pressed.
 */
package com.platform.usercenter.support.dialog;

import config.ConfigLogic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.coui.appcompat.button.COUIButton;
import com.coui.appcompat.panel.b_2;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.ui.R;

import org.jetbrains.annotations.NotNull;

public class BottomAuthorityDialog extends DialogFragment {
    public static final String TAG = "BottomAuthorityDialog";
    /**
     * Callers listen on the parent FragmentManager under REQUEST_KEY. The result bundle carries
     * BUNDLE_KEY as a boolean that is true only after confirm, and BUNDLE_KEY_TYPE as 1 for
     * confirm, -1 for cancel and 0 when no button was pressed.
     */
    public static final String REQUEST_KEY = "authority_request_key";
    public static final String BUNDLE_KEY = "authority_bundle_key";
    public static final String BUNDLE_KEY_TYPE = "authority_bundle_key_type";

    /**
     * Argument keys written by newInstance and read back in createDialogView.
     */
    private static final String AUTHORITY_TITLE = "authority_title";
    private static final String AUTHORITY_CONTENT = "authority_content";
    private static final String AUTHORITY_BUTTON = "authority_button";
    private static final String AUTHORITY_CANCEL_BUTTON = "authority_cancel_button";

    private b_2 mBottomSheetDialog;
    /**
     * Null until a button is pressed. It stays null when the dialog is closed by touching outside,
     * by dragging or by Back, since only the two click listeners assign it.
     */
    private Boolean mClickConfirm = null;

    /**
     * Passes empty title and button texts, which createDialogView skips, so the layout's own texts
     * are kept and the cancel view is not made visible.
     */
    public static BottomAuthorityDialog newInstance(String content) {
        return newInstance("", content, "");
    }

    public static BottomAuthorityDialog newInstance(String authorityTitle, String content, String confirmButton) {
        return newInstance(authorityTitle, content, confirmButton, "");
    }

    public static BottomAuthorityDialog newInstance(String authorityTitle, String content, String confirmButton, String cancelButton) {
        BottomAuthorityDialog bottomAuthorityDialog = new BottomAuthorityDialog();
        Bundle bundle = new Bundle();
        bundle.putString(AUTHORITY_TITLE, authorityTitle);
        bundle.putString(AUTHORITY_CONTENT, content);
        bundle.putString(AUTHORITY_BUTTON, confirmButton);
        bundle.putString(AUTHORITY_CANCEL_BUTTON, cancelButton);
        bottomAuthorityDialog.setArguments(bundle);
        return bottomAuthorityDialog;
    }

    @SuppressLint("InflateParams")
    @NotNull
    private View createDialogView() {
        // Inflated without a parent because the view is handed to the dialog through
        // setContentView in onCreateDialog.
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.usercenter_ui_bottom_authority_dialog, null);
        TextView authorityTitle = dialogView.findViewById(R.id.tv_bottom_authority_dialog_title);
        TextView authorityContent = dialogView.findViewById(R.id.tv_bottom_authority_dialog_content);
        TextView authorityCancel = dialogView.findViewById(R.id.tv_bottom_authority_dialog_cancel);
        COUIButton authorityButton = dialogView.findViewById(R.id.nearx_nbt_bottom_authority_dialog_confirm);
        ConfigLogic.applyTo(authorityCancel);

        Bundle bundle = getArguments();
        // Each text is applied only when it is non-empty; an empty or missing argument leaves the
        // layout's default text in place.
        if (null != bundle) {
            if (!TextUtils.isEmpty(bundle.getString(AUTHORITY_TITLE))) {
                authorityTitle.setText(bundle.getString(AUTHORITY_TITLE));
            }
            if (!TextUtils.isEmpty(bundle.getString(AUTHORITY_CONTENT))) {
                authorityContent.setText(bundle.getString(AUTHORITY_CONTENT));
            }
            if (!TextUtils.isEmpty(bundle.getString(AUTHORITY_BUTTON))) {
                authorityButton.setText(bundle.getString(AUTHORITY_BUTTON));
            }
            // The cancel view is made visible only when a cancel text is given; otherwise it keeps
            // the visibility the layout gives it.
            if (!TextUtils.isEmpty(bundle.getString(AUTHORITY_CANCEL_BUTTON))) {
                authorityCancel.setVisibility(View.VISIBLE);
                authorityCancel.setText(bundle.getString(AUTHORITY_CANCEL_BUTTON));
            }
        }

        authorityButton.setOnClickListener(v -> {
            clickResult(true);
            AutoTrackHelper.trackViewOnClick(v);
        });

        authorityCancel.setOnClickListener(v -> {
            clickResult(false);
            AutoTrackHelper.trackViewOnClick(v);
        });
        return dialogView;
    }

    private void clickResult(boolean click) {
        // The choice is stored before dismissing, so it is already set when dismissal leads to
        // onDestroy and setResult reads it.
        mClickConfirm = click;
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept in a field so clickResult can dismiss it. Because of the settings below, it can
        // also be closed by touching outside, by dragging or by Back.
        mBottomSheetDialog = new b_2(requireActivity(), R.style.DefaultBottomSheetDialog);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.getBehavior().setDraggable(true);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setContentView(createDialogView());
        return mBottomSheetDialog;
    }

    private void setResult(@Nullable Boolean confirm) {
        Bundle bundle = new Bundle();
        // Written as null != confirm && confirm so a null choice is never unboxed. For example,
        // null gives false and type 0, and false gives false and type -1.
        bundle.putBoolean(BUNDLE_KEY, null != confirm && confirm);
        int result = 0;
        if (null != confirm) {
            result = confirm ? 1 : -1;
        }
        bundle.putInt(BUNDLE_KEY_TYPE, result);
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destruction except a configuration change, so the result is posted even
        // when the user made no choice. In that case the type is 0.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            setResult(mClickConfirm);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * This and the overrides below call super first and then report the same event to
     * FragmentTrackHelper; they touch no dialog state.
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
