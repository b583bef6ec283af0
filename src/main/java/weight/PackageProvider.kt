package weight

/** The app's package name and version, as the network SDK reports them to its servers. */
interface PackageProvider {
    fun packageName(): String

    fun appVersion(): String
}
