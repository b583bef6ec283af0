/*
 * Shows a titled module with a swipeable banner of devices, bound to itself through a data-bound
 * layout. setData is the entry point: it stores the module, fills the title and "more" text, then
 * calls initBanner to build a new adapter before setAdapterList refills and orders the shared
 * deviceList and refreshes the banner. When the module has no devices, one placeholder device
 * built from the module's default fields is shown instead. actionClick runs the module action for
 * a logged-in user, or starts login otherwise.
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
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.user.UserService
import com.heytap.usercenter.R
import com.heytap.usercenter.adpter.TradeInAndBindDeviceAdapter
import com.heytap.usercenter.data.DevicesResponse
import com.heytap.usercenter.data.TradeInAndBindDeviceModuleResponse
import com.heytap.usercenter.databinding.ItemTradeInAndBindDeviceAccountBinding
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator
import org.json.JSONObject

class ItemTradeInAndBindDeviceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Resolved from the service locator on first access; if it is null, actionClick does nothing.
     */
    val userService: UserService? by lazy {
        ServiceLocator.instance.getProvider()
            .getService(UserService::class.java)
    }

    val binding: ItemTradeInAndBindDeviceAccountBinding

    val mainTitle = ObservableField<String>()
    val moreText = ObservableField<String>()
    /**
     * Starts at the status bar height read at construction, for the bound layout to use as top
     * padding.
     */
    val paddingTopValue = ObservableInt(BarUtils.getStatusBarHeight())

    // 设备列表
    var deviceList = arrayListOf<DevicesResponse>()

    var bannerAdapter: TradeInAndBindDeviceAdapter? = null

    // 设备模块的数据，默认为空
    var module: TradeInAndBindDeviceModuleResponse? = null

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_trade_in_and_bind_device_account,
            this,
            true
        )!! as ItemTradeInAndBindDeviceAccountBinding
        binding.data = this@ItemTradeInAndBindDeviceView
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Builds a fresh adapter from the module on each call, so setAdapterList must run after it to
     * fill that adapter. Any exception during banner setup is caught and printed, which can leave
     * the banner partly configured.
     */
    private fun initBanner(data: TradeInAndBindDeviceModuleResponse) {
        bannerAdapter = TradeInAndBindDeviceAdapter(context, data)
        try {
            with(binding.bannerDevice) {
                // Sets the newly built bannerAdapter on every call; listeners are added only the
                // first time.
                val firstSetup = adapter == null
                setAdapter(bannerAdapter)
                setClipChildren(false)
                setClipToPadding(false)
                setIntercept(true)
                setUserInputEnabled(true)
                setTouchSlop(0)
                setBannerGalleryEffect(8, 8, 1f)
                setIndicator(binding.bannerIndicator, false);
                if (firstSetup) this.viewPager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Dragging sends "false" and every other scroll state, idle or settling,
                        // sends "true" on the same event, so listeners see false only while the
                        // user is dragging the banner.
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            RxBus.get()
                                .sendEvent("rx_event_device_banner_touch", false.toString())
                        } else {
                            RxBus.get()
                                .sendEvent("rx_event_device_banner_touch", true.toString())
                        }
                    }
                })

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * JSONObject.put with a null value removes the key, so module_name or button_name are absent
     * when the module or its action is null. status is "On" only when the module carries a device
     * list.
     */
    private fun logClick() {
        val analytics = NearxAnalytics.APP_CLICK
        val params = JSONObject()
        params.put(analytics.typeId, analytics.eventId)
        params.put("current_screen", "ACCOUNT")
        params.put("page_name", "ACCOUNT")
        params.put("module_name", module?.moduleId)
        params.put("button_name", module?.action?.text)
        params.put("status", if (module?.devices != null) "On" else "Off")
        TrackApi.z.getInstance(20330L)
            .trackEvent(analytics.typeId, analytics.eventId, params)
    }

    private fun setAdapterList(data: TradeInAndBindDeviceModuleResponse) {
        deviceList.clear()
        // 判断是否为没有绑定设备的场景
        if (data.devices == null) {
            val defaultDevice = DevicesResponse(
                deviceImage = data.tradeInImage,
                deviceDesc = data.defaultDeviceDesc,
                tradeInMainTitle = data.defaultTradeInMainTitle,
                tradeInBonusDesc = data.defaultTradeInBonus,
                tradeInDiscountDesc = data.defaultTradeInDiscount,
                deviceAction = data.action,
                bindStatus = false
            )
            deviceList.addAll(arrayListOf(defaultDevice))
        } else {
            deviceList.addAll(data.devices!!)
        }
        // The indicator shows only for two or more pages; a single device or the placeholder hides
        // it.
        if (deviceList.size > 1) {
            binding.bannerIndicator.visibility = VISIBLE
        } else {
            binding.bannerIndicator.visibility = GONE
        }
        bannerAdapter?.setList(sortDevice(deviceList))
        // The sorted list is handed to bannerAdapter, and the refresh goes to whatever adapter the
        // banner holds, which initBanner sets to bannerAdapter.
        binding.bannerDevice.adapter.notifyDataSetChanged()
    }
    
    /**
     * Moves each device whose tradeInMainTitle is empty to the end, in place, keeping the order of
     * the others; a null title counts as non-empty and stays. end shrinks after each move so the
     * shifted tail is not examined again, which ends the loop. A list of zero or one item is
     * returned unchanged.
     */
    private fun sortDevice(list: ArrayList<DevicesResponse>) : ArrayList<DevicesResponse> {
        val count = list.size
        if (count > 1) {
            var i = 0
            var end = count
            while (i < end) {
                val data = list[i]
                if (data.tradeInMainTitle?.isEmpty() == true) {
                    // After a shift the same index is checked again, since a later item now sits
                    // there. For example, with titles [A, "", B], index 1 is
                    // empty, so the list becomes [A, B, ""].
                    for (j in i until count - 1) {
                        list[j] = list[j + 1]
                    }
                    list[count - 1] = data
                    end--
                } else {
                    i++
                }
            }
        }
        return list
    }

    /**
     * When the user is not logged in, only login is started: the action does not run and no click
     * is logged.
     */
    fun actionClick() {
        userService?.let {
            if (it.isLogin()) {
                ActionResponse.createActionCallback(
                    module?.action,
                    context
                ).invoke()
                logClick()
            } else {
                userService?.login(context, LoginSourceFrom.DEVICE_BIND.type)
            }
        }
    }

    /**
     * A null argument is ignored, leaving the previous data on screen. When the module has no
     * action, the first device's action is copied into module.action, which changes the passed
     * object itself, since module holds the same reference; moreText then shows that action's
     * text.
     */
    fun setData(data: TradeInAndBindDeviceModuleResponse?) {
        if (data == null) {
            return
        }
        this.module = data
        mainTitle.set(data.title)
        if (data.action == null) {
            // 模块没有动作时，取第一个设备的动作和文案
            if ((data.devices?.size ?: 0) > 0) {
                module?.action = data.devices?.get(0)?.deviceAction
            }
        }
        moreText.set(module?.action?.text)
        // initBanner must come first, because setAdapterList hands the list to the adapter it
        // creates.
        initBanner(data)
        setAdapterList(data)
    }
}
