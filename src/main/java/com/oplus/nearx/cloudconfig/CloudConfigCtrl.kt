/*
 * Creates and caches one configuration controller per device key and product, and serves typed
 * config access on top of it. Builder.build either reuses a live instance from the shared
 * weak-reference map, only warning about differing settings, or constructs a new one, registers
 * its components and calls initialize. Construction wires DirConfig into DataSourceManager.
 * initialize then validates local configs on the Scheduler and runs a first forced update, which
 * sets the initialized flag. getProvider creates and caches one provider per module id, linked to
 * trace state changes, and update requests are throttled by the time of the last successful
 * update.
 */
package com.oplus.nearx.cloudconfig

import android.content.Context
import core.StatisticHandler
import cloudconfig.core.AreaHostProvider
import cloudconfig.core.areaUrl
import cloudconfig.core.ByteSource
import cloudconfig.core.CallAdapter2
import cloudconfig.core.CallAdapter2.CallAdapterFactory
import core.ConfigApi
import cloudconfig.core.ConfigHost
import cloudconfig.core.ConfigProvider
import cloudconfig.core.ConfigProvider.Factory
import cloudconfig.core.Converter2
import cloudconfig.core.Converter2.ConverterFactory
import cloudconfig.core.Converter2.Defaults
import core.DefaultStatisticHandler
import cloudconfig.core.ErrorHandler
import core.ConfigParser
import com.oplus.common.LogLevel
import com.oplus.nearx.cloudconfig.api.AreaCode
import com.oplus.nearx.cloudconfig.bean.ConfigState
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.datasource.DataSourceManager
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.device.DeviceConditions
import com.oplus.nearx.cloudconfig.device.DeviceConditionsFactory
import com.oplus.nearx.cloudconfig.device.DeviceKey
import com.oplus.nearx.cloudconfig.device.DeviceParams
import com.oplus.nearx.cloudconfig.impl.ConfigCallAdapter
import com.oplus.nearx.cloudconfig.impl.ConfigUrlProvider
import com.oplus.nearx.cloudconfig.impl.EntityConverterImpl
import com.oplus.nearx.cloudconfig.impl.EntityDBProvider
import com.oplus.nearx.cloudconfig.impl.EntityListProvider
import com.oplus.nearx.cloudconfig.impl.FileServiceImpl
import com.oplus.nearx.cloudconfig.impl.QueryableProvider
import com.oplus.nearx.cloudconfig.observable.Scheduler
import com.oplus.nearx.cloudconfig.proxy.ParameterHandler
import com.oplus.nearx.cloudconfig.proxy.ProxyManager
import com.oplus.nearx.cloudconfig.receiver.NetStateReceiver
import com.oplus.nearx.net.ICloudHttpClient
import com.oplus.nearx.net.NetworkCallback
import utils.CloudLog
import retry.DefaultRetryPolicy
import retry.RetryPolicy
import logging.CloudLogger
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is private, so instances come only from Builder.build. localConfigs holds byte
 * sources for bundled configs, and defaultConfigs holds classes whose config ids are validated
 * during initialize.
 */
class CloudConfigCtrl private constructor(
    val context: Context,
    private val apiEnv: Env,
    val logger: CloudLogger,
    statisticRatio: Int,
    private val providerFactory: Factory<*>,
    private val entityConverterFactory: Defaults,
    private val adapterFactories: CopyOnWriteArrayList<CallAdapterFactory>,
    private val localConfigs: MutableList<ByteSource>,
    private val defaultConfigs: MutableList<Class<*>>,
    private val productId: String,
    configRootDir: String,
    private val matchConditions: DeviceConditions,
    val fireUntilFetched: Boolean,
    private val networkChangeUpdateSwitch: Boolean
) : ConfigHost, ConfigApi {
    /**
     * Holds a single factory; findConverter walks this list in order and takes the first factory
     * that returns a converter.
     */
    private val converterFactories = listOf(
        EntityConverterImpl.factory
    )
    private val proxyManager: ProxyManager = ProxyManager(this)
    private val componentRegistry = ComponentRegistry()
    /**
     * Keyed by module id and filled by getProvider, which replaces an entry when a new provider is
     * forced; destroy empties it.
     */
    private val entityProviders = ConcurrentHashMap<String, ConfigProvider<*>>()
    private val dirConfig: DirConfig
    private val dataSourceManager: DataSourceManager
    /**
     * Starts at zero, so the first throttle check always passes, because the current time minus
     * zero is far above both windows. Only a successful innerForceUpdate moves it forward.
     */
    private var lastUpdateTime: Long = 0//最近一次的更新时间
    /**
     * Gates fetchConfig and the fetch inside getProvider. It becomes true inside the local-config
     * validation callback, either before or after the first network check depending on
     * fireUntilFetched.
     */
    private val initialized = AtomicBoolean(false)


    companion object {
        // Shared by every controller in the process. The values are weak references, so an
        // instance nothing else holds can be collected, and build then creates a fresh one for
        // that key.
        private val ccMap: ConcurrentHashMap<DeviceKey, WeakReference<CloudConfigCtrl>> by lazy {
            ConcurrentHashMap<DeviceKey, WeakReference<CloudConfigCtrl>>()
        }

        fun getInstances(): ConcurrentHashMap<DeviceKey, WeakReference<CloudConfigCtrl>> {
            return ccMap
        }
    }

    /**
     * dirConfig must be assigned first because DataSourceManager.create receives it. Match
     * conditions are passed to DirConfig in string form.
     */
    init {
        dirConfig = DirConfig(
            context,
            apiEnv,
            productId,
            configRootDir,
            matchConditions.toString(),
            logger,
            networkChangeUpdateSwitch
        )
        dataSourceManager =
            DataSourceManager.create(
                this,
                productId,
                statisticRatio,
                dirConfig,
                matchConditions
            )
    }

    /**
     * With the default empty key list, the whole product is checked. Only a true result refreshes
     * lastUpdateTime, so a failed check never opens a throttle window.
     */
    @JvmName("innerForceUpdate")
    private fun innerForceUpdate(keyList: MutableList<String> = CopyOnWriteArrayList()): Boolean {
        val isUpdate = dataSourceManager.checkUpdate(context, keyList)
        if (isUpdate) {
            lastUpdateTime = System.currentTimeMillis()
        }
        return isUpdate
    }

    /**
     * Allows a request when more than 120000 ms have passed since the last successful update, or
     * when retryState is true. Example: last update at 1,000,000 and now 1,100,000 gives 100,000,
     * which is not above 120,000, so it logs a warning and returns false unless retrying.
     */
    @Suppress("BooleanLiteralArgument")
    private fun canRequestUpdateWithin120s(retryState: Boolean) =
        if ((System.currentTimeMillis() - lastUpdateTime > 120 * 1000 || retryState)) {
            true
        } else {
            logWarning(
                    "you has already requested in last 120 seconds [Gateway version checker] from CheckUpdate",
                    "Update($productId)"
            )
            false
        }

    /**
     * Same test with a 90000 ms window and no retry bypass; only notifyProductUpdated uses it.
     */
    private fun canRequestUpdateAfter90s() = if ((System.currentTimeMillis() - lastUpdateTime > 90 * 1000)) {
        true
    } else {
        logWarning(
                "you has already requested in last 90 seconds [Gateway version checker] form Gateway",
                "Update($productId)"
        )
        false
    }

    /**
     * 寻找[CallAdapter2]
     */
    private fun findCallAdapter(
        skipPast: CallAdapterFactory?, returnType: Type,
        annotations: Array<Annotation>
    ): CallAdapter2<*, *> {
        if (returnType == null) throw IllegalArgumentException("returnType == null")
        if (annotations == null) throw IllegalArgumentException("annotations == null")
        // indexOfFirst returns -1 when skipPast is null or not in the list, so adding 1 starts the
        // scan at index 0. If skipPast sits at index 1, the scan starts at index 2.
        val start = adapterFactories.indexOfFirst {
            it == skipPast
        } + 1
        // The first non-null adapter wins, so list order sets priority. Builder seeds the list
        // with the ConfigCallAdapter factory.
        for (i in start until adapterFactories.size) {
            val adapter = adapterFactories[i].create(returnType, annotations, this)
            if (adapter != null) {
                return adapter
            }
        }
        // When nothing matches, the message lists the factories skipped before start (only when
        // skipPast was given) and those tried, and then the call throws.
        val builder = StringBuilder("Could not locate call adapter for ")
        builder.append(returnType)
        builder.append(".\n")
        if (skipPast != null) {
            builder.append("  Skipped:")
            for (j in 0 until start) {
                builder.append("\n   * ").append(adapterFactories[j].javaClass.name)
            }
            builder.append('\n')
        }
        builder.append("  Tried:")
        for (i in start until adapterFactories.size) {
            builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * 找到一个[Converter2]
     * 如果没有，则抛出 IllegalArgumentException
     */
    private fun <T, R> findConverter(
        skipPast: ConverterFactory?,
        inType: Type,
        outType: Type
    ): Converter2<T, R>? {
        // Uses the same skip-past scheme as findCallAdapter: a null or absent skipPast starts the
        // scan at the first factory.
        val start = converterFactories.indexOfFirst {
            it == skipPast
        } + 1
        for (i in start until converterFactories.size) {
            val converter = converterFactories[i].create<T, R>(this, inType, outType) as Converter2<T, R>?
            if (converter != null) {
                return converter
            }
        }
        // Reached only when no factory produced a converter, so this method ends by throwing
        // rather than returning null.
        val builder = StringBuilder("Could not locate converter from ")
        builder.append(inType)
        builder.append(" to ").append(outType).append(".\n")
        if (skipPast != null) {
            builder.append("  Skipped:")
            for (j in 0 until start) {
                builder.append("\n   * ").append(converterFactories[j].javaClass.name)
            }
            builder.append('\n')
        }
        builder.append("  Tried:")
        for (j in start until converterFactories.size) {
            builder.append("\n   * ").append(converterFactories[j].javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * 将[Class]列表转为配置ID列表，构建配置并检查更新
     */
    private fun registerConfigs(configs: Array<out Class<*>>?) {
        // A null or empty array returns early, so no configs are built and no update check is
        // triggered.
        if (configs == null || configs.isEmpty()) {
            return
        }
        // Each class maps to the first element of getConfigInfo, its config id. buildConfigs runs
        // before checkUpdate, and that check still needs a network and must pass the 120-second
        // throttle.
        val configIds = ArrayList<String>(configs.size)
        configs.forEach { service ->
            configIds.add(
                getConfigInfo(service).first
            )
        }
        dataSourceManager.buildConfigs(configIds)
        checkUpdate()
    }

    /**
     * onAttach runs synchronously on the caller's thread. Everything else runs on the Scheduler,
     * so build returns before local configs are validated.
     */
    private fun initialize() {
        getComponent(AreaHostProvider::class.java)?.onAttach(this)
        Scheduler.execute {
            // The network-change receiver is registered only when the builder enabled that switch.
            if (networkChangeUpdateSwitch) {
                NetStateReceiver.instance.register(context, this, dirConfig)
            }

            // No-op if no RetryPolicy is registered; build always registers one before calling
            // initialize.
            getComponent(RetryPolicy::class.java)?.attach(
                this,
                context,
                matchConditions.getParams()
            )

            // Converts the default config classes into config ids for validating the bundled
            // sources.
            val moduleList = ArrayList<String>(defaultConfigs.size)
            defaultConfigs.forEach {
                moduleList.add(getConfigInfo(it).first)
            }

            // The callback runs after local validation. Its steps run in order: possibly mark
            // initialized, notify state, then try a forced network update.
            dataSourceManager.validateLocalConfigs(
                context,
                localConfigs,
                moduleList
            ) { _, stateListener ->
                if (!fireUntilFetched) {
                    // Without fireUntilFetched, initialized turns true before the network check,
                    // so providers can fetch at once. With it, the flag stays false until the
                    // update attempt below finishes.
                    initialized.set(true)
                }
                // Invoked before the network update, so listeners first see the locally validated
                // state.
                stateListener()

                if (isNetworkAvailable()) {
                    val isCheck = innerForceUpdate()
                    // compareAndSet leaves an already true flag alone. In both branches the flag
                    // is true once the callback ends, whether or not the update succeeded.
                    initialized.compareAndSet(false, true)//检查更新后置true
                    logDebug("on ConfigInstance initialized , net checkUpdating ${if (isCheck) "success" else "failed"}, and fireUntilFetched[$fireUntilFetched]\n")
                    // Failed configs are reported when the forced check returns false and, below,
                    // whenever no network is available.
                    if (!isCheck) dataSourceManager.reportFailedConfigs()
                } else {
                    initialized.compareAndSet(false, true)
                    dataSourceManager.reportFailedConfigs()
                }
            }
        }
    }

    /**
     * Returns the cached provider unless newEntity is true or none exists. Otherwise it builds a
     * new one and replaces the cache entry. Example: onConfigItemChecked passes newEntity true to
     * swap in a provider of another kind.
     */
    fun getProvider(
        moduleId: String,
        type: Int,
        newEntity: Boolean = false
    ): ConfigProvider<*>? {
        return if (!newEntity && entityProviders.containsKey(moduleId)) {
            entityProviders[moduleId]
        } else {
            val configTrace = getConfigTrace(moduleId)
            // A configType of 0 means unset, so the caller's type is applied only then and an
            // existing type is kept.
            if (configTrace.configType == 0) {
                configTrace.configType = type
            }
            // Fetching happens only after initialization and only when the trace reports it needs
            // an update; fetchConfig checks the flag again.
            if (initialized.get() && configTrace.needsUpdate()) {
                fetchConfig(moduleId)
            }
            val entityProvider = providerFactory.newEntityProvider(
                context,
                configTrace
            )
            // The provider hears about changes only when the trace state is fetched or checked,
            // and then receives the id, version and file path.
            configTrace.setListener {
                if (ConfigState.isFetched(configTrace.state) || ConfigState.isChecked(
                        configTrace.state
                    )
                ) {
                    entityProvider.onConfigChanged(
                        configTrace.configId,
                        configTrace.version,
                        configTrace.configPath
                    )
                }
            }
            // Registered with the file service and cached under moduleId, replacing any earlier
            // provider for that id.
            proxyManager.fileService.registerProvider(entityProvider)
            entityProviders[moduleId] = entityProvider
            entityProvider
        }
    }

    /**
     * A no-op before initialization. Otherwise it checks a single config and passes the current
     * network availability along.
     */
    fun fetchConfig(configId: String) {
        if (!initialized.get()) return
        dataSourceManager.checkSingleConfigUpdate(
            context,
            configId,
            isNetworkAvailable()
        )
    }

    /**
     * A null parser or the default parser is ignored, so only custom parsers reach proxyManager.
     */
    fun registerConfigParser(
        configParser: ConfigParser?,
        vararg clazz: Class<*>
    ) {
        if (configParser != null && configParser != ConfigParser.default) {
            proxyManager.registerConfigParser(configParser, apiEnv, logger, *clazz)
        }
    }

    /**
     * Clears the cached providers and the proxy cache, then refreshes configs. The entry in the
     * shared instance map is left in place.
     */
    override fun destroy() {
        entityProviders.clear()
        proxyManager.clearCache()
        dataSourceManager.refreshConfigs()
    }

    /**
     * 条件维度改变
     */
    @Synchronized
    override fun notifyConditionDimenChanged(dimen: Int) {
        // Synchronized with notifyProductUpdated. The new dimension is set before checkUpdate,
        // which stays subject to network and the 120-second throttle.
        dataSourceManager.setDimen(dimen)
        checkUpdate()
    }

    /**
     * 版本变更通知
     */
    @Synchronized
    override fun notifyProductUpdated(version: Int) {
        // Requires a network and 90 seconds since the last successful update, then forces an
        // update only for a newer version. Example: with local version 5, a notice of 6 updates,
        // while a notice of 5 does nothing.
        logDebug("notify Update :productId $productId, new version $version")
        if (!isNetworkAvailable()) return
        if (!canRequestUpdateAfter90s()) return

        if (version > dirConfig.getLocalVersion()) {
            innerForceUpdate()
        }
    }

    /**
     * 配置项检查通知
     */
    override fun onConfigItemChecked(configType: Int, configId: String, version: Int) {
        logDebug("onConfigChecked: NetWork configType:$configType, configId:$configId, version:$version", "ConfigState")
        // Type 1 expects EntityDBProvider, 2 EntityListProvider and 3 QueryableProvider. When the
        // cached provider is missing or of another class, a new one is forced with that type. Any
        // other type is only logged.
        when (configType) {
            1 -> {
                if (entityProviders[configId] !is EntityDBProvider) {
                    getProvider(
                        configId,
                        1,
                        true
                    )
                }
            }
            2 -> {
                if (entityProviders[configId] !is EntityListProvider) {
                    getProvider(
                        configId,
                        2,
                        true
                    )
                }
            }
            3 -> {
                if (entityProviders[configId] !is QueryableProvider) {
                    getProvider(
                        configId,
                        3,
                        true
                    )
                }
            }
            else -> {
                logDebug("NewWork excation configType：$configType,configId:$configId,version:$version", "ConfigCheck")
            }
        }
    }

    /**
     * Debug messages default to the CloudConfig tag, and any value is turned into a string.
     */
    private fun logDebug(msg: Any, tag: String = "CloudConfig") = logger.debug(tag, msg.toString())
    private fun logWarning(msg: Any, tag: String) = logger.warning(tag, msg.toString())
    private fun logConfigWarning(msg: String) = logger.warning("CloudConfig", msg)

    /**
     * Reflects the flag set during initialize; it may already be true before the first network
     * update when fireUntilFetched is off.
     */
    fun isInitialized() = initialized.get()

    /**
     * 当前网络是否可用
     */
    fun isNetworkAvailable() =
        getComponent(
            NetworkCallback::class.java
        )?.isNetworkAvailable() ?: false

    /**
     * 创建方法参数处理器
     */
    fun <T> createMethodHandler(
        method: Method,
        index: Int,
        type: Type,
        annotations: Array<Annotation>,
        annotation: Annotation
    ): ParameterHandler<T>? {
        // Delegates parameter annotation parsing to proxyManager for the proxied service methods.
        return proxyManager.parseParamAnnotation<T>(
            method,
            index,
            type,
            annotations,
            annotation
        )
    }

    /**
     * Traces come from the data source's repository. getProvider mutates the returned trace's type
     * and listener.
     */
    fun getConfigTrace(configId: String): ConfigTrace = dataSourceManager.configRepository.getTrace(configId)

    /**
     * checkUpdate calls checkUpdateInternal without the retry bypass. checkUpdateInternal
     * short-circuits in order: no network, or a throttled request, returns false before any update
     * is attempted.
     */
    override fun checkUpdate() = checkUpdateInternal(false)

    /**
     * 网络可用且未被限流时强制检查更新
     */
    fun checkUpdateInternal(retryState: Boolean) =
        isNetworkAvailable() && canRequestUpdateWithin120s(retryState) && innerForceUpdate()

    /**
     * Pairs the product id with the version DirConfig reports locally.
     */
    override fun productVersion(): Pair<String, Int> = productId to dirConfig.getLocalVersion()

    /**
     * Public entry point: the search starts at the first adapter factory and throws when none
     * matches.
     */
    fun callAdapter(returnType: Type, annotations: Array<Annotation>): CallAdapter2<*, *> =
        findCallAdapter(null, returnType, annotations)

    /**
     * Starts at the first converter factory and throws IllegalArgumentException when none matches,
     * despite the nullable return type.
     */
    fun <In, Out> converter(inType: Type, outType: Type): Converter2<In, Out>? =
        findConverter(null, inType, outType)

    override fun recordCustomEvent(
        context: Context,
        categoryId: String,
        eventId: String,
        map: Map<String, String>
    ) {
        // Does nothing when no StatisticHandler is registered; build always registers one.
        getComponent(StatisticHandler::class.java)?.recordCustomEvent(context, 20246, categoryId, eventId, map)
    }

    /**
     * build uses this to install every component before initialize reads them back through
     * getComponent.
     */
    override fun <T> regComponent(clazz: Class<T>, impl: T) {
        componentRegistry.registerService(clazz, impl)
    }

    @Deprecated(
        message = " use create(FileService::class.java)",
        replaceWith = ReplaceWith(" use create(FileService::class.java), this method will be remove on 2.4.0")
    )
    /**
     * Returns the same FileServiceImpl that getProvider registers providers with.
     */
    override fun fileService(): FileServiceImpl = proxyManager.fileService

    /**
     * The first element of the returned pair is used throughout as the config id.
     */
    @JvmName("innerConfigInfo")
    fun getConfigInfo(service: Class<*>): Pair<String, Int> = proxyManager.configInfo(service)

    /**
     * Device condition parameters as reported by the data source.
     */
    override fun conditions(): Map<String, String> = dataSourceManager.getDeviceParams()
    /**
     * Service interfaces are produced by proxyManager, which uses the call adapters and converters
     * found above.
     */
    override fun <T> create(service: Class<T>): T = proxyManager.createService(service)

    override fun debuggable() = apiEnv.isDebug
    /**
     * Returns null for any class never registered through regComponent.
     */
    override fun <T> getComponent(clazz: Class<T>): T? = componentRegistry.getService(clazz)

    /**
     * Errors are forwarded only when an ErrorHandler was supplied to the builder.
     */
    override fun onUnexpectedException(msg: String, throwable: Throwable) {
        getComponent(ErrorHandler::class.java)?.onUnexpectedException(msg, throwable)
    }

    /**
     * Collects settings for build. Fields left unset fall back to the defaults declared below.
     */
    class Builder {
        /**
         * build appends one asset-backed source per config name here; the list is passed to the
         * controller as its local configs.
         */
        private var configTasks = CopyOnWriteArrayList<ByteSource>()
        private var configClasses: Array<out Class<*>>? = null

        private var exceptionHandler: ErrorHandler? = null
        private var statisticHandler: StatisticHandler? = null
        private var retryPolicy: RetryPolicy? = null
        private var networkCallback = NetworkCallback.default
        /**
         * httpClient is assigned in init, but componentAttacher stays unset until build fills in
         * an area-based default.
         */
        private lateinit var httpClient: ICloudHttpClient
        private lateinit var componentAttacher: AreaHostProvider
        /**
         * Each name is treated as an asset path and read only when its source bytes are requested.
         */
        private var configNames: Array<String>? = null

        private var hook: CloudLogger.Hook? = null
        private var areaCode: AreaCode = AreaCode.CN
        private var logLevel: LogLevel = LogLevel.LEVEL_ERROR
        private var apiEnv: Env = Env.RELEASE
        private var configParserFactory: ConfigParser = ConfigParser.default
        /**
         * Must be non-blank before build, which otherwise throws.
         */
        private var productId = ""
        private var configRootDir = ""
        private var providerFactory: Factory<*> = ConfigProvider.default
        private var entityConverterFactory = EntityConverterImpl.defaultFactory
        /**
         * Starts with the ConfigCallAdapter factory, which gives it first priority in
         * findCallAdapter.
         */
        private var adapterFactories = CopyOnWriteArrayList<CallAdapterFactory>().apply {
            add(ConfigCallAdapter.getFactory())
        }
        /**
         * Passed unchanged to DataSourceManager.create.
         */
        private var statisticRatio = 100
        private var fireUntilFetched = false
        private var networkChangeUpdateSwitch = false
        private var deviceParams = DeviceParams()

        init {
            httpClient = ICloudHttpClient.default
        }

        /**
         * A debug environment also switches logging to verbose. A later setLogLevel call overrides
         * that, and an earlier one is overwritten.
         */
        fun setApiEnv(env: Env): Builder {
            apiEnv = env
            if (env.isDebug) setLogLevel(LogLevel.LEVEL_VERBOSE)
            return this
        }

        /**
         * 对比本次配置和已存在的[CloudConfigCtrl]实例配置，更新/警告其中相同项。
         */
        private fun CloudConfigCtrl.checkConflicts() {
            // Runs on a cached instance. Differences in environment, handlers or factories are
            // only logged, and the instance keeps its original components. Only the hook, the
            // parser and the default configs are applied to it.
            if (this@Builder.apiEnv != this.apiEnv) {
                logConfigWarning("you have set different apiEnv with same cloudInstance[${this@Builder.productId}], current env is ${this.apiEnv}")
            }
            // Compares by equality with the registered component, so the default client matches an
            // instance built with defaults.
            if (httpClient != getComponent(ICloudHttpClient::class.java)) {
                logConfigWarning("you have reset httpClient with cloudInstance[${this@Builder.productId}]")
            }
            // Handlers left null in this builder are skipped and never reported as conflicts.
            exceptionHandler?.let {
                if (it != getComponent(ErrorHandler::class.java)) {
                    logConfigWarning("you have reset ExceptionHandler with cloudInstance[${this@Builder.productId}]")
                }
            }
            statisticHandler?.let {
                if (it != getComponent(StatisticHandler::class.java)) {
                    logConfigWarning("you have reset StatisticHandler with cloudInstance[${this@Builder.productId}]")
                }
            }
            retryPolicy?.let {
                if (it != getComponent(RetryPolicy::class.java)) {
                    logConfigWarning("you have reset IRetryPolicy with cloudInstance[${this@Builder.productId}]")
                }
            }
            if (networkCallback != getComponent(NetworkCallback::class.java)) {
                logConfigWarning("you have reset INetworkCallback with cloudInstance[${this@Builder.productId}]")
            }
            if (this@Builder.providerFactory != this.providerFactory) {
                logConfigWarning("you have set different dataProviderFactory with same cloudInstance[${this@Builder.productId}]..")
            }
            if (this@Builder.entityConverterFactory != this.entityConverterFactory) {
                logConfigWarning("you have set different entityConverterFactory with same cloudInstance[${this@Builder.productId}]..")
            }
            if (this@Builder.adapterFactories != this.adapterFactories) {
                logConfigWarning("you have set different entityAdaptFactories with same cloudInstance[${this@Builder.productId}]..")
            }
            // The hook is added to the existing logger, so repeated builds can attach more than
            // one hook.
            hook?.apply {
                this@checkConflicts.logger.addHook(this)
            }
            // The parser is registered only when it is custom and config classes were given.
            if (configParserFactory != ConfigParser.default) {
                configClasses?.apply {
                    if (isNotEmpty()) this@checkConflicts.registerConfigParser(
                        configParserFactory,
                        *this
                    )
                }
            }
            // May trigger a network update check on the cached instance, subject to the 120-second
            // throttle.
            registerConfigs(configClasses)
            logger.info("CloudConfig", "use cached cloudConfig Instance...")
        }

        fun build(context: Context): CloudConfigCtrl {
            // Validated before any logger or instance is created.
            if (productId.isBlank()) throw IllegalArgumentException("ensure you have set correct product id before use configs!")
            // The tag carries the product id plus D for debug or R for release.
            val logger =
                CloudLogger(
                    logLevel,
                    "NearX.CloudConfig($productId).${if (apiEnv.isDebug) "D" else "R"}"
                )
            hook?.apply {
                logger.addHook(this)
            }

            CloudLog.registry.register(logger)

            // A debug environment uses the test update URL, otherwise the URL for the area code,
            // which defaults to CN.
            if (!::componentAttacher.isInitialized) {
                componentAttacher =
                    if (apiEnv.isDebug) ConfigUrlProvider(apiEnv.testUpdateUrl()) else ConfigUrlProvider(areaCode.areaUrl())
            }


            // Each stream is opened from the application context's assets only when sourceBytes is
            // called, and is closed after reading.
            configNames?.apply {
                configTasks.addAll(map {
                    object : ByteSource {
                        override fun sourceBytes(): ByteArray {
                            val input = context.applicationContext.assets.open(it)
                            val bytes = input.readBytes()
                            input.close()
                            return bytes
                        }
                    }
                }.toMutableList())
            }

            // Reuses the cached controller only while its weak reference still holds an instance.
            deviceParams.keyOf(productId).let { key ->
                getInstances()[key]?.get().let { current ->
                    if (getInstances()[key] != null && current != null) {
                        current.checkConflicts()
                        return current
                    }
                }

                // Stores the application context. Default config classes are copied into a mutable
                // list, or an empty list when none were set.
                val ctrl = CloudConfigCtrl(
                    context.applicationContext,
                    apiEnv,
                    logger,
                    statisticRatio,
                    providerFactory,
                    entityConverterFactory,
                    adapterFactories,
                    configTasks,
                    configClasses?.toMutableList() ?: CopyOnWriteArrayList(),
                    productId,
                    configRootDir,
                    DeviceConditionsFactory.create(deviceParams, context, logger),
                    fireUntilFetched,
                    networkChangeUpdateSwitch
                )
                // The map entry is stored before the components are registered and initialize is
                // called.
                getInstances().put(key, WeakReference(ctrl))
                // Components must be registered before initialize, which reads AreaHostProvider,
                // RetryPolicy and NetworkCallback. Defaults fill in the statistic handler and
                // retry policy, while the error handler is registered only when supplied.
                return ctrl
                    .also { current ->
                        current.regComponent(
                            StatisticHandler::class.java,
                            statisticHandler ?: DefaultStatisticHandler(
                                context.applicationContext,
                                logger
                            )
                        )
                        exceptionHandler?.apply {
                            current.regComponent(ErrorHandler::class.java, this)
                        }
                        current.regComponent(ICloudHttpClient::class.java, httpClient)
                        current.regComponent(AreaHostProvider::class.java, componentAttacher)
                        current.regComponent(
                            RetryPolicy::class.java,
                            retryPolicy ?: DefaultRetryPolicy()
                        )
                        current.regComponent(NetworkCallback::class.java, networkCallback)
                        // registerConfigParser ignores the default parser, so this has effect only
                        // for a custom one.
                        configClasses?.apply {
                            if (isNotEmpty()) current.registerConfigParser(
                                configParserFactory,
                                *this
                            )
                        }
                        // Runs last, once every component is available.
                        current.initialize()
                    }
            }
        }

        fun setAreaCode(areaCode: AreaCode): Builder {
            this.areaCode = areaCode
            return this
        }

        /**
         * The vararg array is stored as given and used for config ids and parser registration.
         */
        fun setDefaultConfigs(vararg clazz: Class<*>): Builder {
            this.configClasses = clazz
            return this
        }

        fun setLogLevel(logLevel: LogLevel): Builder {
            this.logLevel = logLevel
            return this
        }

        fun setLogHook(hook: CloudLogger.Hook): Builder {
            this.hook = hook
            return this
        }

        fun setRetryPolicy(mIRetryPolicy: RetryPolicy): Builder {
            this.retryPolicy = mIRetryPolicy
            return this
        }

        /**
         * One-way switch: it keeps initialized false until the first network update attempt ends.
         */
        fun setFireUntilFetched(): Builder {
            this.fireUntilFetched = true
            return this
        }

        fun setProductId(productId: String): Builder {
            this.productId = productId
            return this
        }

        /**
         * These params produce both the instance map key and the device match conditions.
         */
        fun setParams(params: DeviceParams): Builder {
            this.deviceParams = params
            return this
        }

        fun setNetworkCallback(networkCallback: NetworkCallback): Builder {
            this.networkCallback = networkCallback
            return this
        }
    }
}
