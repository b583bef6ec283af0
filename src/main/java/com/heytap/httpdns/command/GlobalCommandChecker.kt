package com.heytap.httpdns.command

/**
 * Determines whether a command should be treated as global.
 */
object GlobalCommandChecker {
    /**
     * Only command 5 is global; every other code, including unknown ones, is versioned per host.
     */
    fun isGlobalCommand(cmd: Int): Boolean {
        return when (cmd) {
            HttpDnsGslbConfig.CMD_RESET_DN_LIST_5 -> true
            else -> false
        }
    }
}
