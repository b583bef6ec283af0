/*
 * Lower-case language code strings, so MY here is "my", not CountryCode's "MY".
 */
package com.heytap.mall.bean

enum class LanguageCode(val code: String) {
    ID("id"),
    EN("en"),
    MY("my")
}
