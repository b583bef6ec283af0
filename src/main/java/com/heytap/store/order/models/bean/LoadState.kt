/*
 * Loading phases, each carrying an Int code from 1 to 5.
 */
package com.heytap.store.order.models.bean

enum class LoadState(var state: Int) {
    NO_LOAD(1),
    LOADING(2),
    LOADED(3),
    PAGE_LOADING(4),
    PAGE_LOADED(5)
}
