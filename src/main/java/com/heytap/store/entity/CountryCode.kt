/*
 * Country constants whose code strings match their uppercase names.
 */
package com.heytap.store.entity

//国家编码
enum class CountryCode(val code: String) {
    ID("ID"),
    MY("MY"),
    IN("IN")
}
