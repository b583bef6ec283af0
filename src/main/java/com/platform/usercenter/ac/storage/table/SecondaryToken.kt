package com.platform.usercenter.ac.storage.table

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.platform.usercenter.basic.annotation.Keep

/**
 * Room row for table secondary_token_tb: one app's secondary token (by package and package
 * signature) for the account userId; removed with its account.
 */
@Keep
@Entity(
    tableName = "secondary_token_tb",
    primaryKeys = ["pkg", "pkgSign"],
    foreignKeys = [ForeignKey(
        entity = AccountInfo::class,
        parentColumns = ["ssoid"],
        childColumns = ["userId"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["pkg", "pkgSign"], unique = true), Index(value = ["userId"])]
)
data class SecondaryToken(
    var userId: String,
    var pkg: String,
    var pkgSign: String,
    var secondaryToken: String,
    val userTime: String,
    var json: String?
) {
    companion object {
        /** Columns stored in clear; secondaryToken is the only one kept encrypted. */
        @JvmStatic
        fun unencryptedFields(): Array<String> = arrayOf("userId", "pkg", "pkgSign", "userTime", "json")
    }
}
