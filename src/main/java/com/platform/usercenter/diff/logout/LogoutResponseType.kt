/*
 * Holds the full generic type CommonResponse<LogoutResult> so Gson can parse it despite type
 * erasure.
 */
package com.platform.usercenter.diff.logout

import com.google.gson.reflect.TypeToken
import com.platform.usercenter.ac.support.net.CommonResponse

class LogoutResponseType internal constructor() :
    TypeToken<CommonResponse<LogoutOpenProtocol.LogoutResult?>?>()
