package com.platform.usercenter.sdk.verifysystembasic.data

import com.platform.usercenter.basic.annotation.Keep

/** ISO codes of the countries where verification is offered. */
@Keep
class SupportCountriesResult {
    var isoCodes: List<String>? = null
}
