/*
 * Turns one homepage module response into bindable state for a surprise-sale section: a countdown
 * to the activity end, an optional featured banner product and a list of sale products. The
 * constructor sets the action label, runs the countdown step, then binds the banner and the list,
 * so the observables are filled as soon as the object exists. Results are reported through the
 * status field and, when set, the callbacks, while the timer keeps rewriting the time fields until
 * it finishes or onCleared cancels it.
 */
package com.heytap.store.home.viewmodels

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.StoreProductSaleResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger
import locator.ServiceLocator
import app.util.timer.TickCountDownTimer

class HomeStoreSurpriseProductModule(private val module: HomepageModuleResponse) : BaseViewModel() {

    /**
     * Receives status changes, but it is still null while init runs, so codes set during
     * construction (-2, or 0 when empty) are visible only through status.
     */
    var statusCallback: ((Int) -> Unit)? = null

    var actionCallback: (() -> Unit)? = null

    var status: Int = 0
        private set

    val title = ObservableField(module.mainTitle ?: "")

    val endsInText = ObservableField(ResourcesHelper.getAppString(R.string.ends_in))

    val daysVisible = ObservableBoolean(false)

    val hoursText = ObservableField<String>()

    val minutesText = ObservableField<String>()

    val secondsText = ObservableField<String>()

    val saleProducts: ArrayList<StoreProductSaleResponse> = arrayListOf()

    var callback: ((ArrayList<StoreProductSaleResponse>) -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    val pageStartMills: Long? = module.pageStartMills

    var moduleId: String = ""
        private set

    val productName = ObservableField<String>()

    var productDetailUrl: String = ""
        private set

    val desc = ObservableField<String>()

    val price = ObservableField<String>()

    val priceText = ObservableField<SpannableStringBuilder>()

    val coverUrl = ObservableField<String>()

    val mediaUrl = ObservableField<String>()

    val discountTag = ObservableField(module.bannerProductSale?.discountRateTag)

    val actionText = ObservableField<String>()

    var mediaWidth: String? = ""
        private set

    var mediaHeight: String? = ""
        private set

    var bannerSwitch: Boolean? = false
        private set

    val mainTitle: String? = module.mainTitle

    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    val action: ActionResponse? = module.action

    init {
        actionText.set(action?.text)
        refreshAll()
    }

    /**
     * Pads values below 10 to two digits, so 5 becomes "05" while 12 stays "12".
     */
    private fun formatTime(unit: Long): String {
        return if (unit < 10) "0$unit" else "$unit"
    }

    /**
     * An end time at or before the device clock zeroes the display and stops any running timer; a
     * null end time falls through to startCountdown, which then builds no timer.
     */
    private fun updateCountdown() {
        val now = System.currentTimeMillis()
        val endTime = module.activityEndTime
        if (endTime != null && endTime <= now) {
            daysVisible.set(false)
            hoursText.set("0")
            minutesText.set("0")
            secondsText.set("0")
            countDownTimer?.cancel()
            return
        }
        startCountdown()
    }

    private fun refreshAll() {
        refreshCountdownState()
        bindBannerProduct()
    }

    private fun refreshCountdownState() {
        updateCountdown()
        notifyStatus(-2)
    }

    private fun bindBannerProduct() {
        val banner = module.bannerProductSale
        // Banner fields are filled only when the switch is true and a banner exists; otherwise
        // they keep their defaults and bannerSwitch stays false.
        if (module.bannerSwitch == true) {
            if(banner != null) {
                bannerSwitch = module.bannerSwitch
                coverUrl.set(module.backgroundImageUrl)
                moduleId = module.moduleId ?: ""
                productName.set(banner.productName ?: "")
                desc.set(module.bannerText ?: "")
                // Fills the localized price template with the formatted current price; a missing
                // service or template gives an empty template, so price becomes an empty string.
                price.set(
                    String.format(
                        appService?.getLocalStringUtilGeneral()?.surpriseTopProductPrice
                            ?: "",
                        PriceUtils.formatPrice((banner.nowPrice ?: ""))
                    )
                )
                priceText.set(
                    PriceUtils.formatOriginPrice(
                        (banner.nowPrice ?: ""),
                        (banner.salePrice ?: "")
                    )
                )
                mediaUrl.set(banner.productMediaUrl)
                mediaWidth = banner.mediaWidth ?: ""
                mediaHeight = banner.mediaHeight ?: ""
                productDetailUrl = banner.productDetailUrl
            }

        }
        module.storeProductSalesList?.forEach {
            it.pageStartMills = module.pageStartMills
            saleProducts.add(it)
        }
        // The empty state needs both no sale products and no banner object, so a banner that
        // exists but is switched off leaves status at -2.
        if (saleProducts.size == 0 && banner == null) {
            // 切换到空状态
            notifyStatus(0)
        }
        // When this runs from init, callback is still null, so callers must read saleProducts
        // directly after construction.
        callback?.invoke(saleProducts)
    }

    private fun startCountdown() {
        countDownTimer?.cancel()
        // The duration is the end time minus the module's systemTimestamp, not the device clock
        // used for the expiry check; a null end time leaves countDownTimer null.
        countDownTimer = module.activityEndTime?.minus(module.systemTimestamp)?.let { remaining ->
            TickCountDownTimer(remaining, 1000L){millisUntilFinished ->
                val seconds = millisUntilFinished / 1000
                // Example: 90,061,000 ms left gives 90061 s, so day 1, hour 1, minute 1 and second
                // 1, shown as 01d / 01h / 01min.
                val day = seconds / (24 * 3600)
                val hour = seconds % (24 * 3600) / 3600
                val minute = seconds % 3600 / 60
                val second = seconds % 60
                // 剩余不足一天时显示 时/分/秒，否则显示 天/时/分
                if (day == 0L) {
                    // Example: 3,725 s left shows 01h / 02min / 05s; the three fields hold hours,
                    // minutes and seconds here, but days, hours and minutes in the other branch.
                    daysVisible.set(false)
                    hoursText.set("${formatTime(hour)}h")
                    minutesText.set("${formatTime(minute)}min")
                    secondsText.set("${formatTime(second)}s")
                } else {
                    daysVisible.set(true)
                    hoursText.set("${formatTime(day)}d")
                    minutesText.set("${formatTime(hour)}h")
                    secondsText.set("${formatTime(minute)}min")
                }
            }.start()
        }

    }

    private fun notifyStatus(newStatus: Int) {
        status = newStatus
        statusCallback?.invoke(status)
    }


    fun actionClick(){
        AppLogger.log("actionClick action=${action}")
        actionCallback?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it no longer writes to the observable fields after the view model is
        // cleared.
        countDownTimer?.cancel()
    }
}
