package com.platform.usercenter.ac.storage.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.core.mvvm.EqualUtils

@Keep
@Entity(tableName = "user_profileinfo",
        indices = [Index(value = ["ssoid"], unique = true)]
)
/**
 * The unique index does not stop several rows whose ssoid is null, because SQLite treats each NULL
 * as distinct within a unique index.
 */
data class UserProfileInfo(@ColumnInfo(name = "ssoid")
                           val ssoid: String?) {
    /**
     * Left at 0 before insert so Room assigns the next rowid. It is excluded from equals and
     * hashCode, so a row read back with its id still equals an unsaved copy holding the same
     * values.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var accountName: String? = null
    var country: String? = null
    var userName: String? = null
    var avatarUrl: String? = null
    var realName: String? = null
    var lastName: String? = null
    var firstName: String? = null
    var birthday: String? = null
    var sex: String? = null
    var maskedMobile: String? = null
    var maskedEmail: String? = null
    var status: String? = null
    var nameHasModified: Boolean = false
    var emergencyContactHasRebind: Boolean = false
    var mobileConflictResolvingUrl: String? = null
    var emailConflictResolvingUrl: String? = null
    var rebindMobileAuditStatus: String? = null
    var latestLoginRecordStamp: Long = 0
    var deviceId: String? = null
    var privacyAuthorizationStatus: Int = 0
    /**
     * Unlike the other nullable strings, this defaults to the text NONE rather than null, so a new
     * instance starts with a non-null value here.
     */
    var unbindContact : String? = "NONE"

    override fun equals(other: Any?): Boolean {
        // Checks all 22 columns except id. Nullable strings go through EqualUtils.isEqual and
        // primitives use ==, and the && chain stops at the first mismatch.
        return other is UserProfileInfo
                && EqualUtils.isEqual(other.ssoid, ssoid)
                && EqualUtils.isEqual(other.accountName, accountName)
                && EqualUtils.isEqual(other.country, country)
                && EqualUtils.isEqual(other.userName, userName)
                && EqualUtils.isEqual(other.avatarUrl, avatarUrl)
                && EqualUtils.isEqual(other.realName, realName)
                && EqualUtils.isEqual(other.lastName, lastName)
                && EqualUtils.isEqual(other.firstName, firstName)
                && EqualUtils.isEqual(other.birthday, birthday)
                && EqualUtils.isEqual(other.sex, sex)
                && EqualUtils.isEqual(other.maskedMobile, maskedMobile)
                && EqualUtils.isEqual(other.maskedEmail, maskedEmail)
                && EqualUtils.isEqual(other.status, status)
                && other.nameHasModified == nameHasModified
                && other.emergencyContactHasRebind == emergencyContactHasRebind
                && EqualUtils.isEqual(other.rebindMobileAuditStatus, rebindMobileAuditStatus)
                && other.latestLoginRecordStamp == latestLoginRecordStamp
                && EqualUtils.isEqual(other.deviceId, deviceId)
                && other.privacyAuthorizationStatus == privacyAuthorizationStatus
                && EqualUtils.isEqual(other.unbindContact, unbindContact)
                && EqualUtils.isEqual(other.emailConflictResolvingUrl, emailConflictResolvingUrl)
                && EqualUtils.isEqual(other.mobileConflictResolvingUrl, mobileConflictResolvingUrl)
    }

    /**
     * Starts from 0 and folds the same 22 columns as equals in its own order, with 0 for each
     * null. Any column added to equals must also be folded in here to keep equal objects hashing
     * alike.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (ssoid?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (realName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (maskedMobile?.hashCode() ?: 0)
        result = 31 * result + (maskedEmail?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + nameHasModified.hashCode()
        result = 31 * result + emergencyContactHasRebind.hashCode()
        result = 31 * result + (rebindMobileAuditStatus?.hashCode() ?: 0)
        result = 31 * result + latestLoginRecordStamp.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + privacyAuthorizationStatus
        result = 31 * result + (unbindContact?.hashCode() ?: 0)
        result = 31 * result + (mobileConflictResolvingUrl?.hashCode() ?: 0)
        result = 31 * result + (emailConflictResolvingUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only ssoid, so logging a profile does not emit names, birthday or masked contacts. A
     * new field stays out of this output unless it is added here.
     */
    override fun toString(): String {
        return "UserProfileInfo(ssoid=$ssoid)"
    }


}
