/*
 * Backs the support screen by fetching its layout from SupportService and flattening the response
 * into a typed list of ModuleItem rows. The caller subscribes to getSupportLayoutFetch and passes
 * what it emits to buildModuleList. The observable fields hold toolbar binding state: status bar
 * height, colours and a title. All of them are read once when the view model is built.
 */
package com.heytap.store.support.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import com.heytap.store.base.core.rx.RxFilter
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.support.api.SupportService
import com.heytap.store.support.api.response.SupportLayoutResponse
import com.heytap.store.support.component.SupportItemModuleType
import com.heytap.store.support.impl.R
import io.reactivex.Observable
import locator.ServiceLocator
import app.network.RetrofitManager
import schedulers.IoScheduler
import schedulers.SchedulerProvider
import entity.DeviceBlankEntity2
import entity.ModuleItem

class SupportViewModel : BaseViewModel() {

    /**
     * The service is resolved lazily and may be null. When the service, its support object or the
     * title is null, the title falls back to an empty string.
     */
    private val appService: AppService? by lazy {
        ServiceLocator
            .getInstance()
            .getService(AppService::class.java)
    }

    /**
     * This is sampled once at construction, so later changes to the status bar height are not
     * reflected here.
     */
    val statusBarHeight = ObservableInt(BarUtils.getStatusBarHeight())

    val bgColor = ObservableInt(ResourcesHelper.getAppColor(R.color.color_general_tool_bar_background))

    private val rightIconTint =
        ObservableInt(ResourcesHelper.getAppColor(R.color.color_general_tool_bar_right_icon_tint))

    /**
     * Reading this field during construction triggers the lazy appService lookup.
     */
    val title = ObservableField(appService?.getSupport()?.supportTitle ?: "")

    private var bottomLineColor =
        ObservableInt(ResourcesHelper.getAppColor(R.color.color_general_tool_bar_bottom_line))

    private var visible = ObservableBoolean(true)

    /**
     * The request runs on the io scheduler because of subscribeOn. The map step comes after
     * observeOn, so it runs on the main thread and emits only the data field of the wrapper that
     * RxFilter.commonProcessor passes through.
     */
    fun getSupportLayoutFetch(): Observable<SupportLayoutResponse?> {
        return RetrofitManager.getApiService(SupportService::class.java).getSupportLayoutFetch()
            .compose(RxFilter.commonProcessor())
            .observeOn(SchedulerProvider.mainThread())
            .subscribeOn(IoScheduler.io())
            .map {
                it.data
            }
    }

    /**
     * Sections are always appended in the order banner, trade-in, brand, and a null result yields
     * an empty list. For example, a response with a banner, no trade-in and two brand entries
     * gives six rows: blank, banner, blank, tab, brand, brand.
     */
    fun buildModuleList(result: SupportLayoutResponse?): ArrayList<ModuleItem> {
        val dataList = ArrayList<ModuleItem>()
        result?.also {
            it.bannerSupport?.let { bannerSupport ->
                dataList.add(ModuleItem().apply {
                    // Rows store the enum ordinal, not its value. Reordering the
                    // SupportItemModuleType constants therefore changes the type each row carries.
                    type = SupportItemModuleType.DEVICE_BLANK.ordinal
                    // The banner row is wrapped in two 14dp white spacer rows.
                    data = DeviceBlankEntity2(R.dimen.dp_14, R.color.color_ffffff)
                })
                dataList.add(ModuleItem().apply {
                    type = SupportItemModuleType.BANNER_OPERATION_MODULE.ordinal
                    data = bannerSupport
                })
                dataList.add(ModuleItem().apply {
                    type = SupportItemModuleType.DEVICE_BLANK.ordinal
                    data = DeviceBlankEntity2(R.dimen.dp_14, R.color.color_ffffff)
                })
            }
        }

        result?.also {
            // The trade-in row is added only when moduleId equals TRADE_IN_MODULE.value. The 17dp
            // transparent spacer below it is added whenever tradeInModule is non-null, even if the
            // id does not match.
            it.tradeInModule?.let { tradeInModule ->
                tradeInModule.takeIf { item ->
                    item.moduleId == SupportItemModuleType.TRADE_IN_MODULE.value
                }?.also { item ->
                    dataList.add(ModuleItem().apply {
                        type = SupportItemModuleType.TRADE_IN_MODULE.ordinal
                        data = item
                    })
                }
                dataList.add(ModuleItem().apply {
                    type = SupportItemModuleType.DEVICE_BLANK.ordinal
                    data = DeviceBlankEntity2(R.dimen.dp_17, R.color.transparent)
                })
            }
        }

        result?.also {
            // A null or empty list adds nothing. Otherwise one tab row holds the whole list,
            // followed by one BRAND_SUPPORT row per entry in list order.
            it.brandSupportContents?.takeIf { list -> list.isNotEmpty() }?.also { list ->
                dataList.add(ModuleItem().apply {
                    type = SupportItemModuleType.BRAND_TAB_MODULE.ordinal
                    data = list
                })
                list.forEach { item ->
                    dataList.add(ModuleItem().apply {
                        type = SupportItemModuleType.BRAND_SUPPORT.ordinal
                        data = item
                    })
                }
            }
        }
        return dataList
    }
}
