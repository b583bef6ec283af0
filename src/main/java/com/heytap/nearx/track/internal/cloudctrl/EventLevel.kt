/*
 * Maps the numeric levels 0 to 3 to named event levels and back.
 */
package com.heytap.nearx.track.internal.cloudctrl

/**
 * 事件等级
 */
internal enum class EventLevel(private val level: Int) {
    REALTIME_DATA(0),   // 实时采集数据
    CORE_DATA(1),       // 核心采集数据
    SUB_CORE_DATA(2),   // 次要采集数据
    NO_CORE_DATA(3);    // 非核心采集数据

    fun value() = level

    companion object {

        /**
         * Linear search over all constants; any unmatched value, such as 7 or -1, falls back to
         * CORE_DATA.
         */
        fun fromValue(value: Int): EventLevel {
            var result = CORE_DATA
            for (type in EventLevel.values()) {
                if (type.level == value) {
                    result = type
                    break
                }
            }
            return result
        }
    }
}
