package com.platform.usercenter.account.sdk.open.storage.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in account's tokens from the web log-in: one row, replaced on every save.
 */
@Keep
@Entity(tableName = "ac_open_account_token_tb")
data class AcOpenAccountToken(
    @PrimaryKey var ssoid: String,
    var idToken: String?,
    var accessToken: String,
    var refreshToken: String,
    var secondaryToken: String,
    var primaryToken: String,
    var refreshTicket: String?,
    var deviceId: String
)
