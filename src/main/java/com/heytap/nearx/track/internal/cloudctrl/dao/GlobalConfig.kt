package com.heytap.nearx.track.internal.cloudctrl.dao

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex

/**
 * @Description GlobalConfig
 *
 */
@Keep
internal data class GlobalConfig(@FieldIndex(index = 1)
                                 val key: String = "",
                                 @FieldIndex(index = 2)
                                 val value: String = "")
