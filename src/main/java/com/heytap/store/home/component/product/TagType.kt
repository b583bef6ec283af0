/*
 * Lists the product tag kinds, each with the string code it maps to.
 */
package com.heytap.store.home.component.product

enum class TagType(val type:String){
    Gift("gift"),
    NEW("new"),
    DISCOUNT("discount"),
    DEDUCTRATIO("deductRatio"),
    REWARDCOINS("rewardCoins")
}
