package com.platform.usercenter.verify.data

/** How a real-name check or its removal ended, for the result page. */
enum class AuthResultType {
    AUTH_SUCCESS,
    AUTH_FAIL,
    REMOVE_AUTH_INFO_SUCCESS,
    REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE,
    REMOVE_AUTH_INFO_FAIL_DEVELOPER
}
