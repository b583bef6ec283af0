/*
 * Wraps NTESCSDevice in a process-wide singleton that must be initialized before any token
 * request. initSdk stores the SdkConfig, turns its optional request options into an NTESCSConfig
 * and runs native init until it succeeds; later calls only replace the stored config. Token
 * requests check initialization, switch threads as needed, get a Result from the device and pass
 * it to handleResult, which maps result codes onto the ResultCallback and reads the stored config
 * for offline tokens.
 */
package com.heytap.store.platform.riskcontrol.impl

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.netease.mobsec.device.NTESCSConfig
import com.netease.mobsec.device.NTESCSDevice
import com.netease.mobsec.xs.network.Result
import config.RequestConfig
import config.ResultCallback
import config.SdkConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * riskcontrol sdk invoke proxy
 */
class StoreRiskController private constructor() {
    /**
     * Set by initSdk before native init; applyCacheConfig and handleResult both read it.
     */
    private var config: SdkConfig? = null
    /**
     * Single thread, so sync requests made from the main thread run one at a time in submission
     * order.
     */
    private val threadPools by lazy {
        Executors.newSingleThreadExecutor()
    }
    private var initialized: Boolean = false

    private var device: NTESCSDevice = NTESCSDevice.get()
    /**
     * When non-null, initNativeSdk uses the four-argument init with it; applyCacheConfig
     * overwrites it whenever optionConfig is present.
     */
    private var ntescsConfig: NTESCSConfig? = null

    @get:JvmName("mainHandlerLazy")
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        @get:JvmName("instanceLazy")
        private val instance by lazy {
            StoreRiskController()
        }

        fun getInstance() = instance
    }

    fun setNtescsConfig(ntescsConfig: NTESCSConfig?) {
        this.ntescsConfig = ntescsConfig
    }

    private fun checkInitialized() {
        // Throws IllegalAccessException instead of calling the callback, so initSdk must have
        // succeeded first.
        if (!initialized || config == null) {
            throw IllegalAccessException("riskcontrol must be init first!!!")
        }
    }

    @SuppressLint("CheckResult")
    fun getTokenSync(callBack: ResultCallback) {
        checkInitialized()
        // From the main thread the device.token read runs on the executor and the callback fires
        // on that worker thread; from any other thread both happen on the caller's thread.
        if (isMainThread()) {
            // 在子线程中运行
            getThreadPool().execute {
                val result = device.token
                handleResult(result, callBack)
            }
        } else {
            val result = device.token
            handleResult(result, callBack)
        }
    }

    fun getTokenAsync(callBack: ResultCallback) {
        checkInitialized()
        if (!isMainThread()) {
            // 切换到主线程执行
            getMainHandler().post {
                fetchToken(callBack)
            }
        } else {
            device.getToken {
                fetchToken(callBack)
            }
        }
    }

    fun initSdk(context: Context, config: SdkConfig): Boolean {
        // Replaced on every call, even once initialized, so later calls change offline-token
        // handling without re-running native init.
        this.config = config
        if (!initialized) {
            initialized = initNativeSdk(context, config)
        }
        return initialized
    }

    private fun initNativeSdk(context: Context, config: SdkConfig): Boolean {
        // Must run after config is assigned, since applyCacheConfig reads this.config.
        applyCacheConfig()
        return if (ntescsConfig == null) {
            if (config.channel.isNullOrEmpty()) {
                device.init(context.applicationContext, config.appId)
            } else {
                device.init(context.applicationContext, config.appId, config.channel)
            }

        } else {
            device.init(context.applicationContext, config.appId, config.channel, ntescsConfig)
        }
    }

    private fun applyCacheConfig() {
        val optionConfig: RequestConfig? = config?.optionConfig
        optionConfig?.let {
            val config = NTESCSConfig()
            config.url = it.url
            config.timeout = it.timeoutMillis
            // An interval of 0 leaves cacheTime at NTESCSConfig's default.
            if (optionConfig.getInterval() != 0) {
                config.cacheTime = it.getInterval()
            }
            setNtescsConfig(config)
        }

    }

    private fun fetchToken(callBack: ResultCallback) {
        if (!initialized) {
            callBack.onResultFail(1003)
            return
        }
        device.getToken {
            handleResult(it, callBack)
        }
    }

    private fun handleResult(result: Result?, callBack: ResultCallback?) {
        // A null result reports 1002; code 201 with isNeedOfflineData false reports
        // onResultFail(201); 200 succeeds with the online flag true.
        if (result == null) {
            callBack?.onResultFail(1002)
            return
        }
        when (result.code) {
            200 -> {
                // 在线token
                val token = result.token
                callBack?.onResultSuccess(result.code, true, token)
            }
            201 -> {
                // 离线token，按配置决定是否返回
                if (config!!.isNeedOfflineData) {
                    val token = result.token
                    callBack?.onResultSuccess(result.code, false, token)
                } else {
                    callBack?.onResultFail(result.code)
                }
            }
            else -> {
                // 其余错误码直接失败
                callBack?.onResultFail(result.code)
            }
        }
    }

    private fun isMainThread(): Boolean {
        // A thread without a Looper gets null here and counts as not main.
        return Looper.myLooper() == Looper.getMainLooper()
    }

    private fun getMainHandler(): Handler {
        return mainHandler
    }

    private fun getThreadPool(): ExecutorService {
        return threadPools
    }

}
