package com.heytap.nearx.track.internal.utils

/** How much the tracker logs: a message is written when its level is at or above the set level. */
enum class LogLevel(val priority: Int) {
    LEVEL_VERBOSE(2),
    LEVEL_DEBUG(3),
    LEVEL_INFO(4),
    LEVEL_WARNING(5),
    LEVEL_ERROR(6),
    LEVEL_NONE(Int.MAX_VALUE)
}
