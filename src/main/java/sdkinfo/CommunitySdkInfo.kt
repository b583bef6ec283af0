package sdkinfo

/** Version of the community SDK that pages may ask for; the community SDK is not bundled in this app, so it is "". */
object CommunitySdkInfo {
    @JvmStatic
    fun getVersion(): String = ""
}
