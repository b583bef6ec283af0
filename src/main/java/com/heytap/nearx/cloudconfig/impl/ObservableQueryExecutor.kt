/*
 * Runs an entity query for one config and delivers the result through an observable that emits
 * only when the config state allows. queryEntities registers this executor with the config trace.
 * It then maps each emission of stateObservable to a fresh query on the io scheduler. A null
 * result, or a File with an empty name, is reported through onError instead. State changes reach
 * onConfigState through invoke, and both it and the subscribe callback go through fireEvent to
 * emit.
 */
package com.heytap.nearx.cloudconfig.impl

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.ConfigState
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.heytap.nearx.cloudconfig.observable.Observable
import com.heytap.nearx.cloudconfig.observable.OnSubscribe
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.ErrorConsumer
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal class ObservableQueryExecutor<T>(
    private val cloudConfig: CloudConfigCtrl,
    configCode: String
) : ConfigRequester<T>(cloudConfig, configCode),
    (Int) -> Unit, ErrorConsumer {

    /**
     * fireEvent sets this and nothing resets it; only the initialized branch of onConfigState
     * reads it, to limit local or failed states to a first emission.
     */
    private val fired = AtomicBoolean(false)
    private val config = cloudConfig.getConfigTrace(configCode)

    /**
     * 内部状态切换的可观察对象
     */
    private val stateObservable = Observable.create<String>(object : OnSubscribe<String> {
        // Catches up on subscribe: once initialized, a local or failed state emits at once; before
        // that, only a network or failed state does, and any other state waits for onConfigState.
        override fun call(subscriber: (String) -> Unit) {

//            管理配置状态
            val state = config.state

//            检查加载状态，快速返回数据
            if (cloudConfig.isInitialized()) {
                if (ConfigState.isLocal(state) || ConfigState.isFailed(state)) {
                    fireEvent("onConfigSubscribed, fireEvent user localResult ${config.describe()}")
                }
            } else {
                when {
                    ConfigState.isNetState(state) || ConfigState.isFailed(state) ->
                        fireEvent("onConfigSubscribed, fireEvent with netResult $state")
                    else -> cloudConfig.logger.info(
                        displayName,
                        "onConfigSubscribed, wait for Init ..."
                    )
                }
            }
        }
    }, {
        // Disposal undoes the register call made in queryEntities.
        config.unregister(this@ObservableQueryExecutor)
        cloudConfig.logger.info(displayName, "onDisposed, unregister current observable ... ")
    })

    private fun fireEvent(message: String) {
        // The emitted value is the config code, which the map step ignores; each emission reruns
        // the query.
        stateObservable.emit(configCode)
        fired.set(true)
        cloudConfig.logger.info(
            displayName,
            message
        )
    }

    override fun <R> queryEntities(
        queryParams: EntityQueryParams,
        adapter: CallWrapper
    ): R? {

        /**
         * 监听当前配置项
         */
        config.register(this)

        // The mapped observable itself is returned, cast to R, rather than a queried entity.
        return stateObservable.subscribeOn(Scheduler.io()).map {
            val result: Any? = queryInternal<Any>(queryParams, adapter)
            // After onError the lambda falls through to return null.
            if (result == null) {
                onError(IllegalStateException("未匹配到符合条件的数据"))
            } else {
                if (result !is File) {
                    return@map result
                }
                // Any non-File result passes; a File passes only if its name is non-empty, so
                // File("") is reported as no matching file.
                if (!result.name.isNullOrEmpty()) {
                    return@map result
                }
                onError(IllegalStateException("未匹配到符合条件的文件"))
            }
            null
        } as R
    }

    /**
     * 网络请求配置状态
     */
    fun onConfigState(state: Int) {
        // Network states, and states that shouldSkip accepts, emit on every change whatever fired
        // holds.
        if (
            ConfigState.isNetState(state) ||
            config.shouldSkip(state)
        ) {
            fireEvent("onConfigChanged, fireEvent with state: ${config.describe()}...")
        } else if (cloudConfig.isInitialized() && !fired.get()) {
            // A local state emits first only while isFireUntilFetched() is false; a failed state
            // emits first regardless.
            if (ConfigState.isLocal(state) && !cloudConfig.isFireUntilFetched()) {
                fireEvent("onConfigLoaded, fireEvent for first time, state: ${config.describe()}")
            } else if (ConfigState.isFailed(state)) {
                fireEvent("onConfigFailed, fireEvent for first time, state: ${config.getStateText(true)}")
            } else {
                cloudConfig.logger.info(
                    displayName,
                    "onConfigStateChanged,  need not fireEvent, state: " + config.describe()
                )
            }
        } else {
            cloudConfig.logger.info(
                displayName,
                "onConfigStateChanged,  needn't fireEvent, state: " + config.describe()
            )
        }
    }

    /**
     * Implementing (Int) -> Unit lets this executor be passed to register as a state callback;
     * each state goes to onConfigState.
     */
    override fun invoke(state: Int) {
        onConfigState(state)
    }

    override fun onError(e: Throwable) {
        // Errors go to stateObservable through notifyError rather than being thrown here.
        stateObservable.notifyError(e)
    }
}
