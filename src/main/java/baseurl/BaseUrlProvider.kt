package baseurl

import com.heytap.store.config.BuildConfig

/**
 * Addresses and keys of the cloud config service: the test service is at the app's API host (its
 * environment setting); config files must be signed with the key whose public half is [signatureKey]
 * (hex X.509, EC). With no key set, every downloaded or bundled config fails its signature check.
 */
class BaseUrlProvider private constructor() {

    /** The app's API host without a trailing slash, e.g. https://api.example. */
    fun baseUrl(): String = BuildConfig.ALITA_GATEWAY_URL.trimEnd('/')

    companion object {
        @JvmStatic
        val instance = BaseUrlProvider()

        @Volatile
        @JvmStatic
        var signatureKey: String = ""

        /** The public key the configs of this instance are checked with. */
        @JvmStatic
        fun getSignatureKey(controller: Any?): String = signatureKey
    }
}
