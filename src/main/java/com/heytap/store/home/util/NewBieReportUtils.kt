/*
 * Sends home-page module analytics for expose, click and slide events through TrackApi. Each
 * report builds a JSONObject that maps the event's typeId to its eventId and adds the module name
 * plus fields specific to the event. Every report is tracked under the same instance id.
 */
package com.heytap.store.home.util

import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.services.AppService
import com.heytap.user.UserService
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject

object NewBieReportUtils {

    private val appServiceLazy = lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    /**
     * Resolved eagerly when the object is first used, unlike appService, which waits for its first
     * read.
     */
    private val userService = ServiceLocator.getInstance().getService(UserService::class.java)

    /**
     * 曝光
     */
    fun reportExpose(moduleName: String) {
        val analytics = NearxAnalytics.HOME_EXPOSE
        val json = JSONObject()
        json.put(analytics.typeId, analytics.eventId)
        json.put("mod_name", moduleName)
        json.put("exposure_type", "MOD")
        // Reading appService here triggers the deferred service lookup on the first exposure
        // report.
        json.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L).trackEvent(analytics.typeId, analytics.eventId, json)
    }

    /**
     * 点击
     */
    fun reportClick(moduleName: String, closeClick: Boolean) {
        val analytics = NearxAnalytics.HOME_CLICK
        val json = JSONObject()
        json.put(analytics.typeId, analytics.eventId)
        json.put("mod_name", moduleName)
        // A close click reports "close". Any other click reports "Use now" only for a logged-in
        // user, and "Claim now" when the user is logged out or no UserService was found.
        val buttonText: String = if (closeClick) {
            "close"
        } else {
            if (userService?.isLogin() == true) {
                "Use now"
            } else {
                "Claim now"
            }
        }
        json.put("button_name", buttonText)
        TrackApi.z.getInstance(20330L).trackEvent(analytics.typeId, analytics.eventId, json)
    }

    /**
     * 滑动
     */
    fun reportSlide(moduleName: String, status: String) {
        val analytics = NearxAnalytics.HOME_SLIDE
        val json = JSONObject()
        json.put(analytics.typeId, analytics.eventId)
        json.put("mod_name", moduleName)
        json.put("action_type", status)
        TrackApi.z.getInstance(20330L).trackEvent(analytics.typeId, analytics.eventId, json)
    }

    /**
     * The delegate is captured during object initialization in declaration order, so
     * appServiceLazy must stay declared above this property.
     */
    private val appService by appServiceLazy
}
