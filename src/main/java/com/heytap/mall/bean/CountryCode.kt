/*
 * Country codes as upper-case strings matching the constant names.
 */
package com.heytap.mall.bean

enum class CountryCode(val code: String) {
    ID("ID"),
    MY("MY")
}
