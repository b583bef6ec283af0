/*
 * Uses the same request and reply shapes as the country query. The signature is an MD5 hex of
 * UCSignHelper.signStrOrderByString over this object, with no SignatureUtil step and no NoSign
 * marker on sign.
 */
package com.platform.usercenter.sdk.verifysystembasic.data.request

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.tools.algorithm.MD5Util
import com.platform.usercenter.tools.algorithm.UCSignHelper
import com.platform.usercenter.tools.log.UCLogUtil

@Keep
class VerifyGetSupportCountryBean {
    @Keep
    class Request {
        private var timestamp: Long? = System.currentTimeMillis()
        private var sign: String? = null

        init {
            sign = signInit()
        }

        /**
         * When this runs, sign still holds null because the init block follows both property
         * initializers, so null is what gets passed as the second argument.
         */
        private fun signInit(): String? {
            return MD5Util.md5Hex(UCSignHelper.signStrOrderByString(this, sign))
        }
    }

    @Keep
    class Result {
        var countryList: Any? = null
        var defaultCountryCallingCode: String? = null
        var defaultCountryName: String? = null
        var defaultCountryCode: String? = null

        /**
         * Yields null for null or empty text and for malformed JSON, which is logged; otherwise it
         * returns the parsed Result.
         */
        fun fromGson(json: String?): Result? {
            if (TextUtils.isEmpty(json)) {
                return null
            }
            var result: Result? = null
            try {
                val gson = Gson()
                result = gson.fromJson<Result>(json, VerifyGetSupportCountryBean.Result::class.java)
            } catch (e: JsonSyntaxException) {
                UCLogUtil.e("fromJson catch exception = " + e.message)
            }
            return result
        }
    }
}
