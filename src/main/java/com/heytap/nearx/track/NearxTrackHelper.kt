/*
 * Sets up the tracking SDK for the current process and holds the result. initialize runs entirely
 * under lock. It records the application and, outside the main process, pushes the config to a
 * content provider. It then copies the config into AppContextHolder, builds the TrackLogger and
 * sets initialized. After that it registers lifecycle tracking, queues AutoEventManager.start on
 * the work handler and calls TrackStarter.start. TrackConfig is a fixed snapshot of a
 * TrackConfigBuilder, and setBuildInfo is the call that produces it, so the other setters must
 * come first.
 */
package com.heytap.nearx.track

import android.app.Application
import android.net.Uri
import android.util.Log
import com.heytap.nearx.track.internal.autoevent.AutoEventManager
import com.heytap.nearx.track.internal.common.AppLifeManager
import com.heytap.nearx.track.internal.common.TrackEnv
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.storage.db.TrackProviderKey
import com.heytap.nearx.track.internal.utils.ConfigCodec
import com.heytap.nearx.track.internal.utils.LogLevel
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.utils.TrackLogger
import com.heytap.nearx.track.internal.utils.TrackLogger.SessionOptions
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.utils.ext.getWorkHandler
import java.util.concurrent.Executor

object NearxTrackHelper {

    /**
     * Null until the first initialize; each later call replaces it with a new TrackLogger.
     */
    var tracker: TrackLogger? = null
        private set

    @JvmField
    @Volatile
    var initialized: Boolean = false

    var application: Application? = null
    /**
     * Serializes initialize, so a second concurrent call waits and then overwrites the holder
     * values and tracker.
     */
    val lock = Any()
    /**
     * 初始化函数。
     *
     * @param application [Application] 应用实例
     * @param trackConfig   [TrackConfig] SDK参数配置
     */
    @JvmStatic
    fun initialize(application: Application, trackConfig: TrackConfig) {
        synchronized(lock) {
            NearxTrackHelper.application = application
            application.apply {
                // 非主进程通过ContentProvider同步配置
                if (!ProcessUtil.isMainProcess) {
                    // Runs before the holder is filled; if the provider update fails, the failure
                    // is only logged and setup continues.
                    updateTrackConfig(application, trackConfig)
                }

                AppContextHolder.env = trackConfig.env
                AppContextHolder.appBuildInfo = trackConfig.buildInfo
                AppContextHolder.configExecutor = trackConfig.executor
                AppContextHolder.timeout = trackConfig.timeout
                AppContextHolder.triggerStrategy = trackConfig.triggerStrategy

                // When extraConfig is null, setSessionOptions is skipped and the logger keeps its
                // own defaults.
                tracker = TrackLogger(trackConfig.logLevel).apply {
                    trackConfig.extraConfig?.also {
                        setSessionOptions(it)
                    }
                }
                // Set only after the context holder and tracker are filled; volatile, so readers
                // outside the lock never see a half-built state.
                initialized = true
                AppLifeManager.instance.register(application)
                // Queued rather than run here, so AutoEventManager.start may run after initialize
                // has returned and released the lock.
                getWorkHandler().post {
                    AutoEventManager.start()
                }
            }.also {
                // Receives the application from apply and still runs inside the lock, after the
                // auto-event start was queued.
                TrackStarter.start(it)
            }
        }
    }

    private fun updateTrackConfig(application: Application, trackConfig: TrackConfig) {
        // The update targets a fixed bindTrackContext path under the config provider URI, with the
        // encoded config as the values and no selection.
        val configUrl: String =
            (TrackProviderKey.ConfigProviderURI + "/moduleId/bindTrackContext")
        try {
            application
                .contentResolver
                .update(Uri.parse(configUrl), ConfigCodec.encode(trackConfig), null, null)
        } catch (e: Exception) {
            // Catches any Exception from the resolver or encoding and logs it with the ProcessData
            // tag.
            TrackLog.log(
                ("invokeConfigProvider " + configUrl
                        + "  and  exception is " + Log.getStackTraceString(e)),
                "ProcessData"
            )
        }
    }

    /**
     * SDK配置参数类
     */
    class TrackConfig private constructor(builder: TrackConfigBuilder) {
        /**
         * Each value is read once at construction, so later builder calls don't change an existing
         * config.
         */
        val buildInfo: AppBuildInfo = builder.apkBuildInfo
        val env: TrackEnv = builder.env
        val extraConfig: SessionOptions? = builder.extraConfig
        val logLevel: LogLevel = builder.logLevel
        val executor: Executor? = builder.configExecutor
        val timeout: Int = builder.timeout
        val triggerStrategy : TriggerStrategy? = builder.triggerStrategy

        class TrackConfigBuilder {
            /**
             * Reading this before setBuildInfo throws UninitializedPropertyAccessException.
             */
            lateinit var apkBuildInfo: AppBuildInfo
                internal set
            var env: TrackEnv = TrackEnv.RELEASE
                private set
            var extraConfig: SessionOptions? = null
                private set
            var logLevel: LogLevel = LogLevel.LEVEL_NONE
                private set
            var configExecutor: Executor? = null
                private set
            /**
             * Used when setTimeout is never called; setTimeout stores any Int, zero or negative
             * included, unchecked.
             */
            var timeout = 30000
                private set
            var triggerStrategy : TriggerStrategy? = null
                private set


            /**
             * 设置App信息
             */
            fun setBuildInfo(buildInfo: AppBuildInfo): TrackConfig {
                // Builds and returns the config, so each call yields a new TrackConfig with the
                // builder's current values.
                this.apkBuildInfo = buildInfo
                return TrackConfig(this)
            }

            /**
             * 设置环境信息
             */
            fun setEnv(env: TrackEnv): TrackConfigBuilder {
                this.env = env
                return this
            }

            /**
             * 设置日志级别
             */
            fun setLogLevel(logLevel: LogLevel): TrackConfigBuilder {
                this.logLevel = logLevel
                return this
            }

            /**
             * 设置超时时间
             *
             * 默认：30000
             */
            fun setTimeout(timeout: Int): TrackConfigBuilder {
                this.timeout = timeout
                return this
            }

            fun setTriggerStrategy(triggerStrategy: TriggerStrategy): TrackConfigBuilder {
                // Defaults to null, which initialize then copies into AppContextHolder unchanged.
                this.triggerStrategy = triggerStrategy
                return this
            }
        }
    }
}
