/*
 * Event types as strings; NOTIFICATION's value is the plural "NOTIFICATIONS".
 */
package com.heytap.store.message.enums

enum class MessageEventType(val value: String) {
    PROMOTION("PROMOTION"),
    NOTIFICATION("NOTIFICATIONS")
}
