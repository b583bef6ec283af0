package com.platform.usercenter.sdk.verifysystembasic.api

/** Lets the host hand the verify SDK sensitive device data it already holds (the DUID). */
interface VerifySensitiveInfoInterface {
    fun getDUID(): String
}
