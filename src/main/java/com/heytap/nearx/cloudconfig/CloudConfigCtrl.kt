/*
 * Runs one cloud-configuration instance per product and device key. It checks local configs,
 * fetches updates from the network, and hands config entities to services built through
 * ProxyManager. Builder gathers device match conditions and registers the pluggable components
 * (statistics, exceptions, HTTP client, sync host, retry policy, network callback) into a
 * ComponentRegistry. It then builds the controller, starts its initialisation and caches it weakly
 * in a companion map, so a later build for the same key returns that instance. Updates all pass
 * through forceUpdate, which either calls updateKeys at once or posts a delayed message that
 * HandlerCallback turns into updateKeys. Providers are cached per config id, and ConfigTrace
 * listeners push fetched or checked changes into them.
 */
package com.heytap.nearx.cloudconfig

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import logging.CloudLogger
import app.retry.DefaultRetryPolicy
import app.retry.RetryPolicy
import util.ProcessUtil
import utils.CloudLog
import util.CloudConfigUtils
import track.LogUtils
import com.oplus.common.LogLevel
import com.oplus.nearx.cloudconfig.api.AreaCode
import com.heytap.nearx.cloudconfig.bean.ConfigQuery
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.heytap.nearx.cloudconfig.impl.ConfigRequester
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.ConfigState as ConfigTraceState
import com.heytap.nearx.cloudconfig.datasource.DataSourceManager
import com.heytap.nearx.cloudconfig.datasource.DelayPolicy as DelayController
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.heytap.nearx.cloudconfig.device.CtrlKey
import com.heytap.nearx.cloudconfig.device.DeviceInfo
import com.heytap.nearx.cloudconfig.device.DeviceMatchConditions
import com.heytap.nearx.cloudconfig.device.DeviceParams
import com.heytap.nearx.cloudconfig.impl.ManifestFileProvider
import com.heytap.nearx.cloudconfig.impl.ConfigFile
import com.heytap.nearx.cloudconfig.impl.EntityConverter
import com.heytap.nearx.cloudconfig.impl.EntityDBProvider
import com.heytap.nearx.cloudconfig.impl.FileServiceImpl
import com.heytap.nearx.cloudconfig.impl.ObservableCallAdapter
import com.heytap.nearx.cloudconfig.impl.ConfigUrlPlugin
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.proxy.ParameterHandler
import com.heytap.nearx.cloudconfig.proxy.ProxyManager
import com.heytap.nearx.cloudconfig.receiver.NetStateChangeReceiver
import com.oplus.nearx.cloudconfig.ComponentRegistry
import com.oplus.nearx.cloudconfig.Env
import com.heytap.nearx.cloudconfig.stat.StatReporter
import com.heytap.nearx.net.ICloudHttpClient
import com.oplus.nearx.net.NetworkCallback
import core.CallAdapter
import core.CloudConfigApi
import core.ConfigParser
import core.ConfigStateListener
import cloudconfig.core.ByteSource as ConfigSource
import api.ConfigSyncComponent
import core.Converter
import core.DefaultStatisticHandler
import api.EntityProvider
import core.UnexpectedExceptionHandler as ExceptionHandler
import cloudconfig.core.ConfigHost
import core.StatisticHandler
import com.heytap.nearx.cloudconfig.proxy.ParamAnnotationParser
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * dispatch cloud config to user service
 *
 */
class CloudConfigCtrl private constructor(val context: Context,
                                          private val env: Env,
                                          @get:JvmName("logger") val logger: CloudLogger,
                                          statisticRatio: Int,
                                          private val entityProviderFactory: EntityProvider.Factory<*>,
                                          private val entityConverterFactory: Converter.EntityConverterFactory,
                                          private val adapterFactories: MutableList<CallAdapter.Factory>,
                                          private val localConfigs: MutableList<ConfigSource>,
                                          private val defaultConfigs: MutableList<Class<*>>,
                                          private val productId: String,
                                          configRootDir: String,
                                          private val deviceConditions: DeviceMatchConditions,
                                          private val fireUntilFetched: Boolean,
                                          val isNetworkChangeUpdateSwitch: Boolean,
                                          processName: String,
                                          private val gatewayUpdate: Boolean,
                                          private val enableRandomTimeRequest: Boolean): CloudConfigApi, ConfigHost {

	/**
	 * Provider cache keyed by config id. getEntityProvider serves from it unless newEntity is
	 * true, onConfigItemChecked rebuilds an entry whose class does not match the checked config
	 * type, and destroy empties it.
	 */
	private val providers: ConcurrentHashMap<String, EntityProvider<*>> = ConcurrentHashMap()

	private val proxyManager = ProxyManager(this)

	private val componentRegistry = ComponentRegistry()

	/**
	 * Fixed single-entry list searched by findConverter. A converter not produced by
	 * EntityConverter.FACTORY ends in IllegalArgumentException.
	 */
	private val converterFactories: List<Converter.Factory> = listOf(EntityConverter.FACTORY)

	/**
	 * [configId, configType]
	 */
	private val configTypes = ConcurrentHashMap<String, Int>()
	/**
	 * Built from the device conditions' string form. Its local product version decides whether
	 * gateway mode skips the start-up request and whether notifyProductUpdated has anything newer
	 * to fetch.
	 */
	private val dirConfig: DirConfig = DirConfig(context, env, productId, configRootDir, deviceConditions.toString(),
			logger, isNetworkChangeUpdateSwitch)
	/**
	 * Owns the config loader, request sending, local validation and failure notification. Most
	 * public methods of this class delegate to it.
	 */
	private val dataSourceManager = DataSourceManager.createInstance(this, productId, statisticRatio, dirConfig, deviceConditions)
	/**
	 * Set only when updateKeys succeeds, so a failed request does not open a throttle window.
	 * canCheckUpdate (120 s) and canCheckGateway (MIN_REQUEST_INTERVAL_GATEWAY) both measure from
	 * it.
	 */
	private var lastRequestTime: Long = 0L

	/**
	 * Becomes true after local validation: at once when fireUntilFetched is false, otherwise after
	 * the first network attempt or when no network is found. updateConfig and getEntityProvider
	 * skip update checks while it is false.
	 */
	private val initialized = AtomicBoolean(false)

	private var netStateReceiver: NetStateChangeReceiver? = null
	private var handlerThread: HandlerThread? = null
	private var handler: Handler? = null
	/**
	 * When true, checkUpdateWithRetry skips the network and throttle checks, and forceUpdate skips
	 * the delay logic and requests immediately.
	 */
	private var checking = false
	private val delayController = DelayController(this)
	/**
	 * Both keys are passed to loadIntervalParams and carry the product id, so each product gets
	 * its own pair of keys.
	 */
	private val intervalKey = "$productId-intervalParameter"
	private val lastCheckKey = "$productId-lastCheckUpdateTime"

	/**
	 * Claimed with compareAndSet(false, true) when forceUpdate queues a delayed request, so a
	 * second caller is turned away while it is held. setDelaying swaps in a different flag object.
	 */
	private var delaying = AtomicBoolean(false)


	/**
	 * The thread created here is not started. forceUpdate creates and starts its own thread the
	 * first time it needs a handler, replacing this one.
	 */
	init {
		handlerThread = HandlerThread("discreteDelay-${System.currentTimeMillis()}")
	}

	/**
	 * On the main thread, initInstance is handed to Scheduler instead of running inline. On any
	 * other thread it runs synchronously before build returns.
	 */
	private fun initOnPreferredThread() {
		if (CloudConfigUtils.isMainThread) {
			val main = Runnable {
				CloudLog.d("CloudConfigCtrl", " running Main Thread")
				initInstance()
			}
			Scheduler.execute(main)
		} else {
			CloudLog.d("CloudConfigCtrl", "running IO Thread")
			initInstance()
		}
	}

	/**
	 * A retry always passes. Otherwise the call passes only if more than 120 000 ms have passed
	 * since the last successful request: 60 s after one, 60 000 <= 120 000 gives false and a
	 * warning.
	 */
	private fun canCheckUpdate(retryState: Boolean): Boolean {
		return if ((System.currentTimeMillis() - lastRequestTime <= 1000 * 120) && !retryState) {
			logWarning("you has already requested in last 120 seconds from CheckUpdate", "Update($productId)")
			false
		} else {
			true
		}
	}

	/**
	 * Same check as canCheckUpdate but without a retry bypass, using the shared gateway interval
	 * (default 90 000 ms). The boundary is inclusive, so exactly 90 s after a request is still
	 * refused.
	 */
	private fun canCheckGateway(): Boolean {
		return if (System.currentTimeMillis() - lastRequestTime <= MIN_REQUEST_INTERVAL_GATEWAY) {
			logWarning(
					"you has already requested in last ${MIN_REQUEST_INTERVAL_GATEWAY / 1000} seconds " +
							"[Gateway version checker] form Gateway", "Update($productId)")
			false
		} else {
			true
		}
	}

	/**
	 * Walks adapterFactories in list order and returns the first non-null adapter, so list
	 * position is priority. With skipPast null, indexOf gives -1 unless the list contains null, so
	 * the search starts at 0. On failure the exception message lists the factories skipped and
	 * tried.
	 */
	private fun findCallAdapter(skipPast: CallAdapter.Factory?,
	                            returnType: Type?,
	                            annotations: Array<Annotation>?): CallAdapter<*, *> {
		requireNotNull(returnType) { "returnType == null" }
		requireNotNull(annotations) { "annotations == null" }
		val start = adapterFactories.indexOf(skipPast) + 1
		for (i in start until adapterFactories.size) {
			val adapter = adapterFactories[i].get(returnType, annotations, this)
			if (adapter != null) {
				return adapter
			}
		}

		val builder = StringBuilder("Could not locate call adapter for ").append(returnType).append(".\n")
		if (skipPast != null) {
			builder.append("  Skipped:")
			for (i in 0 until start) {
				builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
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
	 * Same search-after-skipPast pattern as findCallAdapter, run over converterFactories. Every
	 * shown caller passes null, so the search starts at index 0.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <In, Out> findConverter(skipPast: Converter.Factory?, inType: Type, outType: Type): Converter<In, Out> {
		val start = converterFactories.indexOf(skipPast) + 1
		for (i in start until converterFactories.size) {
			val adapter = converterFactories[i].converter<In, Out>(this, inType, outType)
			if (adapter != null) {
				return adapter as Converter<In, Out>
			}
		}

		val builder = StringBuilder("Could not locate converter from ")
				.append(inType).append(" to ").append(outType).append(".\n")
		if (skipPast != null) {
			builder.append("  Skipped:")
			for (i in 0 until start) {
				builder.append("\n   * ").append(converterFactories[i].javaClass.name)
			}
			builder.append('\n')
		}
		builder.append("  Tried:")
		for (i in start until converterFactories.size) {
			builder.append("\n   * ").append(converterFactories[i].javaClass.name)
		}
		throw IllegalArgumentException(builder.toString())
	}

	/**
	 * Used when build returns a cached instance. Each class is mapped to its config id (first of
	 * configInfo) and the set is handed to buildConfigs. In gateway mode with a non-zero local
	 * version no request follows; otherwise an immediate update is attempted.
	 */
	private fun initConfigs(configs: Array<out Class<*>>?) {
		if (configs.isNullOrEmpty()) return
		dataSourceManager.buildConfigs(configs.map {
			configInfo(it).first
		})
		if (gatewayUpdate && dirConfig.getLocalVersion() != 0) {
			logger.debug("InitCheckUpdate", "本地存在配置并且已有网关，初始化不进行请求更新")
		} else
			forceUpdate(false)
	}

	/**
	 * Delay parameters are loaded before any forceUpdate can run, so isDecentralizedEnabled
	 * reflects them from the first request. The sync component is attached before requests, and
	 * the retry policy receives the device condition map.
	 */
	private fun initInstance() {
		LogUtils.init(context, deviceConditions.deviceKey())
		// 初始化延迟功能
		delayController.loadIntervalParams(enableRandomTimeRequest, intervalKey, lastCheckKey)

		val areaHosts = getComponent(ConfigSyncComponent::class.java)
		areaHosts?.onAttach(this)

		if (isNetworkChangeUpdateSwitch) {
			// Registered only when the network-change switch is on. destroy unregisters it under
			// the same switch. API 33+ needs an explicit export flag, hence the split.
			val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
			val receiver = NetStateChangeReceiver(this, dirConfig)
			netStateReceiver = receiver
			if (Build.VERSION.SDK_INT >= 33) {
				context.registerReceiver(
						receiver, intentFilter, Manifest.permission.CHANGE_NETWORK_STATE,
						null, Context.RECEIVER_EXPORTED
				)
			} else {
				context.registerReceiver(
						receiver, intentFilter, Manifest.permission.CHANGE_NETWORK_STATE, null)
			}
		}

		// set RetryPolicy
		StatReporter.init(context, "2.4.2.6-1")
		val retryPolicy = getComponent(RetryPolicy::class.java)
		retryPolicy?.attach(this, context, deviceConditions.toMap())

		// validateLocalConfigs calls this block back with a state listener. That listener runs
		// after initialized may have been set, so listeners observing it see the instance as ready
		// when fireUntilFetched is false.
		val localInitWithCallback = {
			dataSourceManager.validateLocalConfigs(
					context, localConfigs,
					defaultConfigs.map {
						configInfo(it).first
					}
			) { _, stateListener ->
				if (!fireUntilFetched) {
					initialized.set(true)
				}

				stateListener()

				if (isNetworkAvailable()) {
					// Gateway mode with any local version skips the start-up request and leaves
					// initialized as set above. With fireUntilFetched true, initialized then stays
					// false.
					if (gatewayUpdate && dirConfig.getLocalVersion() != 0) {
						logger.debug("InitCheckUpdate", "本地存在配置并且已有网关，初始化不进行请求更新")
					} else {
						logger.debug("InitCheckUpdate", "初始化进行请求更新")
						val updated = forceUpdate(false)
						// Marks the instance ready whatever the request result, which is where
						// fireUntilFetched=true instances switch on.
						initialized.compareAndSet(false, true)
						logDebugWith(
								"on ConfigInstance initialized , net checkUpdating ${if (updated) "success"
								else "failed"}, and fireUntilFetched[$fireUntilFetched]\n")
						if (!updated) {
							dataSourceManager.notifyRequestFailed()
						}
					}
				} else {
					// With no network the instance still becomes ready, and data-source listeners
					// are told the request failed instead of waiting.
					initialized.compareAndSet(false, true)
					dataSourceManager.notifyRequestFailed()
				}
			}
		}
		localInitWithCallback()
	}

	/**
	 * An empty list is passed through as an empty mutable list to requestConfigs. A successful
	 * result stamps lastRequestTime.
	 */
	private fun updateKeys(keyList: List<String>): Boolean {
		val updated = dataSourceManager.requestConfigs(context, keyList.toMutableList())
		if (updated) {
			lastRequestTime = System.currentTimeMillis()
		}
		return updated
	}

	/**
	 * Returns the type recorded by createService, or 0 for an unknown code.
	 */
	fun getConfigType(configCode: String): Int {
		return if (configTypes.containsKey(configCode))
			configTypes[configCode]!!
		else 0
	}

	/**
	 * Branches are tried in order: a retry or checking requests now; disabled decentralisation
	 * requests now; an allowed request is scheduled. A denied request does nothing. Scheduling
	 * lazily starts a thread and handler, returns early if the looper is unavailable, then queues
	 * a single what=1 message carrying keyList after getRandomDelay. A message already pending, or
	 * a held delaying flag, makes later calls only log.
	 */
	@JvmName("innerForceUpdate")
	fun forceUpdate(retryState: Boolean,
	                keyList: List<String> = CopyOnWriteArrayList()): Boolean {
		when {
			retryState || checking -> updateKeys(keyList)
			!delayController.isDecentralizedEnabled() -> updateKeys(keyList)
			delayController.isRequestAllowed() -> {
				if (handler == null) {
					handlerThread = HandlerThread("$productId-discreteDelay")
					handlerThread!!.start()
					if (!handlerThread!!.isAlive || handlerThread!!.looper == null) return false
					handler = Handler(handlerThread!!.looper, HandlerCallback(this))
				}
				if (!handler!!.hasMessages(1)) {
					if (delaying.compareAndSet(false, true)) {
						val message = handler?.obtainMessage()?.apply {
							what = 1
							obj = keyList
						}
						if (message != null) {
							val delay = delayController.getRandomDelay()
							handler?.sendMessageDelayed(message, delay)
						}
					} else {
						logger.debug("Delay", "当前有任务尚未完成，请稍后重试。")
					}
				} else {
					logger.debug("Delay", "正在延迟期间，请稍后重试。")
				}
			}
		}
		return false
	}

	/**
	 * Builds a provider, caches it under moduleId and watches it through the file service. The
	 * trace's type is filled from type only when still 0, then overridden by any type recorded in
	 * configTypes. Once initialised, a trace that needsUpdate triggers updateConfig first.
	 */
	fun getEntityProvider(moduleId: String,
	                      type: Int,
	                      newEntity: Boolean = false): EntityProvider<*>? {
		if (!newEntity && providers.containsKey(moduleId)) return providers[moduleId]
		val configTrace = getConfigTrace(moduleId)
		if (configTrace.configType == 0) configTrace.configType = type
		if (initialized.get()) {
			if (configTrace.needsUpdate()) {
				updateConfig(moduleId)
			}
		}

		if (configTypes.containsKey(moduleId)) configTrace.configType = configTypes[moduleId]!!
		logger.debug("CloudConfig", "configTrace.configType : ${configTrace.configType}")

		val provider: EntityProvider<*> =
				entityProviderFactory.newEntityProvider(
						context, configTrace)

		// Forwards id, version and path to the provider only for fetched or checked states, so
		// other state changes do not reach it.
		configTrace.setListener { _ ->
			if (ConfigTraceState.isFetched(configTrace.state) || ConfigTraceState.isChecked(configTrace.state)) {
				provider.onConfigChanged(configTrace.configId, configTrace.version, configTrace.configPath)
			}
		}

		proxyManager.fileService.watch(provider)
		providers[moduleId] = provider
		return provider
	}

	/**
	 * Does nothing before initialisation. Afterwards the data source decides, given current
	 * network availability, whether this config needs its initial check.
	 */
	fun updateConfig(configId: String) {
		// 初始化未完成时不进行检查
		if (!initialized.get()) return
		dataSourceManager.checkInitialUpdate(context, configId, isNetworkAvailable())
	}

	/**
	 * A null or default parser is ignored, so only custom parsers reach ProxyManager.
	 */
	fun registerConfigParser(configParser: ConfigParser?, vararg clazz: Class<*>) {
		if (configParser == null || configParser == ConfigParser.defaultParser()) return
		proxyManager.registerConfigParser(configParser, env, logger, *clazz)
	}

	/**
	 * Product "p1" with code "c" yields ("p1_c", local version of "c").
	 */
	override fun configCodeVersion(configCode: String): Pair<String, Int> =
			"${productId}_${configCode}" to dirConfig.localConfigVersion(configCode)

	/**
	 * Synchronized with the other notify methods. It drops any pending delayed request and quits
	 * the handler thread only if it is alive; a dead thread keeps its handler references. Caches
	 * are cleared and the receiver is unregistered only if it was registered.
	 */
	@Synchronized
	override fun destroy() {
		//移除所有延迟任务
		if (handler != null) {
			handler?.removeMessages(1)
			if (handlerThread?.isAlive == true) {
				handlerThread?.quit()
				handlerThread = null
				handler = null
			}
		}
		providers.clear()
		proxyManager.clearCaches()
		dataSourceManager.refreshConfigs()
		if (isNetworkChangeUpdateSwitch) {
			netStateReceiver?.let {
				context.unregisterReceiver(it)
				netStateReceiver = null
			}
		}
	}

	/**
	 * The new dimension is stored before checkUpdate, so a request that passes the network and 120
	 * s checks is made with it.
	 */
	@Synchronized
	override fun notifyConditionDimenChanged(dimen: Int) {
		dataSourceManager.setDimen(dimen)
		checkUpdate()
	}

	/**
	 * Requires network and the gateway interval, then fetches only for a strictly newer version:
	 * local 5 with notify 6 updates, notify 5 does nothing.
	 */
	@Synchronized
	override fun notifyProductUpdated(version: Int) {
		logDebugWith("notify Update :productId $productId, new version $version")
		if (isNetworkAvailable() && canCheckGateway()) {
			if (version > dirConfig.getLocalVersion()) {
				forceUpdate(false)
			}
		}
	}

	/**
	 * Types 1, 2 and 3 expect EntityDBProvider, ConfigFile and ManifestFileProvider. When the
	 * cached provider is missing or of another class, a new one is built with newEntity=true and
	 * replaces the cache entry. Other types are only logged.
	 */
	override fun onConfigItemChecked(configType: Int, configId: String, version: Int) {
		logDebug("onConfigChecked: NetWork configType:" + configType +
				", configId:" + configId +
				", version:" + version,
				"ConfigState")
		when (configType) {
			1 -> {
				if (providers[configId] is EntityDBProvider)
					return
				else
					getEntityProvider(configId, 1, true)
			}
			2 -> {
				if (providers[configId] is ConfigFile)
					return
				else
					getEntityProvider(configId, 2, true)
			}
			3 -> {
				if (providers[configId] is ManifestFileProvider)
					return
				else
					getEntityProvider(configId, 3, true)
			}
			else -> {
				logDebug("NewWork excation configType：" + configType +
						",configId:" + configId +
						",version:" + version,
						"ConfigCheck")
			}
		}
	}

	/**
	 * Duplicates are ignored. An index at or past the end appends, and a negative index is clamped
	 * to 0 (-3 inserts first). Position sets lookup priority in findCallAdapter.
	 */
	fun addEntityAdapterFactory(index: Int, entityAdapterFactory: CallAdapter.Factory) {
		if (adapterFactories.contains(entityAdapterFactory)) return
		if (index >= adapterFactories.size) {
			adapterFactories.add(entityAdapterFactory)
		} else {
			adapterFactories.add(max(0, index), entityAdapterFactory)
		}
	}

	override fun checkUpdate(): Boolean {
		return checkUpdateWithRetry(false)
	}

	/**
	 * Parsed as (network && canCheckUpdate) || checking. With no network, canCheckUpdate is not
	 * evaluated and logs nothing.
	 */
	fun checkUpdateWithRetry(retryState: Boolean): Boolean {
		if (isNetworkAvailable() && canCheckUpdate(retryState) || checking) {
			return forceUpdate(retryState)
		}
		return false
	}

	/**
	 * An empty configId is not registered with ProxyManager but is still recorded in configTypes
	 * under the empty key. The first type seen for an id is kept; later calls cannot change it.
	 */
	fun <T : Any> createService(service: Class<T>, configId: String, configType: Int): T {
		if (configId.isNotEmpty()) {
			proxyManager.registerConfig(service, configId, configType)
		} else {
			logger.verbose("Create", "create方法中配置项config_code 参数没有设置，请检查设置...")
		}
		if (!configTypes.containsKey(configId)) {
			configTypes[configId] = configType
		}

		return proxyManager.createService(service, configId, configType)
	}

	override fun <T : Any> create(service: Class<T>): T {
		return proxyManager.createService(service)
	}

	@Deprecated(" use create(FileService::class.java)",
			ReplaceWith(" use create(FileService::class.java), this method will be remove on 2.4.0"))
	override fun fileService(): FileServiceImpl {
		return proxyManager.fileService
	}


	@JvmName("innerConfigInfo")
	fun configInfo(service: Class<*>): Pair<String, Int> = proxyManager.configInfo(service)

	override fun conditions(): Map<String, String> = dataSourceManager.matchMap()

	/**
	 * The query runs lazily when ConfigQuery invokes the block with an entity class. The requester
	 * is created non-forced, and the type list describes a List of List of that entity.
	 */
	fun getConfig(configCode: String): ConfigQuery = ConfigQuery(configCode) { entityClass ->
		ConfigRequester.create<Any>(this, configCode, false)
				.queryEntities<Any>(EntityQueryParams(configCode, listOf(List::class.java, List::class.java, entityClass)))
	}

	fun getDelayController() = delayController

	fun isFireUntilFetched() = fireUntilFetched

	fun getLogger() = logger

	fun isGatewayUpdate() = gatewayUpdate

	fun isInitialized() = initialized.get()

	/**
	 * Without a registered NetworkCallback this reports no network, which blocks checkUpdate and
	 * the gateway path.
	 */
	fun isNetworkAvailable(): Boolean {
		val networkCallback: NetworkCallback? = getComponent(NetworkCallback::class.java)
		return networkCallback?.isNetworkAvailable() ?: false
	}

	fun <H : Any> getProxyAnnotationHandler(method: Method, parameterIndex: Int, parameterType: Type, annotations: Array<Annotation>, annotation: Annotation): ParameterHandler<H>?
			= proxyManager.parseParameterAnnotation<H>(method, parameterIndex, parameterType, annotations, annotation)

	override fun debuggable(): Boolean = env.isDebug

	override fun <T> getComponent(clazz: Class<T>): T? {
		return componentRegistry.getService(clazz)
	}

	override fun onUnexpectedException(msg: String, throwable: Throwable) {
		// Silently ignored when no handler is registered.
		val exceptionHandler: ExceptionHandler? = getComponent(ExceptionHandler::class.java)
		exceptionHandler?.onUnexpectedException(msg, throwable)
	}

	fun getConfigKey() = deviceConditions.configKey()

	override fun productVersion(): Pair<String, Int> = productId to dirConfig.getLocalVersion()

	fun registerAnnotationParser(annotationParser: ParamAnnotationParser) {
		proxyManager.addAnnotationParser(annotationParser)
	}

	fun addLocalConfig(iSource: ConfigSource): CloudConfigCtrl {
		localConfigs.add(iSource)
		return this
	}

	fun setDelaying(delaying: AtomicBoolean) {
		this.delaying = delaying
	}

	override fun recordCustomEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>) {
		// No event is recorded when no StatisticHandler is registered. Builder registers a default
		// one, so instances it builds always have one.
		val statisticHandler = getComponent(StatisticHandler::class.java)
		statisticHandler?.recordCustomEvent(context, 20246, categoryId, eventId, map)
	}

	override fun <T> regComponent(clazz: Class<T>, impl: T) {
		componentRegistry.registerService(clazz, impl)
	}

	fun stateListener(): ConfigStateListener = dataSourceManager.configLoader

	fun getConfigTrace(configId: String): ConfigTrace = dataSourceManager.configLoader.getTrace(configId)

	fun getCallAdapter(returnType: Type, annotations: Array<Annotation>) = findCallAdapter(null, returnType, annotations)

	fun <In, Out> getConverter(inType: Type, outType: Type) = findConverter<In,Out>(null, inType, outType)

	private fun logDebug(obj: Any?, tag: String?) = logger.debug(tag.toString(), obj.toString())
	private fun logDebugWith(message: String) = logger.debug("CloudConfig", message)
	private fun logWarning(obj: Any?, tag: String?) = logger.log(tag.toString(), obj.toString())
	private fun logError(message: String) = logger.log("CloudConfig", message)

	/**
	 * The gateway interval lives in the companion and is shared by all instances. The default is
	 * 90 000 ms.
	 */
	companion object {
		private var MIN_REQUEST_INTERVAL_GATEWAY = 90 * 1000

		// Weak references keep cached controllers collectable. Once one is collected, build
		// creates and caches a new instance for that key.
		private val ccMap: ConcurrentHashMap<CtrlKey, WeakReference<CloudConfigCtrl>> by lazy {
			ConcurrentHashMap<CtrlKey, WeakReference<CloudConfigCtrl>>()
		}

		fun getConfigCache() = ccMap

		fun getMinRequestInterval() = MIN_REQUEST_INTERVAL_GATEWAY

		fun setMinRequestInterval(milliSeconds: Int) {
			MIN_REQUEST_INTERVAL_GATEWAY = milliSeconds
		}
	}

	/**
	 * Runs on the delay thread. A what=1 message performs updateKeys with the keys carried in obj;
	 * every message is reported handled.
	 */
	class HandlerCallback(private val ctrl: CloudConfigCtrl) : Handler.Callback {
		@Suppress("UNCHECKED_CAST")
		override fun handleMessage(msg: Message): Boolean {
			when (msg.what) {
				1 -> {
					ctrl.updateKeys(msg.obj as List<String>)
				}
			}
			return true
		}
	}

	/**
	 * Collects settings and components. build either returns the cached controller for the product
	 * and device key or assembles a new one, and its components are fixed at that point.
	 */
	class Builder {
		private var statisticHandler: StatisticHandler? = null
		private var exceptionHandler: ExceptionHandler? = null
		private var networkCallback: NetworkCallback = NetworkCallback.default
		private var areaHostProvider: ConfigSyncComponent? = null
		private var retryPolicy: RetryPolicy? = null
		private var env: Env = Env.RELEASE
		private var logLevel: LogLevel = LogLevel.LEVEL_ERROR
		private var logHook: CloudLogger.Hook? = null
		private var areaCode: AreaCode = AreaCode.CN
		private var productId: String = ""
		private var deviceParams: DeviceParams = DeviceParams()
		private var dimenOverride: Int = 0
		private var configRootDir: String = ""
		private var fireUntilFetched: Boolean = false
		private val configList = CopyOnWriteArrayList<ConfigSource>()
		private var networkChangeUpdateSwitch: Boolean = false
		private var localConfigNames: Array<out String>? = null
		/**
		 * Percentage handed to DataSourceManager.createInstance.
		 */
		private var statisticRatio: Int = 100 // 默认100%
		private var gatewayUpdate = false
		private var processName = ""
		private var enableRandomTimeRequest: Boolean = false
		private var configParser: ConfigParser = ConfigParser.defaultParser()
		private var configParserClasses: Array<out Class<*>>? = null

		private var entityProviderFactory: EntityProvider.Factory<*> = EntityProvider.defaultFactory()
		private var entityConverterFactory: Converter.EntityConverterFactory = EntityConverter.FALLBACK_FACTORY

		/**
		 * This exact list is passed to the controller, so addEntityAdapterFactory later mutates
		 * it. The observable adapter is first and therefore tried first.
		 */
		private val entityAdapterFactories = CopyOnWriteArrayList<CallAdapter.Factory>().apply {
			add(ObservableCallAdapter.FACTORY)
		}

		private var httpClient: ICloudHttpClient = ICloudHttpClient.defaultClient()

		/**
		 * A positive dimenOverride replaces the detected dimension. An explicit process name wins
		 * over the detected one, which falls back to "". Region " cn " becomes "CN". Channel keeps
		 * its last four digits: 123456 becomes 3456.
		 */
		private fun buildDeviceConfig(deviceParams: DeviceParams, context: Context): DeviceMatchConditions {
			val deviceInfo = DeviceInfo(context)
			val dimen = deviceInfo.getDimen()
			val newDimen = if (dimenOverride > 0) dimenOverride else dimen
			val finalProcessName = if (processName.isNotEmpty()) processName else (ProcessUtil.processName(context)
					?: "")
			val deviceId: String = deviceInfo.getDeviceId()
			val brand: String = deviceInfo.getBrand()
			val area: String = deviceParams.getRegion().trim().uppercase()
			val model: String = deviceParams.getModel()
			val romVersion: String = deviceParams.getVersion()
			val channel = deviceParams.getChannel() % 10000

			return DeviceMatchConditions(finalProcessName,
					area,
					deviceId,
					newDimen,
					romVersion,
					model,
					brand = brand,
					channel = channel,
					extras = deviceParams.getExtras().toMutableMap())
		}

		/**
		 * A debug env raises logging to verbose. A setLogLevel call made afterwards still
		 * overrides it.
		 */
		fun setEnv(env: Env): Builder {
			this.env = env
			if (env.isDebug) {
				setLogLevel(LogLevel.LEVEL_VERBOSE)
			}
			return this
		}

		@Synchronized
		fun build(ctx: Context): CloudConfigCtrl {
			// With a cached instance, mismatched settings are only logged and the cached
			// components stay in place. Only the log hook, a custom parser with classes, and
			// initConfigs are applied to it.
			require(productId.isNotBlank()) { "ensure you have set correct product id before use configs!" }
			var context: Context = CloudConfigUtils.getApplicationContext(ctx) ?: ctx
			val ctrlKey = deviceParams.getKey(productId)
			val cached = getConfigCache()[ctrlKey]?.get()
			if (cached != null) {
				// 对比相关的参数是否相同
				if (cached.env != env) {
					cached.logError(
							"you have set different apiEnv with same cloudInstance[$productId], " +
									"current env is ${cached.env}"
					)
				}
				if (httpClient != cached.getComponent(ICloudHttpClient::class.java)) {
					cached.logError("you have reset httpClient with cloudInstance[$productId]")
				}
				if (exceptionHandler != null && exceptionHandler != cached.getComponent(ExceptionHandler::class.java)) {
					cached.logError("you have reset ExceptionHandler with cloudInstance[$productId]")
				}
				if (statisticHandler != null && statisticHandler != cached.getComponent(StatisticHandler::class.java)) {
					cached.logError("you have reset StatisticHandler with cloudInstance[$productId]")
				}
				if (retryPolicy != null && retryPolicy != cached.getComponent(RetryPolicy::class.java)) {
					cached.logError("you have reset IRetryPolicy with cloudInstance[$productId]")
				}
				if (networkCallback != cached.getComponent(NetworkCallback::class.java)) {
					cached.logError("you have reset INetworkCallback with cloudInstance[$productId]")
				}
				if (entityProviderFactory != cached.entityProviderFactory) {
					cached.logError(
							"you have set different dataProviderFactory with same cloudInstance[$productId].."
					)
				}
				if (entityConverterFactory != cached.entityConverterFactory) {
					cached.logError(
							"you have set different entityConverterFactory with same cloudInstance[$productId].."
					)
				}
				if (entityAdapterFactories != cached.adapterFactories) {
					cached.logError(
							"you have set different entityAdaptFactories with same cloudInstance[$productId].."
					)
				}
				logHook?.let { cached.getLogger().addHook(it) }
				if (configParser != ConfigParser.defaultParser()) {
					val classes = configParserClasses
					if (!classes.isNullOrEmpty()) {
						cached.registerConfigParser(configParser, *classes)
					}
				}
				cached.initConfigs(configParserClasses)
				cached.getLogger().info("CloudConfig", "use cached cloudConfig Instance...")
				return cached
			}

			if (areaHostProvider == null) {
				// Used only when no host was set: debug envs point at the test update URL, others
				// at the area code's host.
				areaHostProvider = if (env.isDebug) {
					ConfigUrlPlugin(env.testUpdateUrl())
				} else ConfigUrlPlugin(areaCode.host())
			}
			// record local config
			localConfigNames?.forEach {
				// Each name becomes an asset-backed source in configList, the list the controller
				// keeps as localConfigs.
				configList.add(AssetConfigSource(it, context))
			}

			val logger = CloudLogger(logLevel, "NearX.CloudConfig($productId)")
			if (logHook != null) {
				logger.addHook(logHook!!)
			}

			CloudLog.registry.register(logger)

			val ctx = CloudConfigUtils.getApplicationContext(context) ?: context
			// Built from the application context when one is available.
			val deviceConditions = buildDeviceConfig(deviceParams, context)

			val cloudConfigCtrl = CloudConfigCtrl(ctx, env, logger, statisticRatio, entityProviderFactory,
					entityConverterFactory, entityAdapterFactories, configList,
					configParserClasses?.toMutableList() ?: CopyOnWriteArrayList(), productId, configRootDir, deviceConditions,
					fireUntilFetched, networkChangeUpdateSwitch, processName, gatewayUpdate, enableRandomTimeRequest)

			// set statisticHandler
			val statHandler: StatisticHandler = statisticHandler ?: DefaultStatisticHandler(context, logger)
			// Components are registered before initOnPreferredThread, because initialisation looks
			// up the sync component, retry policy and network callback.
			cloudConfigCtrl.regComponent(StatisticHandler::class.java, statHandler)

			// set errorHandler
			if (exceptionHandler != null) {
				cloudConfigCtrl.regComponent(ExceptionHandler::class.java, exceptionHandler!!)
			}

			// set HttpClient
			cloudConfigCtrl.regComponent(ICloudHttpClient::class.java, httpClient)

			// set ConfigUrlPlugin
			cloudConfigCtrl.regComponent(ConfigSyncComponent::class.java, areaHostProvider!!);

			// set RetryPolicy
			val policy: RetryPolicy = retryPolicy ?: DefaultRetryPolicy()
			cloudConfigCtrl.regComponent(RetryPolicy::class.java, policy)

			//set NetworkCallback
			cloudConfigCtrl.regComponent(NetworkCallback::class.java, networkCallback)

			val classes = configParserClasses
			if (!classes.isNullOrEmpty()) {
				// current configParser
				cloudConfigCtrl.registerConfigParser(configParser, *classes)
			}

			// Initialisation starts before the instance is cached, so a synchronous init finishes
			// before another build can find it.
			cloudConfigCtrl.initOnPreferredThread()

			getConfigCache()[ctrlKey] = WeakReference(cloudConfigCtrl)

			return cloudConfigCtrl
		}

		// to support injectable config parser. null for default config parser.
		fun registerConfigParser(configParser: ConfigParser?, vararg clazz: Class<*>): Builder {
			// Classes are replaced on every call. A null parser keeps the previously set one.
			this.configParserClasses = clazz
			if (configParser != null) {
				this.configParser = configParser
			}
			return this
		}

		/**
		 * 设置请求间隔时间
		 *
		 * @param time 时间（s）
		 */
		fun setMinRequestInterval(time: Int): Builder {
			// Converts seconds to milliseconds in the shared companion value, so it affects every
			// instance: 30 becomes 30 000 ms.
			CloudConfigCtrl.setMinRequestInterval(time * 1000)
			CloudLog.d("CloudConfigCtrl", "MIN_REQUEST_INTERVAL_GATEWAY is ${CloudConfigCtrl.getMinRequestInterval() / 1000} seconds")
			return this
		}

		fun setAreaHost(areaHost: ConfigSyncComponent): Builder {
			areaHostProvider = areaHost
			return this
		}

		fun setLocalConfigs(vararg localConfigs: String): Builder {
			this.localConfigNames = localConfigs
			return this
		}

		fun setLoggerHook(hook: CloudLogger.Hook): Builder {
			logHook = hook
			return this
		}

		fun setLogLevel(logLevel: LogLevel): Builder {
			this.logLevel = logLevel
			return this
		}

		fun setNetworkCallback(networkCallback: NetworkCallback): Builder {
			this.networkCallback = networkCallback
			return this
		}

		fun setProductId(productId: String): Builder {
			this.productId = productId
			return this
		}

		fun setDeviceParams(appDeviceFactory: DeviceParams): Builder {
			this.deviceParams = appDeviceFactory
			return this
		}

		/**
		 * 是否更新网关配置
		 */
		fun enableGatewayUpdate(): Builder {
			gatewayUpdate = true
			return this
		}

		fun setHttpClient(client: ICloudHttpClient): Builder {
			httpClient = client
			return this
		}

		fun setProcessName(processName: String): Builder {
			this.processName = processName
			return this
		}

		fun setRetryPolicy(mIRetryPolicy: RetryPolicy): Builder {
			retryPolicy = mIRetryPolicy
			return this
		}

		class AssetConfigSource(
				private val assetName: String,
				private val assetContext: Context
		) : ConfigSource {
			/**
			 * Reads the whole asset into memory on each call, then closes the stream.
			 */
			override fun sourceBytes(): ByteArray =
					assetContext.assets.open(assetName)
							.run { val bytes = readBytes();close();bytes }
		}
	}
}
