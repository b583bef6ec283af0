/*
 * Turns screen off and on broadcasts into analytics events. Each screen-on tags the launch source
 * as lock screen and reports an app launch. If the screen had been off for at least three minutes,
 * it also reports an exit by black screen with the off duration. The off time lives in this
 * instance, so both broadcasts must reach the same registered receiver object, and neither report
 * is sent until privacy is agreed.
 */
package com.heytap.store.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.utils.LaunchDataUtils
import com.heytap.store.config.BuildConfig
import com.heytap.store.util.DataSourceHolder
import com.heytap.store.util.PageNameHelper
import com.heytap.store.util.SplashHelper
import com.heytap.store.util.isPrivacyAgreed
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

/**
* 监听黑屏事件
*/
class ScreenPowerReceiver : BroadcastReceiver() {
    companion object {
        // 灭屏到点亮屏幕的判断标准时间,180秒
        private const val CRITICAL_TIME = 1000 * 60 * 3

        //黑屏
        private const val END_TYPE = "blackscreen"

        //从锁屏进入
        private const val START_SOURCE = "Lock_screen"

    }

    //上次灭屏的时间
    private var lastScreenOffTime: Long = 0

    private fun reportBlackScreenExit(duration: Long) {
        if (isPrivacyAgreed()) {
            val end = NearxAnalytics.APP_EXIT
            val obj = JSONObject()
            obj.put(end.typeId, end.eventId)
            //持续时间
            obj.put("event_duration", duration)
            //结束类型：黑屏
            obj.put("end_type", END_TYPE)
            //页面url
            obj.put("page", PageNameHelper.getCurrentPageName())

            TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID).trackEvent(end.typeId, end.eventId, obj)
        }
    }

    private fun reportAppLaunch() {
        if (isPrivacyAgreed()) {
            val isFirstLoad = EasyDataStore.getBooleanData("isFirstLoad", true)
            val info = SplashHelper.getInstance().getSplashInfo()
            //直接拿当前页面作为startUrl
            val startUrl = PageNameHelper.getCurrentPageName()

            val track = NearxAnalytics.APP_LAUNCH
            val obj = JSONObject()
            obj.put(track.typeId, track.eventId)
            //启动来源
            obj.put("start_source", START_SOURCE)
            //是否第一次启动，上报字符串
            obj.put("is_first_start", isFirstLoad.toString())
            //启动页面
            obj.put("start_url", startUrl)
            //启动结果，启动页资源名字
            obj.put("start_res", info?.mediaUrl ?: "")
            // Shared launch properties are merged into the same object before it is tracked, and
            // reportLaunchData runs only after the event is sent.
            LaunchDataUtils.putLaunchDataProps(obj)

            TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID).trackEvent(track.typeId, track.eventId, obj)
            LaunchDataUtils.reportLaunchData()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                lastScreenOffTime = System.currentTimeMillis()
            }
            Intent.ACTION_SCREEN_ON -> {

                DataSourceHolder.setSource(START_SOURCE)

                // The launch is reported on every screen-on, whatever the off time was.
                reportAppLaunch()

                //亮屏后比较时间
                val newScreenTime = System.currentTimeMillis()
                val duration = newScreenTime - lastScreenOffTime
                // Zero means this instance has seen no screen-off yet, so no exit is reported.
                // Example: off at 1,000,000 ms and on at 1,200,000 ms gives 200,000 ms, which
                // passes the 180,000 ms limit.
                if (lastScreenOffTime != 0L && duration >= CRITICAL_TIME) {
                    reportBlackScreenExit(duration)
                }
            }
        }

    }

}
