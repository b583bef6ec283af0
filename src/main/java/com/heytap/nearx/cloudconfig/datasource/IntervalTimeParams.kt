package com.heytap.nearx.cloudconfig.datasource

/**
 * <p>
 * decentralizedSwitch ：分散请求开关，1 为开启
 * intervalRandom ：     请求必须间隔的时间
 * maxInterval ：        距上次请求超过该时间时使用离散时间1，否则使用离散时间2
 * discreteTime1 ：      离散时间1
 * discreteTime2 ：      离散时间2
 * </p>
 */
data class IntervalTimeParams(
    var decentralizedSwitch: Long = 0,
    var intervalRandom: Long = 0,
    var maxInterval: Long = 0,
    var discreteTime1: Long = 0,
    var discreteTime2: Long = 0
)
