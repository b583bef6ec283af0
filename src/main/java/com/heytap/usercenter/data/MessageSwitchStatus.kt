/*
 * Maps an integer switch value to OPEN (1) or CLOSE (0).
 */
package com.heytap.usercenter.data

enum class MessageSwitchStatus(var value: Int) {
    OPEN(1), CLOSE(0);

    fun isOn(): Boolean {
        return value == OPEN.value
    }

    companion object {
        @JvmStatic
        fun parse(value: Int): MessageSwitchStatus {
            val arr = values().filter { it.value == value }
            // An unmatched value, such as 2, falls back to OPEN.
            return if (arr.size == 1) arr[0] else OPEN
        }
    }
}
