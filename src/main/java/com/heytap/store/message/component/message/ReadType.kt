/*
 * Gives the integer status values: 0 for unread, 1 for read.
 */
package com.heytap.store.message.component.message

enum class ReadType(val value: Int) {
    UNREAD(0),
    READ(1),
}
