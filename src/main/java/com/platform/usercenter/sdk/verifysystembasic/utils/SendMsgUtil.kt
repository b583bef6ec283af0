/*
 * Turns an internal verification result into the public result shape and delivers it as JSON
 * inside a Bundle over a Messenger. sendVerifyResultMessage picks one of two private mappers by
 * operation type. Each mapper rewrites the input's code in place to a fixed result constant. It
 * then copies the message, the ticket and the caller's ids into a VerifyResultData. The result is
 * stored as one string entry in a Bundle, and the message is sent even when no result was
 * supplied.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import com.platform.usercenter.sdk.verifysystembasic.data.InnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.observer.WebViewObserver
import com.platform.usercenter.tools.log.UCLogUtil

object SendMsgUtil {

    /**
     * Maps completion codes as follows: "200" or an existing success code becomes success, and the
     * exist code is kept. Anything else becomes cancel when data.cancel is true and failed
     * otherwise, which includes a null data. No ticket is passed on.
     */
    private fun createCompleteResultData(
        result: InnerVerifyResultData,
        businessId: String?,
        requestCode: String?
    ): VerifyResultData {
        if ("200" == result.code ||
            "COMPLETE_RESULT_CODE_SUCCESS" == result.code
        ) {
            result.code = "COMPLETE_RESULT_CODE_SUCCESS"
        } else if ("COMPLETE_RESULT_CODE_EXIST" == result.code) {
            result.code = "COMPLETE_RESULT_CODE_EXIST"
        } else {
            if (true == result.data?.cancel) {
                result.code = "COMPLETE_RESULT_CODE_CANCEL"
            } else {
                result.code = "COMPLETE_RESULT_CODE_FAILED"
            }
        }
        return VerifyResultData(
            result.code,
            result.msg,
            null,
            businessId = businessId,
            requestCode = requestCode,
        )
    }

    private fun createVerifyResultData(
        result: InnerVerifyResultData,
        businessId: String?,
        requestCode: String?
    ): VerifyResultData {
        // A non-empty ticket wins over the cancel flag, so a result with ticket "t1" and cancel
        // true still maps to success.
        if (!TextUtils.isEmpty(result.data?.ticket)) {
            result.code = "VERIFY_RESULT_CODE_SUCCESS"
        } else {
            if (true == result.data?.cancel) {
                result.code = "VERIFY_RESULT_CODE_CANCEL"
            } else {
                result.code = "VERIFY_RESULT_CODE_FAILED"
            }
        }

        return VerifyResultData(
            result.code,
            result.msg,
            result.data?.ticket,
            businessId = businessId,
            requestCode = requestCode,
        )
    }

    fun sendVerifyResultMessage(
        messenger: Messenger?,
        verifyResultData: InnerVerifyResultData?,
        businessId: String? = null,
        requestCode: String? = null,
        operateType: String? = null
    ) {
        messenger?.also {
            val msg = Message.obtain()
            verifyResultData?.also {
                var resultData: VerifyResultData? = null

                // Matching ignores case, and the teenage type reuses the verify mapping. An
                // unknown or null type leaves resultData null when it is serialized.
                when {
                    "VERIFY_TYPE".equals(operateType, ignoreCase = true) -> {
                        resultData =
                            createVerifyResultData(it, businessId, requestCode)
                    }
                    "COMPLETE_TYPE".equals(operateType, ignoreCase = true) -> {
                        resultData =
                            createCompleteResultData(it, businessId, requestCode)
                    }
                    "TEENAGE_TYPE".equals(operateType, ignoreCase = true) -> {
                        resultData =
                            createVerifyResultData(it, businessId, requestCode)
                    }
                }

                val bundle = Bundle()
                bundle.putString(
                    "KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT",
                    JsonUtils.toJson(resultData)
                    )
                msg.data = bundle
            }

            // Without a result the Message is sent with no data. A RemoteException is only logged,
            // so callers get no failure signal.
            try {
                UCLogUtil.i(WebViewObserver.TAG, "send verify result msg")
                it.send(msg)
            } catch (e: RemoteException) {
                UCLogUtil.e(WebViewObserver.TAG, e)
            }
        }
    }
}
