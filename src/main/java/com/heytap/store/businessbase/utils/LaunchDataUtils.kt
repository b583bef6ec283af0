/*
 * Stores launch channel parameters (web name, URL and utm fields) with a save time, treats them as
 * valid for 24 hours, and reads them back for analytics. saveLaunchData writes one copy under
 * "launch_data_h5" and one under "launch_data_app". reportLaunchData sends the app copy as an
 * "app_launch" event through AppService and then deletes it, while putLaunchDataProps only copies
 * fields into a JSONObject. After a report, putLaunchDataProps finds nothing until the next save.
 */
package com.heytap.store.businessbase.utils

import android.os.Bundle
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator
import org.json.JSONObject

object LaunchDataUtils {
    /**
     * The lookup is deferred to first use and then cached. A null result stays null and is never
     * retried.
     */
    private val appService by lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }

    @JvmName("findAppService")
    private fun getAppService(): AppService? {
        return appService
    }

    /**
     * 从存储中获取LaunchData（里面包含时效校验）
     */
    fun getLaunchData( key: String): LaunchData? {
        val launchData = EasyDataStore.getObject(key, LaunchData::class.java)
        // 86400000 ms is 24 hours. For example, data saved at time t and read at t + 86400001
        // returns null, but the stored entry is not deleted here.
        if (launchData != null && System.currentTimeMillis() - launchData.timestamp > 86400000L) {
            // 超过24小时，视为无效
            return null
        }
        return launchData
    }

    /**
     * 保存LaunchData到存储，并打上时间戳
     */
    fun saveLaunchData( data: LaunchData) {
        data.timestamp = System.currentTimeMillis()
        // Both keys receive the same object, so both copies share one timestamp.
        EasyDataStore.putObject("launch_data_h5", data)
        EasyDataStore.putObject("launch_data_app", data)
    }

    fun removeLaunchData(key:String) {
        EasyDataStore.removeObject(key)
    }

    /**
     * 上报启动时的渠道参数（从缓存中获取），上报后清除缓存
     */
    fun reportLaunchData() {
        // 获取注册渠道参数
        val launchData = getLaunchData("launch_data_app")
        val appService = getAppService()
        // Without a service no event is sent, yet the cache is still removed below.
        appService?.let {
            val params = Bundle()
            // When no valid data exists, the event is still sent with an empty Bundle.
            launchData?.let {
                if(!it.web_name.isNullOrEmpty()) params.putString("web_name", it.web_name)
                if(!it.web_url.isNullOrEmpty())params.putString("web_url", it.web_url)
                if(!it.utm_source.isNullOrEmpty())params.putString("utm_source", it.utm_source)
                if(!it.utm_medium.isNullOrEmpty())params.putString("utm_medium", it.utm_medium)
                if(!it.utm_campaign.isNullOrEmpty())params.putString("utm_campaign", it.utm_campaign)
            }
            it.onEvent("app_launch", params)
        }
        removeLaunchData("launch_data_app")
    }

    /**
     * Only non-empty fields are copied, and put overwrites any existing key in props. The cache is
     * left in place.
     */
    fun putLaunchDataProps(props: JSONObject) {
        val launchData = getLaunchData("launch_data_app")
        launchData?.let {
            if(!it.web_name.isNullOrEmpty()) props.put("web_name", it.web_name)
        }
        launchData?.let {
            if(!it.web_url.isNullOrEmpty()) props.put("web_url", it.web_url)
        }
        launchData?.let {
            if(!it.utm_source.isNullOrEmpty()) props.put("utm_source", it.utm_source)
        }
        launchData?.let {
            if(!it.utm_medium.isNullOrEmpty()) props.put("utm_medium", it.utm_medium)
        }
        launchData?.let {
            if(!it.utm_campaign.isNullOrEmpty()) props.put("utm_campaign", it.utm_campaign)
        }
    }

}
