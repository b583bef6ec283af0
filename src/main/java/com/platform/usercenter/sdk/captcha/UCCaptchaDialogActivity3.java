/*
 * Shows the captcha page inside a dialog fragment instead of a full-screen view, and reuses the
 * parent activity's result reporting. The activity's initView builds CaptchaDialog from intent
 * extras and shows it. The fragment then attaches back to the activity as its listener, turns the
 * dp dialog size from its arguments into pixels, and places the captcha view from UCVerifyCaptcha
 * into the dialog layout. Verify outcomes reach onVerifySuccess or onVerifyFail, and the dialog's
 * button or a cancel reaches sendCancelResult. Each of these ends in the parent's sendResult,
 * which reports over the messenger and finishes the activity.
 */
package com.platform.usercenter.sdk.captcha;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;

import app.popup.LoadingAlertDialogBuilder;

import org.jetbrains.annotations.NotNull;

public class UCCaptchaDialogActivity3 extends UCCaptchaVerifyActivity implements UCVerifyCaptcha.UCCaptchaVerifyLisenter {

    /**
     * Log tag shared with the nested CaptchaDialog, which logs with it from its constructor when
     * debug logging is on.
     */
    public static String TAG = "com.platform.usercenter.sdk.captcha.UCCaptchaDialogActivity3";

    /**
     * Reached from the captcha view, because the fragment hands this activity to getCaptchaView as
     * its verify listener; reports a check-error failure and the activity finishes.
     */
    @Override
    public void onVerifyFail() {
        sendFailResult();
    }

    /**
     * Forwards the verified result string to the parent, which wraps it in a success result.
     */
    @Override
    public void onVerifySuccess(String arg) {
        sendSuccessResult(arg);
    }

    /**
     * Replaces the parent's full-screen layout. The parent's onCreate calls this only after the
     * messenger and html checks pass, and it reads dialog_type with a default of 0, which create
     * maps to the centered style.
     */
    @Override
    protected void initView(String html, int dialogType) {
        String actionName = getIntent().getStringExtra("action_name");
        boolean defaultToDeviceProtect = getIntent().getBooleanExtra("key_defaultToDeviceProtectedStorage", false);
        // The size extra may be absent; the fragment's onCreate then falls back to default
        // dimensions.
        final CaptchaDialog captchaDialog = CaptchaDialog.getInstance(html, dialogType, (CaptchaPageResponse.DialogSize) getIntent().getParcelableExtra("EXTRA_CAPTCHA_DIALOG_SIZE"), actionName, defaultToDeviceProtect);
        // Skips showing when the activity is already finishing, so no fragment transaction is
        // started on a closing activity.
        if (!isFinishing()) {
            captchaDialog.show(getSupportFragmentManager(), "captcha");
        }
    }

    /**
     * Dialog that hosts the captcha web content. All inputs travel in its arguments bundle, so
     * they are still there when the fragment is recreated, and the hosting activity is its
     * listener.
     */
    public static class CaptchaDialog extends DialogFragment {

        private UCCaptchaDialogActivity3 mListener;
        private String mHtml;
        private CaptchaPageResponse.DialogSize mDialogSize;

        private String actionName;

        /**
         * Public no-argument constructor, which the fragment framework needs to recreate the
         * fragment; data comes from the arguments set in getInstance instead.
         */
        public CaptchaDialog() {
            if (UCCaptchaConstants.isDebug) {
                Log.i(TAG, "CaptchaDialog");
            }
        }

        /**
         * Keeps the host as the listener for results and cancel; attaching to a host that doesn't
         * implement the listener interface fails at once.
         */
        @Override
        public void onAttach(@NotNull Context activity) {
            super.onAttach(activity);
            if (activity instanceof UCVerifyCaptcha.UCCaptchaVerifyLisenter) {
                mListener = (UCCaptchaDialogActivity3) activity;
            } else {
                throw new IllegalAccessError("activity must implements UCVerifyCaptcha.UCCaptchaVerifyListenter");
            }
        }

        /**
         * Cancel is reported to the activity, whose sendCancelResult also finishes it; the null
         * check covers a cancel before attach.
         */
        @Override
        public void onCancel(@NotNull DialogInterface dialog) {
            super.onCancel(dialog);
            if (mListener != null) {
                mListener.sendCancelResult();
            }
        }

        /**
         * Turns the size argument into pixels before onCreateDialog reads mDialogSize. Values are
         * in dp and are scaled by the display density with truncation, e.g. a height of 400 at
         * density 2.75 gives 1100 px. A height of zero or less, or a missing size, uses the
         * captcha_dialog_height_default dimension; such a width uses the full screen width in
         * pixels.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mHtml = requireArguments().getString("EXTRA_CAPTCHA_HTML");
            CaptchaPageResponse.DialogSize argument = requireArguments().getParcelable("EXTRA_CAPTCHA_DIALOG_SIZE");
            // Scaling a new object leaves the DialogSize held in the arguments in dp, so running
            // onCreate again on recreation doesn't scale it twice.
            mDialogSize = new CaptchaPageResponse.DialogSize();
            if (argument != null) {
                mDialogSize.dialogHeight = argument.dialogHeight;
                mDialogSize.dialogWidth = argument.dialogWidth;
            }
            if (mDialogSize.dialogHeight <= 0) {
                mDialogSize.dialogHeight = getResources().getDimensionPixelOffset(R.dimen.captcha_dialog_height_default);
            } else {
                mDialogSize.dialogHeight = (int) (mDialogSize.dialogHeight * getResources().getDisplayMetrics().density);
            }
            if (mDialogSize.dialogWidth <= 0) {
                mDialogSize.dialogWidth = getResources().getDisplayMetrics().widthPixels;
            } else {
                mDialogSize.dialogWidth = (int) (mDialogSize.dialogWidth * getResources().getDisplayMetrics().density);
            }
        }

        @NotNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int dialogType = 1;
            String actionName = "";
            boolean defaultToDeviceProtectedStorage = false;
            Bundle args = getArguments();
            if (args != null) {
                dialogType = requireArguments().getInt("dialog_type", 1);
                actionName = requireArguments().getString("action_name", "");
                defaultToDeviceProtectedStorage = requireArguments().getBoolean("key_defaultToDeviceProtectedStorage", false);
            }
            View view = requireActivity().getLayoutInflater().inflate(R.layout.uc_captcha_dialog_content,null,false);
            final RelativeLayout webContainer = view.findViewById(R.id.web_container);
            // The captcha view gets the pixel height from onCreate and this activity as its verify
            // listener.
            webContainer.addView(UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(this.getActivity(),mHtml,mDialogSize.dialogHeight,mListener,defaultToDeviceProtectedStorage));
            // Empties the container when the activity is destroyed, detaching the captcha view
            // from this dialog's layout.
            getActivity().getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                    if(event == Lifecycle.Event.ON_DESTROY){
                        webContainer.removeAllViews();
                    }
                }
            });
            return create(dialogType, view, actionName);
        }

        /**
         * Runs after the dialog is shown, when its window and content view exist. Android's View
         * still marks a view clickable when given a null click listener, so taps on the content
         * view are taken there and do nothing.
         */
        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (null != dialog) {
                Window window = dialog.getWindow();
                if (null != window) {
                    ViewGroup content = window.findViewById(android.R.id.content);
                    if (null != content) {
                        content.setOnClickListener(null);
                    }
                }
            }
        }

        /**
         * An empty action name falls back to the uc_captcha_cancel string as the button label.
         * Dialog type 1 selects AlertDialogWebView and any other value the centered style.
         */
        private Dialog create(int mDialogType, View view, String mActionName) {
            if (TextUtils.isEmpty(mActionName)) {
                mActionName = getString(R.string.uc_captcha_cancel);
            }
            int resId = (mDialogType == 1) ? R.style.AlertDialogWebView : R.style.AlertDialogWebViewCenter;
            // The button reports cancel, which already finishes the activity through sendResult.
            // The isAdded check keeps requireActivity from throwing once the fragment is detached,
            // and the dialog is dismissed before the click is tracked.
            final Dialog dialog = new LoadingAlertDialogBuilder(mListener, resId)
                    .setNegativeButton(mActionName, (dialog1, which) -> {
                        if (mListener != null) {
                            mListener.sendCancelResult();
                        }
                        if (isAdded()) {
                            requireActivity().finish();
                        }
                        dialog1.dismiss();
                        AutoTrackHelper.trackDialog(dialog1, which);
                    }).setTitle(R.string.uc_captcha_title)
                    .setCancelable(false).setView(view).create();
            // Touches outside the dialog don't cancel it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Shorthand with an empty action name, which create turns into the default cancel label.
         */
        public static CaptchaDialog getInstance(String html, int dialogType, CaptchaPageResponse.DialogSize dialogSize) {
            return getInstance(html, dialogType, dialogSize, "");
        }

        /**
         * Shorthand with the device-protected-storage flag off.
         */
        public static CaptchaDialog getInstance(String html, int dialogType, CaptchaPageResponse.DialogSize dialogSize, String actionName) {
            return getInstance(html, dialogType, dialogSize, actionName, false);
        }

        /**
         * Stores each input under the keys that onCreate and onCreateDialog read, so a key changed
         * here must change there too.
         */
        public static CaptchaDialog getInstance(String html, int dialogType, CaptchaPageResponse.DialogSize dialogSize, String actionName, boolean defaultToDeviceProtectedStorage) {
            CaptchaDialog captchaDialog = new CaptchaDialog();
            Bundle args = new Bundle();
            args.putString("EXTRA_CAPTCHA_HTML", html);
            args.putInt("dialog_type", dialogType);
            args.putParcelable("EXTRA_CAPTCHA_DIALOG_SIZE", dialogSize);
            args.putString("action_name", actionName);
            args.putBoolean("key_defaultToDeviceProtectedStorage", defaultToDeviceProtectedStorage);
            captchaDialog.setArguments(args);
            return captchaDialog;
        }

        /**
         * This and the lifecycle overrides after it call the superclass first and then report the
         * same event to the fragment tracking helper.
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

}
