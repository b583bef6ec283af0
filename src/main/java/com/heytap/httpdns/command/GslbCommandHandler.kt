/*
 * Turns the GSLB commands in a response header into DNS actions for one host, and tells the server
 * through request headers which command versions have been applied. Commands are parsed into
 * CommandInfo, sorted by version and fed to a GslbMachine seeded from the versions and force-local
 * flag in SharedPreferences. The surviving global and host commands then run against HttpDnsCore.
 * A version is saved only once its command is carried out, and buildGslbHeaders reads the same
 * keys. Work runs on the executor, one batch per host at a time.
 */
package com.heytap.httpdns.command

import android.content.SharedPreferences
import com.heytap.common.bean.DnsType
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.intOrZero
import com.heytap.common.util.stringOrEmpty
import com.heytap.httpdns.HttpDnsCore
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * GSLB command handling responsible for parsing response headers and applying them.
 */
class GslbCommandHandler(
        private val httpDnsCore: HttpDnsCore
) {

    private val deviceResource = httpDnsCore.deviceResource
    private val logger = deviceResource.logger
    private val executor = deviceResource.executor
    /**
     * Maps each host to the header value of the batch now running, so that only one batch per host
     * is in flight.
     */
    private val runningHosts = ConcurrentHashMap<String, String>()
    private val prefs: SharedPreferences = deviceResource.sharedPreferences()

    // 全局指令执行锁
    private val lock = Any()

    /**
     * TAP-GSLB carries the stored host and global versions, e.g. "3,7"; both are 0 before any
     * command was saved. LOCAL-DNS=1 is added only while the host is forced to local DNS.
     */
    fun buildGslbHeaders(host: String): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["TAP-GSLB"] = ""
        val gslb = "${getHostVersion(host)},${getGlobalVersion()}"
        map["TAP-GSLB"] = gslb
        val forceLocal = prefs.getBoolean("gslb_force_local_dns_" + host, false)
        if (forceLocal) {
            map["LOCAL-DNS"] = "1"
        }
        return map
    }

    /**
     * A URL without a scheme is parsed as https. Returns early for a null or empty URL or an empty
     * host, and URL may throw for input it cannot parse.
     */
    @Throws(MalformedURLException::class)
    fun handleGslbHeader(urlStr: String?, headerValue: String) {
        if (urlStr.isNullOrEmpty()) return
        val url = if (urlStr.startsWith("https://") || urlStr.startsWith("http://")) {
            URL(urlStr)
        } else {
            URL("https://$urlStr")
        }
        val host = url.host ?: ""
        val gslbCommands = headerValue.split(";")
        if (gslbCommands.isNullOrEmpty() || host.isEmpty()) {
            logger.log("Glsb Command Handler", "gslb headerValue or host is null or empty ")
            return
        }
        // This check is only a fast path, because it and the task are not atomic; the putIfAbsent
        // inside the task is the real guard. A header arriving while its host is busy is dropped,
        // not queued.
        if (runningHosts.containsKey(host)) {
            logger.log("Glsb Command Handler", "$host gslb cmd:${runningHosts[host]} is running")
            return
        }
        executor.execute {
            // A null result means this task claimed the host; the entry is removed afterwards so
            // the next header for the host is accepted.
            if (runningHosts.putIfAbsent(host, headerValue).isNullOrEmpty()) {
                applyGslbCommands(url, gslbCommands)
                runningHosts.remove(host)
            }
        }
    }

    /**
     * Built from the persisted versions, with HTTP DNS on unless the host is forced local, so
     * commands at or below the saved versions are ignored.
     */
    private fun applyGslbCommands(url: URL?, gslbCommands: List<String>) {
        val host = url?.host ?: ""
        val forceLocalDns = prefs.getBoolean("gslb_force_local_dns_" + host, false)
        logger.log("Glsb Command Handler", "origin commands is $gslbCommands")
        logger.log("Glsb Command Handler", "forceLocalDns status: $forceLocalDns, hostVersion:${getHostVersion(host)}, global version:${getGlobalVersion()}")
        val machine = GslbMachine(getHostVersion(host), getGlobalVersion(), host, !forceLocalDns)
        val commandInfos = mutableListOf<CommandInfo>()
        for (cmd in gslbCommands) {
            // 去掉末尾的空字段
            val parts = Regex(",").split(cmd, 0).dropLastWhile { it.isEmpty() }
            // "4,12,unitA,b,c" becomes CommandInfo(4, 12, [unitA, b, c]) and "3,9,," becomes
            // CommandInfo(3, 9, []). Entries with fewer than two fields or a non-numeric type or
            // version are skipped.
            if (parts.size >= 2) {
                val commandType = parts[0].toIntOrNull() ?: continue
                val version = parts[1].toLongOrNull() ?: continue
                val args = parts.toMutableList().apply {
                    removeAt(0)
                    removeAt(0)
                }
                commandInfos.add(CommandInfo(commandType, version, args))
            }
        }
        // Ascending order matters because the machine drops any version not above the last one it
        // accepted. The sort is stable, so among equal versions in one category only the first
        // passes.
        for (commandInfo in commandInfos.sortedWith(CommandVersionComparator())) {
            machine.addCommand(commandInfo)
        }
        val globalCommands = machine.getGlobalCommands()
        logger.log("Glsb Command Handler", "available global commands is $globalCommands")
        for (cmd in globalCommands) {
            executeGlobalCommand(host, cmd)
        }
        val hostCommands = machine.getHostCommands()
        logger.log("Glsb Command Handler", "available host commands is $hostCommands")
        for (cmd in hostCommands) {
            executeHostCommand(host, cmd)
        }
    }

    // 执行全局指令，全局指令在任意host可用，使用独立版本号
    private fun executeGlobalCommand(host: String, cmd: CommandInfo) {
        logger.log("Glsb Command Handler", "execute Global Command:${getCommandName(cmd.cmd)} info:$cmd")
        // Batches for different hosts can run in parallel, so the shared global commands are
        // serialised. If the refresh fails, the stored global version stays lower and a resent
        // command is accepted again.
        synchronized(lock) {
            when (cmd.cmd) {
                HttpDnsGslbConfig.CMD_RESET_DN_LIST_5 -> {
                    if (httpDnsCore.refreshWhiteList(true, true)) {
                        prefs.saveGlobalVersion(cmd.version)
                    }
                }
            }
        }
    }

    // 执行 host 指令
    private fun executeHostCommand(host: String, cmdForExec: CommandInfo) {
        // Commands for hosts outside the white list are skipped, and their version is not saved.
        if (!httpDnsCore.inWhiteList(host)) {
            logger.log("Glsb Command Handler", "ignore host cmd by not in the white list")
            return
        }
        logger.log("Glsb Command Handler", "will execute host cmd:${getCommandName(cmdForExec.cmd)} info:$cmdForExec")
        when (cmdForExec.cmd) {
            HttpDnsGslbConfig.CMD_RESET_DN_UNIT_SET_1 -> {
                if (httpDnsCore.refreshDnUnitSet(host, true)) {
                    prefs.saveHostVersion(host, cmdForExec.version)
                }
            }
            // No network step is taken here; from now on buildGslbHeaders adds LOCAL-DNS, and the
            // next machine for this host starts with HTTP DNS off.
            HttpDnsGslbConfig.CMD_FORCE_LOCAL_DNS_2 -> {
                prefs.edit().putBoolean("gslb_force_local_dns_" + host, true).apply()
                prefs.saveHostVersion(host, cmdForExec.version)
            }
            HttpDnsGslbConfig.CMD_RESET_IP_LIST_3 -> {
                if (httpDnsCore.updateDnsList(host, true)) {
                    prefs.saveHostVersion(host, cmdForExec.version)
                }
            }
            HttpDnsGslbConfig.CMD_DIRECT_DN_UNIT_SET_4 -> {
                val args = cmdForExec.args
                // Needs at least three args but uses only the first, stored as this host's unit
                // set with an expiry one hour from now.
                if (args?.size.intOrZero() >= 3) {
                    // 有效期一小时
                    if (httpDnsCore.saveDnUnitSet(host,
                                    args!![0].stringOrEmpty(),
                                    currentTimeMillis() + 3600000L,
                                    DnsType.TYPE_HTTP.value().toString(),
                                    true)) {

                        prefs.saveHostVersion(host, cmdForExec.version)
                    }
                }
            }
            HttpDnsGslbConfig.CMD_RESUME_HTTP_DNS_6 -> {
                prefs.edit().putBoolean("gslb_force_local_dns_" + host, false).apply()
                prefs.saveHostVersion(host, cmdForExec.version)
            }
        }
    }

    /**
     * Missing keys read as 0, so any positive version is accepted the first time.
     */
    fun getGlobalVersion(): Long =
            prefs.getLong(GLOBAL_VERSION_KEY, 0L)

    fun getHostVersion(host: String): Long =
            prefs.getLong("$HOST_VERSION_KEY_PREFIX$host", 0L)

    /**
     * These are member extensions, so they can only be called inside this handler; apply() writes
     * to disk asynchronously.
     */
    fun SharedPreferences.saveGlobalVersion(newVersion: Long) {
        edit().putLong(GLOBAL_VERSION_KEY, newVersion).apply()
    }

    fun SharedPreferences.saveHostVersion(host: String, newVersion: Long) {
        edit().putLong("$HOST_VERSION_KEY_PREFIX$host", newVersion).apply()
    }

    class CommandVersionComparator : Comparator<CommandInfo> {
        override fun compare(o1: CommandInfo, o2: CommandInfo): Int {
            return compareValues(o1.version, o2.version)
        }
    }

    companion object {
        private val GLOBAL_VERSION_EXEC_TIME_KEY = "gslb_cmd_ver_global_exec_time"
        val GLOBAL_VERSION_KEY = "gslb_cmd_ver_global"
        val HOST_VERSION_KEY_PREFIX = "gslb_cmd_ver_host_"

        /**
         * Names used in logs; unknown codes are logged as their number.
         */
        private fun getCommandName(cmd: Int): String = when (cmd) {
            HttpDnsGslbConfig.CMD_RESET_DN_UNIT_SET_1 -> "CMD_RESET_DN_UNIT_SET_1"
            HttpDnsGslbConfig.CMD_FORCE_LOCAL_DNS_2 -> "CMD_FORCE_LOCAL_DNS_2"
            HttpDnsGslbConfig.CMD_RESET_IP_LIST_3 -> "CMD_RESET_IP_LIST_3"
            HttpDnsGslbConfig.CMD_DIRECT_DN_UNIT_SET_4 -> "CMD_DIRECT_DN_UNIT_SET_4"
            HttpDnsGslbConfig.CMD_RESET_DN_LIST_5 -> "CMD_RESET_DN_LIST_5"
            HttpDnsGslbConfig.CMD_RESUME_HTTP_DNS_6 -> "CMD_RESUME_HTTP_DNS_6"
            else -> cmd.toString()
        }
    }
}
