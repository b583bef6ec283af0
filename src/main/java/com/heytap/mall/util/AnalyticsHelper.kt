/*
 * Reports analytics events to Firebase and, as the tracking SDK's AppBuildInfo, supplies it with
 * region, user and device identifiers. Firebase is built lazily through the firebaseAnalytics
 * getter, and the id SDK is set up when the object is first touched. Events lose their spaces and
 * reach Firebase only for the FIREBASE or ALL platform. getOpenId gathers device ids, saves them
 * through DeviceIdHelper and caches them.
 */
package com.heytap.mall.util

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.heytap.baselib.device.DeviceUtils
import com.heytap.mall.bean.AnalyticsPlatform
import com.heytap.store.context.AppContext
import com.heytap.user.LocalUser
import com.heytap.mall.util.device.DeviceIdHelper
import com.heytap.nearx.track.AppBuildInfo
import com.heytap.nearx.track.OpenId
import com.heytap.nearx.track.TrackAreaCode
import com.heytap.store.platform.tools.AppLogger
import com.oplus.nearx.track.TrackApi
import stdid.sdk.core.api.StdIDSDK
import java.util.UUID

/**
 * Firebase 统计和Track 统计
 */
object AnalyticsHelper : AppBuildInfo {

    private val firebaseAnalyticsLazy: Lazy<FirebaseAnalytics> = lazy {
        FirebaseAnalytics.getInstance(AppContext.me())
    }
    /**
     * Holds the last ids built by getOpenId; it is returned as is when a later lookup throws, and
     * stays null if none has yet succeeded.
     */
    private var openId: OpenId? = null

    /**
     * Runs once when the object is first accessed, before any StdIDSDK lookup in getOpenId.
     */
    init {
        StdIDSDK.initRuningSetting(AppContext.me())
    }

    fun logBundleEvent(firebaseName: String, params: Bundle) {
        firebaseAnalytics.logEvent(firebaseName, params)
    }

    /**
     * Copies each entry into a Bundle as a string value, since the Firebase call takes a Bundle.
     */
    private fun logMapEvent(firebaseName: String, params: Map<String, String>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        firebaseAnalytics.logEvent(firebaseName, bundle)
    }

    private fun setClientId(cid: String) {
        firebaseAnalytics.setUserProperty("client_id", cid)
    }

    /**
     * Asks Firebase for its app instance id without blocking; the callback stores it as the
     * client_id user property only if the task succeeded.
     */
    fun fetchAppInstanceId() {
        firebaseAnalytics.appInstanceId
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val cid = it.result ?: ""
                    setClientId(cid)
                }
            }
    }

    fun init(application: Application) {
        // A non-null application means the tracker is already set up, so repeat calls return
        // without initializing twice.
        if (TrackApi.getApplication() != null) {
            return
        }

        // The tracker the app runs (com.oplus.nearx.track) takes the region and verbose logging.
        TrackApi.initSdk(application, TrackApi.Config.Builder(getRegion()).setDebug(true).build())
    }

    fun trackEvent(
        eventName: String,
        params: Bundle,
        platform: AnalyticsPlatform = AnalyticsPlatform.ALL
    ) {
        // Spaces are removed, so "Add To Cart" is logged as "AddToCart".
        val firebaseName = eventName.replace(" ", "")
        AppLogger.d("onEvent: $firebaseName  params: $params")
        when (platform) {
            AnalyticsPlatform.FIREBASE -> {
                logBundleEvent(firebaseName, params)
            }
            AnalyticsPlatform.ALL -> {
                logBundleEvent(firebaseName, params)
            }
            else -> {
            }
        }
    }

    override fun getAreaCode(): TrackAreaCode {
        return TrackAreaCode.SEA
    }

    override fun getClientId(): String {
        // The installation's GUID, saved from the id SDK, is the client id; "" until it is saved.
        val guid: String? = DeviceIdHelper.getGuid()
        return if (guid == null) "" else guid
    }

    override fun getLocalIdFromSD(): String? {
        // Reads the stored localId from the device shared preferences map; null if it is absent.
        val localIds = DeviceUtils.getSharedPreferences(AppContext.me())
        return localIds["localId"] as String?
    }

    override fun getOpenId(): OpenId? {
        try {
            val udid = StdIDSDK.getAppId(AppContext.me())
            var vaid = StdIDSDK.getAndroidId(AppContext.me())
            var cdoIdentifyId = ""
            // The OUID is asked for only when the remote service is registered; otherwise an empty
            // string is saved for it.
            if (StdIDSDK.isRemoteCDOServiceRegister(AppContext.me())) {
                cdoIdentifyId = StdIDSDK.getOUID(AppContext.me())
            }
            StdIDSDK.getCloudFloatId(AppContext.me())

            // An empty Android id falls back to the saved one, then to a new random UUID, which is
            // saved below and so reused next time.
            if (vaid.isEmpty()) {
                vaid = DeviceIdHelper.getSavedVaid()

                if (vaid.isEmpty()) {
                    vaid = UUID.randomUUID().toString()
                }
            }

            // All three ids are written on every successful call, including an empty OUID.
            DeviceIdHelper.saveUdid(udid)
            DeviceIdHelper.saveVaid(vaid)
            DeviceIdHelper.saveOuid(cdoIdentifyId)

            openId = OpenId(udid, vaid, cdoIdentifyId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return openId
    }

    override fun getRegion(): String {
        return RegionHelper.getInstance().getCountryCode2()
    }

    override fun getSSOID(): String? {
        return LocalUser.instance.getUserId()
    }

    private val firebaseAnalytics: FirebaseAnalytics
        get() {
            return firebaseAnalyticsLazy.value
        }

    fun setLoginStatus(isLogin: Boolean) {
        with(firebaseAnalytics) {
            setUserProperty(
                "login_status",
                if (isLogin) "Logged in " else "Not Logged in"
            )
        }
    }

    fun setUserProperty2(name: String, value: String) {
        with(firebaseAnalytics) {
            setUserProperty(name, value)
        }
    }

    fun setUserId2(id: String) {
        with(firebaseAnalytics) {
            setUserId(id)
        }
    }

    /**
     * Same routing as trackEvent, but the map is turned into a Bundle of strings first.
     */
    fun trackEventMap(
        eventName: String,
        params: Map<String, String>,
        platform: AnalyticsPlatform = AnalyticsPlatform.ALL
    ) {
        val firebaseName = eventName.replace(" ", "")
        AppLogger.d("onEvent: $firebaseName  params: $params")
        when (platform) {
            AnalyticsPlatform.FIREBASE -> {
                logMapEvent(firebaseName, params)
            }
            AnalyticsPlatform.ALL -> {
                logMapEvent(firebaseName, params)
            }
            else -> {
            }
        }
    }

    fun setCountryCode(countryCode: String) {
        with(firebaseAnalytics) {
            setUserProperty("country_code", countryCode)
        }
    }
}
