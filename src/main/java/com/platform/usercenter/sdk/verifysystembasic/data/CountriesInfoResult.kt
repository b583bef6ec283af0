package com.platform.usercenter.sdk.verifysystembasic.data

import com.platform.usercenter.basic.annotation.Keep

/** The server's country list with calling codes, and the device's default country. */
@Keep
class CountriesInfoResult {
    var defaultCountryCode: String? = null
    var defaultCountryName: String? = null
    var defaultCountryCallingCode: String? = null
    var countryList: Any? = null
}
