/*
 * Backs the category screen. It loads the category configuration over the network, keeps the first
 * recommend module's banners and title and the category list, and exposes data-binding observables
 * for titles, the filter button and loading or error state. getStoreCategoryConfig fills both
 * lists in doOnNext before the caller's callback runs, and it marks the first category selected.
 * Later taps go through updateCategoryPageTitle, which resets selection and recomputes dividers.
 * setFilterTitle reads the same list, so its index must match it. Search words, click analytics, a
 * button drawable and the status bar padding are also provided here.
 */
package com.heytap.store.product.viewmodels.category

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.NetworkUtils
import com.heytap.store.product.R
import com.heytap.store.product.bean.DisplayModeType
import com.heytap.store.product.http.api.CategoryService
import com.heytap.store.product.http.api.SearchService
import com.heytap.store.product.http.response.category.CategoryBannerListResponse
import com.heytap.store.product.http.response.category.CategoryConfigResponse
import com.heytap.store.product.http.response.category.CategoryPageCategoryListResponse
import com.heytap.store.product.http.response.search.SearchPageDetailResponse
import com.heytap.store.product.listener.LoadResult
import com.oplus.nearx.track.TrackApi
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import app.network.RetrofitManager
import schedulers.IoScheduler
import schedulers.SchedulerProvider
import locator.ServiceLocator
import org.json.JSONObject
import top.defaults.drawabletoolbox.DrawableBuilder

class CategoryVMViewModel : BaseViewModel() {

    /**
     * Invoked by actionFilter; while null, filter clicks do nothing.
     */
    var actionFilterCallback: ((view: View) -> Unit)? = null
    var recommendTitle = ObservableField<String>()
    var filterTitle = ObservableField<String>()
    var filterDrawable = ObservableField<Drawable>()
    var filterBg = ObservableField<String>()
    var filterBgVisible = ObservableBoolean()
    var compareBgVisible = ObservableBoolean()
    var isRecommendVisible = ObservableField(true)
    /**
     * Cleared on every setRecommendModules call, so it only holds the first module of the latest
     * response.
     */
    val recommendBannerListModules: ArrayList<CategoryBannerListResponse> = arrayListOf()

    /**
     * Shared by the selection, divider and filter methods, which change its items' flags in place.
     */
    var categoryPageCategoryList: ArrayList<CategoryPageCategoryListResponse> = arrayListOf()

    /**
     * May resolve to null, in which case every localized string read through it becomes null.
     */
    private val appService by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }

    /**
     * Read once at construction; later changes to the localized strings do not update it.
     */
    var categoryTitle = ObservableField(appService?.getLocalString()?.tabCategory)
    val networkVisible = ObservableBoolean(false)
    val pbLoadVisible = ObservableBoolean(false)
    val errorHint = ObservableField<String>()
    val refreshBtn = ObservableField<String>()
    val chatButton = ObservableField<String>(appService?.getLocalString()?.cart)

    /**
     * 获取超级品类配置
     */
    @SuppressLint("CheckResult")
    fun getStoreCategoryConfig(context: Context, callback: LoadResult<CategoryConfigResponse>) {
        AppLogger.log("getStoreCategoryConfig ")
        try {
            // When offline, no request is made and the callback fails with code "-1".
            if (NetworkUtils.isNetworkAvailable(context)) {
                RetrofitManager.create2(CategoryService::class.java).getFindConfig()
                    .subscribeOn(IoScheduler.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .doOnNext {
                        AppLogger.log("getStoreCategoryConfig back")
                        // The lists are refreshed whenever data is present, even when ret is not
                        // 1. This happens before the callback, so the callback already sees the
                        // filled lists.
                        it.data?.let { config ->
                            setRecommendModules(config)
                            setCategoryPageCategoryList(config)
                        }
                        // Only ret == 1 counts as success; any other value forwards errMsg (or "")
                        // and errCode.
                        if (it.ret == 1) {
                            callback.success(it.data)
                        } else {
                            callback.fail(it.errMsg ?: "", it.errCode)
                        }
                    }
                    .doOnError {
                        // Stream errors reach the callback with an empty code, then the error
                        // consumer given to subscribe.
                        callback.fail(it.message ?: "", "")
                    }.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getFindConfig"))
            } else {
                callback.fail(appService?.getLocalString()?.networkError, "-1")
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while building or subscribing the request and reports them
            // as a network error.
            e.printStackTrace()
            callback.fail(appService?.getLocalString()?.networkError, "-1")
        }
    }


    /**
     * A null response or an empty module list leaves the banner list empty and recommendTitle
     * unchanged.
     */
    fun setRecommendModules(response: CategoryConfigResponse?) {
        recommendBannerListModules.clear()

        // Only index 0 of recommendModules is used; later modules are ignored.
        if ((response?.recommendModules?.size ?: 0) > 0) {

            if (response != null) {
                response.recommendModules?.get(0)?.bannerList?.let { it1 ->
                    recommendBannerListModules.addAll(
                        it1
                    )
                }
            }
            recommendTitle.set(response?.recommendModules?.get(0)?.title)
        }


    }


    /**
     * A null or empty category list leaves the list empty and skips the selection setup.
     */
    fun setCategoryPageCategoryList(categoryConfigList: CategoryConfigResponse) {
        categoryPageCategoryList.clear()

        categoryConfigList.categoryPageCategoryList?.let {
            if (!it.isNullOrEmpty()) {
                this.categoryPageCategoryList.addAll(categoryConfigList.categoryPageCategoryList!!)
                initCategoryPageTitleList()
            }
        }

    }


    /**
     * Marks index 0 selected and all others unselected, for example three items become [true,
     * false, false]. Each removeAt/add pair puts the item back at the same index, so the order
     * does not change.
     */
    private fun initCategoryPageTitleList() {
        val length = this.categoryPageCategoryList.size
        for (i in 0 until length) {
            val item = this.categoryPageCategoryList[i]
            if (i == 0) {
                item.selected = true
                categoryPageCategoryList.removeAt(0)
                categoryPageCategoryList.add(0, item)
            } else {
                item.selected = false
                this.categoryPageCategoryList.removeAt(i)
                this.categoryPageCategoryList.add(i, item)
            }
        }
    }

    /**
     * index must be within the list, or the first lookup throws.
     */
    fun updateCategoryPageTitle(index: Int): ArrayList<CategoryPageCategoryListResponse> {
        //遍历，设置为未选中
        var item = categoryPageCategoryList[index]

        var position = 0
        categoryPageCategoryList.forEach {
          it.selected =false
            categoryPageCategoryList.set(position,it)
            position++
        }
        // item was reset to false by the loop above, so this toggle always selects it. For index 2
        // of four items the result is [false, false, true, false].
        item.selected = !item.selected
        //设置分批线

        this.categoryPageCategoryList.removeAt(index)
        this.categoryPageCategoryList.add(index, item)
        // Returns the shared list itself, not a copy.
        return setShowDivider(index)
    }


    // Dividers are hidden on the selected item, the one before it and the last one
    private fun setShowDivider(index: Int): ArrayList<CategoryPageCategoryListResponse> {
        // Example: five items with index 2 end with dividers shown only at 0 and 3. With index 0,
        // only item 0 and the last item hide it.
        val updateItem = this.categoryPageCategoryList[index]
        var position = 0
        this.categoryPageCategoryList.forEach {
            it.isShowDivider =true
            this.categoryPageCategoryList.set(position,it)

            position++
        }
        updateItem.isShowDivider = false
        this.categoryPageCategoryList.removeAt(index)
        this.categoryPageCategoryList.add(index, updateItem)
        // The first item has no predecessor, so only a positive index hides the previous divider.
        if (index > 0) {
            val shownItem = this.categoryPageCategoryList[index - 1]
            shownItem.isShowDivider = false
            this.categoryPageCategoryList.removeAt(index - 1)
            this.categoryPageCategoryList.add(index - 1, shownItem)
        }
        // The list cannot be empty here, because the lookup at the top of this method would
        // already have thrown.
        val preLastIndex = (this.categoryPageCategoryList.size - 1)
        val lastUpdateItem = this.categoryPageCategoryList[preLastIndex]
        lastUpdateItem.isShowDivider = false
        this.categoryPageCategoryList.removeAt(preLastIndex)
        // Appending after removing the last element puts it back at the same final position.
        this.categoryPageCategoryList.add(lastUpdateItem)

        return this.categoryPageCategoryList
    }


    /**
     * Modes other than SERIES and ALL leave all filter observables unchanged.
     */
    fun setFilterTitle(index: Int, context: Activity) {

        val item = categoryPageCategoryList[index]
        if (item.displayMode == DisplayModeType.SERIES.type) {
            this.filterTitle.set(item.action?.text)
            filterBg.set(item.action?.img)
            // Null or empty img gives length 0, which hides the compare background.
            if (item.action?.img?.length ?: 0 > 0) {
                compareBgVisible.set(true)
            } else {
                compareBgVisible.set(false)

            }
            this.filterBgVisible.set(false)
        } else if (item.displayMode == DisplayModeType.ALL.type) {
            item.action?.text
            // ALL mode ignores the action text and shows the localized filter label with the
            // filter icon.
            this.filterTitle.set(appService?.getLocalString()?.filterMore)
            filterDrawable.set(context.getDrawable(R.drawable.ic_filter))
            filterBgVisible.set(true)
            compareBgVisible.set(false)

        }
    }

    /**
     * Sends an app-click event for the CATEGORIES page. button_name is set at top level and also
     * inside event_info, which is added as a serialized string.
     */
    fun logClickExpose(moduleName:String,elementName:String,obj:String?){
        val entry = NearxAnalytics.APP_CLICK
        val param = JSONObject()
        val event_info = JSONObject()
        // With org.json, putting a null obj removes the key, so a null obj leaves button_name out.
        event_info.put("button_name", obj)

        param.put(entry.typeId, entry.eventId)
        param.put(
            "page_name",
            "CATEGORIES"
        )
        param.put(
            "module_name",
            moduleName
        )
        param.put(
            "element_name",
            elementName
        )
        param.put(
            "button_name",
            obj
        )
        param.put(
            "event_info",
            event_info.toString()
        )
        // The event is sent under the APP_CLICK type and event ids.
        TrackApi.z.getInstance(20330L)
            .trackEvent(entry.typeId, entry.eventId, param)

    }


    /**
     * Only subscribeOn is set here; the caller must choose the observer thread and subscribe.
     */
    fun getPageDetail(): Observable<HttpMallResponse<SearchPageDetailResponse?>> {

        return RetrofitManager
            .create2(SearchService::class.java)
            .getPageDetail()
            .subscribeOn(IoScheduler.io())
    }


    /**
     * Keeps the button order and skips entries without a wordName. A null searchBtnList gives an
     * empty list.
     */
    fun getSearchWordList(response: SearchPageDetailResponse): ArrayList<String> {
        var wordList: ArrayList<String> = arrayListOf()
        response.searchBtnList?.forEach {
            it.wordName?.let { wordName ->
                wordList.add(wordName)
            }
        }
        return wordList
    }


    /**
     * Builds a new drawable on every call: a 2dp rounded solid fill with a ripple, all taken from
     * app resources.
     */
    fun getButtonBackground(): Drawable {
        return DrawableBuilder()
            .cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_2))
            .solidColor(ResourcesHelper.getAppColor(R.color.color_2EC84E))
            .ripple()
            .rippleColor(ResourcesHelper.getAppColor(R.color.color_1F000000))
            .build()
    }

    /**
     * Status bar height in pixels, used as top padding so content starts below the bar.
     */
    fun getPaddingTop(): Int {
        return BarUtils.getStatusBarHeight()
    }

    /**
     * Click entry point for the binding; the work is done by actionFilterCallback.
     */
    fun actionFilter(view: View){
        actionFilterCallback?.invoke(view)
    }
}
