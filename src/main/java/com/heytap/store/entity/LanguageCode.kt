/*
 * Language constants, each carrying a lowercase two-letter code string.
 */
package com.heytap.store.entity

//语言编码
enum class LanguageCode(val code: String) {
    ID("id"),
    EN("en"),
    MY("my"),
    IN("in")
}
