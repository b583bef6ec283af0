/*
 * Stores cached user and device data in EasyDataStore, each under its own fixed key: VIP
 * membership, the OpenId entity, and the duid, ouid, std_duid and udid strings. Each getter and
 * setter pair must use the same key string, and a setter overwrites whatever that key held. The
 * string getters return "" when nothing is stored.
 */
package app.user.store

import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.entity.VipMemberShipCacheInfo
import app.openid.OpenIdEntity

object UserInfoStore {

    /**
     * Although the return type is nullable, a missing entry yields a new empty
     * VipMemberShipCacheInfo instead of null.
     */
    fun getVipMemberInfo(): VipMemberShipCacheInfo? {
        return EasyDataStore.getObject("vipMember_info", VipMemberShipCacheInfo::class.java)
            ?: VipMemberShipCacheInfo()
    }

    fun setVipMemberInfo(data: VipMemberShipCacheInfo) {
        EasyDataStore.putObject("vipMember_info", data)
    }

    /**
     * This is the only getter with no default, so it is null until setOpenId has stored a value.
     */
    val openId: OpenIdEntity?
        get() = EasyDataStore.getObject("OpenId", OpenIdEntity::class.java)

    fun setOpenId(openIdEntity: OpenIdEntity) {
        EasyDataStore.putObject("OpenId", openIdEntity)
    }

    fun getDuid(): String {
        return EasyDataStore.getObject("duid", String::class.java) ?: ""
    }

    fun setDuid(duid: String) {
        EasyDataStore.putObject("duid", duid)
    }

    fun getOuid(): String {
        return EasyDataStore.getObject("ouid", String::class.java) ?: ""
    }

    fun setOuid(ouid: String) {
        EasyDataStore.putObject("ouid", ouid)
    }

    fun getStdDuid(): String {
        return EasyDataStore.getObject("std_duid", String::class.java) ?: ""
    }


    /**
     * Writes under std_duid, which is separate from the duid key used by setDuid.
     */
    fun setStdDuid(duid: String) {
        EasyDataStore.putObject("std_duid", duid)
    }

    fun getUdid(): String {
        return EasyDataStore.getObject("udid", String::class.java) ?: ""
    }

    fun setUdid(udid: String) {
        EasyDataStore.putObject("udid", udid)
    }
}
