package com.oplus.common

/** Levels of the cloud config logger, from the most to the least detailed. */
enum class LogLevel(val priority: Int) {
    LEVEL_VERBOSE(2), LEVEL_DEBUG(3), LEVEL_INFO(4), LEVEL_WARNING(5), LEVEL_ERROR(6), LEVEL_NONE(Int.MAX_VALUE)
}
