/*
 * Numeric environment codes: 1 marks test and 0 marks release.
 */
package com.platform.usercenter.common.constants

import androidx.annotation.Keep

@Keep
object EnvConstants {
    const val ENV_TEST = 1
    const val ENV_RELEASE = 0
}
