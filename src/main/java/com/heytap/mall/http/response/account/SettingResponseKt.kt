/*
 * Treats a nullable int as a switch: only exactly 1 returns true.
 */
@file:JvmName("SettingResponseKt")

package com.heytap.mall.http.response.account

fun Int?.isOn(): Boolean {
    return this != null && this == 1
}
