/*
 * Declares two account link keys with no associated values.
 */
package com.heytap.mall.bean

enum class AccountLinkKey {
    FORGET_PASSWORD,
    LOGIN,
}
