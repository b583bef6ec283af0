package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.track.internal.cloudctrl.dao.EventRuleConfig
import com.heytap.nearx.track.internal.cloudctrl.dao.EventRuleDao
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.record.TrackBean
import com.heytap.nearx.track.internal.utils.TrackLogger
import com.heytap.nearx.track.common.log.TrackLog

/**
 * Holds the event rules for one app ID, loaded from cloud config, and uses them to set the level
 * of each queued TrackBean.
 */
internal class EventRuleService constructor(appId: Long) :
    BaseCloudService(String.format("compass_%s", appId), appId) {
    private val logTag = "EventRuleService[${String.format("compass_%s", appId)}]"

    private val configList: List<EventRuleConfig> = emptyList()

    /**
     * Stays null until the first rule list arrives, which is how filterEvent decides whether to
     * filter at once or request rules first.
     */
    private var eventRules: MutableMap<String, EventRuleConfig>? = null

    init {
        BaseCloudService.Companion.register(this)
        // Registers with the base service, then subscribes without the once flag, so each later
        // emission of rules replaces eventRules.
        requestEventConfig(false, { it ->
            eventRules = it
        })

    }

    private fun getRuleDao(): EventRuleDao? {
        return create(EventRuleDao::class.java)
    }

    private fun buildRuleMap(
        result: MutableList<EventRuleConfig>,
        isSubscribeOnce: Boolean,
        callback: (result: MutableMap<String, EventRuleConfig>) -> Unit
    ) {
        TrackLogger.log(
            TrackLog.getLogger(),
            logTag,
            "isSubscribeOnce=[$isSubscribeOnce], requestEventConfig result=[$result]"
        )
        // Rules are keyed by "<eventType>_<eventId>"
        val ruleMap: MutableMap<String, EventRuleConfig> = mutableMapOf()
        // A rule with eventType "click" and eventId "42" is stored under "click_42"; if two rules
        // share a key, the later one in the list overwrites the earlier.
        result.forEach {
            ruleMap[it.eventType + "_" + it.eventId] = it
        }
        callback(ruleMap)
    }


    private fun filterEvents(trackList: MutableList<TrackBean>?, ruleMap: MutableMap<String, EventRuleConfig>) {
        trackList?.let {
            // Locks on the list object itself while levels are rewritten in place.
            synchronized(it) {
                trackList.forEach {
                    val rule = ruleMap[it.eventType + "_" + it.eventId]
                    if (rule != null) {
                        // Events with no matching rule keep whatever level they already had.
                        it.eventLevel = EventLevel.fromValue(rule.eventLevel)

                        TrackLog.printLog(
                            (logTag + "===>" + "filterEventInternal--->moduleId=[" + getModuleId()
                                    + "], eventType=[" + it.eventType + "], eventId=[" + it.eventId
                                    + "],eventLevel=[" + it.eventLevel + "]"), "DataFilterList"
                        )
                    }

                }
            }
        }
    }

    fun filterEvent(observer: TimeoutObserver<MutableList<TrackBean>>) {
        // Runs checkUpdate before filtering so the cloud config can refresh.
        checkUpdate()
        TrackLogger.log(TrackLog.getLogger(), logTag, "filter event rule start")
        val trackList = observer.data
        val rules = eventRules

        if (rules != null) {
            filterEvents(trackList, rules)
            // The same list is sent back to the observer, now holding the updated levels.
            observer.sendData(trackList)
        } else {
            //rules为空，在去异步请求后，再去处理trackList
            requestEventConfig {
                // An empty result is not cached, so eventRules stays null and the next call
                // requests again; the list is still passed on with its levels unchanged.
                if (it.isNotEmpty()) {
                    eventRules = it
                }
                filterEvents(trackList, it)
                observer.sendData(trackList)
            }
        }

    }

    private fun requestEventConfig(
        isSubscribeOnce: Boolean = true,
        callback: (result: MutableMap<String, EventRuleConfig>) -> Unit
    ) {
        // If create returns null, nothing is subscribed and the callback does not run.
        val disposable =
            getRuleDao()?.getEventRuleConfigList(configList)?.subscribeOn(Scheduler.io())
        // With subscribeOnce the callback takes a single result, while subscribe keeps taking
        // every new emission.
        if(isSubscribeOnce) {
            disposable?.subscribeOnce{ result ->
                buildRuleMap(result, isSubscribeOnce, callback)
            }
        }else {
            disposable?.subscribe({ result ->
                buildRuleMap(result, isSubscribeOnce, callback)
            })
        }
    }
}
