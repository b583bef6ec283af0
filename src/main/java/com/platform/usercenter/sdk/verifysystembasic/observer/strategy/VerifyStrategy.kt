/*
 * Runs one verification pass against the client verify config. doVerifySysWork queries the config
 * through VerifySysBasicViewModel, using the session's business parameters, and observes the
 * result on the host fragment's lifecycle. A success either returns a ticket, opens the
 * verification URL in the web view, or reports failure, and the last two also store authentication
 * values in AuthenticateUtil first. An error updates the progress LiveData, then either hands off
 * to the captcha observer or reports the code to the Messenger. Every path that sends a result
 * also finishes the host activity.
 */
package com.platform.usercenter.sdk.verifysystembasic.observer.strategy

import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.basic.core.mvvm.Status
import com.platform.usercenter.sdk.verifysystembasic.CalibrationSystemTrace
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.biometric.AuthenticateUtil
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.data.VerifySysProgressBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyConfigBean
import com.platform.usercenter.sdk.verifysystembasic.observer.VerifyCaptchaObserver
import com.platform.usercenter.sdk.verifysystembasic.observer.WebViewObserver
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.VerifySysAutoTrace
import com.platform.usercenter.sdk.verifysystembasic.utils.SendMsgUtil
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.tools.ui.CustomToast

/**
 * Reads its parameters from mSessionViewModel and writes progress to it, so the session model must
 * be filled in before doVerifySysWork is called.
 */
class VerifyStrategy(
    private val mHostFragment: Fragment,
    private val mMessenger: Messenger?,
    private val mWebViewObserver: WebViewObserver,
    private val mVerifySysBasicViewModel: VerifySysBasicViewModel,
    private val mSessionViewModel: SessionViewModel,
    private val mCaptchaObserver: VerifyCaptchaObserver?
) : IStrategyType {

    /**
     * Set at the start of every observed emission, before the only place that posts to it, so it
     * is never read uninitialized.
     */
    private lateinit var mHandler: Handler

    /**
     * Only reached after skipVerifyWork found no ticket. The authentication values are stored
     * before the web view starts, so they are in place for the page flow.
     */
    private fun doVerifyWork(
        mMessenger: Messenger?,
        paramConfig: VerifyBusinessParamConfig,
        it: Resource<VerifyConfigBean.Result>
    ) {
        // Copies the values even when they are null.
        setAuthenticateData(it)
        val verificationUrl = it.data?.verificationUrl
        if (!TextUtils.isEmpty(verificationUrl)) {
            mWebViewObserver.startWebView(verificationUrl)
        } else {
            UCLogUtil.i(TAG, "verificationUrl is null or empty")
            // A null or empty URL is reported as a failure with the fixed code
            // "VERIFY_RESULT_CODE_FAILED" and the server message.
            SendMsgUtil.sendVerifyResultMessage(
                mMessenger,
                InnerVerifyResultData("VERIFY_RESULT_CODE_FAILED", it.message),
                paramConfig.businessId,
                paramConfig.requestCode,
                paramConfig.operateType
            )
            finishActivity()
        }
    }

    private fun finishActivity() {
        // Does nothing when the fragment is detached, so a late emission does not touch a missing
        // activity.
        if (mHostFragment.isAdded) mHostFragment.activity?.finish()
    }

    private fun queryVerifyClientConfig(
        captchaCode: String?,
        defaultToDeviceProtectedStorage: Boolean
    ) {
        // With no business parameters in the session, nothing is queried and no result is sent.
        mSessionViewModel.mVerifyBusinessParamConfig?.let { paramConfig ->
            mVerifySysBasicViewModel.queryVerifyClientConfig(
                paramConfig.mk,
                paramConfig.mS,
                paramConfig.appId,
                paramConfig.businessId,
                AuthenticateUtil.deviceId,
                paramConfig.ssoId,
                paramConfig.userToken,
                paramConfig.processToken,
                captchaCode,
                mSessionViewModel.mEnvStr,
                ApkInfoHelper.getVersionCode(mHostFragment.requireContext()).toString()
            ).observe(mHostFragment) { resource ->
                val flag = TextUtils.isEmpty(captchaCode)
                // A new main-looper handler is created on each emission. Runnables posted through
                // an earlier handler still run.
                mHandler = Handler(Looper.getMainLooper())
                resource.apply {
                    when (status) {
                        Status.SUCCESS -> {
                            VerifySysAutoTrace.get().upload(
                                CalibrationSystemTrace.enterTheProcess(
                                    "success",
                                    "page",
                                    paramConfig.businessId
                                )
                            )
                            // The flag is true when no captcha code was supplied, which separates
                            // a first pass from a pass after a captcha.
                            mSessionViewModel.mProgressLiveData.value =
                                VerifySysProgressBean.create(
                                    R.string.verify_sys_check_env_safe_str,
                                    flag,
                                    true,
                                    "show_check_type"
                                )
                            // On a first pass, the next step waits DELAY_DURATION (2200 ms) after
                            // the progress update. After a captcha it continues at once.
                            if (flag) {
                                // Without a captcha code, continue only after the env-check progress has been shown
                                mHandler.postDelayed({
                                    // Here this is the observed resource (the apply receiver). The
                                    // ticket check runs only after the delay.
                                    if (skipVerifyWork(
                                            mMessenger,
                                            paramConfig,
                                            this
                                        )
                                    ) return@postDelayed
                                    doVerifyWork(mMessenger, paramConfig, this);
                                }, DELAY_DURATION)
                            } else {
                                // Returning ends handling of this emission once a ticket has been
                                // sent.
                                if (skipVerifyWork(mMessenger, paramConfig, this)) return@observe
                                doVerifyWork(mMessenger, paramConfig, this);
                            }
                        }
                        Status.ERROR -> {
                            UCLogUtil.i(TAG, "code=$code\t message = $message")
                            VerifySysAutoTrace.get().upload(
                                CalibrationSystemTrace.enterTheProcess(
                                    message ?: "",
                                    "empty",
                                    paramConfig.businessId
                                )
                            );
                            // Code 1117001 selects the high-risk string. Every other error code
                            // shows the safe-environment string.
                            mSessionViewModel.mProgressLiveData.value =
                                VerifySysProgressBean.create(
                                    if (code == 1117001)
                                        R.string.verify_sys_check_env_high_risk_str else R.string.verify_sys_check_env_safe_str,
                                    flag,
                                    true,
                                    "show_check_type"
                                )
                            // Code 11205 opens the captcha with the HTML from the error data. No
                            // result is sent and the activity stays open.
                            if (code == 11205) {
                                UCLogUtil.i(
                                    TAG,
                                    "startCaptcha defaultToDeviceProtectedStorage = $defaultToDeviceProtectedStorage"
                                );
                                mCaptchaObserver?.startCaptcha(
                                    (resource.data as? VerifyConfigBean.Result)?.errorData?.captchaHtml,
                                    defaultToDeviceProtectedStorage
                                );
                                return@observe;
                            }
                            // Code 11207 also shows the message as a toast. It then falls through
                            // to the result message and finish, like any other error.
                            if (code == 11207) {
                                CustomToast.showToast(
                                    mHostFragment.requireContext(),
                                    message
                                )
                            }
                            // The numeric code is sent as text; for example, 11207 becomes
                            // "11207".
                            SendMsgUtil.sendVerifyResultMessage(
                                mMessenger,
                                InnerVerifyResultData(code.toString(), message),
                                paramConfig.businessId,
                                paramConfig.requestCode,
                                paramConfig.operateType
                            )
                            finishActivity()
                        }
                        // Loading only uploads a trace; the UI is left unchanged.
                        Status.LOADING -> VerifySysAutoTrace.get().upload(
                            CalibrationSystemTrace.enterTheProcess(
                                "loading",
                                "empty",
                                paramConfig.businessId
                            )
                        )
                        else -> UCLogUtil.i(TAG, "else code=$code\t message = $message")
                    }
                }
            }
        }

    }

    private fun setAuthenticateData(it: Resource<VerifyConfigBean.Result>) {
        AuthenticateUtil.setAesSec(it.data?.aesSec);
        AuthenticateUtil.setRandomCode(it.data?.randomCode)
        AuthenticateUtil.setFaceSupplier(it.data?.faceProviderType)
    }

    /**
     * A non-empty ticketNo means the server allowed the pass without further verification. The
     * code, message and ticket are sent, the activity finishes, and the method returns true. Null
     * data or an empty ticket returns false and changes nothing.
     */
    private fun skipVerifyWork(
        mMessenger: Messenger?,
        paramConfig: VerifyBusinessParamConfig,
        it: Resource<VerifyConfigBean.Result>
    ): Boolean {
        if (!TextUtils.isEmpty(it.data?.ticketNo)) {
            UCLogUtil.i(TAG, "can pass verify")
            SendMsgUtil.sendVerifyResultMessage(
                mMessenger,
                InnerVerifyResultData(
                    it.code.toString(),
                    it.message,
                    InnerVerifyResultData.Data(it.data?.ticketNo)
                ),
                paramConfig.businessId, paramConfig.requestCode, paramConfig.operateType
            )
            finishActivity()
            return true
        }
        return false
    }

    /**
     * The captcha code is null or empty on a first call.
     */
    override fun doVerifySysWork(
        captchaCode: String?,
        defaultToDeviceProtectedStorage: Boolean
    ) {
        queryVerifyClientConfig(captchaCode, defaultToDeviceProtectedStorage)
    }

    companion object {
        /**
         * Log tag shared by all messages from this class.
         */
        private const val TAG = "VerifySysMainFragment"
        /**
         * Delay in milliseconds before continuing a first pass after a successful config query.
         */
        private const val DELAY_DURATION = 2200L
    }
}
