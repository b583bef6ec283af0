/*
 * Holds observable text and visibility fields for one device banner item, so data-bound views
 * update whenever a value is set.
 */
package com.heytap.usercenter.data.enetity

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * Desc:设备item
 */
class DeviceBannerItemEntity {

    val deviceImage = ObservableField<String>()
    var deviceName = ObservableField<String>()
    var deviceDesc = ObservableField<String>()
    var buttonText = ObservableField<String>()

    /**
     * Both visibility fields start as View.GONE, so their sections stay hidden until set
     * otherwise.
     */
    var tradeInVisibility = ObservableInt(View.GONE)
    var deviceDescVisibility = ObservableInt(View.GONE)
    var tradeInMainTitle = ObservableField<String>()
    var tradeInDiscountDesc = ObservableField<String>()
    var tradeInBonusDesc = ObservableField<String>()


}
