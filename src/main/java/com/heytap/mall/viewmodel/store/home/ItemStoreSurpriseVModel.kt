/*
 * Drives one home-page promotion card that loads a limited-time offer by the module's activity
 * code and shows a title, an action label, a live countdown and a grid of up to seven products.
 * The constructor starts the request. A successful response is cached in promoResponse and turned
 * into product view models. The view is filled when both data and an attached view exist, either
 * right after the response or later from onViewAttached. The root height is the shared switch: 1
 * collapses the card while there is nothing to show, and WRAP_CONTENT expands it once data has
 * been applied.
 */
package com.heytap.mall.viewmodel.store.home

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.http.api.impl.HomeServiceImpl
import com.heytap.mall.databinding.ItemStoreSurpriseBinding
import com.heytap.mall.decoration.StoreSurpriseProductItemDecoration
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse
import com.heytap.mall.http.response.mall.store.LimitTimePromoResponse
import com.heytap.mall.spanSizeLookup.StoreSurpriseSpanSizeLookup
import com.heytap.mall.timer.CountdownTimer
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.view.ProductWebviewActivity
import com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import com.heytap.store.platform.tools.AppLogger as Logger
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Two instances count as the same list item when itemEquals matches, so the adapter diffing keys
 * on the module's title, subtitle and activity code.
 */
class ItemStoreSurpriseVModel(private val module: HomepageModuleResponse) : BaseViewModel<BindingViewHolder<ItemStoreSurpriseBinding>>(),
    DiffItem<HomepageModuleResponse> {

    override val layoutId: Int by lazy { R.layout.item_store_surprise }

    override val itemData: HomepageModuleResponse by lazy { module }

    /**
     * Only one timer is kept. startCountdown cancels the previous one before replacing it, and
     * onDestroy cancels whatever is left.
     */
    private var countDownTimer: CountDownTimer? = null

    /** 接口返回数据 */
    private var promoResponse: LimitTimePromoResponse? = null

    /** 整个 module 无数据时折叠 */
    private var fallbackShown: Boolean = false

    /**
     * Set from the cached response's action text in refreshAction, and reset to an empty string
     * when the action or its text is null.
     */
    val actionText = ObservableField<String>()
    val mainTitle = ObservableField<String>()
    val subTitle = ObservableField<String>()

    /**
     * Written on every countdown tick. When less than a day remains, countdownDays is set to an
     * empty string so only hours, minutes and seconds show.
     */
    val countdownDays = ObservableField<String>()
    val countdownHours = ObservableField<String>()
    val countdownMinutes = ObservableField<String>()
    val countdownSeconds = ObservableField<String>()

    /**
     * The decoration is built once from bannerSwitch, so a later change to that flag on the same
     * module is not picked up.
     */
    private val itemDecoration = StoreSurpriseProductItemDecoration(module.bannerSwitch == true)

    /**
     * Rebuilt in place by buildProductItems and copied into the adapter by refreshProductAdapter.
     * Click handlers read their analytics position from this list.
     */
    private val productViewModels = mutableListOf<BaseViewModel<*>>()

    /**
     * Assigned only in onViewAttached. Code that reads it is reached only while attached.
     */
    private lateinit var productVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    init {
        mainTitle.set(module.mainTitle ?: "")
        subTitle.set(LocalStringUtil.getMain().storeSurpriseSubTitle ?: "")
        // This runs before any view is attached, so a collapse in requestPromo does nothing here.
        // onViewAttached then repeats the request or applies cached data.
        requestPromo()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }


    override fun onViewAttached(view: View) {
        productVModel = createProductVModel()
        val includeProduct = viewIF.binding.includeProduct
        // Binds the inner grid into the include layout, with this card as the parent view model.
        ViewModelBinder.bind(includeProduct, this@ItemStoreSurpriseVModel, productVModel)
        // Stops the inner grid from taking part in nested scrolling, so scrolling is handled by
        // the enclosing list.
        productVModel.recyclerView.isNestedScrollingEnabled = false

        loadOrRefresh()
    }

    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.mainTitle == t.mainTitle &&
            module.subTitle == t.subTitle &&
            module.activityCode == t.activityCode
    }

    /**
     * Chooses between fetching and displaying: with no cached response it requests again,
     * otherwise it only re-applies the cached data to the newly attached view.
     */
    private fun loadOrRefresh() {
        val promo = promoResponse
        if (promo == null) {
            requestPromo()
        } else {
            refreshAction()
        }
    }

    private fun requestPromo() {
        // A blank activity code, or an earlier empty response, collapses the card without making a
        // network call.
        if (module.activityCode.isNullOrBlank() || fallbackShown) {
            setRootHeight(1)
            return
        }
        val parameter = RequestBodyHelper.create("activityCode" to (module.activityCode ?: ""))
        // The response is unwrapped by the two RxTransformers and then handled on the main thread,
        // so the observable fields and view params below are only touched there.
        HomeServiceImpl
            .get()
            .getHomepageActivity(bizContent = parameter)
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(RxTransformers.resultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .switchIfEmpty { observer ->
                fallbackShown = true
                // An empty stream means no offer. fallbackShown makes every later requestPromo
                // collapse immediately instead of asking again.
                setRootHeight(1)
                EmptyDisposable.complete(observer)
            }
            .doOnNext { response ->
                val promoData = response.data
                // A response with null data is ignored. Nothing is cached, and the card keeps its
                // current height.
                if (promoData != null) {
                    promoResponse = promoData
                    buildProductItems(promoData.storeProductSalesDTOList)
                    // If no view is attached yet, only the cache and product list are filled.
                    // onViewAttached applies them later through loadOrRefresh.
                    if (this@ItemStoreSurpriseVModel.isAttached()) {
                        refreshAction()
                    }
                }
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("getLimitTimePromo"))
            .addTo(lifecycleComposite)
    }

    /**
     * Fills the label, countdown and grid first, then expands the root last, so the card becomes
     * visible only once its content is set.
     */
    private fun refreshAction() {
        val promo = promoResponse ?: return
        actionText.set(promo.action?.text ?: "")
        updateCountdown()
        refreshProductAdapter()
        setRootHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun updateCountdown() {
        val currentTime = System.currentTimeMillis()

        val promo = promoResponse
        // An offer whose end time has already passed by the device clock shows 0 for hours,
        // minutes and seconds, with an empty day field, and has no timer running.
        if (promo!!.activityEndTime <= currentTime) {
            countdownDays.set("")
            countdownHours.set("0")
            countdownMinutes.set("0")
            countdownSeconds.set("0")
            countDownTimer?.cancel()
            return
        }
        startCountdown()
    }

    private fun startCountdown() {
        if (promoResponse == null) {
            return
        }
        countDownTimer?.cancel()

        val promo = promoResponse
        // The duration comes from the server's own timestamp and end time. For example, an end
        // time of 1,000,000 and a systemTimestamp of 400,000 give 600,000 ms.
        val systemTime = promo!!.systemTimestamp
        val startTime = promo.activityEndTime - systemTime
        countDownTimer = CountdownTimer(startTime) { millis ->
            val totalSeconds = millis / 1000L

            // For example, 93,784,000 ms gives 93,784 s, which splits into 1 day, 7,384 s left,
            // then 2 hours, 184 s left, then 3 minutes and 4 seconds. That shows as "01d", "02h",
            // "03min", "04".
            val days = totalSeconds / (24 * 3600)
            var remaining = totalSeconds % (24 * 3600)
            val hours = remaining / 3600
            remaining %= 3600
            val minutes = remaining / 60
            val seconds = remaining % 60

            // 倒计时天数显示为0时，返回值显示为：{小时}h {分钟}min {秒}，10以内则秒前方需要加0。
            if (days == 0L) {
                countdownDays.set("")
                countdownHours.set("${padTime(hours)}h")
                countdownMinutes.set("${padTime(minutes)}min")
                countdownSeconds.set(padTime(seconds))
            } else {
                countdownDays.set("${padTime(days)}d")
                countdownHours.set("${padTime(hours)}h")
                countdownMinutes.set("${padTime(minutes)}min")
                countdownSeconds.set(padTime(seconds))
            }
        }.start()
    }

    /**
     * Pads single digits to two characters: 5 becomes "05", while 12 stays "12".
     */
    private fun padTime(time: Long): String {
        return if (time < 10) "0$time" else time.toString()
    }


    private fun buildProductItems(list: List<StoreProductSaleResponse>?) {
        // A null or empty list keeps the previous product view models unchanged.
        if (list.isNullOrEmpty()) {
            return
        }
        productViewModels.clear()
        // The first product always becomes the large top item, at index 0.
        productViewModels.add(createTopProductItemVModel(list.first()))
        for ((index, product) in list.subList(1, list.size).withIndex()) {
            try {
                Logger.e("index=$index")
                // index counts from 0 over the products after the first, so at most six more are
                // added. From a list of ten, the top item plus the next six make seven view
                // models, and three are dropped.
                if (index < 6) {
                    productViewModels.add(createProductItemVModel(product))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun refreshProductAdapter() {
        try {
            val adapter = productVModel.adapter
            // The adapter is emptied and refilled from the whole list, then fully notified, with
            // no per-item diff.
            adapter.clear()
            adapter.addAll(productViewModels)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRootHeight(height: Int) {
        if (!this.isAttached()) {
            return
        }
        // The root's existing layout params are changed in place. A value of 1 keeps the card
        // almost invisible without removing it from the list.
        val layoutParams = viewIF.binding.llyRoot.layoutParams
        layoutParams.height = height
    }

    private fun createProductVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        return RecyclerVModel
            .gridLayout<BindingItem<WidgetRecyclerViewBinding>>(
                context = context,
                spanCount = 3,
                orientation = RecyclerView.VERTICAL,
                isButtonVisible = false,
                isPreloadEnabled = false
            )
            .apply {
                addItemDecoration(itemDecoration)
                setSpanSizeLookup(StoreSurpriseSpanSizeLookup(this))
            }
    }

    private fun createTopProductItemVModel(product: StoreProductSaleResponse): ItemProductSurpriseTopVModel {
        return ItemProductSurpriseTopVModel().apply {
            // The module's banner image, when present, takes priority over the product's own media
            // URL as the cover.
            if (module.bannerImageUrl.isNullOrEmpty()) {
                coverUrl.set(product.productMediaUrl)
            } else {
                coverUrl.set(module.bannerImageUrl)
            }
            itemId = (product.productCode)
            categoryOfSourcePage = (module.mainModule ?: "")
            itemListId = (module.brandModuleId ?: "")
            category = (module.brandModule ?: "")
            price = (product.nowPrice)
            eventActionPrefix = (module.mainTitle ?: "")
            badgeField.set(product.discountRateTag)
            nameField.set(product.productName)
            subtitleField.set(product.desc)
            // Two format passes: the inner one wraps the formatted price in the product price unit
            // template, and the outer one places that result into the top-product price template.
            priceField.set(
                String.format(
                    LocalStringUtil.getGeneral().surpriseTopProductPrice ?: "",
                    String.format(
                        LocalStringUtil.getGeneral().productPriceUnit ?: "",
                        PriceUtils.formatPrice("", product.nowPrice)
                    )
                )
            )

            clickAction = {
                // The position is read when the click happens, so it reflects the item's
                // current position in the product grid.
                trackTopProductClick(product.productCode, productViewModels.indexOf(this))
                ProductWebviewActivity.startActivity(this@ItemStoreSurpriseVModel.context, product.productDetailUrl)
            }
        }
    }

    private fun createProductItemVModel(product: StoreProductSaleResponse): ItemStoreSurpriseProductVModel {
        return ItemStoreSurpriseProductVModel().apply {
            productName = (product.productName ?: "")
            productId = (product.productCode)
            pageSource = (module.mainModule ?: "")
            listId = (module.brandModuleId ?: "")
            categoryName = (module.brandModule ?: "")
            eventPrefix = (module.mainTitle ?: "")
            currentPrice = (
                String.format(
                    LocalStringUtil.getGeneral().productPriceUnit ?: "",
                    PriceUtils.formatPrice("", product.nowPrice)
                )
            )
            priceText = (product.nowPrice)
            // The original price is set only when salePrice has text, so products without it keep
            // the item's default value.
            if (!product.salePrice.isNullOrBlank()) {
                originalPrice = (
                    String.format(
                        LocalStringUtil.getGeneral().productPriceUnit ?: "",
                        PriceUtils.formatPrice("", product.salePrice ?: "")
                    )
                )
            }
            subtitle = (product.productMediaUrl ?: "")
            clickListener = {
                // 点击事件
                trackProductClick(product.productCode, productViewModels.indexOf(this))
                ProductWebviewActivity.startActivity(this@ItemStoreSurpriseVModel.context, product.productDetailUrl)
            }
        }
    }

    /**
     * Both analytics events are sent on every click. The action runs only once a response is
     * cached, so a click before data arrives only tracks.
     */
    fun onBannerClick() {
        trackFlashSalesExposure()
        trackHomeAdClick()

        promoResponse?.let {
            ActionResponse.createActionCallback(it.action, context).invoke()
        }
    }

    /**
     * ad_detail is always "All", and ad_url is empty when no response or action app URI is
     * available.
     */
    private fun trackHomeAdClick() {
        TrackEventBuilder
            .create(NearxAnalytics.HOME_AD_CLICK.typeId, NearxAnalytics.HOME_AD_CLICK.eventId)
            .add("module", "home_welfare")
            .add("subpage", module.brandModule ?: "")
            .add("module_id", ModuleType.LIMITED_TIME_ACTIVITY_MODULE.value)
            .add("ad_detail", "All")
            .add("ad_url", promoResponse?.action?.appUri ?: "")
            .commit()
    }

    private fun trackFlashSalesExposure() {
        AnalyticsHelper.trackEventMap(
            eventName = "Flash_Sales",
            params = mapOf(
                "current_screen" to "${module.mainModule ?: ""}+${module.brandModule?.trim() ?: ""}",
                "button_name" to (promoResponse?.action?.text ?: "")
            )
        )
    }

    /**
     * Sends the home ad click event with the grid position and product code, and with the same
     * module fields as the banner click.
     */
    private fun trackProductClick(productCode: String?, position: Int) {
        TrackEventBuilder
            .create(NearxAnalytics.HOME_AD_CLICK.typeId, NearxAnalytics.HOME_AD_CLICK.eventId)
            .add("module", "home_welfare")
            .add("subpage", module.brandModule ?: "")
            .add("module_id", ModuleType.LIMITED_TIME_ACTIVITY_MODULE.value)
            .add("ad_position", position.toString())
            .add("ad_id", productCode)
            .commit()
    }

    /**
     * Builds the same event fields as trackProductClick. It is kept separate so the top item's
     * clicks go through their own method.
     */
    private fun trackTopProductClick(productCode: String?, position: Int) {
        TrackEventBuilder
            .create(NearxAnalytics.HOME_AD_CLICK.typeId, NearxAnalytics.HOME_AD_CLICK.eventId)
            .add("module", "home_welfare")
            .add("subpage", module.brandModule ?: "")
            .add("module_id", ModuleType.LIMITED_TIME_ACTIVITY_MODULE.value)
            .add("ad_position", position.toString())
            .add("ad_id", productCode)
            .commit()
    }
}
