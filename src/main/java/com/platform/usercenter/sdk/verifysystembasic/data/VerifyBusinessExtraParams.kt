package com.platform.usercenter.sdk.verifysystembasic.data

import androidx.annotation.Keep

/** Extras a caller adds to a verify request; passed to the verify screen as JSON. */
@Keep
class VerifyBusinessExtraParams {
    /** Overrides the device id of the request. */
    @JvmField
    var deviceId: String? = null

    /** The verify pages keep their web data in device-protected storage (usable before unlock). */
    @JvmField
    var defaultToDeviceProtectedStorage: Boolean = false
}
