package com.platform.usercenter.account.sdk.open.storage.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in account's profile as last fetched; lastRequestTimestamp is when it was fetched
 * (milliseconds), used to decide when to ask the server again.
 */
@Keep
@Entity(tableName = "ac_open_account_info_tb")
data class AcOpenAccountInfo(
    var avatarUrl: String,
    var userName: String,
    var accountName: String,
    @PrimaryKey var ssoid: String,
    var sex: String,
    var classifyByAge: String,
    var status: String,
    var maskedMobile: String,
    var maskedEmail: String,
    var country: String,
    var nameHasModified: Int,
    var registerTime: String,
    var lastRequestTimestamp: Long
)
