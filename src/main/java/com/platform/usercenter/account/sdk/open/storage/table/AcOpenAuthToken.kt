/*
 * Room entity for the table ac_open_auth_token_tb, holding one row per appId, which is the primary
 * key. Each row carries the ID, access and refresh tokens, their expiry and early-refresh values,
 * the package signature, device id and the brand, country and idc fields. Its equals and hashCode
 * are written out by hand over all fourteen constructor fields, so two instances match only when
 * every field matches, not just appId. @Keep keeps the class from being removed or renamed by code
 * shrinking.
 */
package com.platform.usercenter.account.sdk.open.storage.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "ac_open_auth_token_tb")
data class AcOpenAuthToken(@PrimaryKey val appId: String,
                                var idToken: String?,
                                val accessToken: String,
                                val refreshToken: String,
                                val pkgSign: String,
                                val deviceId: String,
                                val accessTokenExp: Long,
                                val refreshTokenExp: Long,
                                /**
                                 * AccessToken提前更新的时间
                                 */
                                val accessTokenRfAdv: Long,
                                /**
                                 * RefreshToken提前更新的时间
                                 */
                                val refreshTokenRfAdv: Long,
                                var id: String,
                                /* 品牌ID */
                                var brand: String,
                                /* 国家码 */
                                var country: String,
                                /* idc信息 */
                                var idc: String) {

    /**
     * Compares field by field and returns false at the first difference, so two tokens for the
     * same appId with a newer accessToken count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also rejects null, because null's javaClass is null and never equals this class.
        if (javaClass != other?.javaClass) return false

        other as AcOpenAuthToken

        if (appId != other.appId) return false
        // idToken is the only nullable field, and != here treats two nulls as equal.
        if (idToken != other.idToken) return false
        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (pkgSign != other.pkgSign) return false
        if (deviceId != other.deviceId) return false
        if (accessTokenExp != other.accessTokenExp) return false
        if (refreshTokenExp != other.refreshTokenExp) return false
        if (accessTokenRfAdv != other.accessTokenRfAdv) return false
        if (refreshTokenRfAdv != other.refreshTokenRfAdv) return false
        if (id != other.id) return false
        if (brand != other.brand) return false
        if (country != other.country) return false
        if (idc != other.idc) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, so equal objects always get equal hashes. The
     * fold starts from idToken rather than appId.
     */
    override fun hashCode(): Int {
        // A null idToken seeds the fold with 0, so the next step is just 31 * 0 +
        // appId.hashCode().
        var result = idToken?.hashCode() ?: 0
        result = 31 * result + appId.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + pkgSign.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + accessTokenExp.hashCode()
        result = 31 * result + refreshTokenExp.hashCode()
        result = 31 * result + accessTokenRfAdv.hashCode()
        result = 31 * result + refreshTokenRfAdv.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + idc.hashCode()
        return result
    }
}
