/*
 * Holds reward values that default to empty strings, plus nullable word and finished-task counts.
 */
package com.heytap.store.order.models.bean

data class TackInfo(
    val rewardVal: String? = "",
    val rewardFirstVal: String? = "",
    var reviewWordsNum: Int? = null,
    var userFinishedTaskNum: Int? = null
)
