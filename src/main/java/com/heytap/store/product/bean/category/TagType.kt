/*
 * Enumerates product tag kinds, each paired with its camel-case string value.
 */
package com.heytap.store.product.bean.category

enum class TagType(val type: String) {
    Gift("gift"),NEW("new"),DISCOUNT("discount"),DEDUCTRATIO("deductRatio"),REWARDCOINS("rewardCoins")
}
