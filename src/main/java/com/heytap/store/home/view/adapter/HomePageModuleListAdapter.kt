/*
 * Feeds a list of ModuleState items to a multi-provider RecyclerView adapter that picks a row
 * layout per item and preloads web pages the rows may open. getItemType turns each item's label
 * into a ModuleType ordinal, or -1 when the label is unknown or the module should be hidden, and
 * the base adapter uses that number to choose among the providers registered in init. Each time a
 * row is bound, convert lets the provider draw it and then passes the row's link URLs to
 * WebViewManager. setFooterView adds a bottom tip row, and it only does so once data is present.
 */
package com.heytap.store.home.view.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.provider.BannerModuleProvider
import com.heytap.store.home.provider.BottomTipModuleProvider
import com.heytap.store.home.provider.EmptyItemProvider
import com.heytap.store.home.provider.HomeAdvantagesModuleProvider
import com.heytap.store.home.provider.HomeFixedBannerModuleProvider
import com.heytap.store.home.provider.HomeHorizontalOperateModuleListProvider
import com.heytap.store.home.provider.HomeHorizontalOperateModuleProvider
import com.heytap.store.home.provider.HomeMultiGridModuleProvider
import com.heytap.store.home.provider.HomeMultiProductProvider
import com.heytap.store.home.provider.HomeNewHorizontalOperateModuleProvider
import com.heytap.store.home.provider.HomeSlideNoticeModuleProvider
import com.heytap.store.home.provider.HomeStoreCouponProvider
import com.heytap.store.home.provider.HomeStoreNewBieProvider
import com.heytap.store.home.provider.HomeStoreSurpriseProductProvider
import com.heytap.store.home.provider.LanternModuleProvider
import com.heytap.store.home.provider.LimitedTimeOfferProvider
import com.heytap.store.home.provider.NpsModuleProvider
import com.heytap.store.home.provider.TagModuleProvider
import com.heytap.store.home.provider.TitleModuleProvider
import com.heytap.store.home.provider.TradeInModuleProvider
import com.heytap.store.home.viewmodels.ModuleState
import locator.ServiceLocator

class HomePageModuleListAdapter : BaseProviderMultiAdapter<ModuleState>() {
    /**
     * Resolved from ServiceLocator on the first read of appService rather than at construction; it
     * is read as nullable, so every use goes through safe calls.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.Companion.getInstance().getService(
            AppService::class.java
        )
    }

    val appService: AppService? get() = appServiceLazy.value


    /**
     * Each provider is matched by the item type it reports, so a type returned by getItemType is
     * drawn only if a provider here reports it.
     */
    init {
        addItemProvider(EmptyItemProvider())
        addItemProvider(BottomTipModuleProvider())
        addItemProvider(TitleModuleProvider())
        addItemProvider(HomeAdvantagesModuleProvider())
        addItemProvider(BannerModuleProvider())
        addItemProvider(LanternModuleProvider())
        addItemProvider(HomeSlideNoticeModuleProvider())
        addItemProvider(HomeFixedBannerModuleProvider())
        addItemProvider(TagModuleProvider())
        addItemProvider(HomeHorizontalOperateModuleProvider())
        addItemProvider(HomeNewHorizontalOperateModuleProvider())
        addItemProvider(HomeHorizontalOperateModuleListProvider())
        addItemProvider(HomeMultiGridModuleProvider())
        addItemProvider(TradeInModuleProvider())
        addItemProvider(HomeStoreCouponProvider())
        addItemProvider(HomeMultiProductProvider())
        addItemProvider(HomeStoreSurpriseProductProvider())
        addItemProvider(LimitedTimeOfferProvider())
        addItemProvider(HomeStoreNewBieProvider())
        addItemProvider(NpsModuleProvider())
    }

    override fun convert(holder: BaseViewHolder, item: ModuleState) {
        // super.convert dispatches to the provider for this row's type; the URL collection below
        // runs for every row, whatever its type.
        super.convert(holder, item)
        val urls = ArrayList<String?>()
        // With slideshow media, links come from every slide (background and foreground action,
        // each in web and app form) and the module's own action is ignored; e.g. 3 slides give up
        // to 12 entries before nulls are dropped.
        if (item.module?.slideShowMedias != null) {
            item.module?.slideShowMedias?.apply {
                for (response in this) {
                    urls.add(response.backgroundAction?.uri)
                    urls.add(response.backgroundAction?.appUri)
                    urls.add(response.action?.uri)
                    urls.add(response.action?.appUri)
                }
            }
        } else {
            urls.add(item.module?.action?.uri)
            urls.add(item.module?.action?.appUri)
            urls.add(item.module?.action?.appUri)
        }
        // Missing actions give nulls, which are dropped here, so an item with no module preloads
        // an empty list.
        WebViewManager.preloadUrls(urls.filterNotNull().toMutableList())
    }

    /**
     * Runs per position and reads the clock, so time-window modules are checked against the
     * current time whenever the type is asked for.
     */
    override fun getItemType(data: List<ModuleState>, position: Int): Int {
        val axisData = data[position]
        return when (axisData.label) {
            ModuleType.FULL_IMAGE_MODULE.value -> ModuleType.FULL_IMAGE_MODULE.ordinal
            ModuleType.NEWBIE_NEW_MODULE.value -> ModuleType.NEWBIE_NEW_MODULE.ordinal
            ModuleType.NOTICE_MODULE.value -> ModuleType.NOTICE_MODULE.ordinal
            ModuleType.OFFICIAL_ADVANTAGE_MODULE.value -> ModuleType.OFFICIAL_ADVANTAGE_MODULE.ordinal
            ModuleType.MULTI_PRODUCT_IMAGE_MODULE.value -> ModuleType.MULTI_PRODUCT_IMAGE_MODULE.ordinal
            ModuleType.SLIDESHOW_IMAGE_MODULE_NEW.value -> ModuleType.SLIDESHOW_IMAGE_MODULE_NEW.ordinal
            ModuleType.BANNER_OPERATION_MODULE.value -> ModuleType.BANNER_OPERATION_MODULE.ordinal
            ModuleType.BANNER_OPERATION_MODULE_NEW.value -> ModuleType.BANNER_OPERATION_MODULE_NEW.ordinal
            ModuleType.BANNER_OPERATION_LIST_MODULE.value -> ModuleType.BANNER_OPERATION_LIST_MODULE.ordinal
            ModuleType.GOODSCENTER_TAG_MODULE.value -> ModuleType.GOODSCENTER_TAG_MODULE.ordinal
            ModuleType.TITLE_MODULE.value -> {
                // A title with no visibility flag counts as visible; only an explicit false hides
                // it.
                if (axisData.visible == null || axisData.visible == true) {
                    ModuleType.TITLE_MODULE.ordinal
                } else {
                    -1
                }
            }
            ModuleType.LANTERN_SITE_MODULE_V1.value -> ModuleType.LANTERN_SITE_MODULE_V1.ordinal
            ModuleType.MULTI_GRID_MODULE.value -> ModuleType.MULTI_GRID_MODULE.ordinal
            ModuleType.BOTTOM_TIP.value -> ModuleType.BOTTOM_TIP.ordinal
            ModuleType.COUPON_MODULE_V1.value -> {
                // The coupon item records its adapter position during the type lookup, even when
                // it ends up hidden.
                axisData.position = position
                val notEmtp = !axisData.tags.isNullOrEmpty()
                if (notEmtp) ModuleType.COUPON_MODULE_V1.ordinal else -1
            }
            ModuleType.TRADE_IN_MODULE_NEW.value -> ModuleType.TRADE_IN_MODULE_NEW.ordinal
            ModuleType.LIMITED_TIME_PRODUCT_MODULE.value -> {
                val startMills = axisData.startMills ?: 0L
                val lastMills = axisData.lastMills ?: 0L
                val nowDate = System.currentTimeMillis()
                // Shown only when start <= now < last; e.g. start 1000 and last 5000 show at 1000
                // and 4999 and hide at 5000. A missing start counts as 0, so the window is already
                // open, and a missing last counts as 0, so the module is never shown.
                val limitedTimeShow = lastMills > nowDate && nowDate >= startMills
                if (limitedTimeShow) ModuleType.LIMITED_TIME_PRODUCT_MODULE.ordinal else -1
            }
            ModuleType.LIMITED_TIME_ACTIVITY_MODULE_V1.value -> {
                val startMills = axisData.startMills ?: 0L
                val lastMills = axisData.lastMills ?: 0L
                val nowDate = System.currentTimeMillis()
                val limitedTimeShow =
                    lastMills > nowDate && nowDate >= startMills
                // The module needs a non-null title, the same time window as above and at least
                // one product; a null product list counts as zero and hides it.
                var productCount = 0
                axisData.module?.storeProductSalesList?.apply {
                    productCount = size
                }
                val showActivity = productCount > 0
                if (axisData.title != null && limitedTimeShow && showActivity) ModuleType.LIMITED_TIME_ACTIVITY_MODULE_V1.ordinal else -1
            }
            ModuleType.NPS_MODULE.value -> {
                ModuleType.NPS_MODULE.ordinal
            }

            else -> {
                -1
            }
        }
    }

    /**
     * 设置底部给的view
     */
    fun setFooterView() {
        // Failures while inflating or filling the footer are printed and swallowed, and the
        // adapter is left without a footer.
        try {

            appService?.getLocalStringUtilGeneral()?.bottomLine
            val bottMomLayout =
                LayoutInflater.from(context).inflate(R.layout.bottom_tip_layout, null)
            val title: TextView = bottMomLayout.findViewById<AppCompatTextView>(R.id.content)
            // Falls back to empty text when the service or its bottom line string is missing.
            title.text = appService?.getLocalStringUtilGeneral()?.bottomLine ?: ""
            // With no items yet, no footer is added, so this has an effect only after data is set.
            if (data.size > 0) {
                setFooterView(bottMomLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
