/*
 * Enum mapping each constant to a string code in type; casing is mixed, as in "H5", "DeviceBind"
 * and "home".
 */
package com.heytap.store.businessbase.analytics

enum class LoginSourceFrom(val type: String){
    HOME("home"),
    ACCOUNT("account"),
    H5("H5"),
    ACTION("action"),
    DEVICE_BIND("DeviceBind"),
    SESSION("refreshSession"),
    MESSAGE("Message"),
    SHORTS("shorts")
}
