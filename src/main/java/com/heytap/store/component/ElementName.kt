/*
 * Holds the element_name values sent with splash guide click tracking events.
 */
package com.heytap.store.component

enum class ElementName(val type: String) {
    SKIP("skip"),
    GET_START("get_start")
}
