/*
 * Defines the Room row for table user_tb, keyed by ssoid, which holds one account's tokens, names
 * and status strings. Equality and hashing are hand-written over the same column subset, so two
 * rows that differ only in deviceId or alive compare equal and hash alike.
 */
package com.platform.usercenter.ac.storage.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.platform.usercenter.basic.annotation.Keep

@Keep
@Entity(
    tableName = "user_tb"
)
data class AccountInfo(
    @PrimaryKey
    val ssoid: String,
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
    val userTime: String,
    var json: String?
) {
    companion object {
        /**
         * Lists every constructor property except userName and accountName. The entries are plain
         * strings, so renaming a property without editing this array leaves a stale entry here.
         */
        val ignoreEncrypt = arrayOf(
            "ssoid", "primaryToken", "refreshTicket", "country", "isNeed2Bind",
            "isNameModified", "autoTokenExpirationTime", "avatar", "deviceId", "alive", "loginStatus", "userTime", "json")
    }

    // deviceId and alive are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using `is` keeps equals symmetric, and after this
        // check the cast on the next line cannot fail.
        if (javaClass != other?.javaClass) return false
        other as AccountInfo
        if (ssoid != other.ssoid) return false
        if (userName != other.userName) return false
        if (primaryToken != other.primaryToken) return false
        if (refreshTicket != other.refreshTicket) return false
        if (country != other.country) return false
        if (isNeed2Bind != other.isNeed2Bind) return false
        if (isNameModified != other.isNameModified) return false
        if (autoTokenExpirationTime != other.autoTokenExpirationTime) return false
        if (avatar != other.avatar) return false
        if (accountName != other.accountName) return false
        if (loginStatus != other.loginStatus) return false
        if (userTime != other.userTime) return false
        if (json != other.json) return false
        return true
    }

    /**
     * Folds the same thirteen columns that equals compares, each step as result = 31 * result +
     * hash, with 0 for a null. Equal objects therefore always hash alike. A column added to equals
     * must be added here too.
     */
    override fun hashCode(): Int {
        var result = ssoid.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + primaryToken.hashCode()
        result = 31 * result + (refreshTicket?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + isNeed2Bind
        result = 31 * result + isNameModified
        result = 31 * result + autoTokenExpirationTime.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + accountName.hashCode()
        result = 31 * result + loginStatus.hashCode()
        result = 31 * result + userTime.hashCode()
        result = 31 * result + (json?.hashCode() ?: 0)
        return result
    }
}
