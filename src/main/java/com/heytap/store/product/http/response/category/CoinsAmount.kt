package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName

/**
 * 积分抵换金额
 * @param deductRatio 可抵扣倍率
 * @param rewardCoins 可返还积分
 */
data class CoinsAmount(
    @SerializedName("deductRatio")
    val deductRatio: String?,
    @SerializedName("action")
    val rewardCoins: String?
)
