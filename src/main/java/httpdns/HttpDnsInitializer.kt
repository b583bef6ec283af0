/*
 * Builds and wires a HeyCenter for HTTP DNS from an optional b_2 config. It returns null when the
 * config is null or the shared-preferences store cannot be opened. create sets up logging first,
 * then registers URL, source and package providers and device info. It then derives preference and
 * DAO names from config.a, builds the DNS environment and HttpDnsCore, and finally registers the
 * core and a header provider.
 */
package httpdns

import android.content.Context
import android.content.SharedPreferences
import com.heytap.common.manager.ApkInfo
import com.heytap.common.manager.ProcessProperties
import com.heytap.common.util.e_2
import com.heytap.common.util.i_2
import com.heytap.httpdns.HttpDnsCore
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.webkit.extension.api.b_2
import com.heytap.nearx.taphttp.core.HeyCenter
import logging.Logger
import weight.DeviceInfo2
import weight.DnsService
import weight.HeaderProvider
import weight.LaunchData
import weight.PackageProvider
import weight.SourceProvider
import weight.UrlParser
import java.util.Locale

object HttpDnsInitializer {

    fun create(context: Context, config: b_2?): HeyCenter? {
        if (config != null) {
            val level = toLogLevel(config.logLevel)
            val logger= Logger(level)
            config.h?.let {
                logger.setLogger(toCacheLogger(it))
            }
            val heyCenter = HeyCenter(context, logger)
            val dependency = HeyCenter.k
            dependency.a(UrlParser::class.java, CoreFileNames())
            config.d?.let {
                dependency.a(SourceProvider::class.java, toSource(it))
            }
            dependency.a(PackageProvider::class.java, ApkInfo(context, logger))
            heyCenter.n(
                DeviceInfo2::class.java,
                com.heytap.common.manager.a_2(context, logger, config.heyTapId, config.allUseGlsbKey)
            )
            // A non-blank config.a of "abc" gives "_abc"; a null or blank value gives an empty
            // suffix.
            val extraSpName = config.a?.let {
                if (it.isNullOrBlank()) "" else "_$it"
            }.orEmpty()
            // This uses the same check as above but adds no underscore, so "abc" stays "abc" and
            // null or blank becomes empty.
            val nonNullAppId = config.a?.let {
                if (it.isNullOrBlank()) "" else it
            }.orEmpty()
            val processProperties = ProcessProperties(context, logger, nonNullAppId)
            val sharedPreferences: SharedPreferences = try {
                context.getSharedPreferences(
                    processProperties.f(), Context.MODE_PRIVATE
                )
            } catch (t: Throwable) {
                // A failure here logs the message and makes create return null, so no core or
                // header provider is registered.
                logger.error("HeyTap init", e_2.c(t.message))
                return null
            }
            val httpDnsDao = HttpDnsDao.g.a(
                context,
                logger,
                processProperties.g(),
                extraSpName
            )
            val dnsEnv = com.heytap.httpdns.env.b_2(
                toApiEnv(config.apiEnv),
                config.region.uppercase(Locale.ROOT)
            )
            // This looks up the PackageProvider class key registered above, so that registration
            // must come first; a null version name is passed through e_2.c.
            val versionName = dependency.c(
                PackageProvider::class.java
            )?.appVersion()
            val httpDnsConfig = HttpDnsConfig(
                true, config.region, e_2.c(versionName),
                true, config.e
            )
            val allnetDnsConfig = com.heytap.httpdns.allnetHttpDns.a_2(false, "")
            val httpDnsCore = HttpDnsCore(
                heyCenter,
                dnsEnv,
                httpDnsConfig,
                allnetDnsConfig,
                httpDnsDao,
                sharedPreferences,
                null,
                null
            )
            if (i_2.b.a()) {
                httpDnsCore.l()
            }
            heyCenter.n(DnsService::class.java, httpDnsCore)
            LaunchData.register(heyCenter, DnsVersion.getVersion())
            heyCenter.d(GslbHeaderProvider())
            return heyCenter
        }
        // A null config returns null without creating any objects.
        return null
    }

    /**
     * Ignores the url and tags every request with the same header, GSLB-OKHTTP, set to the
     * DnsVersion string.
     */
    private class GslbHeaderProvider : HeaderProvider {
        override fun addRequestHeader(url: String): Map<String, String> {
            return mapOf("GSLB-OKHTTP" to DnsVersion.getVersion())
        }
    }
}
