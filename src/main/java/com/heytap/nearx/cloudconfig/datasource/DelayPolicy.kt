/*
 * Decides whether a config check may run now and how long to wait first. Six comma-separated
 * parameters are parsed into an IntervalTimeParams; they come from ConfigStore or a default in
 * loadIntervalParams, or from the server via saveIntervalParams. isRequestAllowed and
 * getRandomDelay both compare the time since the last check with those values.
 * saveLastCheckUpdateTime keeps the last check time both in memory and in ConfigStore.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.text.TextUtils
import logging.CloudLogger
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import store.ConfigStore

class DelayPolicy(cloudConfigCtrl: CloudConfigCtrl) {
    private val logger: CloudLogger = cloudConfigCtrl.logger
    /**
     * Starts at 0, so before any load or save the elapsed time is huge: requests are allowed and
     * discrete time 1 is used.
     */
    private var lastCheckUpdateTime = 0L

    /**离散参数*/
    private var intervalParams: IntervalTimeParams = IntervalTimeParams()

    /**
     * 解析分散时间参数，共 6 项（逗号分隔）：
     * 1 ：分散请求开关
     * 2、3 ：请求间隔时间的随机范围（分钟）
     * 4 ：选择离散时间的间隔界限（分钟）
     * 5 ：离散时间1（分钟）
     * 6 ：离散时间2（分钟）
     * 时间项均转换为毫秒。
     * */
    private fun parseDelayParams(timeParams: String): List<Long> {

        try {
            with(timeParams.split(",")) {
                if (size != 6) {
                    logger.info(
                        "Delay",
                        "服务端设置未配置离散参数或格式不正确"
                    )
                    return defaultParams
                }
                // The switch stays raw, while the other values become milliseconds. A range whose
                // minimum is above its maximum, or any non-number, throws and falls back to all
                // zeros. The interval is drawn once per parse, so each load or save picks a new
                // one.
                return longArrayOf(
                    this[0].toLong(), LongRange(
                        this[1].toLong() * 60 * 1000,
                        this[2].toLong() * 60 * 1000
                    ).random(),
                    this[3].toLong() * 60 * 1000,
                    this[4].toLong() * 60 * 1000,
                    this[5].toLong() * 60 * 1000
                ).toList()
            }
        } catch (e: Exception) {
            logger.info(
                "Delay",
                "服务端设置未配置离散参数或格式不正确"
            )
            return defaultParams
        }

    }

    private fun updateIntervalParams(timeParams: String) {
        // A fresh object is filled and then swapped in. Readers copy the reference into a local,
        // so each call uses one consistent set.
        val ip = IntervalTimeParams()
        with(parseDelayParams(timeParams)) {
            ip.decentralizedSwitch = this[0]
            ip.intervalRandom = this[1]
            ip.maxInterval = this[2]
            ip.discreteTime1 = this[3]
            ip.discreteTime2 = this[4]

        }
        this.intervalParams = ip
    }

    fun getRandomDelay(): Long {
        val iParams = intervalParams
        val random: Long
        if ((System.currentTimeMillis() - lastCheckUpdateTime) >= iParams.maxInterval) {
            random = iParams.discreteTime1
            logger.info("Delay", "离散时间1: ${random.div(1000)}seconds")
        } else {
            random = iParams.discreteTime2
            logger.info("Delay", "离散时间2: ${random.div(1000)}seconds")
        }
        // Uniform over 0..random inclusive; a bound of 0 means no delay.
        return (0..random).random().also {
            logger.info("Delay", "请求延迟时间: ${it.div(1000)}seconds")
        }
    }

    /**
     * 获取本地离散时间参数
     *
     */
    fun loadIntervalParams(enableRandomTimeRequest: Boolean, intervalParamsKey: String, lastCheckUpdateTimeKey: String) {
        val es = ConfigStore
        val savedParams = es.getString(intervalParamsKey)
        lastCheckUpdateTime = es.getLong(lastCheckUpdateTimeKey)
        // Null and empty saved values both take the default branch. With the flag on, the default
        // gives switch 1, an interval drawn between 86,400,000 and 172,800,000 ms, a boundary of
        // 604,800,000 ms, and discrete times of 180,000 and 600,000 ms.
        when {
            TextUtils.isEmpty(savedParams) -> {
                if (enableRandomTimeRequest) {
                    updateIntervalParams(
                        "1,1440,2880,10080,3,10"
                    )
                } else {
                    updateIntervalParams("0,0,0,0,0,0")
                }
            }
            savedParams != null -> {
                updateIntervalParams(savedParams)
            }
        }

        logger.info("Delay", "intervalParameter is $intervalParams")
    }

    /**
     * 是否允许请求(需要的间隔时间满足)
     */
    fun isRequestAllowed(): Boolean {
        val iParams = intervalParams

        var isAllowed = true
        // With the all-zero set the minimum is 0, so any non-negative elapsed time passes.
        if (System.currentTimeMillis() - lastCheckUpdateTime < iParams.intervalRandom) {
            isAllowed = false
            logger.info(
                "Delay",
                "当前时间不满足请求必须间隔时间:${iParams.intervalRandom.div(1000).div(60)}minutes"
            )
        }

        return isAllowed
    }

    fun saveIntervalParams(intervalParamsKey: String, partingProductMinutes: String) {
        updateIntervalParams(partingProductMinutes)
        // The raw string is stored, so a malformed value saved here parses to all zeros again on
        // the next load.
        ConfigStore
            .putString(intervalParamsKey, partingProductMinutes)//persist value
    }

    fun saveLastCheckUpdateTime(lastCheckUpdateTimeKey: String, lastCheckUpdateTime: Long) {
        setLastCheckUpdateTime(lastCheckUpdateTime)
        ConfigStore
            .putLong(lastCheckUpdateTimeKey, lastCheckUpdateTime)
    }


    private fun setLastCheckUpdateTime(lastCheckUpdateTime: Long) {
        this.lastCheckUpdateTime = lastCheckUpdateTime
    }

    fun isDecentralizedEnabled(): Boolean {
        return intervalParams.decentralizedSwitch == 1L
    }

    companion object {
        private val defaultParams = listOf(0L, 0L, 0L, 0L, 0L, 0L)
    }
}
