/*
 * Holds one preloaded result and hands it to a screen. loadData marks the state LOADING. The
 * outcome arrives by setting data and loadState and then calling onCompleted on
 * mDataPreLoaderResultListener. handlePreloadResult either delivers at once or waits up to ten
 * seconds before it falls back to a reload. All callbacks go through runOnUiThread.
 */
package com.heytap.store.base.core.loader

import android.os.CountDownTimer
import com.heytap.store.base.core.util.runOnUiThread

open class DataPreLoader(private val mType: Int) {
    /**
     * 是否已超时取消
     */
    var isCanceled = false

    var loadState = NONE

    var data: Any? = null

    /**
     * 界面加载加载数据
     */
    var mDataPreLoaderResultListener: IDataPreLoaderResultListener? = null

    /**
     * 数据是否已使用
     */
    var dataUsed = false

    /**
     * Chooses by loadState: LOADED_SUCCESS shows the data, LOADING waits, and NONE or LOADED_FAIL
     * asks for a reload.
     */
    fun handlePreloadResult(
        showDataCallback: ((DataPreLoader) -> Unit)?,
        reRequestCallback: (() -> Unit)?
    ) {
        when (loadState) {
            LOADING -> {
                isCanceled = false
                // Runs for 10 * 1000 ms with 1 s ticks, and onTick is empty. If the load has not
                // completed by 10 s, isCanceled is set and a reload is requested.
                val countDownTimer = object : CountDownTimer(10 * 1000.toLong(), 1000) {
                    override fun onTick(p0: Long) {
                    }

                    override fun onFinish() {
                        isCanceled = true
                        runOnUiThread {
                            reRequestCallback?.invoke()
                        }
                    }
                }
                countDownTimer.start()
                // Replaces any earlier listener, so only the latest waiting call is notified.
                mDataPreLoaderResultListener = object : IDataPreLoaderResultListener {
                    override fun onCompleted() {
                        countDownTimer.cancel()
                        mDataPreLoaderResultListener = null
                        // A result that arrives after the timeout is dropped and the state returns
                        // to NONE, because reRequestCallback has already run.
                        if (isCanceled) {
                            loadState = NONE
                            return
                        }
                        if (loadState == LOADED_SUCCESS) {
                            runOnUiThread {
                                showDataCallback?.invoke(this@DataPreLoader)
                            }
                        } else if (loadState == LOADED_FAIL) {
                            runOnUiThread {
                                reRequestCallback?.invoke()
                            }
                        }
                    }
                }
            }
            LOADED_SUCCESS -> {
                runOnUiThread {
                    showDataCallback?.invoke(this)
                }
            }
            else -> {
                runOnUiThread {
                    reRequestCallback?.invoke()
                }
            }
        }
    }

    /**
     * A null listener leaves loadState unchanged. Otherwise LOADING is set before onLoadData, so a
     * handlePreloadResult call made during the load waits.
     */
    fun loadData(iDataPreLoaderListener: IDataPreLoaderListener?) {
        if (iDataPreLoaderListener != null) {
            loadState = LOADING
            iDataPreLoaderListener.onLoadData()
        }
    }

    fun type(): Int = mType

    interface IDataPreLoaderListener {

        fun onLoadData()

    }

    interface IDataPreLoaderResultListener {
        fun onCompleted()
    }

    companion object {
        var NONE = 0
        var LOADING = 1
        var LOADED_SUCCESS = 2
        var LOADED_FAIL = 3
    }
}
