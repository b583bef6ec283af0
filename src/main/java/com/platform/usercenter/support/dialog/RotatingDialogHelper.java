/*
 * Puts a tip text into an already built AlertDialog's progress layout and ties its animation to
 * the window. The animation plays when the decor view's window attaches and pauses when it
 * detaches. Nothing is done when the dialog or its window is null.
 */
package com.platform.usercenter.support.dialog;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.oplus.anim.EffectiveAnimationView;

public class RotatingDialogHelper {
    public static void setRotatingDialog(AlertDialog alertDialog, String title) {
        if (alertDialog == null || alertDialog.getWindow() == null || alertDialog.getWindow().getDecorView() == null) {
            return;
        }
        View progressView = alertDialog.getWindow().getDecorView();
        EffectiveAnimationView animationView = progressView.findViewById(com.support.appcompat.R.id.progress);
        TextView progressTips = progressView.findViewById(com.support.appcompat.R.id.progress_tips);
        progressTips.setText(title);
        // Because the animation waits for attachment, it starts on show even when this is called
        // before the dialog is shown.
        progressView.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
                if (animationView != null) {
                    animationView.playAnimation();
                }
            }

            @Override
            public void onWindowDetached() {
                if (animationView != null) {
                    animationView.pauseAnimation();
                }
            }
        });
    }


}
