/*
 * Declares the internal entry points that set up the verify SDK and start its teenage and business
 * verification screens, with results reported through a Handler.
 */
package com.platform.usercenter.sdk.verifysystembasic.opensdk.impl

import android.content.Context
import android.os.Handler
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessExtraParams
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig

internal interface VerifyAgentInterface {

    fun init(context: Context)

    /**
     * Defaults declared here (an empty processToken, isPanel false, null extraParams) carry over
     * to implementations, because Kotlin forbids overrides from redeclaring them.
     */
    fun startTeenageVerifyForResult(
        activity: Context,
        app: String,
        scene: String,
        processToken: String = "",
        handler: Handler
    )

    fun startVerifyForResult(
        activity: Context,
        param: VerifyBusinessParamConfig,
        handler: Handler,
        isPanel: Boolean? = false,
        extraParams: VerifyBusinessExtraParams? = null
    )
}
