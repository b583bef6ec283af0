/*
 * Holds the route paths and an extra key for the verify module. Each path is GROUP plus a suffix,
 * so VERIFY is "/verify/home".
 */
package com.platform.usercenter.verify.api.router

import com.platform.usercenter.basic.annotation.Keep

@Keep
object VerifyProviderRouter {

    private const val GROUP = "/verify/"


    const val VERIFY = "${GROUP}home"

    const val VERIFY_PROVIDER = "${GROUP}verify_provider"

    /**------------------------------------ 跳转实名设置 参数定义 ----------------------------------------*/

    /**
     * 跳转实名设置页面
     */
    const val KEY_AUTH_TOKEN = "AUTH_TOKEN"
}
