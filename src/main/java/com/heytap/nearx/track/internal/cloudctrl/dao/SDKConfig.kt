package com.heytap.nearx.track.internal.cloudctrl.dao

import androidx.annotation.Keep

/**
 * The tracker's SDK settings from the cloud config's global key/value list (one field per key).
 * A zero or empty value means unset: SDKConfigService then uses its default.
 */
@Keep
internal data class SDKConfig(
    var uploadIntervalCount: Int = 0,
    var uploadIntervalTime: Long = 0,
    var accountIntervalTime: Long = 0,
    var accumulateIntervalCount: Int = 0,
    var accumulateIntervalTime: Long = 0,
    var expirationDate: Int = 0,
    var clearNotCoreTimeout: Int = 0,
    var cwrTimeout: Long = 0,
    var secretKey: String = "",
    var secretKeyID: Long = -1,
    /** JSON: health level name -> its TroubleConfig as JSON. */
    var troubleMsg: String = "",
    /** JSON: region or area code -> upload host. */
    var uploadHost: String = ""
)
