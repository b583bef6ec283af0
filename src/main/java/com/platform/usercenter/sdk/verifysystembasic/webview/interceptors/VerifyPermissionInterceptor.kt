package com.platform.usercenter.sdk.verifysystembasic.webview.interceptors

import com.heytap.webpro.jsbridge.interceptor.impl.PermissionInterceptor

/** The verify pages' "vip.managePermission" call: checks or asks for the permissions the page names. */
class VerifyPermissionInterceptor : PermissionInterceptor()
