/*
 * Fetches home page modules and common module data over HTTP on the io scheduler, and turns a
 * module list into ModuleState items for display. buildModuleItems first runs the list through
 * handleNoticeModule. That step takes a leading notice module out and posts it on RxBus for the
 * top slide notice. Each remaining module is then mapped by moduleId to a typed payload. When NPS
 * is on, addNpsModule inserts one NPS item at a position worked out from the page info of the
 * HomePageResponse passed in. currentPage goes out with every fetchHomepageModule request and is
 * never changed by this class.
 */
package com.heytap.store.home.viewmodels

import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.component.coupon.HomeStoreCouponVModule
import com.heytap.store.home.component.lantern.LanternModel
import com.heytap.store.home.component.limitedTimeOffer.LimitedTimeOfferModule
import com.heytap.store.home.component.newbie.NewBieVModule
import com.heytap.store.home.component.operate.HorizontalOperateVModule
import com.heytap.store.home.component.slideNotice.SlideNoticeModel
import com.heytap.store.home.component.tradeIn.TradeInVModule
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.HomePageResponse
import com.heytap.store.home.http.response.HomepageCommonModuleResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.helper.NpsWindsViewHelper
import app.network.RetrofitManager
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class HomeBandViewModel : BaseViewModel() {
    /**
     * Sent as currentPage in each fetchHomepageModule request; to load another page, a caller
     * changes it before the call.
     */
    var currentPage = 1
    fun fetchHomepageModule(
        categoryId: String,
        size: Int
    ): Observable<HomePageResponse> {
        val homeApi = RetrofitManager.getApiService(HomeService::class.java)
        return homeApi.getHomepageModule(
            HttpParameterHelper.buildRequestBody(
                "categoryId" to categoryId,
                "currentPage" to currentPage,
                "pageSize" to size
            )
        ).subscribeOn(Schedulers.io()).map(
            Function { t ->
                return@Function if (!t.data.isNullOrEmpty()) {
                    // A non-empty data list is kept together with the response's page info, which
                    // addNpsModule later reads for totalRecord, currentPage and totalPage.
                    HomePageResponse(t.data, t.page)
                } else {
                    // Null or empty data gives an empty module list, and t.page is not passed, so
                    // this response's page info is not carried into the result.
                    HomePageResponse(ArrayList())
                }
            }
        )
    }

    /**
     * Copies responses into a new list, leaving the caller's list unchanged. If the first module
     * is a notice module, it is removed from the copy and sent as a SlideNoticeModel on the top
     * slide notice event. Otherwise a SlideNoticeModel built from null is sent on that event. A
     * null or empty input sends no event and returns an empty list. Only index 0 is checked, so a
     * notice module further down stays in the list.
     */
    private fun handleNoticeModule(responses: ArrayList<HomepageModuleResponse>?): ArrayList<HomepageModuleResponse> {
        val handledModules = ArrayList<HomepageModuleResponse>()
        if (!responses.isNullOrEmpty()) {
            handledModules.addAll(responses)
            val firstModule = handledModules[0]
            if (firstModule != null && firstModule.moduleId == ModuleType.NOTICE_MODULE.value) {
                val noticeItem = createNoticeItem(firstModule)
                handledModules.remove(firstModule)
                RxBus.get().sendEvent("rx_event_update_top_slide_notice", noticeItem)
            } else {
                RxBus.get()
                    .sendEvent("rx_event_update_top_slide_notice", SlideNoticeModel(null))
            }
        }
        return handledModules
    }

    /**
     * Flattens every lantern of every lanternInfo into one list, in order, each paired with its
     * own info's styleType. For example, infos holding 3 and 2 lanterns give 5 models, and the
     * first 3 carry the first info's style. Null infos or lantern lists add nothing.
     */
    private fun buildLanternModels(module: HomepageModuleResponse): ArrayList<LanternModel> {
        val models = ArrayList<LanternModel>()
        module.lanternInfos?.forEach { lanternInfo ->
            lanternInfo.lanterns?.forEach { lantern ->
                models.add(LanternModel(lantern, lanternInfo.styleType))
            }
        }
        return models
    }

    /**
     * Gathers the activityCode of each coupon module and skips null and empty codes. A null module
     * or coupon list yields an empty list, which buildModuleItems treats as having no coupon
     * payload.
     */
    private fun collectCouponCodes(module: HomepageModuleResponse?): ArrayList<String> {
        val couponCodes = ArrayList<String>()
        module?.couponModules?.forEach { couponModule ->
            couponModule.activityCode?.takeIf { it.isNotEmpty() }?.let { code ->
                couponCodes.add(code)
            }
        }
        return couponCodes
    }

    /**
     * Builds one ModuleState per module whose moduleId matches a case below, keeping list order;
     * modules matching no case are left out. label holds the moduleId and module holds the raw
     * response. Some cases add the item without assigning a payload when data is missing or the
     * time is outside the window, so the item keeps its place in the list.
     */
    fun buildModuleItems(
        responses: ArrayList<HomepageModuleResponse>?,
        homePageResponse: HomePageResponse
    ): ArrayList<ModuleState> {
        val items = ArrayList<ModuleState>()
        // Runs first, so a leading notice module goes to the top slide notice and does not become
        // an item here.
        val handledModules = handleNoticeModule(responses)
        handledModules.forEach { module ->
            val item = ModuleState()
            item.label = module?.moduleId ?: ""
            item.module = module
            when (module?.moduleId) {
                ModuleType.NEWBIE_NEW_MODULE.value -> {
                    item.payload = NewBieVModule(module)
                    items.add(item)
                }

                ModuleType.FULL_IMAGE_MODULE.value -> {
                    item.payload = createFullImageItem(module)
                    items.add(item)
                }

                ModuleType.NOTICE_MODULE.value -> {
                    item.payload = createNoticeItem(module)
                    items.add(item)
                }

                ModuleType.OFFICIAL_ADVANTAGE_MODULE.value -> {
                    item.payload = module
                    items.add(item)
                }

                ModuleType.MULTI_PRODUCT_IMAGE_MODULE.value -> {
                    item.payload = ConvertDataUtil.buildProductModels(module)
                    items.add(item)
                }

                ModuleType.SLIDESHOW_IMAGE_MODULE_NEW.value -> {
                    item.payload = module
                    items.add(item)
                }

                ModuleType.BANNER_OPERATION_MODULE.value -> {
                    item.payload = createBannerItem(module)
                    items.add(item)
                }

                ModuleType.BANNER_OPERATION_MODULE_NEW.value -> {
                    item.payload = createBannerNewItem(module)
                    items.add(item)
                }

                ModuleType.BANNER_OPERATION_LIST_MODULE.value -> {
                    item.payload = module.moduleList
                    items.add(item)
                }

                ModuleType.GOODSCENTER_TAG_MODULE.value -> {
                    item.payload = module
                    items.add(item)
                }

                ModuleType.TITLE_MODULE.value -> {
                    // visible copies showNewVersionApp, null included. The title view model is
                    // built only when that flag is null or true, and the item is added either way.
                    item.visible = module.showNewVersionApp
                    if (module.showNewVersionApp == null || module.showNewVersionApp == true) {
                        item.payload = createTitleItem(module)
                    }
                    items.add(item)
                }

                ModuleType.LANTERN_SITE_MODULE_V1.value -> {
                    item.payload = buildLanternModels(module)
                    items.add(item)
                }

                ModuleType.MULTI_GRID_MODULE.value -> {
                    item.payload = if (SplitUtils.isPad()) {
                        ConvertDataUtil.buildGridMediaList195(module)
                    } else {
                        ConvertDataUtil.buildGridMediaList160(module)
                    }
                    items.add(item)
                }

                ModuleType.BOTTOM_TIP.value -> {
                    item.payload = module
                    items.add(item)
                }

                ModuleType.COUPON_MODULE_V1.value -> {
                    // The coupon payload is built only when at least one non-empty activity code
                    // exists; otherwise the item is added with empty tags and no payload assigned.
                    item.tags = collectCouponCodes(module)
                    if (!item.tags.isNullOrEmpty()) {
                        item.payload = createCouponModule(module)
                    }
                    items.add(item)
                }

                ModuleType.TRADE_IN_MODULE_NEW.value -> {
                    item.payload = createTradeInModule(module)
                    items.add(item)
                }

                ModuleType.LIMITED_TIME_PRODUCT_MODULE.value -> {
                    // The start time goes into startMills and the end time into lastMills (the adapter's window).
                    val endTime = module.activityEndTime ?: 0
                    val startTime = module.activityStartTime ?: 0
                    item.startMills = startTime
                    item.lastMills = endTime
                    val now = System.currentTimeMillis()
                    // The window includes the start and excludes the end: with start 1000 and end
                    // 2000, a now of 1500 gets a payload and a now of 2000 does not. A missing
                    // time becomes 0, so a missing end time leaves the window empty and no payload
                    // is set.
                    if (startTime <= now && now < endTime) {
                        item.payload = createSurpriseProductModule(module)
                    }
                    items.add(item)
                }

                ModuleType.LIMITED_TIME_ACTIVITY_MODULE_V1.value -> {
                    val endTime = module.endTime ?: 0
                    val startTime = module.startTime ?: 0
                    item.startMills = startTime
                    item.lastMills = endTime
                    val now = System.currentTimeMillis()
                    // Uses the same window rule as the product module above, and the payload also
                    // needs a non-empty storeProductSalesList.
                    if (startTime <= now && now < endTime) {
                        if ((module.storeProductSalesList?.size ?: 0) > 0) {
                            item.payload = createLimitedTimeOfferModule(module)
                        }
                    }
                    items.add(item)
                }
            }
        }
        // Runs after all other items are built, because the NPS position depends on the final list
        // size.
        if (NpsWindsViewHelper().isOpenNps()) {
            addNpsModule(items, homePageResponse)
        }
        return items
    }

    // nps兜底
    private fun addNpsModule(items: ArrayList<ModuleState>, value: HomePageResponse) {
        // pageSize is the NPS position: totalRecord times the configured percentage, rounded up,
        // or the item count times it when totalRecord is missing. For example, totalRecord 20 with
        // factor 0.5 gives 10, and 7 items with factor 0.5 give 4.
        val totalRecord = value.page?.totalRecord
        val pageSizeFactor = ConfigManagerDataHelper.getNpsLocationPercentage()
        val pageSize = if (totalRecord != null) {
            Math.ceil((totalRecord * pageSizeFactor)).toInt()
        } else {
            Math.ceil((items.size * pageSizeFactor)).toInt()
        }
        if (items.isNotEmpty()) {
            val currentPage = value.page?.currentPage ?: 0
            val totalPage = value.page?.totalPage ?: 0
            // Inserts only on the last page; a missing page reads as 0 of 0, which also passes.
            if (currentPage >= totalPage) {
                // A known totalRecord passes this check; without it, the item is added only when
                // pageSize is below items.size plus pageSizeOffset.
                if (totalRecord != null || pageSize < items.size + ConfigManagerDataHelper.pageSizeOffset) {
                    val item = ModuleState()
                    item.label = ModuleType.NPS_MODULE.value
                    items.add(items.trimTrailingTitles(pageSize), item)
                }
            }
        }
    }

    // 插入位置向前跳过紧邻的title模块
    private fun ArrayList<ModuleState>.trimTrailingTitles(pageSize: Int): Int {
        // pageSize is capped at size, so with 8 items and pageSize 10 the scan starts at 8, and if
        // items 6 and 7 are titles the result is 6. If every item before that point is a title,
        // the result is 0 and the NPS item goes to the front.
        var end = if (size > pageSize) pageSize else size
        while (end > 0 && this[end - 1].label == ModuleType.TITLE_MODULE.value) {
            end -= 1
        }
        return end
    }

    /**
     * Returns the whole wrapped response, not mapped, subscribed on the io scheduler, with a
     * request body built without extra parameters.
     */
    fun fetchCommonModule(): Observable<HttpMallResponse<HomepageCommonModuleResponse?>> {
        val api = RetrofitManager.getApiService(HomeService::class.java)
        return api.getHomepageCommonModule(body = HttpParameterHelper.buildRequestBody())
            .subscribeOn(Schedulers.io())
    }

    /** Records the first log-in of this user on the server; uploadSuccess is 1 once the server took it. */
    fun uploadLoginInfo(): Observable<UploadLoginInfoResult> {
        return RetrofitManager.getApiService(HomeService::class.java)
            .uploadLoginInfo(body = HttpParameterHelper.buildRequestBody())
            .subscribeOn(Schedulers.io())
            .map { UploadLoginInfoResult(if (it.success == true || it.ret == 1) 1 else 0) }
    }

    data class UploadLoginInfoResult(val uploadSuccess: Int)

    /**
     * Each create method below only wraps the response in its view model; the conditions for when
     * one is called are in buildModuleItems.
     */
    private fun createFullImageItem(response: HomepageModuleResponse): FixedBannerViewModel {
        return FixedBannerViewModel(response)
    }

    private fun createBannerItem(response: HomepageModuleResponse): ProductModuleViewModel {
        return ProductModuleViewModel(response)
    }

    private fun createBannerNewItem(response: HomepageModuleResponse): HorizontalOperateVModule {
        return HorizontalOperateVModule(response)
    }

    private fun createNoticeItem(response: HomepageModuleResponse): SlideNoticeModel {
        return SlideNoticeModel(response)
    }

    private fun createCouponModule(response: HomepageModuleResponse): HomeStoreCouponVModule {
        return HomeStoreCouponVModule(response)
    }

    /**
     * Called only when the current time lies inside the product module's activity window.
     */
    private fun createSurpriseProductModule(response: HomepageModuleResponse): HomeStoreSurpriseProductModule {
        return HomeStoreSurpriseProductModule(response)
    }

    private fun createTradeInModule(response: HomepageModuleResponse): TradeInVModule {
        return TradeInVModule(response)
    }

    /**
     * Called only inside the activity window and only with a non-empty storeProductSalesList.
     */
    private fun createLimitedTimeOfferModule(response: HomepageModuleResponse): LimitedTimeOfferModule {
        return LimitedTimeOfferModule(response)
    }


    private fun createTitleItem(response: HomepageModuleResponse): TextActionViewModel {
        return TextActionViewModel(response)
    }
}
