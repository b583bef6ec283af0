/*
 * Lets page JavaScript open a Google Maps view of a location. openNavigationApp parses a JSON
 * LocationEntity, builds a geo: URI from it and hands it to startNavigationApp, which launches the
 * maps package only when the intent resolves. Parse failures are logged and shown as a bottom
 * toast through AppService. openDeviceTestingSdk has an empty body.
 */
package com.heytap.store.impl.jsbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.google.gson.JsonParseException
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.impl.entity.GeoInfoEntity
import com.heytap.store.impl.entity.LocationEntity
import com.heytap.store.platform.tools.AppLogger
import locator.ServiceLocator

class OppoStoreClientDeviceJS(private val context: Context) {

    @JavascriptInterface
    fun openDeviceTestingSdk() {
    }

    @JavascriptInterface
    fun openNavigationApp(locationInfoJson: String) {
        // Parsing and the maps app's start run on the UI thread, since JavascriptInterface methods are called
        // on a background thread.
        runOnUiThread {
            try {
                // The location is handed to the maps app as a geo: address, pinned and labelled.
                val entity = Gsons.fromJson(locationInfoJson, LocationEntity::class.java)
                // Only the destination is URI-encoded; latitude and longitude are inserted as
                // given. For example, 22.5, 114.1 and "Main St" give geo:0,0?q=22.5,114.1(Main
                // St), with the space encoded as %20.
                startNavigationApp(GeoInfoEntity("geo:0,0?q=${entity.latitude},${entity.longitude}(${Uri.encode(entity.destination)})"))
            } catch (e: JsonParseException) {
                e.printStackTrace()
                AppLogger.logError("Failed to parse JSON data")
                ServiceLocator.getInstance()
                    .getService(AppService::class.java)
                    ?.showToastAtBottom(context, "Failed to parse JSON data")
            }
        }
    }

    private fun startNavigationApp(entity: GeoInfoEntity) {
        if (entity.geo.isNullOrEmpty()) return
        val gmmIntentUri = Uri.parse(entity.geo)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Without an app that handles this package the intent resolves to null, and the method
        // returns silently instead of calling startActivity with no activity to receive it.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        }
    }
}
