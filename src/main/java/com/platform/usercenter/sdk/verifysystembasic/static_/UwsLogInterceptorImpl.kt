/*
 * Forwards web-bridge log messages to the platform info log under the fixed UwsLogInterceptor tag.
 */
package com.platform.usercenter.sdk.verifysystembasic.static_

import com.platform.usercenter.bizuws.interceptor.BizUwsLogInterceptor
import com.platform.usercenter.tools.log.UCLogUtil

class UwsLogInterceptorImpl : BizUwsLogInterceptor() {
    override fun printLog(message: String?) {
        UCLogUtil.i(TAG, message)
    }

    companion object{
        const val TAG = "UwsLogInterceptor"
    }
}
