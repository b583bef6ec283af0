/*
 * Cached membership entry; ssoid can be reassigned, and memberLevel defaults to -1.
 */
package com.heytap.store.entity

data class VipMemberShipCacheInfo(
    var ssoid: String = "",
    val memberLevel: Int = -1
)
