/*
 * Maps an integer message switch value to an open or closed status.
 */
package com.heytap.mall.helper

import kotlin.jvm.JvmStatic

/**
 * @desc 消息开关类
 */
enum class MessageSwitchStatus(var value: Int) {
    OPEN(1),
    CLOSE(0);

    fun isOn(): Boolean = (value == OPEN.value)

    companion object {
        @JvmStatic
        fun parse(value: Int): MessageSwitchStatus = MessageSwitchStatus.values().singleOrNull {
            value == it.value
        } ?: OPEN
    }
}
