/*
 * Holds the cloud-controlled visual event whitelist for one appId, under the config key
 * compass_<appId>. On construction it registers itself and subscribes, on the IO scheduler, to
 * WhiteListDao's whitelist config. Each delivered list becomes a map keyed by viewId_operationId
 * and is cached as ruleMap. filterEvent matches a key against the map it is passed and sends an
 * EventInfo or null to the TimeoutObserver.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.internal.cloudctrl.dao.WhiteListDao
import com.heytap.nearx.track.internal.cloudctrl.dao.WhiteListEntity
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.utils.EventInfo
import com.heytap.nearx.track.internal.utils.TrackLogger
import com.heytap.nearx.track.common.log.TrackLog

internal class VisualWhiteEventRuleService(appId: Long) : BaseCloudService(
    String.format("compass_%s", appId), appId
) {
    /**
     * Null until the first config delivery or a setRuleMap call.
     */
    private var ruleMap: MutableMap<String, WhiteListEntity>? = null

    internal fun setRuleMap(mutableMap: MutableMap<String, WhiteListEntity>) {
        ruleMap = mutableMap
    }

    internal fun filterEvent(eventKey: String, mutableMap: MutableMap<String, WhiteListEntity>, observer: TimeoutObserver<EventInfo>) {
        matchEvent(eventKey, mutableMap, observer)
    }

    /**
     * 按 viewId_operationId 构建白名单事件映射，用于筛选规则
     * @param resultList List<WhiteListEntity>
     */
    private fun buildEventMap(resultList: List<WhiteListEntity>, callback: ((MutableMap<String, WhiteListEntity>) -> Unit)) {
        TrackLogger.d(
            TrackLog.getLogger(),
            "VisualWhiteEventRuleService",
            "dealEventConfig result=[$resultList]"
        )
        val map = mutableMapOf<String, WhiteListEntity>()
        resultList.forEach {
            // For example, viewId 12 with operationId 3 gives key 12_3; entries sharing a key
            // overwrite each other, so the last one in the list wins.
            map.put(it.viewId + "_" + it.operationId, it)
        }
        callback.invoke(map)
    }

    private fun matchEvent(eventKey: String, mutableMap: MutableMap<String, WhiteListEntity>, observer: TimeoutObserver<EventInfo>) {
        // When the key is missing, null is sent so the observer still gets an answer.
        mutableMap.get(eventKey)?.also {
            observer.sendData(EventInfo(it.eventId, it.eventType, it.extend))
        } ?: observer.sendData(null)
    }

    /**
     * If the DAO is null, the safe calls turn the request into a no-op.
     */
    private fun getDao(): WhiteListDao? = create(WhiteListDao::class.java)

    private fun requestEventConfig(needExpire: Boolean, function: ((MutableMap<String, WhiteListEntity>) -> Unit)) {
        val oberver =
            getDao()?.getWhiteConfig(mapOf())?.subscribeOn(Scheduler.io())
        // subscribeOnce takes a single delivery, while subscribe keeps receiving later config
        // updates and rebuilds the map each time.
        if (needExpire) {
            oberver?.subscribeOnce {
                buildEventMap(it, function)
            }
        } else {
            oberver?.subscribe({
                buildEventMap(it, function)
            })
        }
    }

    init {
        BaseCloudService.register(this)
        requestEventConfig(false) {
            setRuleMap(it)
        }
    }

}
