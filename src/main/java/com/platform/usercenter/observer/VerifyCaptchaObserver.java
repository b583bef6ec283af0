/*
 * Starts a client captcha dialog activity and passes its outcome to the fragment's parent fragment
 * manager as the "captcha_result" fragment result. showCaptchaDialog parses the page content and
 * gives the dialog a handler that calls back into handleMessage. handleMessage only stores the
 * result, and onResume publishes it once the fragment is resumed again after the dialog closes.
 * The constructor does not register this object, so the owner must add it as a lifecycle observer
 * for onResume and onDestroy to run.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.utils.WeakHandler;

/**
 * client captcha
 */
public class VerifyCaptchaObserver implements DefaultLifecycleObserver, Handler.Callback {

    private final Fragment fragment;
    /**
     * Written by handleMessage and cleared by onResume; null means no result is waiting.
     */
    private UCVerifyCaptcha.UCCaptchaVerifyResult verifyResult;
    private final int requestCode;
    private WeakHandler handler;

    public VerifyCaptchaObserver(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public void showCaptchaDialog(String content) {
        // Created once and reused, so every dialog started here posts back to this same callback.
        if (this.handler == null) {
            this.handler = new WeakHandler(this);
        }
        CaptchaPageResponse response = CaptchaPageResponse.parserJson(content);
        if (response != null) {
            UCVerifyCaptcha.getVerifyCaptcha().
                    startCaptchaDialogActivity(fragment.requireContext(), handler.getHandler(), response.dialogSize, response.html, true, requestCode);
        } else {
            // A content string that CaptchaPageResponse cannot parse starts no dialog, so no
            // result will follow.
            Logger.error("VerifyCaptchaObserver", "captchaHtmlEntity is null check CaptchaHTML content");
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Only what == 111 carries a result; returning false leaves every message to the handler's
        // own handling as well.
        if (msg.what == 111) {
            verifyResult = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
            Logger.error("VerifyCaptchaObserver", "handleMessage result is error");
        }
        return false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        //onResult in onResume
        if (verifyResult != null) {
            Bundle data = new Bundle();
            if (verifyResult.success) { //captcha success
                // Success forwards the captcha's result string; failure sends the literal
                // "captcha_fail".
                data.putString("captcha_result", verifyResult.result);
            } else {
                data.putString("captcha_result", "captcha_fail");
            }
            fragment.getParentFragmentManager().setFragmentResult("captcha_result", data);
            // Cleared so a later resume does not publish the same result again.
            verifyResult = null;
        }
    }
}
