/*
 * Runs the "complete" step of the verification flow. It asks VerifySysBasicViewModel for
 * completion info using the session's business config and observes the returned LiveData with the
 * host fragment as owner. On success it either opens the returned URL in the web view or, when no
 * URL comes back, sends a result code through the Messenger and finishes the host activity. On
 * error it shows a check-environment progress message, then either starts a captcha for code 11205
 * or returns the error code and finishes. The session's mVerifyBusinessParamConfig must be set
 * before doVerifySysWork is called, or no request is made.
 */
package com.platform.usercenter.sdk.verifysystembasic.observer.strategy

import android.os.Messenger
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.basic.core.mvvm.Status
import com.platform.usercenter.sdk.verifysystembasic.CalibrationSystemTrace
import com.platform.usercenter.sdk.verifysystembasic.ExceptionInformationReturnTrace
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.data.VerifySysProgressBean
import com.platform.usercenter.sdk.verifysystembasic.data.request.VerifyCompleteBean
import com.platform.usercenter.sdk.verifysystembasic.observer.VerifyCaptchaObserver
import com.platform.usercenter.sdk.verifysystembasic.observer.WebViewObserver
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.VerifySysAutoTrace
import com.platform.usercenter.sdk.verifysystembasic.utils.SendMsgUtil
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel
import com.platform.usercenter.tools.log.UCLogUtil

private const val TAG = "CompleteStrategy"

/**
 * The host fragment is both the LiveData lifecycle owner and the source of the activity to finish;
 * mMessenger and mCaptchaObserver are nullable, and a null mCaptchaObserver means a captcha error
 * leads to no further action.
 */
class CompleteStrategy(
    private val mHostFragment: Fragment,
    private val mMessenger: Messenger?,
    private val mWebViewObserver: WebViewObserver,
    private val mVerifySysBasicViewModel: VerifySysBasicViewModel,
    private val mSessionViewModel: SessionViewModel,
    private val mCaptchaObserver: VerifyCaptchaObserver?
) : IStrategyType {

    /**
     * Called only from the SUCCESS branch; decides whether the flow continues in a web page or
     * ends here with a result.
     */
    private fun doCompleteWorkDone(
        paramConfig: VerifyBusinessParamConfig,
        it: Resource<VerifyCompleteBean.Result>
    ) {
        val completeUrl = it.data?.verificationUrl

        // TextUtils.isEmpty treats null and "" alike, so a null data payload or a missing
        // verificationUrl both take the else branch.
        if (!TextUtils.isEmpty(completeUrl)) {
            // The flow continues in the web page, so no result is sent and the activity stays open
            // on this path.
            mWebViewObserver.startWebView(completeUrl)
        } else {
            UCLogUtil.i(TAG, "completeUrl is null or empty")
            //trace
            VerifySysAutoTrace.get().upload(
                ExceptionInformationReturnTrace.information(
                    it.code.toString(),
                    "completeUrl is null or empty",
                    paramConfig.businessId
                )
            )

            //返回吧
            val hasComplete = !TextUtils.isEmpty(it.data?.completeExistCode)
            UCLogUtil.i(TAG, "hasComplete:$hasComplete")
            // Example: completeExistCode "A1" gives COMPLETE_RESULT_CODE_EXIST, while null or ""
            // gives COMPLETE_RESULT_CODE_SUCCESS.
            val resultCode = if (hasComplete) {
                "COMPLETE_RESULT_CODE_EXIST"
            } else {
                "COMPLETE_RESULT_CODE_SUCCESS"
            }
            // The result is sent before finishing, and it carries businessId, requestCode and
            // operateType from the config so the receiver can match it to its request.
            SendMsgUtil.sendVerifyResultMessage(
                mMessenger,
                InnerVerifyResultData(
                    resultCode,
                    it.message
                ),
                businessId = paramConfig.businessId,
                requestCode = paramConfig.requestCode,
                operateType = paramConfig.operateType
            )
            // Ends the flow once the result has been reported.
            finishActivity()
        }
    }

    private fun finishActivity() {
        // activity is null once the fragment is detached, so finish is attempted only while it is
        // added.
        if (mHostFragment.isAdded) {
            mHostFragment.activity?.finish()
        }
    }

    /**
     * Complete信息
     */
    private fun startCompleteInfo(
        captchaCode: String?,
        defaultToDeviceProtectedStorage: Boolean
    ) {
        // with() exposes the session's mVerifyBusinessParamConfig, mEnvStr and mProgressLiveData;
        // if the config is null nothing is requested and no result is ever sent.
        with(mSessionViewModel) {
            mVerifyBusinessParamConfig?.let { config ->
                mVerifySysBasicViewModel.completeVerifyInfo(
                    config.mk,
                    config.ms,
                    config.appId,
                    config.businessId,
                    config.deviceId,
                    config.userToken,
                    config.processToken,
                    captchaCode,
                    mEnvStr
                ).observe(mHostFragment) { it ->
                    val statusIsSendCaptcha = TextUtils.isEmpty(captchaCode)

                    // Each emission is handled by status. statusIsSendCaptcha is true when
                    // captchaCode is null or empty, and it is passed into every progress bean.
                    when (it.status) {
                        Status.LOADING -> {
                            VerifySysAutoTrace.get()
                                .upload(
                                    CalibrationSystemTrace.enterTheProcess(
                                        "loading",
                                        "empty",
                                        config.businessId
                                    )
                                )
                        }
                        Status.SUCCESS -> {
                            // The progress message is posted before doCompleteWorkDone, which may
                            // finish the activity.
                            mProgressLiveData.value = VerifySysProgressBean.create(
                                R.string.verify_sys_check_env_safe_str,
                                statusIsSendCaptcha,
                                true,
                                "show_check_type"
                            )

                            VerifySysAutoTrace.get()
                                .upload(
                                    CalibrationSystemTrace.enterTheProcess(
                                        "success",
                                        "page",
                                        config.businessId
                                    )
                                )

                            // it is the SUCCESS resource; its data may still be null, which
                            // doCompleteWorkDone treats as having no URL.
                            doCompleteWorkDone(config, it)
                        }

                        Status.ERROR -> {
                            UCLogUtil.i(
                                "VerifySysMainFragment",
                                "code=${it.code}" + "\t message = ${it.message}"
                            )
                            //errorTrace
                            VerifySysAutoTrace.get()
                                .upload(
                                    CalibrationSystemTrace.enterTheProcess(
                                        it.message ?: "",
                                        "empty",
                                        config.businessId
                                    )
                                )
                            // Errors are traced twice: the process trace uses the message or "" if
                            // null, and the exception trace uses the code and the message or
                            // "empty".
                            VerifySysAutoTrace.get()
                                .upload(
                                    ExceptionInformationReturnTrace.information(
                                        it.code.toString(),
                                        it.message ?: "empty",
                                        config.businessId
                                    )
                                )

                            val desc: Int
                            // Example: code 1117001 selects the high-risk string, and every other
                            // error code, including 11205, shows the safe-environment string.
                            if (it.code == 1117001) {
                                desc = R.string.verify_sys_check_env_high_risk_str
                            } else {
                                desc = R.string.verify_sys_check_env_safe_str
                            }

                            mProgressLiveData.value = VerifySysProgressBean.create(
                                desc,
                                statusIsSendCaptcha,
                                true,
                                "show_check_type"
                            )
                            // Code 11205 starts a captcha with errorData.captchaHtml and keeps the
                            // activity open; the captcha result presumably comes back through
                            // doVerifySysWork with a captcha code.
                            if (it.code == 11205) {
                                mCaptchaObserver?.let { captchaObserver ->
                                    val captchaData = it.data?.errorData
                                    captchaObserver.startCaptcha(
                                        captchaData?.captchaHtml,
                                        defaultToDeviceProtectedStorage
                                    )
                                }
                            } else {
                                //直接返回
                                val resultCode = it.code.toString()
                                // Any other error code is returned as its string form, e.g.
                                // 1117001 becomes "1117001", with the server message.
                                SendMsgUtil.sendVerifyResultMessage(
                                    mMessenger,
                                    InnerVerifyResultData(
                                        resultCode,
                                        it.message
                                    ),
                                    businessId = config.businessId,
                                    requestCode = config.requestCode,
                                    operateType = config.operateType
                                )

                                finishActivity()
                            }
                        }

                        else -> {
                        }
                    }
                }

            }

        }

    }

    /**
     * Complete校验
     */
    override fun doVerifySysWork(
        captchaCode: String?,
        defaultToDeviceProtectedStorage: Boolean
    ) {
        // All work is delegated to startCompleteInfo; captchaCode and the storage flag are passed
        // through unchanged.
        startCompleteInfo(captchaCode, defaultToDeviceProtectedStorage)
    }

}
