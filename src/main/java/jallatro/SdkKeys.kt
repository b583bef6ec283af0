package jallatro

/**
 * SDK key hashes.
 */
object SdkKeys {

    @JvmStatic
    fun getAppKeyHash(): String = "YOUR_APP_KEY_HASH"

    @JvmStatic
    fun getSecretKeyHash(): String = "YOUR_SECRET_KEY_HASH"
}
