package com.oplus.nearx.track.internal.common

/** How an event is uploaded: at once, in hash batches, or on the timed schedule. */
enum class UploadType(private val value: Int) {
    TIMING(0),
    REALTIME(1),
    HASH(2);

    fun value(): Int = value
}
