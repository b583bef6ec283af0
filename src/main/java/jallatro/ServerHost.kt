package jallatro

internal object ServerHost {
    /**
     * This is built once, when the object first loads: a plain-http scheme, the decoded host
     * bytes, then ".com".
     */
    val baseUrl: String =
        "http://" +  RegionHosts.decodeBytes(OemRomKeys.getHostBytes()) + ".com"
}
