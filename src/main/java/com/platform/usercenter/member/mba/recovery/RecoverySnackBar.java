/*
 * Shows a custom Snackbar that offers to reinstall an app. show() builds a standard Snackbar on
 * the view in RecoverParam, hides its text and background, and inserts an inflated layout holding
 * the app name, the icon, a close icon and an install button. The button's tag holds its state:
 * the first click registers a RecoveryResultCallback with RecoveryManager and calls installApk,
 * and that callback then moves the tag through installing and installed, or back to the start. The
 * close icon dismisses the bar and reports failure 5500 to the caller's callback.
 */
package com.platform.usercenter.member.mba.recovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.coui.appcompat.button.COUIButton;
import com.google.android.material.snackbar.Snackbar;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.member.mba.IResultCallback;
import com.platform.usercenter.member.mba.R;
import com.platform.usercenter.member.mba.entity.RecoverParam;
import com.platform.usercenter.member.mba.entity.RecoveryPkgInfo;

public class RecoverySnackBar {
    private static final String TAG = "RecoverySnackBar";

    /**
     * Walks up from view towards the root and returns the first CoordinatorLayout, or the
     * FrameLayout whose id is android.R.id.content. Failing both, it returns the last FrameLayout
     * it saw, which is the one nearest the root, or null when there is none or view is null.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                // A parent that is not a View, such as the root of the window, ends the walk.
                if(parent instanceof  View){
                    view= (View) parent;
                }else{
                    view=null;
                }
            }
        } while (view != null);
        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

    /**
     * Inflates the layout with no parent. The parent search serves only as a gate: when no
     * suitable parent exists it returns null before any listener is set.
     */
    private static View getSnackView(Context context, Snackbar snackbar, RecoverParam recoverParam, RecoveryPkgInfo recoveryPkgInfo, IResultCallback resultCallback) {
        View snackerView = LayoutInflater.from(context).inflate(R.layout.member_mba_recovery_snack_bar, null);
        ViewGroup contentView = findSuitableParent(recoverParam.view);
        if (contentView == null) {
            return null;
        }
        ImageView ivRecoveryLogo = snackerView.findViewById(R.id.iv_recovery_logo);
        ImageView ivRecoveryClose = snackerView.findViewById(R.id.iv_recovery_close);
        TextView tvRecoverTitle = snackerView.findViewById(R.id.tv_recovery_title);
        TextView tvRecoverContent = snackerView.findViewById(R.id.tv_recovery_content);
        COUIButton btnRecovery = snackerView.findViewById(R.id.btn_recovery);
        // Tag holds the install state: 0 = not started, 1 = installing, 2 = installed
        btnRecovery.setTag(0);
        btnRecovery.setOnClickListener((view) -> {
            // Tag 1 ignores clicks while an install runs. Tag 2 reports onLoading 5501 to the
            // caller instead of installing again.
            switch ((int) btnRecovery.getTag()) {
                case 0:
                    // The callback is attached before installApk starts, so the button is ready to
                    // follow the install's progress.
                    RecoveryManager.getInstance().addRecoverCallback(new RecoveryResultCallback(snackbar, btnRecovery));
                    RecoveryManager.getInstance().installApk(context, recoverParam, false, resultCallback);
                    break;
                case 1:
                    break;
                case 2:
                    if (resultCallback != null) {
                        resultCallback.onLoading(5501, "");
                    }
                    break;
            }
            AutoTrackHelper.trackViewOnClick(view);
        });
        ivRecoveryClose.setOnClickListener(view -> {
            snackbar.dismiss();
            if (resultCallback != null) {
                resultCallback.onFail(5500, "close");
            }
            AutoTrackHelper.trackViewOnClick(view);
        });
        // recoveryPkgInfo is dereferenced with no null check, here or in show(), so callers must
        // pass one. A null bitmap leaves the layout's default logo in place.
        tvRecoverTitle.setText(recoveryPkgInfo.appName);

        if (recoveryPkgInfo.bitmap != null) {
            ivRecoveryLogo.setImageBitmap(recoveryPkgInfo.bitmap);
        }

        return snackerView;
    }

    /**
     * Returns null and shows nothing when context or recoverParam is null. snackBarDuration is
     * cast to int and used as the Snackbar duration, so it is read as one of Snackbar's LENGTH_
     * constants or as a count of milliseconds.
     */
    public static Snackbar show(Context context, RecoverParam recoverParam, RecoveryPkgInfo recoveryPkgInfo, IResultCallback resultCallback) {
        if (context == null || recoverParam == null) {
            return null;
        }
        Snackbar snackbar = Snackbar.make(recoverParam.view, "", (int) recoverParam.snackBarDuration);
        // The Snackbar is made before the custom view so that the close and button listeners can
        // capture it and later dismiss it.
        final View snackView = getSnackView(context, snackbar, recoverParam, recoveryPkgInfo, resultCallback);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // With the padding removed and the stock text hidden, only the custom layout shows.
        // INVISIBLE keeps the hidden text view's space in the layout, whereas GONE would not.
        snackbarLayout.setPadding(0, 0, 0, 0);
        TextView tvTmp = snackbarLayout.findViewById(R.id.snackbar_text);
        tvTmp.setVisibility(View.INVISIBLE);
        // Both the layout background and the tint are set to transparent so that no stock Snackbar
        // background shows around the custom layout.
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.member_mba_transparent));
        snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.member_mba_transparent));
        // Index 0 places the custom view before the Snackbar's existing children.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
        return snackbar;
    }

    /**
     * Mirrors install progress onto the button. onLoading with code 1001 sets tag 1 and the
     * installing label, and other loading codes are ignored. onSuccess sets tag 2 and the open
     * label. onFail resets the tag to 0, restores the install label and dismisses the bar.
     */
    private static class RecoveryResultCallback implements IResultCallback {
        Snackbar snackbar;
        COUIButton btn;

        public RecoveryResultCallback(Snackbar snackbar, COUIButton btn) {
            this.snackbar = snackbar;
            this.btn = btn;
        }

        @Override
        public void onSuccess() {
            btn.setText(R.string.mba_recovery_install_open);
            btn.setTag(2);
        }

        @Override
        public void onLoading(int code, String msg) {
            if (1001 == code) {
                btn.setText(R.string.mba_recovery_installing);
                btn.setTag(1);
            }
        }

        @Override
        public void onFail(int code, String msg) {
            btn.setText(R.string.mba_recovery_install);
            btn.setTag(0);
            snackbar.dismiss();
        }
    }
}
