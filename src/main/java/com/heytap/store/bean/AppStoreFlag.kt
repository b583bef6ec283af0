/*
 * Enum pairing SHOW and HIDE with the integer codes 1 and 0 in type.
 */
package com.heytap.store.bean

enum class AppStoreFlag(val type:Int) {
    SHOW(1),
    HIDE(0),
}
