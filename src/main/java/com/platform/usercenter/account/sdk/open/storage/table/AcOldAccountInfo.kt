package com.platform.usercenter.account.sdk.open.storage.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An account saved by the SDK before the web log-in (table user_tb); read once to carry it over
 * into the open tables, then deleted.
 */
@Keep
@Entity(tableName = "user_tb")
data class AcOldAccountInfo(
    @PrimaryKey var ssoid: String,
    var primaryToken: String,
    var refreshTicket: String?,
    var userName: String,
    var country: String?,
    var isNeed2Bind: Int,
    var isNameModified: Int,
    var autoTokenExpirationTime: Long,
    var avatar: String?,
    var deviceId: String?,
    var accountName: String,
    var alive: String,
    var loginStatus: String,
    @ColumnInfo(name = "userTime") var time: String,
    var json: String?
)
