package com.platform.usercenter.account.sdk.open.storage.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A per-app secondary token saved by the SDK before the web log-in (table secondary_token_tb),
 * keyed by package and package signature, belonging to the old account userId.
 */
@Keep
@Entity(
    tableName = "secondary_token_tb",
    primaryKeys = ["pkg", "pkgSign"],
    foreignKeys = [ForeignKey(
        entity = AcOldAccountInfo::class,
        parentColumns = ["ssoid"],
        childColumns = ["userId"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["pkg", "pkgSign"], unique = true), Index(value = ["userId"])]
)
data class AcOldSecondaryTokenInfo(
    var userId: String,
    var pkg: String,
    var pkgSign: String,
    var secondaryToken: String,
    @ColumnInfo(name = "userTime") var time: String,
    var json: String?
)
