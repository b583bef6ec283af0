package com.platform.usercenter.sdk.verifysystembasic.utils

import com.platform.usercenter.tools.log.UCLogUtil

/** Creates optional modules' classes by name, so the SDK runs when a module is left out. */
object RefInvokeUtil {
    private const val TAG = "RefInvokeUtil"

    /** A new instance through the no-argument constructor, or null when the class is absent. */
    @JvmStatic
    fun createObject(className: String): Any? {
        return try {
            Class.forName(className).getDeclaredConstructor().newInstance()
        } catch (e: Throwable) {
            UCLogUtil.w(TAG, "$className not available: ${e.message}")
            null
        }
    }
}
