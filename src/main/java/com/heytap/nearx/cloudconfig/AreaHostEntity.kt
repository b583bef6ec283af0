/*
 * Holds one mapping from a country to a host. FieldIndex numbers the host, country code, area and
 * tag fields, while the mutable state field has no index and is changed through setState. The
 * secondary constructor leaves tag empty.
 */
package com.heytap.nearx.cloudconfig

import cloudconfig.annotation.FieldIndex

data class AreaHostEntity constructor(@FieldIndex(index = 2) val countryCode: String? = "",
                                 @FieldIndex(index = 1) val host: String = "",
                                 @FieldIndex(index = 3) val area: String = "",
                                 @FieldIndex(index = 4) val tag: String = "",
                                 private var state: Int = 0) {

    constructor(countryCode: String? = "", host: String = "", area: String = "", state: Int = 0) :
            this(countryCode, host, area, "", state)

    fun setState(state: Int) {
        this.state = state
    }
}
