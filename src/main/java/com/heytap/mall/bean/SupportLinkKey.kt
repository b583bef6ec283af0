/*
 * Four support link keys with no associated values.
 */
package com.heytap.mall.bean

enum class SupportLinkKey {
    TROUBLE_SHOOTING,
    PROTECTION_SERVICE,
    MANUALS,
    REPAIR_PRICING
}
