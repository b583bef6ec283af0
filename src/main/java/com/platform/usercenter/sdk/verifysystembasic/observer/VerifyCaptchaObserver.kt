/*
 * Launches a graphical captcha dialog from a fragment and passes its outcome back through that
 * fragment's parent fragment manager. startCaptcha parses the captcha page JSON and opens the
 * dialog activity with a handler that wraps this object. The captcha side reports by posting a
 * message, which handleMessage only stores in mResult. Delivery waits for onResume, so a result
 * that comes in while the UI is in the background is sent once the page returns, and is then
 * cleared. The observer must be added to a lifecycle for onResume and onDestroy to run.
 */
package com.platform.usercenter.sdk.verifysystembasic.observer

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha.UCCaptchaVerifyResult
import com.platform.usercenter.utils.WeakHandler
import com.platform.usercenter.tools.log.UCLogUtil

/**
 * @Desc 验证码结果观察者
 */
class VerifyCaptchaObserver(private val mTargetFragment: Fragment?) : DefaultLifecycleObserver, Handler.Callback {
    /**
     * Created lazily by the first startCaptcha call and reused by later calls, so every captcha
     * dialog reports to the same handler.
     */
    private var mWeakHandler: WeakHandler<Any>? = null //创建的handler
    /**
     * Holds at most one pending outcome; a newer message overwrites one not yet delivered, and
     * onResume clears it after sending.
     */
    private var mResult //图形验证码返回数据
        : UCCaptchaVerifyResult? = null

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            111 -> {
                //只是记录验证码结果，并且存放在mResult
                mResult = msg.obj as UCCaptchaVerifyResult
            }
            else -> {

            }
        }
        // Returning false lets the handler also pass the message on to its own handleMessage, as
        // Handler.Callback defines.
        return false
    }

    override fun onResume(owner: LifecycleOwner) {
        // 图形验证码解决前，用户中心UI被挂到后台，解决成功后并没有第一时间回调；
        // 当用户中心UI再次被拉起时，再将验证码的结果发送结果给当前页面
        if (mResult != null) {
            val bundle = Bundle()
            if (mResult!!.success) {
                UCLogUtil.i(TAG, "mResult is true")
                bundle.putString(CAPTCHA_RESULT, mResult!!.result)
            } else {
                UCLogUtil.i(TAG, "mResult is false")
                // A cancel reason is passed through unchanged so the receiver can tell it apart
                // from other failures, which all become CAPTCHA_FAIL; for example, a success sends
                // its result string and any other failure sends captcha_fail.
                if ("CAPTCHA_VERIFY_FAIL_REASON_CANCLE".equals(mResult!!.failReson, ignoreCase = true)) {
                    bundle.putString(CAPTCHA_RESULT, mResult!!.failReson)
                } else {
                    bundle.putString(CAPTCHA_RESULT, CAPTCHA_FAIL)
                }
            }
            // If the fragment is null, nothing is delivered, yet the result is still cleared
            // below.
            mTargetFragment?.parentFragmentManager?.setFragmentResult(CAPTCHA_RESULT, bundle)
            mResult = null
        }
    }

    /**
     * 启动图形验证码
     *
     * @param captchaHtml 解析出来接下返回的数据源
     */
    fun startCaptcha(captchaHtml: String?) {
        if (mWeakHandler == null) {
            mWeakHandler = WeakHandler<Any>(this)
        }
        val captchaHtmlEntity = CaptchaPageResponse.parserJson(captchaHtml)
        if (captchaHtmlEntity != null) {
            // Throws if the fragment is null or has no context; if the JSON does not parse, the
            // else branch only logs and no dialog opens.
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(mTargetFragment!!.requireContext(),
                    mWeakHandler!!.handler,
                    captchaHtmlEntity.dialogSize,
                    captchaHtmlEntity.html,
                    true)
        } else {
            UCLogUtil.e(TAG, "captchaHtmlEntity is null check CaptchaHTML content")
        }
    }

    /**
     * 启动图形验证码
     *
     * @param captchaHtml                Jsapi解析出来接下返回的数据源
     * @param defaultToDeviceProtectedStorage define if open activity use context.createDeviceProtectedStorageContext()
     */
    fun startCaptcha(captchaHtml: String?, defaultToDeviceProtectedStorage: Boolean = false) {
        // A call with only captchaHtml resolves to the first overload, because Kotlin prefers the
        // candidate that needs no default arguments. So this one runs only when the flag is passed
        // explicitly, and it forwards the flag to the dialog launcher.
        if (mWeakHandler == null) {
            mWeakHandler = WeakHandler<Any>(this)
        }
        val captchaHtmlEntity = CaptchaPageResponse.parserJson(captchaHtml)
        if (captchaHtmlEntity != null) {
            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(mTargetFragment!!.requireContext(),
                    mWeakHandler!!.handler,
                    captchaHtmlEntity.dialogSize,
                    captchaHtmlEntity.html,
                    true,
                    defaultToDeviceProtectedStorage)
        } else {
            UCLogUtil.e(TAG, "captchaHtmlEntity is null check CaptchaHTML content")
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Passing null asks the handler to clear all pending callbacks and messages, not just
        // those of one token.
        mWeakHandler?.removeCallbacksAndMessages(null)
    }

    companion object {
        private val TAG = VerifyCaptchaObserver::class.java.canonicalName
    }
}
