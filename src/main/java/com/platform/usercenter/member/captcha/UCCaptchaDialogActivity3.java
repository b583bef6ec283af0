/*
 * Shows the captcha in a DialogFragment over a host activity. initView packs the intent's URL,
 * dialog type, size and action name into a CaptchaDialog and shows it unless the activity is
 * finishing. The fragment takes the host as its listener in onAttach, converts the size to pixels
 * in onCreate, then builds either a centered alert dialog or a bottom sheet around the captcha
 * view from UCVerifyCaptcha. Verification results reach the host's onVerifySuccess and
 * onVerifyFail, while the cancel button, close button, Back key and onCancel paths send a cancel
 * result, and the button and Back paths also finish the host once the dialog is dismissed.
 */
package com.platform.usercenter.member.captcha;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.popup.LoadingAlertDialogBuilder;
import com.coui.appcompat.panel.b_2;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 验证码dialogActivity实现
 */
public class UCCaptchaDialogActivity3 extends UCCaptchaVerifyActivity implements UCVerifyCaptcha.UCCaptchaVerifyLisenter {

    @Override
    protected void initView(String url, int pDialogType) {
        String action_name = getIntent().getStringExtra(UCCaptchaConstants.KEY_ACTION_NAME);
        // The url is stored under the HTML argument key and later handed to getCaptchaView
        // unchanged; a missing size extra becomes null and is replaced with defaults in the
        // fragment.
        DialogFragment dialog = CaptchaDialog.getInstance(url, pDialogType, getIntent().getParcelableExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE), action_name);
        // When the activity is already finishing, no dialog is shown and no result is sent from
        // here.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), "captcha");
        }
    }

    @Override
    public void onVerifyFail() {
        sendFailResult();
    }

    @Override
    public void onVerifySuccess(String uToken) {
        sendSuccessResult(uToken);
    }

    /**
     * Dialog type 1 (BOTTOM) selects the bottom-sheet layout and builder; 0 and every other value
     * take the centered path.
     */
    public static class CaptchaDialog extends DialogFragment {
        private static final int CENTER = 0;
        private static final int BOTTOM = 1;
        private CaptchaPageResponse.DialogSize mDialogSize;
        private String mHtml;
        /**
         * Set only in onAttach; it is the host activity, used as verify listener, cancel target
         * and the context for the centered dialog builder.
         */
        private UCCaptchaDialogActivity3 mListener;
        private String actionName;

        @Override
        public void onCancel(@NotNull DialogInterface dialog) {
            // Runs when the dialog is cancelled rather than dismissed by code; the null check
            // covers the case where onAttach has not set mListener.
            super.onCancel(dialog);
            if (mListener != null) {
                mListener.sendCancelResult();
            }
        }

        /**
         * Same as the four-argument overload with an empty action name, which keeps the default
         * cancel label.
         */
        public static CaptchaDialog getInstance(String html, int dialogType, CaptchaPageResponse.DialogSize dialogSize) {
            return getInstance(html, dialogType, dialogSize, "");
        }

        public static CaptchaDialog getInstance(String html, int dialogType, CaptchaPageResponse.DialogSize dialogSize, String actionName) {
            CaptchaDialog captchaDialog = new CaptchaDialog();
            Bundle bundle = new Bundle();
            bundle.putString(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HTML, html);
            bundle.putInt(UCCaptchaConstants.KEY_DIALOG_TYPE, dialogType);
            bundle.putParcelable(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE, dialogSize);
            bundle.putString(UCCaptchaConstants.KEY_ACTION_NAME, actionName);
            captchaDialog.setArguments(bundle);
            return captchaDialog;
        }

        @Override
        public void onAttach(@NotNull Context context) {
            super.onAttach(context);
            // The host must implement the verify listener, otherwise attaching throws an
            // IllegalAccessError.
            if (context instanceof UCVerifyCaptcha.UCCaptchaVerifyLisenter) {
                mListener = (UCCaptchaDialogActivity3) context;
            } else {
                throw new IllegalAccessError("activity must implements UCVerifyCaptcha.UCCaptchaVerifyListenter");
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mHtml = requireArguments().getString(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HTML);

            // The argument is copied into a new DialogSize and only the copy is scaled, so
            // recreating the fragment rescales from the unscaled argument values instead of
            // multiplying by density twice.
            CaptchaPageResponse.DialogSize dialogSize = requireArguments().getParcelable(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE);
            mDialogSize = new CaptchaPageResponse.DialogSize();
            if (dialogSize != null) {
                mDialogSize.dialogHeight = dialogSize.dialogHeight;
                mDialogSize.dialogWidth = dialogSize.dialogWidth;
            }
            // Zero or less becomes the default height resource or the screen width in pixels;
            // positive values are multiplied by density and truncated, so width 360 at density 3.0
            // becomes 1080.
            if (mDialogSize.dialogHeight <= 0) {
                mDialogSize.dialogHeight = getResources().getDimensionPixelOffset(R.dimen.member_captcha_dialog_height_default);
            } else {
                mDialogSize.dialogHeight = (int) (mDialogSize.dialogHeight * (getResources().getDisplayMetrics().density));
            }

            if (mDialogSize.dialogWidth <= 0) {
                mDialogSize.dialogWidth = getResources().getDisplayMetrics().widthPixels;
            } else {
                mDialogSize.dialogWidth = (int) (mDialogSize.dialogWidth * (getResources().getDisplayMetrics().density));
            }

        }

        @NotNull
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int dialogType = CENTER;
            String actionName = "";
            if (getArguments() != null) {
                // Missing arguments leave the centered type and an empty action name.
                dialogType = requireArguments().getInt(UCCaptchaConstants.KEY_DIALOG_TYPE, 0);
                actionName = requireArguments().getString(UCCaptchaConstants.KEY_ACTION_NAME, "");
            }

            int layout = R.layout.member_captcha_layout_dialog;
            if (dialogType == BOTTOM) {
                layout = R.layout.member_captcha_layout_bottom_dialog;
            }

            // Each layout must contain web_container and captcha_root; the centered one also needs
            // tv_dialog_cancle and the bottom one dialog_close, since those lookups are used
            // without null checks.
            View mContentViewImpl = requireActivity().getLayoutInflater().inflate(layout, null, false);
            final RelativeLayout webContainer = mContentViewImpl.findViewById(R.id.web_container);

            // Only the scaled height goes to getCaptchaView; mListener receives the verify
            // callbacks.
            webContainer.addView(UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(getActivity(), mHtml, mDialogSize.dialogHeight, mListener));

            // The captcha view is removed from its container when the host activity is destroyed,
            // detaching it from the dialog layout.
            getActivity().getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull @NotNull LifecycleOwner source, @NonNull @NotNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        webContainer.removeAllViews();
                    }
                }
            });

            return create(dialogType, mContentViewImpl, actionName);
        }

        @SuppressLint("ClickableViewAccessibility")
        private Dialog create(int dialogType, View dialogContent, String actionName) {
            AppCompatDialog dialog;

            if (dialogType == BOTTOM) {
                dialog = new b_2(requireContext(), R.style.DefaultBottomSheetDialog);
                dialog.setContentView(dialogContent);
                b_2 bottomSheetDialog = (b_2) dialog;
                bottomSheetDialog.I1((v, event) -> true);
                // Here and in the centered path, listeners capture the dialog only weakly; if it
                // has been collected, they skip the dismissal.
                WeakReference<b_2> dialogWeakReference = new WeakReference<>((b_2) dialog);
                dialog.setOnKeyListener(
                        (dialog1, keyCode, event) -> {
                            // Only the key-up of Back is handled and consumed, so the dialog's
                            // default Back handling does not run; every other key event passes
                            // through.
                            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                                b_2 dialogTmp = dialogWeakReference.get();
                                if (dialogTmp != null) {
                                    dismissAfter(dialogTmp);
                                    dialogTmp.s0(false);
                                }
                                return true;
                            } else {
                                return false;
                            }
                        }
                );
                bottomSheetDialog.z1(false);
                bottomSheetDialog.getBehavior().setDraggable(false);
                dialogContent.findViewById(R.id.dialog_close).setOnClickListener(v -> {
                    Dialog dialogTmp = dialogWeakReference.get();
                    if (dialogTmp != null) {
                        // dismissAfter must come before dismiss so that the listener sending the
                        // cancel result and finishing the host is in place when the dialog closes.
                        dismissAfter(dialogTmp);
                        dialogTmp.dismiss();
                    }
                    AutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                LoadingAlertDialogBuilder dialogBuilder = new LoadingAlertDialogBuilder(mListener);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setView(dialogContent);
                dialog = dialogBuilder.create();
                dialog.setCanceledOnTouchOutside(false);
                TextView cancle = dialogContent.findViewById(R.id.tv_dialog_cancle);
                // When an action name is given, it replaces the cancel button's label.
                if (!TextUtils.isEmpty(actionName)) {
                    cancle.setText(actionName);
                }

                WeakReference<Dialog> dialogWeakReference = new WeakReference<>(dialog);
                cancle.setOnClickListener(v -> {
                    Dialog dialogTmp = dialogWeakReference.get();
                    if (dialogTmp != null) {
                        dismissAfter(dialogTmp);
                        dialogTmp.dismiss();
                    }
                    AutoTrackHelper.trackViewOnClick(v);
                });
            }

            dialogContent.findViewById(R.id.captcha_root).setOnClickListener(v -> {
                // consumes clicks on the content; only tracked
                AutoTrackHelper.trackViewOnClick(v);
            });

            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    ViewGroup viewGroup = window.findViewById(android.R.id.content);
                    if (viewGroup != null) {
                        viewGroup.setOnClickListener(null);
                    }
                }
            }
        }

        /**
         * Replaces the dialog's dismiss listener; when the dialog later closes, the host gets a
         * cancel result and, if the fragment is still added, is finished.
         */
        private void dismissAfter(Dialog dialog) {
            dialog.setOnDismissListener(
                    dialog1 -> {
                        if (mListener != null) {
                            mListener.sendCancelResult();
                        }

                        // isAdded guards requireActivity, which throws once the fragment is
                        // detached.
                        if (isAdded()) {
                            requireActivity().finish();
                        }
                    }
            );
        }

        /**
         * This and the following lifecycle overrides call super first, then report the event to
         * FragmentTrackHelper.
         */
        @Override
        @Instrumented
        public void onViewCreated(View view, Bundle bundle) {
            super.onViewCreated(view, bundle);
            FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
        }

        @Override
        @Instrumented
        public void setUserVisibleHint(boolean isV) {
            super.setUserVisibleHint(isV);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isV);
        }

        @Override
        @Instrumented
        public void onResume() {
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
        }

        @Override
        @Instrumented
        public void onPause() {
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
        }

        @Override
        @Instrumented
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        }
    }
}
