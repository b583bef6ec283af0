/*
 * Returns the fixed DNS version string used in requests and registration.
 */
package httpdns

object DnsVersion {

    fun getVersion(): String {
        return "dns/3.12.12.236"
    }
}
