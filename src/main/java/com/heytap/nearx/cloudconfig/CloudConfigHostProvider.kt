/*
 * Chooses the host that cloud-config updates are fetched from. onAttach stores the controller and
 * registers a bundled hardcode file, named after the default host, as a local config source. Each
 * getConfigUpdateUrl call reads the country code, asking CountryCodeHandler when the controller
 * has none. While the network is usable, it recomputes the cached cdnHost through resolveHost if
 * the country changed, the cached value fails the URL pattern, or the last DNS check failed.
 * resolveHost builds a host for the country, checks that DNS resolves it, and otherwise falls back
 * to a fixed CN or SEA host.
 */
package com.heytap.nearx.cloudconfig

import android.net.Uri
import com.heytap.env.TestEnv
import com.oplus.nearx.cloudconfig.api.AreaCode
import com.heytap.nearx.cloudconfig.impl.CountryCodeHandler
import com.oplus.nearx.cloudconfig.stat.StatPatterns as HostPatterns
import env.AreaEnv
import logging.CloudLogger
import cloudconfig.core.ByteSource as ConfigSource
import api.ConfigSyncComponent
import utils.CloudLog
import util.CloudConfigUtils
import java.io.InputStream
import java.net.InetAddress

internal class CloudConfigHostProvider : ConfigSyncComponent {

    companion object {

        /**
         * These are the fallback hosts used when the country's host does not resolve: CN and OC
         * fall back to cnEntity, and every other country to seaEntity.
         */
        private val cnEntity = AreaHostEntity(countryCode = "CN", host = AreaCode.CN.host())

        private val seaEntity = AreaHostEntity(countryCode = "SEA", host = AreaCode.SEA.host())

        /**
         * This is the host part of the configured URL, or empty when the URL has none; for
         * countries other than CN and OC, an empty value makes resolveHost return an empty string.
         */
        private val configHost = Uri.parse(AreaEnv.configUrl("")).host ?: ""

        /**
         * Uses the CN area host when the CN URL has no host that can be parsed.
         */
        private val cnHost = Uri.parse(AreaEnv.cnUrl()).host ?: cnEntity.host

    }

    /**
     * resolveHost sets this when the chosen host had no DNS answer, which forces the next online
     * getConfigUpdateUrl call to resolve again.
     */
    @Volatile
    private var needsFallback: Boolean = false

    private val defaultHost = configHost

    private var cloudConfig: CloudConfigCtrl? = null

    /**
     * These hold the cache key and result of getConfigUpdateUrl; they are volatile so a value
     * written on one thread is seen on another.
     */
    @Volatile
    private var lastCountryCode: String? = ""
    @Volatile
    private var cdnHost: String = ""

    /**
     * 根据国家码来选择域名，国内直接使用国内域名，国外在域名前缀后拼接国家码
     */
    private fun resolveHost(countryCode: String?, cloudConfig: CloudConfigCtrl): String {
        // CN and OC (OC matched in any case) start from cnHost, and every other code starts from
        // defaultHost.
        var currentHost = if (countryCode == cnEntity.countryCode) {
            cnHost
        } else {
            countryCode!!.uppercase().let {
                when (it) {
                    "OC" -> cnHost
                    else -> defaultHost
                }
            }
        }

        // An empty base host or an empty country code gives an empty string.
        if (currentHost.isEmpty() || countryCode.isNullOrEmpty()) return ""

        var resultHost = ""
        try {
            val prefix = currentHost.split('.')[0]

            if (cloudConfig.debuggable()) {
                currentHost = TestEnv.cloudConfigUrl()
            } else if (!prefix.contains("CN".lowercase())) {
                currentHost = currentHost.replace(prefix, "$prefix-${countryCode.lowercase()}")
            }
            // 连通性判断出错时使用未经检查的域名
            resultHost = currentHost
            cloudConfig.logger.info("DynamicAreaHost", "根据国家，当前使用的域名是  $currentHost   ")
            val available = isHostResolvable(currentHost)
            if (available) {
                needsFallback = false
                resultHost = ensureHttps(currentHost)
            } else {
                // With no DNS answer, CN and OC fall back to the CN host (the TestEnv URL in debug
                // builds) and all other codes to the SEA host.
                needsFallback = true
                resultHost = if (countryCode == cnEntity.countryCode || countryCode.uppercase() == "OC") {
                    if (cloudConfig.debuggable()) {
                        TestEnv.cloudConfigUrl()
                    } else {
                        cnEntity.host
                    }
                } else {
                    seaEntity.host
                }
            }
        } catch (e: Exception) {
            // Any exception leaves resultHost as it was: empty before the prefix step, and the
            // unchecked host after it.
            cloudConfig.logger.info("DynamicAreaHost", "获取CDN域名出现错误  ${e.message}")
        }

        cloudConfig.logger.info("DynamicAreaHost", "域名连通性判断完成，最终使用域名为  $resultHost")
        return resultHost
    }

    override fun onAttach(cloudConfig: CloudConfigCtrl) {
        val logger = cloudConfig.logger
        this.cloudConfig = cloudConfig
        val cc = cloudConfig.getConfigKey()
        var isTest = cloudConfig.debuggable()
        val inputStream = openHardcodeStream(isTest, logger)
        if (inputStream != null) {
            val bytes = inputStream.readBytes()
            cloudConfig.addLocalConfig(BuiltinHostSource(bytes, this, cloudConfig, logger))
            inputStream.close()
        }
        logger.debug("DynamicAreaHost", ">>>>> 初始化域名服务，默认国家码为： $cc<")
    }

    override fun getConfigUpdateUrl(): String {
        val cloudConfig = cloudConfig
        if (cloudConfig != null) {
            var countryCode = cloudConfig.getConfigKey()
            if (countryCode.isNullOrEmpty()) {
                countryCode = CountryCodeHandler.readCountryCode(cloudConfig.context, cloudConfig.logger)
            }
            val isNetAvailable = CloudConfigUtils.isNetworkConnected(cloudConfig.context)
            // Both the controller's network switch and the device connection must be on; otherwise
            // the cached cdnHost is returned unchanged, which is empty before the first successful
            // resolve.
            if (cloudConfig.isNetworkAvailable() && isNetAvailable)        {
                // A country change, a cached host that fails the URL pattern (including the empty
                // starting value), or a pending fallback triggers a new resolve.
                if (countryCode != lastCountryCode ||
                        !HostPatterns.urlPattern.matches(cdnHost) || needsFallback) {
                    this.lastCountryCode = countryCode
                    this.cdnHost = resolveHost(countryCode, cloudConfig)
                }
            }
            this.cloudConfig?.logger?.let {
                it.info("DynamicAreaHost", " 获取当前CDN域名为$cdnHost " +
                        " 当前国家为$countryCode  " +
                        "  联网开关为${cloudConfig.isNetworkAvailable()} " +
                        " 网络状况为 ${isNetAvailable}")
            }
        }
        return cdnHost
    }


    /**
     * Release builds load hardcode_<defaultHost> from the classpath and debug builds load it from
     * TestEnv; the result is null when nothing is found, and a TestEnv failure is only logged.
     */
    private fun openHardcodeStream(debuggable: Boolean, logger: CloudLogger): InputStream? {
        val defaultHost = this@CloudConfigHostProvider.defaultHost
        val fileName = "hardcode_$defaultHost"
        var inputStream: InputStream? = null
        if (!debuggable) {
            inputStream = CloudConfigHostProvider::class.java.classLoader?.getResourceAsStream(fileName)
        } else {
            try {
                inputStream = TestEnv.cloudConfigResource(fileName)
            } catch (ex: Exception) {
                logger.warn("DynamicAreaHost", "无可用hardcode 配置:" + fileName + ", " + ex)
            }
        }
        return inputStream
    }

    /**
     * Gives the controller the bytes read in onAttach as a local config source; each sourceBytes
     * call returns the same array and logs the default host.
     */
    private class BuiltinHostSource(
            private val bytes: ByteArray,
            private val provider: CloudConfigHostProvider,
            private val ctrl: CloudConfigCtrl,
            private val logger: CloudLogger
    ) : ConfigSource {
        override fun sourceBytes(): ByteArray {
            val builtinBytes = bytes
            val defaultHost = provider.defaultHost
            logger.debug("DynamicAreaHost", ">>>>> 复制内置域名服务[$defaultHost] <<<<<<")
            return builtinBytes
        }
    }

    /**
     * 判断域名是否有DNS解析
     */
    private fun isHostResolvable(host: String): Boolean {

        CloudLog.d("DynamicAreaHost", " 当前正在检查的host is  $host ")

        // Any lookup failure, such as an unknown host, becomes an empty array and so counts as
        // unresolvable.
        var address = try {
            java.net.InetAddress.getAllByName(host)
        } catch (e: Exception) {
            arrayOf<InetAddress>()
        }
        return !address.isEmpty()
    }

    /**
     * 拼接https
     */
    private fun ensureHttps(currentHost: String): String {
        return if (!currentHost.startsWith("http")) {
            "https://$currentHost"
        } else {
            currentHost
        }
    }
}
