/*
 * Runs a config query and delivers its result through an Observable that fires as the config's
 * trace changes state. The query method registers this executor with the trace, which passes state
 * updates through invoke to onStateChanged. It returns the observable, mapped through executeQuery
 * on the main scheduler. On subscribe the observable fires at once if the state is already usable.
 * Later, network states or states the trace skips fire on every change, but local or failed states
 * fire only until the first event. Empty results go to onError2, and disposal unregisters from the
 * trace.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.ConfigState
import com.oplus.nearx.cloudconfig.bean.QueryParams
import com.oplus.nearx.cloudconfig.observable.ErrorHandler
import com.oplus.nearx.cloudconfig.observable.Observable
import com.oplus.nearx.cloudconfig.observable.OnSubscribe
import com.oplus.nearx.cloudconfig.observable.Scheduler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * <p>增加回调的查询
 *
 * @property queryState 用来查询配置当前的状态
 */
internal class ObservableQueryExecutor<T>(private val cloudConfig3: CloudConfigCtrl, configCode: String) :
    CloudQuery<T>(cloudConfig3, configCode), Function1<Int, Unit>, ErrorHandler{

    /**
     * Set after every fire and never cleared here, so the first-time branch of onStateChanged can
     * fire only until one event has gone out.
     */
    private val eventFired = AtomicBoolean(false)

    private val queryState = cloudConfig3.getConfigTrace(configCode)

    private val stateObservable = Observable.create<String>(object : OnSubscribe<String> {
        override fun call(subscriber: (String) -> Unit) {
            val state = queryState.state
            if (cloudConfig3.isInitialized()) {
                //云控已初始化，本地或失败状态时触发一次回调
                if (ConfigState.isLocal(state) || ConfigState.isFailed(state)) {
                    fireEvent("onConfigSubscribed, fireEvent user localResult ${queryState.describe()}")
                }
            } else {
                if (ConfigState.isNetState(state) || ConfigState.isFailed(state)) {
                    fireEvent("onConfigSubscribed, fireEvent with netResult $state")
                } else {
                    //云控未初始化，等待初始化
                    cloudConfig3.logger.info(tag, "onConfigSubscribed, wait for Init ...")
                }
            }
        }
    }, {
        queryState.unregister(this)
        cloudConfig3.logger.info(tag, "onDisposed, unregister current observable ... ")
    })

    private fun fireEvent(message: String) {
        //触发回调
        stateObservable.emit(configCode)
        eventFired.set(true)
        cloudConfig3.logger.info(tag, message)
    }

    /**
     * 绑定，每个ConfigTrace里绑定一份。
     * @param queryParams QueryParams
     * @return Observable<R>
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R> query(queryParams: QueryParams, adapter: ResultAdapter): R? {
        queryState.register(this)
        return stateObservable.observeOn(Scheduler.getMainScheduler())
            .map {
                // When no data matches, an IllegalStateException goes through onError and the map
                // yields null.
                return@map executeQuery(queryParams, adapter) ?: let {
                    onError(IllegalStateException("未匹配到符合条件的数据"))
                    null
                }
            } as R
    }

    fun onStateChanged(state: Int) {
        when {
            // Network states and skipped states fire on every change, even after an earlier event.
            ConfigState.isNetState(state) || queryState.shouldSkip(state) -> {
                fireEvent("onConfigChanged, fireEvent with state: ${queryState.describe()}...")
            }
            cloudConfig3.isInitialized() && !eventFired.get() -> {
                when {
                    // With fireUntilFetched set, a local state does not fire, so the first event
                    // waits for a network or failed state.
                    ConfigState.isLocal(state) && !cloudConfig3.fireUntilFetched -> {
                        //第一次回调时 需要判断已加载到了本地
                        fireEvent("onConfigLoaded, fireEvent for first time, state: ${queryState.describe()}")
                    }
                    ConfigState.isFailed(state) -> {
                        fireEvent("onConfigFailed, fireEvent for first time, state: ${queryState.getStateText(true)}")
                    }
                    else -> {
                        cloudConfig3.logger.info(tag, "onConfigStateChanged,  need not fireEvent, state: ${queryState.describe()}")
                    }
                }
            }
            else -> {
                cloudConfig3.logger.info(tag, "onConfigStateChanged,  needn't fireEvent, state: ${queryState.describe()}")
            }
        }
    }

    override fun invoke(state: Int) {
        onStateChanged(state)
    }

    override fun onError(e: Throwable) {
        stateObservable.onError2(e)
    }

}
