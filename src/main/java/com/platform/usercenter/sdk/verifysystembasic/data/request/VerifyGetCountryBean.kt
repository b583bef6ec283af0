/*
 * Models the country-list query. Request carries only a timestamp and a signature computed when it
 * is built, and Result holds the country list and the default country fields parsed from a JSON
 * reply.
 */
package com.platform.usercenter.sdk.verifysystembasic.data.request

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.annotation.NoSign
import com.platform.usercenter.sdk.verifysystembasic.utils.SignatureUtil
import com.platform.usercenter.tools.algorithm.MD5Util
import com.platform.usercenter.tools.algorithm.UCSignHelper
import com.platform.usercenter.tools.log.UCLogUtil

@Keep
class VerifyGetCountryBean {
    @Keep
    class Request {
        /**
         * Declared above the init block so that it is already set when signInit reads the object;
         * each new Request takes the current time in milliseconds.
         */
        private var timestamp: Long? = System.currentTimeMillis()

        @NoSign
        private var sign: String? = null

        init {
            sign = signInit()
        }

        private fun signInit(): String? {
            return MD5Util.md5Hex(SignatureUtil.sign(UCSignHelper.signWithAnnotation(this)))
        }
    }

    @Keep
    class Result {
        var countryList: Any? = null
        var defaultCountryCallingCode: String? = null
        var defaultCountryName: String? = null
        var defaultCountryCode: String? = null

        /**
         * Although it is called on an existing instance, it returns a new object. It gives null
         * for null or empty input, null after logging when Gson throws JsonSyntaxException, and
         * otherwise the parsed Result.
         */
        fun fromGson(json: String?): Result? {
            if (TextUtils.isEmpty(json)) {
                return null
            }
            var result: Result? = null
            try {
                val gson = Gson()
                result = gson.fromJson<Result>(json, VerifyGetCountryBean.Result::class.java)
            } catch (e: JsonSyntaxException) {
                UCLogUtil.e("fromJson catch exception = " + e.message)
            }
            return result
        }
    }
}
