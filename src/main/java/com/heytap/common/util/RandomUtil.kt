/*
 * Reorders an IP list in place into a weighted random order without replacement, so heavier
 * entries tend to come first. sortByRandomWeight sums the effective weights, and reorderByWeight
 * draws one entry from the unplaced tail, moves it to the front of that tail and recurses on the
 * rest with the reduced total.
 */
package com.heytap.common.util

import java.util.Random

import okhttp3.httpdns.IpInfo

private fun reorderByWeight(
    ipList: MutableList<IpInfo>,
    index: Int,
    totalWeight: Int,
    extra: (String) -> Int
): List<IpInfo> {
    val size = ipList.size
    if (index >= size) {
        return ipList
    }
    // The draw is 1..totalWeight; when the total is 0, max keeps nextInt valid and the draw of 1
    // is never reached, so zero-weight entries keep their order.
    val randomWeight = Random().nextInt(Math.max(1, totalWeight)) + 1
    var currentWeight = 0
    for (i in index until size) {
        val ipInfo = ipList[i]
        currentWeight += effectiveWeight(ipInfo, extra)
        if (currentWeight >= randomWeight) {
            ipList.removeAt(i)
            ipList.add(index, ipInfo)
            return reorderByWeight(
                ipList,
                index + 1,
                totalWeight - effectiveWeight(ipInfo, extra),
                extra
            )
        }
    }
    return ipList
}

fun sortByRandomWeight(
    ipList: MutableList<IpInfo>,
    extra: (String) -> Int = { 0 }
): List<IpInfo> {
    if (ipList.isEmpty()) {
        // An empty input returns a new list rather than the argument.
        return mutableListOf()
    }
    if (ipList.size == 1) {
        return ipList
    }
    var totalWeight = 0
    for (ipInfo in ipList) {
        totalWeight += effectiveWeight(ipInfo, extra)
    }
    return reorderByWeight(ipList, 0, totalWeight, extra)
}

/**
 * Weight plus the caller's per-IP adjustment, floored at 0, so weight 3 with an adjustment of -5
 * counts as 0.
 */
private fun effectiveWeight(ipInfo: IpInfo, extraWeight: (String) -> Int): Int =
    Math.max(0, ipInfo.weight + extraWeight(ipInfo.ip))
