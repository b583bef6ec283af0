package config

/** One cloud-config product of an app (appId, productId) and the config code observed in it. */
class CloudProductInfo(val appId: Long, val productId: String, private val configCode: String) {

    fun configCode(): String = configCode
}
