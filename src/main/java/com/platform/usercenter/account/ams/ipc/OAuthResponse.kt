package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

/**
 * @param authCode 返回的authCode
 * @param state 返回的state
 */
@Keep
data class OAuthResponse(val authCode: String, val state: String)
