package core

import com.heytap.nearx.cloudconfig.impl.FileServiceImpl

/** What a heytap cloud config instance offers its users. */
interface CloudConfigApi {
    fun destroy()
    fun notifyConditionDimenChanged(dimen: Int)
    fun notifyProductUpdated(version: Int)
    fun checkUpdate(): Boolean
    fun productVersion(): Pair<String, Int>
    fun configCodeVersion(configCode: String): Pair<String, Int>
    fun fileService(): FileServiceImpl
    fun conditions(): Map<String, String>
    fun <T : Any> create(service: Class<T>): T
}
