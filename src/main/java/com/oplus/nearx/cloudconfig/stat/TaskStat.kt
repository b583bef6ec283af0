package com.oplus.nearx.cloudconfig.stat

import android.content.Context
import cloudconfig.core.ErrorHandler
import core.ConfigStateListener
import kotlin.random.Random

/**
 * Progress of fetching one config version: steps 0 download, 1 verify, 2 unpack, 3 open, 4 done (or a
 * negative code). Progress and the result go to the state listener; [customParams] gives the
 * statistics record of the fetch for the sampled share ([sampleRatio] percent) of fetches.
 */
class TaskStat private constructor(
    private val sampleRatio: Int,
    private val productId: String,
    private val configId: String,
    private val configType: Int,
    private val version: Int,
    private val packageName: String,
    private val deviceParams: Map<String, String>,
    private val errorHandler: ErrorHandler?,
    private val stateListener: ConfigStateListener,
    private val log: (String) -> Unit
) {
    private val startTime = System.currentTimeMillis()
    @Volatile private var step = -1
    @Volatile private var resultCode = 0
    @Volatile private var error: Throwable? = null
    @Volatile private var path: String = ""

    /** Moves to [step]; step 4 with the stored file's [filePath] completes the fetch. */
    fun onStep(step: Int, filePath: String? = null) {
        this.step = step
        if (step < 0) resultCode = step
        log("config[$configId] v$version step $step")
        if (step == 4 && filePath != null) {
            path = filePath
            resultCode = 0
            stateListener.onConfigUpdated(configType, configId, version, filePath)
        } else if (step >= 0) {
            stateListener.onConfigLoading(configType, configId, step)
        }
    }

    fun updateStep(step: Int) = onStep(step)

    fun completeStep(step: Int, filePath: String) = onStep(step, filePath)

    fun onException(e: Throwable) {
        error = e
        if (resultCode == 0) resultCode = if (step < 0) step else -(100 + step.coerceAtLeast(0))
        log("config[$configId] v$version failed at step $step: $e")
    }

    fun recordException(e: Throwable) = onException(e)

    fun recordError(t: Throwable) {
        onException(t)
        errorHandler?.onUnexpectedException("fetch of $configId failed", t)
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun resultCode(): Int = resultCode

    fun resultMessage(): String = error?.toString() ?: "step $step, code $resultCode"

    fun isSuccess(): Boolean = step == 4 && path.isNotEmpty()

    /** The statistics record of this fetch, or null when it isn't in the sampled share. */
    fun customParams(context: Context): Map<String, String>? {
        if (sampleRatio <= 0 || Random.nextInt(100) >= sampleRatio) return null
        return LinkedHashMap(deviceParams).apply {
            put("product_id", productId)
            put("config_id", configId)
            put("config_type", configType.toString())
            put("config_version", version.toString())
            put("package_name", packageName)
            put("step", step.toString())
            put("result_code", resultCode.toString())
            put("success", isSuccess().toString())
            put("cost_time", (System.currentTimeMillis() - startTime).toString())
            error?.let { put("error_message", it.toString()) }
        }
    }

    companion object {
        fun create(
            sampleRatio: Int,
            productId: String,
            configId: String,
            configType: Int,
            version: Int,
            packageName: String,
            deviceParams: Map<String, String>,
            errorHandler: ErrorHandler?,
            stateListener: ConfigStateListener,
            log: (String) -> Unit
        ): TaskStat = TaskStat(sampleRatio, productId, configId, configType, version, packageName, deviceParams,
            errorHandler, stateListener, log)
    }
}
