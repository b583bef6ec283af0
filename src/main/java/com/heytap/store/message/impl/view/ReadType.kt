/*
 * Maps the values compared against MessageEntity.readStatus: 0 is unread, 1 is read.
 */
package com.heytap.store.message.impl.view

enum class ReadType(val value: Int) {
    UNREAD(0), READ(1)
}
