/*
 * Plain payment holder; all fields are nullable, and the strings default to empty.
 */
package com.heytap.usercenter.data

data class PayInfoResponse(
    var time: String? = "",
    var url: String? = "",
    var isFree: String? = "",
    var items: Items? = null
)
