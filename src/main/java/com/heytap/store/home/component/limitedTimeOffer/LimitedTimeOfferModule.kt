/*
 * Turns one homepage module response into observable state for a limited-time offer view. The
 * title, button text, action and product models are copied once, and a countdown keeps the time
 * fields updated. Construction reads the clock and starts the countdown at once, so the fields
 * begin changing without any further call. Getters return the live observable objects and the live
 * list, not copies, so bindings and callers see later updates.
 */
package com.heytap.store.home.component.limitedTimeOffer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.component.product.ItemProductModel
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.util.LimitCountDownTimeUtil
import com.heytap.store.home.viewmodels.ConvertDataUtil
import com.heytap.store.platform.mvvm.BaseViewModel
import time.TimeEntity

class LimitedTimeOfferModule(item: HomepageModuleResponse) : BaseViewModel() {
    /**
     * This defaults to 0, but init overwrites it with the response value, which may be null.
     */
    private var pageStartMills: Long? = 0
    private var title = ObservableField<String>()
    private val visible: ObservableBoolean = ObservableBoolean(false)
    private val hours = ObservableField<String>()
    private val minutes = ObservableField<String>()
    private val seconds = ObservableField<String>()
    private val timeLabel = ObservableField<String>()
    private var buttonText = ObservableField<String>()
    private var products: ArrayList<ItemProductModel> = ArrayList()
    /**
     * This is assigned only in init. A null end time is passed to the countdown as 0.
     */
    private var endTime: Long?
    private var currentTime: Long
    private var action: ActionResponse? = null
    /**
     * Kotlin runs property initializers and this block in declaration order, so the block must
     * stay below the fields it fills. If it were moved above them, title, products and the time
     * fields would still be null.
     */
    init {
        // The countdown works from this single clock reading, taken at construction.
        currentTime = System.currentTimeMillis()
        pageStartMills = item.pageStartMills
        endTime = item.endTime
        title.set(item.title)
        buttonText.set(item.action?.text)
        action = item.action
        products.addAll(ConvertDataUtil.buildProductListModels(item))
        startCountDown()
    }

    private fun startCountDown() {
        LimitCountDownTimeUtil().run {
            // The callback writes into observable fields, so any bound view refreshes each time
            // the util invokes it.
            startCountDown(endTime?:0, currentTime) { timeEntity: TimeEntity ->
                visible.set(timeEntity.isDay)
                hours.set(timeEntity.day)
                minutes.set(timeEntity.hour)
                seconds.set(timeEntity.minute)
                timeLabel.set(timeEntity.second)
            }
        }
    }


    fun getPageStartMills(): Long? {
        return pageStartMills
    }

    fun getTitle(): ObservableField<String> {
        return title;
    }

    fun getButtonText(): ObservableField<String> {
        return buttonText;
    }

    fun getVisible(): ObservableBoolean {
        return visible
    }

    fun getHours(): ObservableField<String> {
        return hours
    }

    fun getMinutes(): ObservableField<String> {
        return minutes
    }

    fun getSeconds(): ObservableField<String> {
        return seconds
    }

    fun getTimeLabel(): ObservableField<String> {
        return timeLabel
    }


    /**
     * This returns the internal list itself, so changes made by a caller affect this module.
     */
    fun getProducts(): ArrayList<ItemProductModel> {
        return products
    }

    fun getAction(): ActionResponse? {
        return action
    }
}
