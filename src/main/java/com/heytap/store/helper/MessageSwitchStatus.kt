package com.heytap.store.helper

/**
 * value is var, so isOn and parse depend on the current values, not the initial ones.
 */
enum class MessageSwitchStatus(var value: Int) {
    OPEN(1),
    CLOSE(0);

    val isOn: Boolean get() = value == OPEN.value

    companion object {
        // Falls back to OPEN unless exactly one status has the given value
        @JvmStatic
        fun parse(value: Int): MessageSwitchStatus =
            values().fold<MessageSwitchStatus, MessageSwitchStatus?>(null) { acc, it ->
                when {
                    // A second status with the same value makes the result OPEN.
                    it.value == value && acc != null -> return OPEN
                    it.value == value -> return@fold it
                    else -> acc
                }
            } ?: OPEN
    }
}
