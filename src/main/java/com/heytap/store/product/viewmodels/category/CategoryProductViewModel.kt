/*
 * Loads the products of one category and reports clicks on second-level filter buttons to
 * tracking. getCategoryProduct posts the category code, empty if null, on the IO scheduler and
 * yields a list; logClickExpose builds a JSON event and sends it right away.
 */
package com.heytap.store.product.viewmodels.category

import com.google.gson.Gson
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.http.api.CategoryService
import com.heytap.store.product.http.response.category.CategoryResponseBean
import com.oplus.nearx.track.TrackApi
import io.reactivex.Observable
import app.network.RetrofitManager
import org.json.JSONObject
import schedulers.IoScheduler

class CategoryProductViewModel : BaseViewModel() {

    /**
     * The request runs only once the Observable is subscribed.
     */
    fun getCategoryProduct(categoryCode: String?): Observable<List<CategoryResponseBean>?> {
        return RetrofitManager.create2(CategoryService::class.java)
            .getCategoryProduct(
                HttpParameterHelper.buildRequestBody(
                    Pair("categoryCode", categoryCode ?: ""),
                )
            )
            .subscribeOn(IoScheduler.io())
            .map {
                // Null data becomes an empty list, since RxJava 2 map may not return null.
                it.data ?: emptyList()
            }
    }

    fun logClickExpose(buttonName: String?) {
        val analytics = NearxAnalytics.APP_CLICK
        // The button name is written both at the top level and inside event_info, which holds a
        // nested object serialized as a string.
        val eventInfo = JSONObject().apply {
            val event = JSONObject().apply {
                put("button_name", buttonName)
            }
            put(analytics.typeId, analytics.eventId)
            put("button_name", buttonName)
            put("element_name", "Second Filter Buttons")
            put("page_name", "CATEGORIES")
            put("event_info", event.toString())
        }
        // Sent under the type and event ids of APP_CLICK, the same pair also stored in the
        // payload.
        TrackApi.z.getInstance(20330L).trackEvent(analytics.typeId, analytics.eventId, eventInfo)
    }
}
