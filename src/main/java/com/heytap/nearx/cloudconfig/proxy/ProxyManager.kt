/*
 * Builds JDK dynamic proxies for config service interfaces and keeps the caches they rely on. Each
 * call on a proxy is routed to a ServiceMethod that is built once per Method and then reused.
 * Interfaces assignable to the file service API get the single lazily created file service instead
 * of a proxy. A class's config id and type come from explicit registration, from a parser
 * registered for that class, or from the default parser, and the result is memoized. Parameter
 * annotation parsers are kept in insertion order, and the first one that supports an annotation
 * handles it.
 */
package com.heytap.nearx.cloudconfig.proxy

import utils.CloudFileUtils.reportError
import utils.CloudFileUtils.validateServiceInterface
import logging.CloudLogger
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.Env
import com.heytap.nearx.cloudconfig.impl.FileServiceImpl
import com.heytap.nearx.cloudconfig.proxy.ParamAnnotationParser
import core.ConfigParser
import cloudconfig.core.ParserRegistry as ConfigParserRegistry
import w3.FileService as FileServiceApi
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @Description: jdk动态代理缓存管理类，可根据Class及方法所用创建代理，加载接口交由开发者面对
 *
 */
internal class ProxyManager(private val cloudConfigCtrl: CloudConfigCtrl) : ConfigParser, ConfigParserRegistry {
    private val serviceMethodCache: ConcurrentHashMap<Method, ServiceMethod<Any>> = ConcurrentHashMap()
    private val annotationParsers: CopyOnWriteArrayList<ParamAnnotationParser> = CopyOnWriteArrayList()
    private val configParserCache: ConcurrentHashMap<Class<*>, ConfigParser> = ConcurrentHashMap()
    val fileService: FileServiceImpl by lazy { FileServiceImpl(cloudConfigCtrl, cloudConfigCtrl.logger) }
    /**
     * Filled either by registerConfig or by the first configInfo lookup for a class.
     */
    private val configInfoCache: ConcurrentHashMap<Class<*>, Pair<String, Int>> = ConcurrentHashMap()

    /**
     *
     * 加载构建完成ServiceMethod，加同步锁保证全局ServiceMethod缓存唯一性，有则直接获取，没有则新建添加
     * @param method Method
     * @return ServiceMethod<Any>
     */
    @Synchronized
    private fun loadServiceMethod(method: Method): ServiceMethod<Any> {
        // The synchronized check-then-create means two threads that first call the same method at
        // the same time share one ServiceMethod instead of each building one.
        return serviceMethodCache[method] ?: run {
            ServiceMethod.create<Any>(cloudConfigCtrl, method).apply {
                serviceMethodCache[method] = this
            }
        }
    }

    /**
     *
     * 清除三种缓存
     */
    fun clearCaches() {
        // configInfoCache and the lazily built fileService are not reset here, so config info that
        // was already registered or looked up survives a cache reset.
        serviceMethodCache.clear()
        annotationParsers.clear()
        configParserCache.clear()
    }

    /**
     * get config info by [service] class
     */
    override fun configInfo(service: Class<*>): Pair<String, Int> {
        // Once a class is cached, later parser registrations no longer change its answer. For
        // example, if configInfo(A) runs with no parser registered, the default parser's pair is
        // cached, and a parser registered for A afterwards is never consulted.
        return if (configInfoCache.containsKey(service)) {
            configInfoCache[service]!!
        } else {
            val parser = configParserCache[service] ?: ConfigParser.defaultParser()
            parser.configInfo(service).also {
                configInfoCache[service] = it
            }
        }
    }

    /**
     *  根据 className + methodName创建动态代理
     *  className 为[T]的class,代理所识别的Class为获取方法相关信息的依据
     *  methodName 代理所识别的Method方法
     * @return T  返回工程动态代理
     *
     */
    fun <T> createService(service: Class<T>, configId: String? = null, configType: Int = 1): T {

        validateServiceInterface(service)
        // File service interfaces skip proxying, and the configId passed in is not used for them.
        if (FileServiceApi::class.java.isAssignableFrom(service)) {
            return fileService as T
        }

        return Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service),
                object : InvocationHandler {
                    private val emptyArgs = arrayOfNulls<Any>(0)

                    @Throws(Throwable::class)
                    override fun invoke(proxy: Any, method: Method,
                                        args: Array<Any>?): Any? {
                        // If the method is a method from Object then defer to normal invocation.
                        return if (method.declaringClass == Any::class.java) {
                            // The target is the handler object, not the proxy, so toString,
                            // hashCode and equals behave as they do for the handler.
                            method.invoke(this, *(args ?: emptyArgs))
                        } else loadServiceMethod(method).invoke(
                            configId,
                            args ?: emptyArgs as Array<Any>

                        )

                    }
                }) as T
    }

    /**
     * 获取参数适配器，若有多个类型适配器，则采用第一个原则
     */
    fun <H> parseParameterAnnotation(method: Method, parameterIndex: Int,
                                     type: Type, annotations: Array<Annotation>, annotation: Annotation): ParameterHandler<H>? {
        // Returns null when no registered parser supports the annotation.
        return annotationParsers.find { parser ->
            parser.isSupport(annotation)
        }?.parseParamAnnotationHandler<H>(cloudConfigCtrl, method, parameterIndex, type, annotations, annotation)

    }

    /**
     * 添加参数适配器
     */
    fun addAnnotationParser(annotationParser: ParamAnnotationParser) {
        // Duplicates are detected with equals, so adding the same parser twice leaves one entry at
        // its original position.
        if (!annotationParsers.contains(annotationParser)) {
            annotationParsers.add(annotationParser)
        }
    }

    fun registerConfig(service: Class<*>, configId: String, configType: Int) {
        // The first registration wins. A second call for the same class only logs a warning and
        // keeps the earlier pair.
        if (!configInfoCache.containsKey(service)) {
            configInfoCache[service] = Pair(configId, configType)
        } else {
            cloudConfigCtrl.logger.warn("ProxyManager", "you have already registered $service, ${configInfoCache[service]}")
        }
    }

    override fun registerConfigParser(configParser: ConfigParser?, apiEnv: Env, logger: CloudLogger,
                                      vararg clazz: Class<*>) {
        // This check only reports a problem. Classes whose parser yields an empty or null config
        // code are still registered below.
        configParser?.apply {
            clazz.forEach { c ->
                if (this.configInfo(c).first.isNullOrEmpty()) {
                    reportError("custom configParser ${c.name} configCode must not be null or empty !!!", apiEnv, logger)
                }
            }
        }
        // Classes that already have a parser are skipped, so the first registration for a class
        // wins. A null parser is stored as the default parser.
        val newClazz = arrayListOf<Class<*>>()
        clazz.forEach {

            if (!configParserCache.containsKey(it)) {
                newClazz.add(it)
            }
        }

        newClazz.forEach { clz ->
            configParserCache[clz] = configParser ?: ConfigParser.defaultParser()
        }
    }
}
