/*
 * Single entry point for analytics. initTracking sets up the identifier SDK, registers TrackApi
 * under BuildConfig.TRACK_APP_ID with its credentials, and starts auto-tracking and the data
 * reporter. Every later TrackApi call looks the instance up by that same id. setupAnalytics then
 * pushes the client id, user id, store info, country and login status into Firebase user
 * properties and TrackApi. Events go to TrackApi through trackEvent, or to Firebase through
 * logEventToPlatform and logEventBundle. getDeviceInfo gathers device identifiers, persists them
 * to UserInfoStore and caches the last result.
 */
package com.heytap.store.util

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.bean.AnalyticsPlatform
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.analytics.OBusDataReportImpl
import com.heytap.store.businessbase.utils.UserIdEncoder
import com.heytap.store.config.BuildConfig
import com.heytap.store.context.AppContext
import com.heytap.store.platform.tools.AppLogger
import com.heytap.user.LocalUser
import com.heytap.user.UserService
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.autoevent.AutoTrackApi
import com.oplus.nearx.track.autoevent.AutoTrackConfigOptions
import stdid.IdentifierProvider
import locator.ServiceLocator
import app.openid.OpenIdEntity
import org.json.JSONObject
import app.user.store.UserInfoStore
import java.util.Locale
import java.util.UUID

/**
 * Analytics helper class.
 */
object AnalyticsHelper {
    /**
     * Returns this same object; there is only one instance.
     */
    val instance: AnalyticsHelper get() = this


    /**
     * Created on first use with the application context from AppContext.
     */
    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(AppContext.me())
    }

    /**
     * Holds the last identifiers built by getDeviceInfo. It is returned unchanged when a later
     * call throws, and stays null if no call has succeeded.
     */
    private var deviceInfo: OpenIdEntity? = null

    /**
     * A failed task leaves client_id untouched, and a null result sets it to an empty string.
     */
    private fun onAppInstanceIdComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val instanceId = task.result ?: ""
            setClientId(instanceId)
        }
    }

    private fun initBaseSdk() {
        IdentifierProvider.init(AppContext.me())
        IdentifierProvider.setDebug(AppEnvironment.isDebug())
    }

    private fun logFirebaseEvent(eventName: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach {
            bundle.putString(it.key, it.value)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * For example, an empty DUID with an empty cache stores a fresh random UUID as the Duid and
     * skips setOpenId. A non-empty DUID is stored both in the OpenIdEntity and as the Duid.
     */
    fun getDeviceInfo(): OpenIdEntity? {
        return try {
            val guid = IdentifierProvider.getGUID(AppContext.me())
            val duid = IdentifierProvider.getDUID(AppContext.me())
            var ouid = ""
            // The OUID is read only when the provider reports support; otherwise it stays an empty
            // string.
            if (IdentifierProvider.isSupported(AppContext.me())) {
                ouid = IdentifierProvider.getOUID(AppContext.me())
            }
            UserInfoStore.setStdDuid(duid)
            IdentifierProvider.getStdDuid(AppContext.me())
            var ori = duid

            // Fallback order is the fresh DUID, then the DUID cached in UserInfoStore, then a
            // random UUID.
            if (duid.isEmpty()) {
                val cache = UserInfoStore.getDuid()
                ori = if (cache.isEmpty()) {
                    UUID.randomUUID().toString()
                } else {
                    cache
                }
            } else {
                // The open id is saved only with a real DUID, so cached or random fallbacks never
                // overwrite it.
                UserInfoStore.setOpenId(OpenIdEntity(guid, ouid, duid))
            }
            UserInfoStore.setUdid(guid)
            UserInfoStore.setDuid(ori)
            UserInfoStore.setOuid(ouid)
            // The cached entity uses ori, so it may carry a cached or random id rather than the
            // provider's DUID.
            deviceInfo = OpenIdEntity(guid, ouid, ori)
            deviceInfo
        } catch (e: Exception) {
            e.printStackTrace()
            deviceInfo
        }
    }

    fun initTracking(application: Application) {
        initBaseSdk()
        // Init App Track
        val config = TrackApi.Config.Builder(RegionHelper.getInstance().getCountryCode())
            .setDebug(false)
            .build()
        // TrackApi must be initialised under this id before the credentials and auto-tracking
        // below refer to it.
        TrackApi.init(application, BuildConfig.TRACK_APP_ID, config)

        // Track credentials
        val traceConfig = TrackApi.AppConfig.Builder(BuildConfig.TRACK_APP_K, BuildConfig.TRACK_APP_SE)
            .build()

        TrackApi.getInstance(BuildConfig.TRACK_APP_ID).setAppConfig(traceConfig)

        // Auto Track
        val autoConfig = AutoTrackConfigOptions().apply {
            enableLog(false)
        }
        AutoTrackApi.startWithConfigOptions(
            application,
            BuildConfig.TRACK_APP_ID,
            autoConfig
        )

        // The reporter is built with the negation of AppEnvironment.isDebug().
        setupDataReporter()
    }

    fun trackLoginResult(loginResult: Int, failReason: String) {
        val event = NearxAnalytics.APP_LOGIN
        // The event's typeId key maps to its eventId, and the same pair is passed to trackEvent.
        // sale_region and country_site_code both come from the region's country code.
        val params = JSONObject().apply {
            put(event.typeId, event.eventId)
            put("device_type", "mo")
            put("platform", "app")
            put("page_type", "app_native")
            put("sale_region", RegionHelper.getInstance().getCountryCode())
            put("country_site_code", RegionHelper.getInstance().getCountryCode())
            put("brand_site", "ExampleBrand")
            put("login_portal", "StoreAPP")
            put("login_result", loginResult)
            put("fail_reason", failReason)
            // The first commit read LocalUser.getPageName(), which no version here has. Not PageNameHelper: this
            // runs on the account SDK's worker thread (LocalUser.refreshAccount), where its construction of an
            // Activity throws and the thread dies, and the app with it.
            put("page_name", "")
        }

        trackEvent(event.typeId, event.eventId, params)
    }

    fun logEventBundle(eventName: String, params: Bundle) {
        AppLogger.log("onEvent: $eventName  params: $params")
        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Spaces are removed from the event name, so "Add To Cart" becomes "AddToCart". FIREBASE and
     * ALL both send only to Firebase, and any other platform value is logged but not sent.
     */
    fun logEventToPlatform(
        eventName: String,
        params: Map<String, String>,
        analyticsPlatform: AnalyticsPlatform = AnalyticsPlatform.ALL
    ) {
        // Strip spaces from the event name
        val event = eventName.replace(" ", "")
        AppLogger.log("onEvent: $event  params: $params")
        when (analyticsPlatform) {
            AnalyticsPlatform.FIREBASE -> {
                logFirebaseEvent(event, params)
            }
            AnalyticsPlatform.ALL -> {
                // firebase
                logFirebaseEvent(event, params)
            }
            else -> {
                // Do nothing
            }
        }
    }

    fun setAnalyticsUserid() {
        try {
            // Login is checked on a background thread, and the ids are then set on the UI thread.
            // TrackApi receives the raw user id, while Firebase receives the encoded one. When the
            // user is not logged in, nothing changes.
            doAsync {
                if (LocalUser.getInstance().isLogin()) {
                    runOnUiThread {
                        var uid = LocalUser.getInstance().getUserId()
                        TrackApi.getInstance(BuildConfig.TRACK_APP_ID).userId = uid
                        setFirebaseUserId(uid)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackStoreInfo() {
        val params = JSONObject().apply {
            put("store_view_code", RegionHelper.getInstance().getStoreViewCode())
            put("country_code", RegionHelper.getInstance().getCountryCode())
        }
        TrackApi.getInstance(BuildConfig.TRACK_APP_ID).setCommonProperties(params)
    }

    fun setupAnalytics() {
        fetchAppInstanceId()
        //set userid
        setAnalyticsUserid()

        // Track Store View Info
        trackStoreInfo()
        // When the region has no country code, the default locale's country is used in upper case,
        // so a locale of en_GB gives "GB".
        var countryCode = RegionHelper.getInstance().getCountryCode()
        if (countryCode.isEmpty()) {
            countryCode = Locale.getDefault().country.uppercase()
        }

        setCountryCode(countryCode)

        try {
            val service =
                ServiceLocator.getInstance()
                    .getService(UserService::class.java)

            // A missing UserService reports not logged in. If the lookup throws, the login status
            // is left unset.
            setLoginStatus(service?.isLogin() ?: false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFirebaseUserId(uid: String) {
        // An empty or null uid clears the id with an empty string; otherwise UserIdEncoder's
        // output is used both as the Firebase user id and as the user_id property.
        val ssoid = if (!TextUtils.isEmpty(uid)) {
            UserIdEncoder.encode(uid)
        } else {
            ""
        }
        firebaseAnalytics.setUserId(ssoid)
        firebaseAnalytics.setUserProperty("user_id", ssoid)
    }

    private fun setupDataReporter() {
        DataReportHelper.setDataReporter(OBusDataReportImpl(!AppEnvironment.isDebug()))
    }

    private fun setClientId(instanceId: String) {
        firebaseAnalytics.setUserProperty("client_id", instanceId)
    }

    fun fetchAppInstanceId() {
        // This is asynchronous, and the outcome is handled in onAppInstanceIdComplete.
        firebaseAnalytics.appInstanceId.addOnCompleteListener { onAppInstanceIdComplete(it) }
    }

    fun trackEvent(eventGroup: String, eventId: String, json: JSONObject?) {
        // A null json is passed through to TrackApi as-is.
        TrackApi.getInstance(BuildConfig.TRACK_APP_ID).trackEvent(eventGroup, eventId, json)
    }

    fun setCountryCode(countryCode: String?) {
        // A null country code is stored as an empty string.
        firebaseAnalytics.setUserProperty("country_code", countryCode ?: "")
    }

    fun setLoginStatus(isLogin: Boolean) {
        // The boolean maps to one of two fixed labels stored under login_status.
        val status = if (isLogin) "Logged in " else "Not Logged in"
        firebaseAnalytics.setUserProperty("login_status", status)
    }

    fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }
}
