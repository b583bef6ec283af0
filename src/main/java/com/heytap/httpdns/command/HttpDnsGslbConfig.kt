package com.heytap.httpdns.command

/**
 * The commands that the GSLB servers send back to the HTTP DNS client; each name ends in its code.
 */
object HttpDnsGslbConfig {
    /** Refresh the domain's unit set. */
    const val CMD_RESET_DN_UNIT_SET_1 = 1
    /** Stop HTTP DNS and use the local resolver. */
    const val CMD_FORCE_LOCAL_DNS_2 = 2
    /** Refresh the domain's ip list. */
    const val CMD_RESET_IP_LIST_3 = 3
    /** Take the unit set given in the command. */
    const val CMD_DIRECT_DN_UNIT_SET_4 = 4
    /** Refresh the list of domains (global, not per host). */
    const val CMD_RESET_DN_LIST_5 = 5
    /** Turn HTTP DNS back on. */
    const val CMD_RESUME_HTTP_DNS_6 = 6
}
