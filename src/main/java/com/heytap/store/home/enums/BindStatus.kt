/*
 * Maps binding states to integer codes, from 0 for unbound to 3 for failed.
 */
package com.heytap.store.home.enums

enum class BindStatus(val status: Int) {
    UNBIND(0),
    SUCCESS(1),
    PENDING(2),
    FAILED(3)
}
