/*
 * A card view that shows a device trade-in offer from a TradeInAndBindDeviceModuleResponse through
 * data binding. The layout reads this view's observable fields. setData fills those fields from
 * the response, using text templates from the app service, and sets the click listener. A click
 * runs the response's action and records an analytics event, but only for a logged-in user.
 */
package com.heytap.usercenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.user.UserService
import com.heytap.usercenter.R
import com.heytap.usercenter.data.TradeInAndBindDeviceModuleResponse
import com.heytap.usercenter.databinding.ItemTradeInBinding
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject

class ItemTradeInView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Because attachToRoot is true, the inflated layout becomes a child of this view.
     */
    val binding: ItemTradeInBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_trade_in, this, true)
    val tradeInMainTitle = ObservableField<String>()
    val tradeInDiscountDesc = ObservableField<String>()
    val tradeInBonusDesc = ObservableField<String>()
    val deviceImage = ObservableField<String>()
    /**
     * This is resolved on first use. If it is null, every title, discount and bonus template falls
     * back to an empty format string.
     */
    val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    /**
     * If this is null, isLogin is never true, so clicks do nothing.
     */
    val userService: UserService? by lazy {
        ServiceLocator.getInstance().getService(
            UserService::class.java
        )
    }
    /**
     * The status bar height is read once, at construction, and is not updated later.
     */
    val paddingTop = ObservableInt(BarUtils.getStatusBarHeight())

    init {
        // Property initializers run before this init block, so every observable field already
        // exists when the layout binds to this view.
        binding.setData(this)
        // This replaces any layout params that came from the attributes: full parent width and
        // content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun actionClick(tradeInAndBindDeviceModuleResponse: TradeInAndBindDeviceModuleResponse?) {
        // A user who is not logged in gets neither the action nor the analytics event.
        if (userService?.isLogin() == true) {
            ActionResponse.createActionCallback(tradeInAndBindDeviceModuleResponse?.action, context)
                .invoke()
            logClick(tradeInAndBindDeviceModuleResponse)
        }
    }

    private fun logClick(tradeInAndBindDeviceModuleResponse: TradeInAndBindDeviceModuleResponse?) {
        val eventId = NearxAnalytics.APP_CLICK
        // Android's JSONObject.put with a null value removes the key, so a missing moduleId or
        // action text leaves that property out of the event.
        val properties = JSONObject().apply {
            put(eventId.typeId, eventId.eventId)
            put("current_screen", "ACCOUNT")
            put("page_name", "ACCOUNT")
            put("module_name", tradeInAndBindDeviceModuleResponse?.moduleId)
            put("button_name", tradeInAndBindDeviceModuleResponse?.action?.text)
        }.also {
            TrackApi.getInstance(20330L)
                .track(eventId.typeId, eventId.eventId, it)
        }
    }

    fun setData(tradeInAndBindDeviceModuleResponse: TradeInAndBindDeviceModuleResponse?) {
        // A null response changes no fields and attaches no click listener.
        if (tradeInAndBindDeviceModuleResponse == null) return
        // A support value of null counts the same as false and takes the else branch.
        if (tradeInAndBindDeviceModuleResponse.support == true) {
            tradeInMainTitle.set(
                if (!tradeInAndBindDeviceModuleResponse.deviceName.isNullOrEmpty()) {
                    String.format(
                        appService?.getMe()?.upgradeYour ?: "",
                        tradeInAndBindDeviceModuleResponse.deviceName
                    )
                } else {
                    appService?.getMe()?.upgradeYourDevice
                }
            )
            // oneStepPrice is parsed as a decimal, e.g. "12.5" plus 50 gives "62.5"; a price that
            // is not a number leaves the discount line as it was, like a missing one.
            tradeInAndBindDeviceModuleResponse.oneStepPrice?.trim()?.toBigDecimalOrNull()?.let { price ->
                // The displayed trade-in value includes the top product bonus
                val oneStepPrice =
                    (price + (tradeInAndBindDeviceModuleResponse.topProductBonus
                        ?: 0).toBigDecimal()).toPlainString()
                // An empty string is used when the currency is missing.
                val discount = PriceUtils.formatPrice(
                    tradeInAndBindDeviceModuleResponse.currency ?: "",
                    oneStepPrice
                )
                tradeInDiscountDesc.set(String.format(appService?.getMe()?.deviceValueExchange ?: "", discount))
            }
            // The bonus appears on its own line and is also counted in the discount total above.
            tradeInAndBindDeviceModuleResponse.topProductBonus?.let { bonus ->
                val discount = PriceUtils.formatPrice(
                    tradeInAndBindDeviceModuleResponse.currency ?: "",
                    bonus.toString()
                )
                tradeInBonusDesc.set(
                    String.format(
                        appService?.getMe()?.includedBonus ?: "",
                        discount
                    )
                )
            }
            // A null imageUrl clears any image set by an earlier call.
            deviceImage.set(tradeInAndBindDeviceModuleResponse.imageUrl)
        } else {
            // In this branch only the title changes. The discount, bonus and image fields keep any
            // values from an earlier call.
            tradeInMainTitle.set(tradeInAndBindDeviceModuleResponse.defaultOppoWriting)
        }
        // Each call replaces the listener, so a click always uses the most recent response.
        binding.llTradeIn.setOnClickListener {
            actionClick(tradeInAndBindDeviceModuleResponse)
        }
    }
}
