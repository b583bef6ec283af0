package jallatro

import java.nio.charset.Charset
import java.util.Locale

object RegionHosts {
    // Only these regions are served by the default server host.
    fun hostForRegion(region: String): String {
        // Upper-casing lets lower-case codes such as "in" match. It uses the root
        // locale.
        val normalized = region.uppercase(Locale.ROOT)
        // Any region outside this list gets an empty string, so callers must treat "" as no host.
        return when (normalized) {
            "ID", "IN", "MY", "PH", "TH", "TW", "VN" -> ServerHost.baseUrl
            else -> ""
        }
    }

    fun decodeBytes(bytes: ByteArray):String{
        return decodeUtf8(bytes)
    }

    private fun decodeUtf8(bytes: ByteArray) = String(bytes, Charset.forName("utf-8"))

    fun getHostList():List<String>{
        // The list always holds exactly one entry, the same URL that hostForRegion returns for
        // supported regions.
        return listOf(ServerHost.baseUrl)
    }
}
