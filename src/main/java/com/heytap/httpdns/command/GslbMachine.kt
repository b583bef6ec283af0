/*
 * Filters one host's batch of version-sorted commands down to those worth executing, tracking the
 * highest accepted host and global versions and whether HTTP DNS is on. The caller feeds
 * addCommand in ascending version order, then reads both result lists.
 */
package com.heytap.httpdns.command

/**
 * Semantics for GSLB per host command processing.
 */
class GslbMachine(
    private var hostVersion: Long,
    private var globalVersion: Long,
    private val host: String,
    private var httpDnsEnabled: Boolean
) {
    private val hostCommands = mutableListOf<CommandInfo>()
    private val globalCommands = mutableListOf<CommandInfo>()

    fun addCommand(commandInfo: CommandInfo) {
        val cmd = commandInfo.cmd
        val version = commandInfo.version
        val args = commandInfo.args

        // A version is consumed as soon as it passes this check, even if the command is then
        // dropped below because HTTP DNS is off or its type is unknown.
        if (GlobalCommandChecker.isGlobalCommand(cmd)) {
            if (version <= globalVersion) return
            globalVersion = version
        } else {
            if (version <= hostVersion) return
            hostVersion = version
        }

        when (cmd) {
            HttpDnsGslbConfig.CMD_RESET_DN_UNIT_SET_1 -> if (httpDnsEnabled) {
                hostCommands += CommandInfo(cmd, version, args)
            }
            // Forcing local DNS discards everything queued so far and disables HTTP DNS, so later
            // types 1, 3 and 4 are dropped until a resume arrives. With host version 5, the batch
            // 3@6, 2@7, 1@8, 6@9 leaves [2@7, 6@9] and host version 9.
            HttpDnsGslbConfig.CMD_FORCE_LOCAL_DNS_2 -> {
                httpDnsEnabled = false
                hostCommands.clear()
                hostCommands += CommandInfo(cmd, version, args)
            }
            // Versions only grow, so this removeAll drops every earlier queued command of this
            // type and keeps just the newest; type 1 has no such step and may appear several
            // times.
            HttpDnsGslbConfig.CMD_RESET_IP_LIST_3 -> if (httpDnsEnabled) {
                hostCommands.removeAll { it.cmd == cmd && it.version <= version }
                hostCommands += CommandInfo(cmd, version, args)
            }
            HttpDnsGslbConfig.CMD_DIRECT_DN_UNIT_SET_4 -> if (httpDnsEnabled) {
                hostCommands.removeAll { it.cmd == cmd && it.version <= version }
                hostCommands += CommandInfo(cmd, version, args)
            }
            HttpDnsGslbConfig.CMD_RESET_DN_LIST_5 -> {
                globalCommands.removeAll { it.cmd == cmd && it.version <= version }
                globalCommands += CommandInfo(cmd, version, args)
            }
            HttpDnsGslbConfig.CMD_RESUME_HTTP_DNS_6 -> {
                httpDnsEnabled = true
                hostCommands += CommandInfo(cmd, version, args)
            }
        }
    }

    fun getHostCommands(): List<CommandInfo> {
        return hostCommands.toList()
    }

    fun getGlobalCommands(): List<CommandInfo> {
        return globalCommands.toList()
    }
}
