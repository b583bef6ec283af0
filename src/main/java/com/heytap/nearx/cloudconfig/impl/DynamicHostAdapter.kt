/*
 * Adapts cloud-config queries whose entity type is AreaHostEntity, used either directly, as a List
 * or inside an Observable. wrap marks each matched entity with state 1 and passes the list to
 * ObservableCallAdapter.wrap. When nothing matched, or an entity has an area but no host,
 * buildFallbackHosts derives a host from the areaHost extra. It inserts "-<area code>" after the
 * first label and keeps the result, with state 2, only if DNS resolves it. The companion factory
 * picks the synchronous or asynchronous form from the declared return type.
 */
package com.heytap.nearx.cloudconfig.impl

import android.net.Uri
import com.heytap.nearx.cloudconfig.AreaHostEntity
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.heytap.nearx.cloudconfig.observable.Observable
import core.CallAdapter
import util.CloudConfigUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.InetAddress

/**
 * @Desc Nearx-DynamicHost Adapter
 */
class DynamicHostAdapter<T, R>(cloudConfig: CloudConfigCtrl, returnType: Type, entityType: Type, isAsync: Boolean) :
    ObservableCallAdapter<T?, R>(cloudConfig, returnType, entityType, isAsync) {
    /**
     * Kept so buildFallbackHosts can check network availability.
     */
    private val cloudConfig2 = cloudConfig
    private val logger = cloudConfig.logger

    /**
     * Used with matches, so the whole source host must fit: an optional scheme and at least one
     * dotted label.
     */
    private val hostPattern = Regex("((http|ftp|https):\\/\\/)?[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?")
    /**
     * Used with find when Uri.parse yields no host, as for a scheme-less value such as
     * "api.example.org", taking the first match.
     */
    private val domainPattern = Regex("[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:([0-9])*)*")

    override fun <ResultT : Any?, ReturnT : Any?> wrap(
        queryParams: EntityQueryParams,
        queryList: List<ResultT>?
    ): ReturnT? {

        // A default AreaHostEntity supplies the area code whenever the countryCode extra is
        // absent.
        val defaultValue = queryParams.getDefaultValue()
        val extInfo = queryParams.getExtInfo()

        val configCode = extInfo["config_code"]?.toString() ?: ""
        val countryCode = extInfo["countryCode"]?.toString()
        val areaHost = extInfo["areaHost"]?.toString()
        val (areaCode, host) = when (defaultValue) {
            is AreaHostEntity -> {
                (defaultValue.countryCode ?: "") to defaultValue.host
            }
            else -> {
                "" to ""
            }
        }

        // A null or empty result builds fallbacks with an empty tag; the fallback can itself be
        // empty, or null when no host could be extracted.
        val dataList = if (queryList == null || queryList.isEmpty()) {
            logDynamicHost("①>> 未查询到匹配的国家码和对应域名", configCode)

            buildFallbackHosts(
                configCode = configCode,
                areaCode = countryCode ?: areaCode,
                sourceHost = areaHost,
                tag = ""
            ) as List<ResultT>?
        } else {
            queryList.map {
                if (it is AreaHostEntity) {
                    it.setState(1)
                    // An entity with an area but no host is replaced by the first fallback entity,
                    // or by null when none resolved; other items pass through unchanged.
                    if (it.host.isNullOrEmpty() && it.area.isNotEmpty()) {
                        buildFallbackHosts(
                            configCode = configCode,
                            areaCode = it.area,
                            sourceHost = areaHost,
                            tag = it.tag
                        )?.firstOrNull()
                    } else {
                        it
                    }
                } else {
                    it
                }
            }.also {
                logDynamicHost("①>> 查询匹配的国家码和对应域名为： $queryList", configCode)
            }
        }

        // The superclass turns the list into the declared return form, either synchronous or
        // Observable.
        return super.wrap(queryParams, dataList)
    }

    /**
     * Returns an empty list when there is no network, the source host is rejected or the derived
     * name does not resolve; it returns null only when no host can be extracted.
     */
    private fun buildFallbackHosts(configCode: String, areaCode: String, sourceHost: String?, tag: String?): List<T>? {
        if (!cloudConfig2.isNetworkAvailable()) {
            logDynamicHost("②>> 降级拼接域名失败，无可用网络", configCode)
            return emptyList()
        }
        if (sourceHost.isNullOrEmpty() || !sourceHost.matches(hostPattern)) {
            logDynamicHost("②>> 降级拼接域名失败，未知的域名: $sourceHost", configCode)
            return emptyList()
        }
        var host1 = Uri.parse(sourceHost).host ?: domainPattern.find(sourceHost)?.groupValues?.get(0)
        if (host1 == null) {
            return null
        }
        // 在域名首段后拼接小写区域码，能解析到地址才使用
        val head = host1!!.split('.')[0]
        // The head is the leading label, so the first match is the start of the host; e.g.
        // "api.example.org" with area "CN" becomes "api-cn.example.org".
        val replace = host1!!.replaceFirst(head, head + "-" + areaCode.lowercase())
        val inetAddress = try {
            // This is a blocking DNS lookup, and any exception counts as unresolved.
            InetAddress.getAllByName(replace)
        } catch (exception: Exception) {
            emptyArray()
        }
        return if (!inetAddress.isNullOrEmpty()) {
            logDynamicHost("②>> 使用域名降级策略, 尝试拼接域名: $replace", configCode)
            listOf(
                AreaHostEntity(
                    countryCode = areaCode,
                    host = sourceHost!!.replaceFirst(host1!!, replace),
                    area = areaCode,
                    tag = tag ?: "",
                    state = 2
                )
            ) as List<T>
        } else {
            logDynamicHost("②>> 降级拼接域名失败，未知的域名: $replace", configCode)
            emptyList()
        }
    }

    private fun logDynamicHost(string: String, configCode: String) {
        logger.debug("DynamicAreaHost[${configCode}]", string)
    }

    companion object {

        /**
         * 适配工厂
         */
        private val adapterFactory = object : CallAdapter.Factory() {
            // A synchronous adapter is returned for AreaHostEntity or List<AreaHostEntity>, and an
            // asynchronous one for Observable of either; any other type yields null.
            override fun get(
                returnType: Type,
                annotations: Array<Annotation>,
                cloudConfig: CloudConfigCtrl
            ): CallAdapter<*, *>? {
                val rawReturnType = CloudConfigUtils.getRawType(returnType)
                // 普通类型
                if (entityTypeOf(returnType, rawReturnType) == AreaHostEntity::class.java) {
                    return DynamicHostAdapter<Annotation, Any>(cloudConfig, returnType, rawReturnType, false)
                }
                if (returnType !is ParameterizedType) {
                    return null
                }
                // 响应类型
                val responseType = CloudConfigUtils.getParameterUpperBound(0, returnType)
                val rawResponseType = CloudConfigUtils.getRawType(responseType)
                if (rawReturnType == Observable::class.java && entityTypeOf(responseType, rawResponseType) == AreaHostEntity::class.java) {
                    return DynamicHostAdapter<Annotation, Any>(cloudConfig, returnType, rawResponseType, true)
                }
                return null
            }

            // A List type is unwrapped to the raw type of its element; every other type is
            // returned unchanged.
            fun entityTypeOf(returnType: Type, entityType: Type): Type {
                return when (entityType) {
                    List::class.java -> (CloudConfigUtils.getParameterUpperBound(0, returnType as ParameterizedType)).let {
                        CloudConfigUtils.getRawType(it)
                    }
                    else -> entityType
                }
            }
        }

        /**
         * Every caller receives the same factory instance.
         */
        fun getFactory(): CallAdapter.Factory = adapterFactory

    }
}
