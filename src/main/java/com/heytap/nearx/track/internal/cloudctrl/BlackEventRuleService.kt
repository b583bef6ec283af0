/*
 * Drops queued track events that match a cloud-configured blacklist. Construction registers the
 * service and subscribes to the rule list, rebuilding a map keyed by eventType_eventId on every
 * emission. filterEvent uses that map, or fetches the list once if no map has arrived yet. It
 * removes matching events from the observer's list in place, then passes the list on through
 * sendData.
 */
package com.heytap.nearx.track.internal.cloudctrl

import android.text.TextUtils
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.internal.cloudctrl.dao.EventBlackConfig
import com.heytap.nearx.track.internal.cloudctrl.dao.EventConfigDao
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.track.internal.utils.TrackLogger
import com.heytap.nearx.track.common.log.TrackLog
import org.json.JSONException

/**
 * @Description  黑名单事件规则
 */
internal class BlackEventRuleService(appkey: Long) :
    BaseCloudService("compass_$appkey", appkey) {

    private val tag = "BlackEventRuleService[compass_$appkey] "

    private fun getConfigDao(): EventConfigDao? = create(EventConfigDao::class.java)

    private val eventBlackConfigs = listOf<EventBlackConfig>()

    /**
     * Null until the first rule list arrives; filterEvent treats null as not yet loaded.
     */
    private var ruleMap: Map<String, EventBlackConfig>? = null

    init {
        BaseCloudService.register(this)
        // This subscription stays open, so each later config change replaces ruleMap, even with an
        // empty map.
        requestEventBlackConfig(false) { ruleMap = it }
    }

    // 获取需要过滤的黑名单事件配置
    private fun requestEventBlackConfig(
        isSubscribeOnce: Boolean = true,
        callback: (Map<String, EventBlackConfig>) -> Unit
    ) {
        val eventBlacks = getConfigDao()
            ?.getEventBlackConfigList(eventBlackConfigs)
            ?.observeOn(Scheduler.io())

        if (isSubscribeOnce) {
            eventBlacks?.subscribeOnce {
                buildRuleMap(it, isSubscribeOnce, callback)
            }
        } else {
            eventBlacks?.subscribe({
                buildRuleMap(it, isSubscribeOnce, callback)
            })
        }
    }

    private fun buildRuleMap(
        list: List<EventBlackConfig>,
        needSubscribeOnce: Boolean,
        listener: (Map<String, EventBlackConfig>) -> Unit
    ) {
        TrackLogger.debug(
            TrackLog.logger(),
            tag,
            "isSubscribeOnce=[$needSubscribeOnce], requestEventConfig result=[$list]"
        )
        // Keys join type and id with an underscore, e.g. eventType "click" and eventId "42" give
        // "click_42"; a later entry with the same key overwrites an earlier one.
        val cacheEventRuleMap = LinkedHashMap<String, EventBlackConfig>()
        list.forEach {
            cacheEventRuleMap["${it.eventType}_${it.eventId}"] = it
        }
        listener(cacheEventRuleMap)
    }

    /**
     * 过滤黑名单事件
     */
    private fun filterBlackEvents(
        result: MutableList<TrackBean>?,
        map: Map<String, EventBlackConfig>
    ) {
        // A null list is left as is, and filterEvent still sends it on.
        val filterList = result ?: return
        // Locks the list itself, so other code that changes it under the same lock waits while
        // filtering runs.
        synchronized(filterList) {
            try {
                val operation: String = PhoneMsgUtil.networkOperator
                val iterator = filterList.iterator()
                while (iterator.hasNext()) {
                    val eventBean = iterator.next()
                    val eventKey = "${eventBean.eventType}_${eventBean.eventId}"
                    val item = map[eventKey]
                    // An event is removed only when its key has a rule and that rule does not
                    // allow the current network operator.
                    if (item != null && !isOperationAllowed(item.operationBlackList, operation)) {
                        TrackLog.log(
                            "eventType=[${eventBean.eventType}], eventId=[${eventBean.eventId}], operation=[$operation] is black event, not upload",
                            "DataFilterBlackList"
                        )
                        // 丢弃该事件
                        iterator.remove()
                    }
                }
            } catch (e: Exception) {
                // An exception ends filtering early; events already removed stay removed and the
                // rest are kept.
                TrackLogger.error(TrackLog.logger(), tag, e.toString())
            }
        }
    }


    /**
     * 判定运营商名称是否存在在操作黑名单内，true则不存在，不过滤 false则存在，过滤；黑名单为空时也返回false
     */
    private fun isOperationAllowed(operationBlackList: String, operation: String): Boolean {
        return try {
            // An empty list, or one that is only "[]" once spaces are removed, blocks every
            // operator, so the event is dropped.
            if (operationBlackList.isNotEmpty()
                && !TextUtils.equals(operationBlackList.replace(" ", ""), "[]")
            ) {
                TrackLog.log(
                    "is contains operation = [${
                        operationBlackList.contains(operation)
                    }]", "RequestNet"
                )
                // The check is a substring match on the raw text: with list ["opA","opB"], an
                // operation of "opB" is found and the event is dropped, while an empty operation
                // keeps it.
                operation.isEmpty() || !operationBlackList.contains(operation)
            } else {
                false
            }
        } catch (e: JSONException) {
            TrackLogger.error(
                TrackLog.logger(),
                tag,
                "generate cacheEventRuleMap error=[${TrackLog.stackTrace(e)}]"
            )
            true
        }
    }


    fun filterEvent(timeoutObserver: TimeoutObserver<MutableList<TrackBean>>) {
        checkUpdate()
        TrackLogger.debug(TrackLog.logger(), tag, "filter Black event rule start")
        val result = timeoutObserver.data
        ruleMap?.let {
            filterBlackEvents(result, it)
            timeoutObserver.sendData(result)
        } ?: requestEventBlackConfig {
            if (it.isNotEmpty()) {
                ruleMap = it
            }
            filterBlackEvents(result, it)
            timeoutObserver.sendData(result)
        }
    }

}
