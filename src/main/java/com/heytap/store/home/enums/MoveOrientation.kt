/*
 * Maps four movement directions to lowercase string names.
 */
package com.heytap.store.home.enums

enum class MoveOrientation(val type: String) {
    LEFT("left"),
    RIGHT("right"),
    DOWN("down"),
    UP("up")
}
