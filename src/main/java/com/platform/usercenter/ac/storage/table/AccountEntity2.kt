package com.platform.usercenter.ac.storage.table

import androidx.room.Embedded
import androidx.room.Relation
import com.platform.usercenter.basic.annotation.Keep

/** An account row (user_tb) with the secondary token kept for it (secondary_token_tb, userId = ssoid). */
@Keep
data class AccountEntity2(
    @Embedded
    val accountInfo: AccountInfo,
    @Relation(parentColumn = "ssoid", entityColumn = "userId")
    val secondaryToken: SecondaryToken?
)
