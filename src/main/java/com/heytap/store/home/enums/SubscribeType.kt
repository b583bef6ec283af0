/*
 * Maps subscription channels to string codes: email is "1", SMS is "2".
 */
package com.heytap.store.home.enums

enum class SubscribeType(val type: String) {
    EMAIL("1"),
    SMS("2")
}
