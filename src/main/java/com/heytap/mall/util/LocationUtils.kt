/*
 * Turns the device's current position into an Address and hands it to a caller on the main thread.
 * A locate first asks getCurrentLocation for a fix. That step reuses the most accurate cached fix
 * from any provider, or else shows a loading dialog and waits up to 10 seconds for one network
 * update. A non-null fix is then reverse-geocoded on a pool thread. The dialog opened there is
 * closed by the listener or by the timeout. A separate helper exposes the result of the system
 * location settings screen as an Observable.
 */
package com.heytap.mall.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.heytap.mall.R
import com.heytap.store.context.AppContext
import com.heytap.mall.helper.LoadingHelper
import com.heytap.store.platform.tools.AppLogger
import io.galvafen.resources.ResourceProvider
import com.heytap.store.base.core.rx.rxresult.ActivityResult
import com.heytap.store.base.core.rx.rxresult.RxActivityResult
import io.galvafen.utils.runDelayed
import io.galvafen.utils.runOnMainThread
import io.galvafen.utils.runOnThreadPool
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

object LocationUtils {
    /**
     * Built once from the application context with Locale.US, so every lookup in this object
     * shares the same geocoder and locale.
     */
    private val geocoder: Geocoder = Geocoder(AppContext.me(), Locale.US)

    /**
     * 定位
     * @param activity Activity
     * @param function Function1<[@kotlin.ParameterName] Address, Unit>
     */
    fun startLocateFrom(activity: Activity, function: (address: Address) -> Unit) {
        startLocate(activity, function)
    }

    private fun getLocationInfo(location: Location, function: (address: Address) -> Unit) {
        runOnThreadPool {
            try {
                // This is a blocking reverse-geocode asking for at most one result, which is why
                // it runs on the pool. A null or empty list and any exception both end in the
                // network error toast, and only the first Address ever reaches the caller.
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (addresses.isNullOrEmpty()) {
                    // A toast needs a Looper, which this pool thread lacks, so it is shown on the
                    // main thread.
                    runOnMainThread { showToast(R.string.network_error) }
                } else {
                    runOnMainThread {
                        function(addresses[0])
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("getLocationInfo error: ${e.message}")
                runOnMainThread { showToast(R.string.network_error) }
            }
        }
    }

    private fun getLocationListener(function: (location: Location?) -> Unit): LocationListener {
        return object : LocationListener {
            /**
             * A fix is passed on and then the loading dialog shown by getCurrentLocation is
             * dismissed, both on the main thread.
             */
            override fun onLocationChanged(location: Location) {
                runOnMainThread {
                    function(location)
                    LoadingHelper.dismiss()
                }
            }

            override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {}

            override fun onProviderEnabled(s: String) {}

            /**
             * A disabled provider reports null to the caller and also closes the dialog, so the
             * wait does not last until the timeout.
             */
            override fun onProviderDisabled(s: String) {
                runOnMainThread {
                    function(null)
                    LoadingHelper.dismiss()
                }
            }
        }
    }

    private fun startLocate(activity: Activity, function: (address: Address) -> Unit) {
        getCurrentLocation(activity) { location ->
            // 获取地址信息，失败带匿名toast
            location ?: return@getCurrentLocation

            // Only reached with a non-null fix; a null location returns above without geocoding or
            // any message.
            getLocationInfo(location, function)
        }
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, callback: (location: Location?) -> Unit) {
        // 获取最近一次定位信息
        val lastKnownLocation = getBestLastKnownLocation(context)
        // A cached fix is posted to the main thread and the method returns at once, with no dialog
        // and no live request.
        lastKnownLocation?.let {
            runOnMainThread { callback(lastKnownLocation) }
            return
        }

        // 圈圈处理
        LoadingHelper.show(context, ResourceProvider.getString(R.string.loading))
        runOnThreadPool {
            // 获取定位管理者
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val listener = getLocationListener(callback)
            // One network-provider update is requested with the main looper, so the listener's
            // callbacks run on the main thread.
            locationManager.requestSingleUpdate(
                LocationManager.NETWORK_PROVIDER,
                listener,
                Looper.getMainLooper()
            )
            // 10秒超时处理
            runDelayed(10 * 1000L) {
                // get last location from android native service
                val lastLocation = getBestLastKnownLocation(context)
                // After 10 000 ms the listener is removed only if there is still no last known
                // fix; the callback then gets null and the loading dialog is dismissed.
                if (lastLocation == null) {
                    // 移除定位监听器
                    locationManager.removeUpdates(listener)
                    runOnMainThread {
                        callback(null)
                        LoadingHelper.dismiss()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getBestLastKnownLocation(context: Context): Location? {
        // 获取定位管理者
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationList = locationManager.allProviders
        // 用于存储选中的定位信息
        var bestLocation: Location? = null
        // 遍历定位提供者列表
        for (provider in locationList) {
            // 获取当前定位提供者的最后已知位置
            val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                ?: // 如果没有最后已知位置,跳过当前循环
                continue

            // 如果已选定位为空 或 当前定位的精度值更小
            if (bestLocation == null || bestLocation.accuracy > lastKnownLocation.accuracy) {
                // Every provider is scanned, enabled or not, and the smallest accuracy radius
                // wins: fixes of 30 m and 12 m give the 12 m one. The strict comparison keeps the
                // earlier fix on a tie, and no provider with a fix yields null.
                bestLocation = lastKnownLocation
            }
        }

        return bestLocation
    }

    fun requestLocationSettings(activity: Activity): Observable<ActivityResult> {
        return Intent().run {
            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // The settings result comes from RxActivityResult as an RxJava 2 type. Converting it
            // to a Flowable with the LATEST strategy and reading it as a Publisher bridges it into
            // an RxJava 3 Observable.
            Observable.fromPublisher(RxActivityResult.startIntent(activity, this).toFlowable(io.reactivex.BackpressureStrategy.LATEST))
        }
    }
}
