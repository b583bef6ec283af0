/*
 * Merges concurrent async requests by methodId. The first request starts `run` on a worker thread,
 * and later requests within `timeout` only queue their callbacks. The single reply is then fanned
 * out to every queued callback. executeAsync and the inner reply callback hop onto the scheduler
 * thread before they touch the three maps. executeTime marks a methodId as busy, and
 * innerCallbackMap lets a stale reply be recognized by identity. A timeout is only noticed when
 * another request for the same methodId arrives.
 */
package com.platform.usercenter.account.ams.clients

import com.platform.usercenter.account.ams.AcAccountConfig
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.AcInnerCallbackWrapper
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcThreadPoolUtils

/**
 * @ClassName AcAccountScheduler
 * @Description Client端请求调度，相同methodID的请求收敛返回
 */
class AcAccountScheduler(
    val tag: String,
    private val baseAppId: String
) {

    /**
     * Milliseconds, compared against System.currentTimeMillis() differences in isExecuting.
     */
    var timeout: Long = AcAccountConfig.DEFAULT_REQ_TIMEOUT
    /**
     * Start time of the in-flight run per methodId. A missing entry means no run is active.
     */
    private val executeTime: HashMap<String, Long> = hashMapOf()
    /**
     * Callers waiting on each methodId, released all together and removed in requestFinishImpl.
     */
    private val callbackMap: HashMap<String, ArrayList<AcInnerCallbackWrapper>> = hashMapOf()
    /**
     * The callback handed to the current run. Its identity decides whether a reply is still
     * wanted.
     */
    private val innerCallbackMap: HashMap<String, AcCallback<Any>> = hashMapOf()

    /**
     * Wrappers are appended in arrival order, and a repeated traceId is not deduplicated.
     */
    private fun addCallback(methodId: String, traceId: String, callback: AcCallback<Any>) {
        val wrapper = AcInnerCallbackWrapper(traceId, callback)
        if (callbackMap[methodId] != null) {
            callbackMap[methodId]?.add(wrapper)
        } else {
            callbackMap[methodId] = arrayListOf<AcInnerCallbackWrapper>().apply {
                add(wrapper)
            }
        }
    }

    /**
     * 是否正在执行
     */
    private fun isExecuting(methodId: String): Boolean {
        // Example with timeout 30000: the first call at t=1000 stores 1000 and returns false. A
        // call at 20000 sees a gap of 19000 and returns true, so it joins the run. A call at 40000
        // sees a gap of 39000, times out the earlier waiters, restarts timing and returns false.
        val current = System.currentTimeMillis()
        val pre = if (executeTime[methodId] == null) {
            val res = current
            executeTime[methodId] = res
            0L
        } else {
            executeTime[methodId] ?: 0L
        }
        AcLogUtil.i(tag, "isExecuting pre = $pre, current = $current , timeout = $timeout")
        var disTimeout = false
        // 上次记录已经超过超时时间认为上次超时，重新计时
        if (pre > 0L) {
            // A stored time later than now, for example after a clock change, is also treated as a
            // timeout.
            if (current - pre > timeout || pre > current) {
                disTimeout = true
                onAsyncTimeout(methodId)
                // This must come after onAsyncTimeout, because requestFinishImpl removes the
                // entry.
                executeTime[methodId] = current
            }
        }
        return !disTimeout && pre > 0L
    }

    /**
     * 异步请求超时，通知回调
     */
    private fun onAsyncTimeout(methodId: String) {
        AcLogUtil.e(tag, "onAsyncTimeout, methodId: $methodId, appId: $baseAppId")
        // Dropping the entry makes a late reply from the timed-out run fail the identity check in
        // executeAsyncImpl.
        innerCallbackMap.remove(methodId)
        val re = ResponseEnum.ERROR_REQUEST_TIMEOUT
        requestFinishImpl(methodId, AcApiResponse<Any>(re.code, re.remark))
    }

    private fun requestFinish(traceId: String, methodId: String, response: Any) {
        AcLogUtil.i(
            tag,
            "requestFinish response traceId:$traceId $methodId on ${Thread.currentThread().id},appId: $baseAppId}"
        )
        AcThreadPoolUtils.runOnSchedulerThread {
            requestFinishImpl(methodId, response)
        }
    }

    private fun requestFinishImpl(methodId: String, result: Any) {
        // The reply must be an AcApiResponse, otherwise this cast throws.
        val response = result as AcApiResponse<*>
        AcLogUtil.i(
            tag,
            "requestFinishImpl response $methodId on ${Thread.currentThread().id}, code: ${response.code}, appId: $baseAppId, size: ${callbackMap[methodId]?.size}"
        )
        // The list is removed before dispatch, so a request arriving after this point starts a new
        // run instead of joining this one.
        val callbacks = callbackMap.remove(methodId)
        callbacks?.forEach { wrapper ->
            AcLogUtil.i(
                tag,
                "requestFinishImpl callback traceId: ${wrapper.traceId}"
            )
            // Each waiter is posted separately to the callback thread and receives the same result
            // object.
            AcThreadPoolUtils.runOnSchedulerCallBackThread {
                AcLogUtil.i(
                    tag,
                    "runOnSchedulerCallBackThread callback call traceId: ${wrapper.traceId}"
                )
                wrapper.callback.call(result)
                AcLogUtil.i(
                    tag,
                    "runOnSchedulerCallBackThread callback finish traceId: ${wrapper.traceId}"
                )
            }
        }
        // Clearing both entries marks the methodId idle for the next executeAsyncImpl.
        innerCallbackMap.remove(methodId)
        executeTime.remove(methodId)
    }

    fun <T> executeAsync(
        methodId: String,
        traceId: String,
        callback: AcCallback<AcApiResponse<T>>,
        run: (AcCallback<Any>) -> Unit
    ) {
        AcLogUtil.i(tag, "executeAsync $methodId , appId: $baseAppId, traceId: $traceId")
        AcThreadPoolUtils.runOnSchedulerThread {
            executeAsyncImpl(methodId, traceId, callback, run)
        }
    }

    /**
     * 异步执行请求
     */
    fun <T> executeAsyncImpl(
        methodId: String,
        traceId: String,
        callback: AcCallback<AcApiResponse<T>>,
        run: (AcCallback<Any>) -> Unit
    ) {
        val isExecuting = isExecuting(methodId)
        AcLogUtil.i(
            tag, "executeAsyncImpl $methodId , isExecuting: $isExecuting, appId: $baseAppId, " +
                "traceId: $traceId"
        )
        // The callback is added after isExecuting, so a timeout fired there does not include this
        // caller. The unchecked cast lets one list hold callbacks of any T.
        addCallback(methodId, traceId, callback as AcCallback<Any>)
        if (!isExecuting) {
            val innerCallback = object : AcCallback<Any> {
                override fun call(response: Any) {
                    // Captures this object so that the posted block can compare identity against
                    // innerCallbackMap.
                    val self = this
                    AcThreadPoolUtils.runOnSchedulerThread {
                        // A reply from a run that has already timed out or been replaced is ignored.
                        if (innerCallbackMap[methodId] === self) {
                            requestFinishImpl(methodId, response)
                        }
                    }
                }
            }
            // Registered before the worker starts, so even an immediate reply passes the identity
            // check.
            innerCallbackMap[methodId] = innerCallback
            AcThreadPoolUtils.runOnWorkerThread {
                AcLogUtil.i(
                    tag,
                    "executeAsyncImpl $methodId on ${Thread.currentThread().id}, appId: $baseAppId"
                )
                // If `run` never calls innerCallback, the waiters are released only when a later
                // request for this methodId detects the timeout.
                run.invoke(innerCallback)
            }
        }
    }
}
