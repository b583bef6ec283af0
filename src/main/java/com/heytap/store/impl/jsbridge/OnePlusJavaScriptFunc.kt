/*
 * Builds javascript: URL strings that native code can load into a WebView to tell the page about
 * login, address, share, fingerprint-token, notification-permission and deep-link outcomes. Each
 * function only returns a fixed or lightly templated string, and running the script is left to the
 * caller.
 */
package com.heytap.store.impl.jsbridge

object OnePlusJavaScriptFunc {

/**
 * js_login_success
 */
fun callJsLoginSuccess(): String {
    return "javascript:oppoStoreClientLoginSuccess()"
}

fun callJsLoginFail(): String {
    return "javascript:oppoStoreClientLoginFail()"
}

/**
 * js_login_complete
 */
fun callJsLoginComplete(): String {
    return "javascript:oppoStoreClientLoginComplete()"
}

/**
 * js_addAddress
 */
fun callJsAddAddressSuccess(): String {
    return "javascript:oppoStoreClientAddressSuccess()"
}


/**
 * js_share_sucess
 */
fun callJsShareSuccess(): String {
    return "javascript:oppoStoreShareSuccess()"
}

fun callJsShareFail(): String {
    return "javascript:oppoStoreShareFail()"
}

/**
 * js share close
 */
fun callJsShareClose(): String {
    return "javascript:oppoStoreShareClose()"
}

/**
 * js_share_click
 */
fun callJsShareOnClick(): String {
    return "javascript:oppoStoreShareOnClick"
}

fun callJsGetFingerPrintTokenSuccess(): String {
    return "javascript:oppoStoreGetFingerPrintTokenSuccess"
}

fun callJsGetFingerPrintTokenFail(): String {
    return "javascript:oppoStoreGetFingerPrintTokenFail"
}

/**
 * @param enabled 通知权限是否开启
 */
fun callJsNotificationsResult(enabled: Boolean): String {
    // The && guard turns the call into a no-op when the page defines no getMessageNotifications.
    // enabled is inserted inside quotes as 'true' or 'false', so the page receives a string rather
    // than a boolean.
    return "javascript:getMessageNotifications&&getMessageNotifications('$enabled')"
}

fun callJsDeepLinkSuccess(): String {
    return "javascript:heyTapStoreDeepLinkSuccess()"
}

fun callJsDeepLinkFail(): String {
    return "javascript:heyTapStoreDeepLinkFail()"
}
}
