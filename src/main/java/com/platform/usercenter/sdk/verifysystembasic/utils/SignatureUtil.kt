/*
 * Appends a "key=" entry holding a constant to the parameters, inserting "&" only when the input
 * is non-empty and does not already end with one, so "a=1" and "a=1&" both become "a=1&key=" plus
 * the constant.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import android.text.TextUtils

object SignatureUtil {

    /**
     * @param signParams 待签名串
     */
    fun sign(signParams: String): String? {
        val builder = StringBuilder(signParams)
        if (!TextUtils.isEmpty(signParams) && !signParams.endsWith("&")) {
            builder.append("&")
        }
        builder.append("key=").append(Constant.APPCET)
        return builder.toString()
    }
}
