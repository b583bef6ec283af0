package com.platform.usercenter.ac.storage.table

import com.platform.usercenter.basic.annotation.Keep

/**
 * The log-in status of one stored account (user_tb's loginStatus, by ssoid): "-1" while its token has expired,
 * "1" again once it is refreshed; a partial row for updating that column alone.
 */
@Keep
data class LoginStatusInfo(
    val ssoid: String,
    val loginStatus: String
)
