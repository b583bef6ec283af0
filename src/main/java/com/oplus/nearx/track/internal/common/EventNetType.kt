package com.oplus.nearx.track.internal.common

/** On which networks an event may be uploaded. */
enum class EventNetType(private val value: Int) {
    NET_TYPE_ALL_NET(1),
    NET_TYPE_WIFI(2);

    fun value(): Int = value
}
