/*
 * Orders health states from 0 (healthy) to 3 (blocked), with conversion to and from the numeric
 * level and a lowercase name.
 */
package com.heytap.nearx.track.internal.common.troublectrl

internal enum class HealthLevel(private val level: Int) {
    // 非常健康
    HEALTH(0),

    // 轻度亚健康
    LIGHT(1),

    // 重度亚健康
    SERIOUS(2),

    // 阻塞（表示已经需要停止工作）
    BLOCK(3);

    fun value(): Int {
        return level
    }

    fun healthName(): String {
        return when (this) {
            LIGHT -> "light"
            SERIOUS -> "serious"
            BLOCK -> "block"
            else -> "health"
        }
    }

    companion object {

        /**
         * Any value that matches no level falls back to HEALTH, so fromValue(7) returns HEALTH.
         */
        fun fromValue(value: Int): HealthLevel {
            for (level in values()) {
                if (level.level == value) {
                    return level
                }
            }
            return HEALTH
        }
    }
}
