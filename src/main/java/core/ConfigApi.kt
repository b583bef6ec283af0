package core

import com.oplus.nearx.cloudconfig.impl.FileServiceImpl

/**
 * What a cloud config instance offers its users.
 */
interface ConfigApi {
    fun destroy()
    fun notifyConditionDimenChanged(dimen: Int)
    fun notifyProductUpdated(version: Int)
    fun checkUpdate(): Boolean
    fun productVersion(): Pair<String, Int>
    fun fileService(): FileServiceImpl
    fun conditions(): Map<String, String>
    fun <T> create(service: Class<T>): T
}
