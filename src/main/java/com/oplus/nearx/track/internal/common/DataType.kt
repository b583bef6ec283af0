package com.oplus.nearx.track.internal.common

/** Kind of a tracked event: business events, the SDK's technical events, or auto-tracked events. */
enum class DataType(private val value: Int) {
    BIZ(1),
    TECH(2),
    AUTO(3);

    fun value(): Int = value
}
