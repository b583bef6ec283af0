/*
 * Shows a captcha dialog for a fragment and hands a successful captcha result back through the
 * fragment's parent fragment manager once the fragment resumes. showCaptchaDialog parses the
 * captcha page and starts the dialog activity with the helper's handler; the helper is built with
 * this observer, which implements Handler.Callback. handleMessage keeps only successful results of
 * message 111. onResume then publishes the kept result and clears it, and onDestroy takes the
 * handler off the helper. The lifecycle callbacks run only while the observer is added to a
 * lifecycle.
 */
package com.platform.usercenter.verify.observer

import android.os.Bundle
import android.os.Handler
import android.os.Message

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha
import com.platform.usercenter.verify.util.CaptchaDialogHelper

class VerifyCaptchaObserver(private val mTargetFragment: Fragment?) : DefaultLifecycleObserver, Handler.Callback {

    companion object {
        private val logTag = VerifyCaptchaObserver::class.java.canonicalName
    }

    /**
     * Used both as the fragment-result request key and as the bundle key for the result string.
     */
    private val resultKey: String = "captcha_result"
    private var captchaDialogHelper: CaptchaDialogHelper? = null

    /**
     * A result waiting for onResume; null means nothing to deliver.
     */
    private var captchaResult: UCVerifyCaptcha.UCCaptchaVerifyResult? = null

    fun showCaptchaDialog(captchaHtml: String?) {
        // Created once and reused by later calls.
        if (captchaDialogHelper == null) {
            captchaDialogHelper = CaptchaDialogHelper(this)
        }
        // If the page cannot be parsed, the error is logged and no dialog is started.
        val captchaHTMLEntity: CaptchaPageResponse = CaptchaPageResponse.parserJson(captchaHtml) ?: run {
            Logger.logError(logTag, "captchaHtmlEntity is null check CaptchaHTML content")
            return
        }
        UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(
            mTargetFragment!!.requireContext(), captchaDialogHelper?.getHandler(), captchaHTMLEntity.dialogSize,
            captchaHTMLEntity.html, true
        )
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 111) {
            val result = msg.obj as UCVerifyCaptcha.UCCaptchaVerifyResult
            if (result?.success == true) {
                captchaResult = result
            } else {
                Logger.logError(logTag, "handleMessage result is error")
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        captchaDialogHelper?.setHandler(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Sent on resume, then cleared, so each stored result is delivered only once.
        captchaResult?.let {
            val bundle = Bundle()
            bundle.putString(resultKey, captchaResult?.result)
            mTargetFragment?.parentFragmentManager?.setFragmentResult(resultKey, bundle)
            captchaResult = null
        }
    }
}
