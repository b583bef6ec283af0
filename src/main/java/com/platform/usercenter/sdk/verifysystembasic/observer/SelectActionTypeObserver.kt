/*
 * Drives a verification flow for a host fragment by attaching to its lifecycle. On create, it
 * builds a captcha observer, obtains a verification strategy from the factory using the shared
 * view models and messenger, and registers a fragment-result listener. startWork runs the strategy
 * with an empty captcha code. Captcha results then come back through the listener: the two cancel
 * codes send a cancel message and finish the activity, while any other code triggers another
 * verification run. startWork does nothing until onCreate has set the strategy.
 */
package com.platform.usercenter.sdk.verifysystembasic.observer

import android.os.Messenger

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.observer.strategy.IStrategyType
import com.platform.usercenter.sdk.verifysystembasic.observer.strategy.SelectVerifyTypeStrategyFactory
import com.platform.usercenter.sdk.verifysystembasic.utils.SendMsgUtil
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel
import com.platform.usercenter.tools.log.UCLogUtil

private const val TAG = "SelectActionTypeObserver"

internal class SelectActionTypeObserver(
    private val mHostFragment: Fragment,
    private val mMessenger: Messenger?,
    private val mWebViewObserver: WebViewObserver,
    private val mVerifySysBasicViewModel: VerifySysBasicViewModel,
    private val mSessionViewModel: SessionViewModel,
    private val defaultToDeviceProtectedStorage: Boolean,
) : DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate, so reading it earlier throws.
     */
    private lateinit var mVerifyCaptchaObserver: VerifyCaptchaObserver

    /**
     * Stays null until onCreate, so startWork and captcha results are ignored before then.
     */
    private var mStrategyType: IStrategyType? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Created before the factory call because the strategy is given this observer.
        mVerifyCaptchaObserver = VerifyCaptchaObserver(mHostFragment)
        mHostFragment.lifecycle.addObserver(mVerifyCaptchaObserver)
        mStrategyType = SelectVerifyTypeStrategyFactory.createInstance(
            mHostFragment,
            mMessenger,
            mWebViewObserver,
            mVerifySysBasicViewModel,
            mSessionViewModel,
            mVerifyCaptchaObserver
        )
        // 初始化监听
        initListener()
    }

    /**
     * The first run passes an empty captcha code. Later runs get their code from the result
     * listener.
     */
    fun startWork() {
        // 开启动作校验观察者
        mStrategyType?.let {
            UCLogUtil.i(TAG, "doVerifySysWork start and defaultToDeviceProtectedStorage=$defaultToDeviceProtectedStorage")
            it.doVerifySysWork("", defaultToDeviceProtectedStorage)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    /**
     * 结束Activity
     */
    private fun finishActivity() {
        // The activity is only finished while the fragment is attached, and a null activity is
        // skipped.
        if (mHostFragment.isAdded) {
            mHostFragment.activity?.finish()
        }
    }


    /**
     * 初始化监听
     */
    private fun initListener() {
        // parentFragmentManager throws when the fragment is not attached. This guard avoids that,
        // but it means captcha results are never received.
        if (!mHostFragment.isAdded) {
            UCLogUtil.w(TAG, "mHostFragment is not add")
            return
        }
        // 业务回调监听
        mHostFragment.parentFragmentManager.setFragmentResultListener("verify_captcha_result",
            mHostFragment) { requestKey, result ->
            // 回调处理，收到回调结果
            val captchaCode = result.getString("verify_captcha_result", "")
            // A missing result key yields an empty string, which matches neither cancel value, so
            // it goes to the strategy. Both cancel checks ignore case.
            mStrategyType?.let {
                UCLogUtil.i(TAG, "doVerifySysWork start for captchaCode")
                if (("captcha_fail").equals(captchaCode, true)) {
                    UCLogUtil.i(TAG, "doVerifySysWork start for captchaCode fail return ")
                    // 图片验证出现错误的时候，结束当前Activity
                    sendCancelMsg()
                    finishActivity()
                } else if ("CAPTCHA_VERIFY_FAIL_REASON_CANCLE".equals(captchaCode, true)) {
                    UCLogUtil.i(TAG, "doVerifySysWork start for captchaCode fail KEY_CAPTCHA_VERIFY_FAIL_REASON_CANCLE ")
                    sendCancelMsg()
                    finishActivity()
                } else {
                    it.doVerifySysWork(captchaCode, defaultToDeviceProtectedStorage)
                }
            }

        }
    }

    private fun sendCancelMsg() {
        // The cancel message is only sent when a business config exists. Callers finish the
        // activity either way.
        val config = mSessionViewModel.mVerifyBusinessParamConfig
        config?.let { config ->
            SendMsgUtil.sendVerifyResultMessage(mMessenger,
                    InnerVerifyResultData(
                        null,
                        null,
                        InnerVerifyResultData.Data(
                            null,
                            true
                        )
                    ), config.businessId, config.requestCode, config.operateType)
        }
    }

}
