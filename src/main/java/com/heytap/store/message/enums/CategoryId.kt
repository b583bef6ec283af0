/*
 * Category ids carried as strings; ALL, valued "0", is the only one.
 */
package com.heytap.store.message.enums

enum class CategoryId(val value: String) {
    ALL("0")
}
