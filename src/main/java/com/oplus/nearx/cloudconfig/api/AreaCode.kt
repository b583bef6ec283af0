package com.oplus.nearx.cloudconfig.api

/**
 * The area whose cloud config (and push) servers a client uses.
 */
enum class AreaCode {
    CN,
    SEA,
    EU
}
