package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

/**
 * @param level trace 打印层级
 */
@Keep
data class TraceLogBean(val level: String)
