/*
 * Turns service interfaces into dynamic proxies, except FileService types, which get one shared
 * FileServiceImpl. Each proxied call goes through loadServiceMethod, which builds a ServiceMethod
 * for a Method once and then reuses it. The class also maps classes to config parsers, caches each
 * class's config code and type pair, and parses parameter annotations with whichever registered
 * handler supports them.
 */
package com.oplus.nearx.cloudconfig.proxy

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.Env
import com.oplus.nearx.cloudconfig.impl.FileServiceImpl
import cloudconfig.annotation.ParamAnnotationParser as ParamAnnotationHandler
import config.FileService
import core.ConfigParser
import cloudconfig.core.ParserRegistry as ConfigRegistry
import utils.CloudFileUtils
import logging.CloudLogger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ProxyManager(private val cloudConfigCtrl: CloudConfigCtrl) : ConfigParser, ConfigRegistry {
    /**
     * Entries are added only after a build succeeds, so a failed build leaves nothing cached and
     * the next call tries again.
     */
    private val methodCache = ConcurrentHashMap<Method, ServiceMethod<Any>>()
    private val paramAnnotationHandlers = CopyOnWriteArrayList<ParamAnnotationHandler>()
    private val configParsers = ConcurrentHashMap<Class<*>, ConfigParser>()
    /**
     * Filled by configInfo; clearCache does not touch this map, so cached pairs remain after a
     * reset.
     */
    private val configInfoCache = ConcurrentHashMap<Class<*>, Pair<String, Int>>()
    val fileService by lazy { FileServiceImpl(cloudConfigCtrl, cloudConfigCtrl.logger) }

    @Synchronized
    private fun loadServiceMethod(method: Method): ServiceMethod<Any> {
        var result = methodCache[method]
        if (result == null) {
            result = ServiceMethod.create(cloudConfigCtrl, method)
            methodCache[method] = result
        }
        return result
    }

    internal fun clearCache() {
        methodCache.clear()
        paramAnnotationHandlers.clear()
        configParsers.clear()
    }

    /**
     * The first lookup fixes the pair for a class; a parser registered for that class afterwards
     * does not change what this returns.
     */
    override fun configInfo(service: Class<*>): Pair<String, Int> {
        val configInfo: Pair<String, Int>?
        if (configInfoCache.containsKey(service)) {
            configInfo = configInfoCache[service]
        } else {
            configInfo =
                (configParsers[service] ?: ConfigParser.defaultParser())
                    .configInfo(service)
            configInfoCache[service] = configInfo
        }
        return configInfo as Pair<String, Int>
    }

    fun <T> createService(service: Class<T>, configId: String? = null, configType: Int = 1): T {
        CloudFileUtils.validateServiceInterface(service)
        // FileService types get the shared file service instead of a proxy, so configId and
        // configType are ignored for them.
        if (FileService::class.java.isAssignableFrom(service)) {
            return fileService as T
        }
        return Proxy.newProxyInstance(
            service.classLoader, arrayOf<Class<*>>(service),
            object : InvocationHandler {
                private val emptyArgs = arrayOfNulls<Any>(0)

                override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                    // If the method is a method from Object then defer to normal invocation.
                    if (method.declaringClass == Any::class.java) {
                        // Object methods such as toString or equals run on this handler object
                        // rather than going through the config service.
                        return method.invoke(this, *((args ?: emptyArgs) as Array<Any>))
                    }

                    val serviceMethod = loadServiceMethod(method)
                    // The configId captured in createService is passed on every call; a method
                    // with no parameters gets null args, which are replaced by the empty array.
                    return serviceMethod.invoke(configId, (args ?: emptyArgs) as Array<Any>)
                }
            }) as T
    }

    internal fun <H> parseParamAnnotation(
        method: Method,
        index: Int,
        type: Type,
        annotations: Array<Annotation>,
        annotation: Annotation
    ): ParameterHandler<H>? {
        // The first handler, in list order, whose isSupport accepts the annotation is used; if
        // none does, the method returns null.
        paramAnnotationHandlers.find {
            it.isSupport(annotation)
        }?.let {
            @Suppress("UNCHECKED_CAST")
            return it.parseParamAnnotationHandler<H>(
                cloudConfigCtrl,
                method,
                index,
                type,
                annotations,
                annotation
            ) as ParameterHandler<H>
        }
        return null
    }

    override fun registerConfigParser(
        configParser: ConfigParser?,
        apiEnv: Env,
        logger: CloudLogger,
        vararg clazz: Class<*>
    ) {
        // Only a custom parser is checked: each class that gets a null or empty code from it is
        // reported with apiEnv and logger.
        configParser?.let { parser ->
            clazz.forEach {
                val codePair = parser.configInfo(it)
                if (codePair.first.isNullOrEmpty())
                    CloudFileUtils.reportError(
                        "custom configParser ${it.name} configCode must not be null or empty !!!",
                        apiEnv,
                        logger
                    )
            }
        }
        // A class that already has a parser keeps it. For example, registering P for A and B when
        // A is already mapped maps only B to P.
        val clazzList = mutableListOf<Class<*>>()
        clazz.forEach {
            if (!configParsers.containsKey(it)) {
                clazzList.add(it)
            }
        }
        clazzList.forEach {
            // A null parser maps the remaining classes to the default parser.
            configParsers[it] = configParser ?: ConfigParser.defaultParser()
        }
    }
}
