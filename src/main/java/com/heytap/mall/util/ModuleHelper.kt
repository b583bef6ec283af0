/*
 * Turns homepage module responses into lists of feed view models. parse is the entry point.
 * Multi-product and brand-page modules go through parseList, which can return a title row, several
 * items and a spacer. Every other module is first checked with isDataEmptyOrNull, then turned into
 * one view model by parseSingle and followed by a spacing placeholder chosen by module type. The
 * private factories copy response fields into each view model, using empty strings for nulls, and
 * attach click handlers that report analytics and then run the module's action against
 * ActivityHelper.currentActivity().
 */
package com.heytap.mall.util

import com.heytap.store.businessbase.utils.PriceUtils
import android.content.Context
import android.graphics.Color
import android.text.style.UnderlineSpan
import android.view.View

import com.heytap.mall.R
import com.heytap.mall.bean.MediaType
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.ModuleResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.ProductWebviewActivity
import com.heytap.mall.viewmodel.ItemEventsVModel
import com.heytap.mall.viewmodel.ItemFixedBannerVModel
import com.heytap.mall.viewmodel.ItemFixedFourPicVModel
import com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel
import com.heytap.mall.viewmodel.ItemFixedThreePicVModel
import com.heytap.mall.viewmodel.ItemFixedTwoPicVModel
import com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel
import com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel
import com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel
import com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel
import com.heytap.mall.viewmodel.ItemLanternsVModel
import com.heytap.mall.viewmodel.ItemLiveVideoVModel
import com.heytap.mall.viewmodel.ItemNotificationVModel
import com.heytap.mall.viewmodel.ItemProductTopicVModel
import com.heytap.mall.viewmodel.PlaceholderItemFactory
import com.heytap.mall.viewmodel.home.ItemHomeAdvantagesVModel
import com.heytap.mall.viewmodel.home.ItemHomeAdvertVModel
import com.heytap.mall.viewmodel.home.ItemHomeBannerVModel
import com.heytap.mall.viewmodel.home.ItemHomeThreeProductVModel
import com.heytap.mall.viewmodel.home.ItemHorizontalOperateVModel
import com.heytap.mall.viewmodel.home.ItemSimpleProductVModel
import com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel
import com.heytap.mall.viewmodel.home.ItemTagsVModel
import com.heytap.mall.viewmodel.home.ItemTradeInVModel
import com.heytap.mall.viewmodel.store.home.ItemProductVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreCouponVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder

import com.binaryfork.spanny.Spanny

import mvvm.core.view.binding.item.BindingViewHolder

import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.resources.ResourceProvider

// Whether the module lacks the data its type needs to be shown
fun HomepageModuleResponse.isDataEmptyOrNull(): Boolean {
    // Each branch returns false as soon as the field that its module type renders is present. Any
    // missing field, and any moduleId not listed here, falls through to the final return true. For
    // example, a SINGLE_IMAGE module whose mediaUrl is "   " is blank, so the result is true.
    when (moduleId) {
        ModuleType.FULL_IMAGE_MODULE.value,
        ModuleType.FULL_VIDEO_MODULE.value,
        ModuleType.SINGLE_IMAGE_MODULE.value,
        ModuleType.SINGLE_VIDEO_MODULE.value,
        ModuleType.LIVE_MODULE.value -> {
            if (!mediaUrl.isNullOrBlank()) {
                return false
            }
        }
        // List-backed types count as filled only when the list is non-null and has at least one
        // element. A null list and an empty list both fall through to true.
        ModuleType.MULTI_IMAGE_MODULE.value, ModuleType.MULTI_VIDEO_MODULE.value -> {
            medias?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        ModuleType.TOPIC_MODULE.value -> {
            content?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        ModuleType.OFFICIAL_ADVANTAGE_MODULE.value -> {
            contents?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        ModuleType.COMMON_ACTIVITY_MODULE.value -> {
            commonActivities?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        // Product image and video modules are judged by productMediaUrl, not by mediaUrl.
        ModuleType.PRODUCT_IMAGE_MODULE.value, ModuleType.PRODUCT_VIDEO_MODULE.value -> {
            if (!productMediaUrl.isNullOrBlank()) {
                return false
            }
        }
        ModuleType.MULTI_PRODUCT_IMAGE_MODULE.value, ModuleType.MULTI_PRODUCT_VIDEO_MODULE.value -> {
            storeProductSales?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        // Coupon and limited-time modules need only a non-blank activityCode. Their other fields
        // are not checked.
        ModuleType.COUPON_MODULE.value, ModuleType.LIMITED_TIME_ACTIVITY_MODULE.value -> {
            if (!activityCode.isNullOrBlank()) {
                return false
            }
        }
        ModuleType.SLIDESHOW_IMAGE_MODULE.value -> {
            slideShowMedias?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        ModuleType.LANTERN_SITE_MODULE.value -> {
            lanterns?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        ModuleType.BRAND_PAGE_MODULE.value -> {
            brandMedias?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        // For this type the media object only has to be non-null. Its contents are not inspected.
        ModuleType.BANNER_OPERATION_MODULE.value -> {
            media?.let {
                return false
            }
        }
        ModuleType.GOODSCENTER_TAG_MODULE.value -> {
            tags?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        ModuleType.THREECOLUMN_PRODUCT_IMAGE_MODULE.value -> {
            storeProductSales?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        // Title and notice modules count as filled when any one of mainTitle, subTitle or action
        // is present. A module that carries only an action is therefore kept.
        ModuleType.TITLE_MODULE.value, ModuleType.NOTICE_MODULE.value -> {
            if (!mainTitle.isNullOrBlank() || !subTitle.isNullOrBlank() || action != null) {
                return false
            }
        }
        // A pop-up counts as filled by a non-empty actions list, a non-blank background image URL
        // or a background image action. parse still drops pop-ups even when they are filled.
        ModuleType.POP_UP_MODULE.value -> {
            actions?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
            if (!backgroundImageUrl.isNullOrBlank() || backgroundImageAction != null) {
                return false
            }
        }
        ModuleType.SLIDE_NOTICE_MODULE.value -> {
            noticeList?.let {
                if (it.isNotEmpty()) {
                    return false
                }
            }
        }
        // Trade-in uses the same non-null media test as the banner operation type.
        ModuleType.TRADE_IN_MODULE.value -> {
            media?.let {
                return false
            }
        }
    }
    // Unknown module ids also reach this line. parse therefore returns an empty list for them, and
    // parseSingle's fallback branch is reached only when parseSingle is called directly.
    return true
}

/**
 * Returns an empty list for every ModuleResponse. No view models are built from this type here.
 */
fun ModuleResponse.parse(): List<BaseViewModel<*>> {
    return emptyList()
}

fun HomepageModuleResponse.parse(): List<BaseViewModel<*>> {
    // These three types are sent to parseList before the emptiness check, because parseList does
    // its own check and adds its own trailing spacer.
    if (moduleId == ModuleType.MULTI_PRODUCT_IMAGE_MODULE.value ||
        moduleId == ModuleType.MULTI_PRODUCT_VIDEO_MODULE.value ||
        moduleId == ModuleType.BRAND_PAGE_MODULE.value
    ) {
        return parseList()
    }

    val result = arrayListOf<BaseViewModel<*>>()
    // Pop-up modules never produce a feed item here. An empty module returns an empty list rather
    // than a lone spacer.
    if (isDataEmptyOrNull() || moduleId == ModuleType.POP_UP_MODULE.value) {
        return result
    }

    result += parseSingle()

    // Chooses the spacer that follows the item. Advantage and coupon modules get a section spacer,
    // the three listed activity and title types get none, and every other type gets a module
    // spacer. For example, a filled FULL_IMAGE module yields [fixed banner, module spacing].
    when (moduleId) {
        ModuleType.OFFICIAL_ADVANTAGE_MODULE.value, ModuleType.COUPON_MODULE.value -> {
            result += PlaceholderItemFactory.createSectionSpacing()
        }
        ModuleType.COMMON_ACTIVITY_MODULE.value,
        ModuleType.LIMITED_TIME_ACTIVITY_MODULE.value,
        ModuleType.TITLE_MODULE.value -> {
            // 不需要间隔块
        }
        else -> {
            result += PlaceholderItemFactory.createModuleSpacing()
        }
    }

    return result
}

/**
 * Emptiness is re-checked here because parseList is public and can be called directly. Any
 * moduleId other than these three yields an empty list.
 */
fun HomepageModuleResponse.parseList(): List<BaseViewModel<*>> {
    return when (moduleId) {
        ModuleType.MULTI_PRODUCT_IMAGE_MODULE.value -> {
            if (isDataEmptyOrNull()) {
                emptyList()
            } else createMultiProductList(this, false)
        }
        ModuleType.MULTI_PRODUCT_VIDEO_MODULE.value -> {
            if (isDataEmptyOrNull()) {
                emptyList()
            } else createMultiProductList(this, true)
        }
        ModuleType.BRAND_PAGE_MODULE.value -> {
            if (isDataEmptyOrNull()) {
                emptyList()
            } else createAdvertList(this)
        }
        else -> {
            return emptyList()
        }
    }
}

/**
 * Maps each module id to exactly one view model, and unmatched ids fall back to the KV picture
 * model. The factories read fields without checking them, so parse calls this only after
 * isDataEmptyOrNull has returned false.
 */
fun HomepageModuleResponse.parseSingle(): BaseViewModel<*> {
    return when (moduleId) {
        ModuleType.FULL_IMAGE_MODULE.value -> createFixedBannerVModel(this)
        ModuleType.FULL_VIDEO_MODULE.value -> createFixedVideoBannerVModel(this)
        ModuleType.SINGLE_IMAGE_MODULE.value, ModuleType.SINGLE_VIDEO_MODULE.value -> createKvPicVModel(
            this
        )
        ModuleType.MULTI_IMAGE_MODULE.value -> createMultiImageVModel(this)
        ModuleType.MULTI_VIDEO_MODULE.value -> createFixedImageWithVideoVModel(this)
        ModuleType.TOPIC_MODULE.value -> ItemProductTopicVModel(content)
        ModuleType.NOTICE_MODULE.value -> createNotificationVModel(this)
        ModuleType.OFFICIAL_ADVANTAGE_MODULE.value -> ItemHomeAdvantagesVModel(this)
        ModuleType.COMMON_ACTIVITY_MODULE.value -> createEventsVModel(this)
        ModuleType.PRODUCT_IMAGE_MODULE.value, ModuleType.PRODUCT_VIDEO_MODULE.value -> createSimpleProductImageVModel(
            this
        )
        ModuleType.COUPON_MODULE.value -> createCouponVModel(this)
        ModuleType.LIMITED_TIME_ACTIVITY_MODULE.value -> createSurpriseVModel(this)
        ModuleType.LIVE_MODULE.value -> createLiveVideoVModel(this)
        ModuleType.SLIDESHOW_IMAGE_MODULE.value -> createHomeBannerVModel(this)
        ModuleType.BANNER_OPERATION_MODULE.value -> createHorizontalOperateVModel(this)
        ModuleType.GOODSCENTER_TAG_MODULE.value -> createTagsVModel(this)
        ModuleType.THREECOLUMN_PRODUCT_IMAGE_MODULE.value -> createThreeProductVModel(this)
        ModuleType.TITLE_MODULE.value -> createTitleVModel(this)
        ModuleType.LANTERN_SITE_MODULE.value -> createLanternsVModel(this)
        ModuleType.SLIDE_NOTICE_MODULE.value -> ItemSlideNoticeVModel(this)
        ModuleType.TRADE_IN_MODULE.value -> {
            // This writes mainModule on the shared response object, so anything that reads the
            // same response later, such as reportModuleClick, sees "Homepage".
            this.mainModule = "Homepage"
            ItemTradeInVModel(this)
        }
        else -> createKvPicVModel(this)
    }
}

private fun createThreeProductVModel(response: HomepageModuleResponse): ItemHomeThreeProductVModel {
    return ItemHomeThreeProductVModel(response)
}

private fun createTagsVModel(response: HomepageModuleResponse): ItemTagsVModel {
    return ItemTagsVModel(response)
}

/**
 * Builds a title row holding subtitle and action text. On click it reports the module click first
 * and then runs the action.
 */
private fun createTitleVModel(response: HomepageModuleResponse): ItemStoreCategoryTitleVModel {
    return ItemStoreCategoryTitleVModel().apply {
        getTitleText().set(response.mainTitle ?: "")
        setFontStyle(OppoFont.SANS_TEXT_BOLD)
        setTextSizeRes(2131167002)
        getStartPadding().set(ResourceProvider.getDimensionPixelOffset(R.dimen.margin_16))
        getEndPadding().set(ResourceProvider.getDimensionPixelOffset(R.dimen.margin_11))
        getSubtitleText().set(response.subTitle ?: "")
        getActionText().set(response.action?.text ?: "")
        setClickListener {
            reportModuleClick(response)
            // The activity is fetched and cast when the user clicks. The non-null cast throws if
            // no activity is current at that moment.
            ActionResponse.createActionCallback(response.action, ActivityHelper.currentActivity() as Context)
                .invoke()
        }
    }
}

/**
 * The coupon label is filled from backgroundImageUrl, and the action is handed over as is.
 */
private fun createCouponVModel(response: HomepageModuleResponse): ItemStoreCouponVModel {
    return ItemStoreCouponVModel(
        mainModule = response.mainModule ?: "",
        brandModule = response.brandModule ?: "",
        activityCode = response.activityCode ?: ""
    ).apply {
        couponLabel.set(response.backgroundImageUrl ?: "")
        setAction(response.action)
    }
}

private fun createLanternsVModel(response: HomepageModuleResponse): ItemLanternsVModel {
    return ItemLanternsVModel(response)
}

private fun createHomeBannerVModel(response: HomepageModuleResponse): ItemHomeBannerVModel {
    return ItemHomeBannerVModel(response)
}

private fun createHorizontalOperateVModel(response: HomepageModuleResponse): ItemHorizontalOperateVModel {
    return ItemHorizontalOperateVModel(response).apply {
        getButtonTextColorField().set(ResourceProvider.getColor(R.color.text_colorAccent))
    }
}

private fun createEventsVModel(response: HomepageModuleResponse): ItemEventsVModel {
    return ItemEventsVModel(
        mainModule = response.mainModule ?: "",
        brandModule = response.brandModule ?: "",
        title = response.mainTitle ?: "",
        events = response.commonActivities
    )
}

/**
 * Unlike the title row, this callback is created while the model is built. currentActivity() is
 * therefore read at build time, not at click time.
 */
private fun createNotificationVModel(response: HomepageModuleResponse): ItemNotificationVModel {
    return ItemNotificationVModel(response).apply {
        setCallback(
            ActionResponse.createActionCallback(
                response.action,
                ActivityHelper.currentActivity() as Context
            )
        )
    }
}

private fun createSurpriseVModel(response: HomepageModuleResponse): ItemStoreSurpriseVModel {
    return ItemStoreSurpriseVModel(response)
}

/**
 * Like the notification model, the click callback and its activity are fixed when the model is
 * built.
 */
private fun createFixedBannerVModel(response: HomepageModuleResponse): ItemFixedBannerVModel {
    return ItemFixedBannerVModel(response).apply {
        setClickListener(
            ActionResponse.createActionCallback(response.action, ActivityHelper.currentActivity() as Context)
        )
    }
}

private fun createFixedVideoBannerVModel(response: HomepageModuleResponse): ItemFixedVideoBannerVModel {
    return ItemFixedVideoBannerVModel(response).apply {
        setClickCallback(
                ActionResponse.createActionCallback(response.action, ActivityHelper.currentActivity() as Context)
        )
    }
}

private fun createLiveVideoVModel(response: HomepageModuleResponse): ItemLiveVideoVModel {
    return ItemLiveVideoVModel(response)
}

/**
 * Fields are copied exactly as the code pairs them: the main and sub titles come from mainModule
 * and brandModule, the ad id from productCode, and the cover URL from desc.
 */
private fun createSimpleProductImageVModel(response: HomepageModuleResponse): ItemSimpleProductVModel {
    return ItemSimpleProductVModel().apply {
        setMainTitle(response.mainModule ?: "")
        setSubTitle(response.brandModule ?: "")
        setAdId(response.productCode ?: "")
        getVideoUrlField().set(response.productMediaUrl)
        setVideo(response.productMediaType == MediaType.VIDEO.type)
        setVideoTag(response.videoCoverImageUrl ?: "")
        setTitle(response.productName ?: "")
        setCoverUrl(response.desc ?: "")
        // The product name field holds price text. The general string surpriseTopProductPrice is
        // used as a format pattern, with the formatted nowPrice as its argument. If that string is
        // null, the pattern is "" and the field ends up empty.
        getProductNameField().set(
            String.format(
                LocalStringUtil.getGeneral().surpriseTopProductPrice ?: "",
                PriceUtils.formatPrice("", response.nowPrice ?: "")
            )
        )
        setMediaWidth(response.mediaWidth)
        setMediaHeight(response.mediaHeight)
        // Player controls are hidden only for the image variant. The video variant keeps them.
        setControllerHidden(response.moduleId == ModuleType.PRODUCT_IMAGE_MODULE.value)
        response.action?.let {
            // The action text is shown underlined. If there is no action, the media info field is
            // never set.
            getMediaInfoField().set(Spanny().apply { append(it.text ?: "", UnderlineSpan()) })
        }
        // A click opens productDetailUrl, or "" when that is null, in ProductWebviewActivity. It
        // neither reports analytics nor runs the module action.
        setClickCallback {
            ProductWebviewActivity.startActivity(
                ActivityHelper.currentActivity() as Context, response.productDetailUrl ?: ""
            )
        }
    }
}

/**
 * A callable object that opens the product's detail URL in ProductWebviewActivity, using the
 * activity that is current when it is invoked.
 */
private class ProductDetailClickAction(
    private val mainModule: String,
    private val brandModule: String,
    private val product: StoreProductSaleResponse,
    private val topMarginRes: Int,
    private val bottomMarginRes: Int
) : () -> Unit {
    override fun invoke() {
        ProductWebviewActivity.startActivity(
                ActivityHelper.currentActivity() as Context, product.productDetailUrl
        )
    }

}

/**
 * The title row is hidden only when subTitle is exactly "". A null subTitle still sets the tag to
 * "" but leaves the visibility as it was.
 */
private fun createKvTitleVModel(title: String?, subTitle: String?): ItemFlexibleKvTitleVModel {
    return ItemFlexibleKvTitleVModel().apply {
        this.title.set(title ?: "")
        this.tag.set(subTitle ?: "")
        if (subTitle?.isEmpty() == true) {
            this.visibility.set(View.GONE)
        }
    }
}

/**
 * Builds a whole block of rows. There is an optional title row, then one product row per entry of
 * storeProductSales in order, then a module spacer. The caller's emptiness check guarantees that
 * at least one product exists.
 */
private fun createMultiProductList(
    response: HomepageModuleResponse,
    isVideo: Boolean
): List<BaseViewModel<*>> {
    val result = arrayListOf<BaseViewModel<*>>()

    // The title row is added when either the main title or the action text is non-blank. With both
    // blank, the block starts directly with the products.
    if (!response.mainTitle.isNullOrBlank() || !response.action?.text.isNullOrBlank()) {
        result.add(createMultiProductTitleVModel(response))
    }

    response.storeProductSales?.forEach {
        val mainModule = response.mainModule ?: ""
        val brandModuleId = response.brandModuleId ?: ""
        val brandModule = response.brandModule ?: ""
        result.add(
            createProductItemVModel(
                product = it,
                mainModule = mainModule,
                brandModuleId = brandModuleId,
                brandModule = brandModule,
                isVideo = isVideo
            )
        )
    }
    result.add(PlaceholderItemFactory.createModuleSpacing())
    return result
}

/**
 * Builds a brand page block: an optional title row, one advert model for the whole module, and a
 * section spacer, whereas the multi-product block ends with a module spacer.
 */
private fun createAdvertList(response: HomepageModuleResponse): List<BaseViewModel<*>> {
    val result = arrayListOf<BaseViewModel<*>>()
    if (!response.mainTitle.isNullOrBlank() || !response.action?.text.isNullOrBlank()) {
        result.add(createMultiProductTitleVModel(response))
    }
    result.add(ItemHomeAdvertVModel(response))
    result.add(PlaceholderItemFactory.createSectionSpacing())
    return result
}

/**
 * Only the multi-product title click calls this. The module and ad_detail values are fixed, and
 * ad_url falls back to "" when there is no action.
 */
private fun reportHomeAdClick(response: HomepageModuleResponse) {
    val eventInfo = NearxAnalytics.HOME_AD_CLICK
    TrackEventBuilder.create(eventInfo.typeId, eventInfo.eventId).apply {
        add("module", "home_multiproduct")
        add("subpage", response.brandModule ?: "")
        add("module_id", response.moduleId)
        add("ad_detail", "All")
        add("ad_url", response.action?.appUri ?: "")
    }.commit()
}

/**
 * Builds one product row from a sale entry. Missing tags, prices and image URLs become "" or
 * false, and the start position defaults to 0.
 */
fun createProductItemVModel(
    product: StoreProductSaleResponse,
    mainModule: String,
    brandModuleId: String,
    brandModule: String,
    isVideo: Boolean,
    clickCallback: ((position: Int) -> Unit)? = null
): ItemProductVModel {
    return ItemProductVModel().apply {
        pageName = (mainModule)
        itemListId = (brandModuleId)
        brand = (brandModule)
        itemId = (product.productCode)

        secondaryTag = (product.discountRateTag ?: "")
        hasNewTag = (product.newProduct ?: false)

        this.isVideo = (isVideo)
        entryName = ("Product List")

        imageUrl = (product.videoCoverImageUrl ?: "")
        videoUrl.set(product.productMediaUrl)
        nameField.set(product.productName)
        priceTextField.set(product.desc ?: "")
        originalPrice = (product.salePrice ?: "")
        price = (product.nowPrice)

        // The colour list is cleared before this product's colours are added, so it never holds
        // entries from anything else.
        colorStyles.clear()
        startPosition = (product.productStartPos ?: 0)

        val colorStyleImgs = product.colorStyleImgs
        if (colorStyleImgs != null) {
            colorStyles.addAll(colorStyleImgs)
        }

        // The optional external callback receives the adapter position first, and then the detail
        // page opens. This needs viewIF to be a BindingViewHolder at click time, otherwise the
        // cast throws.
        this.clickCallback = {
            clickCallback?.invoke((viewIF as BindingViewHolder<*>).adapterPosition)
            ProductWebviewActivity.startActivity(
                    ActivityHelper.currentActivity() as Context,
                    product.productDetailUrl ?: ""
            )
        }
    }
}

private fun createMultiImageVModel(response: HomepageModuleResponse): BaseViewModel<*> {
    val medias = response.medias
    // Only 2, 3 or 4 media get a fixed grid. Any other count, or a null list, falls back to the KV
    // picture model. For example, 5 media give a KV picture, which reads mediaUrl instead of
    // medias.
    return when (medias?.size) {
        2 -> createFixedTwoPicVModel(response)
        3 -> createFixedThreePicVModel(response)
        4 -> createFixedFourPicVModel(response)
        else -> createKvPicVModel(response)
    }
}

/**
 * Builds a key-visual picture item. Video playback is enabled only when mediaType equals the VIDEO
 * media type, and missing width and height ratios become "".
 */
private fun createKvPicVModel(response: HomepageModuleResponse): ItemFlexibleKvPicVModel {
    return ItemFlexibleKvPicVModel().apply {
        this.screenName = (response.mainModule ?: "")
        this.screenSource = (response.brandModule ?: "")
        this.imageUrl = (response.mediaUrl ?: "")
        this.coverImage = (response.videoCoverImageUrl ?: "")
        this.titleVModel = (
            createKvTitleVModel(title = response.mainTitle, subTitle = response.subTitle)
        )
        this.bottomActionVModel = (createBottomActionVModel(response))
        this.ratioWidth = (response.mediaWidth ?: "")
        this.ratioHeight = (response.mediaHeight ?: "")
        this.videoEnabled.set(response.mediaType == MediaType.VIDEO.type)
        this.actionResponse = (response.action)
    }

}

/**
 * The topic, topic URL and topic id are copied in and the label is cleared. Without an action, the
 * tag visibility, colours and click callback keep their defaults.
 */
private fun createBottomActionVModel(
    response: HomepageModuleResponse
): ItemFlexibleKvBottomActionVModel {
    return ItemFlexibleKvBottomActionVModel().apply {
        title.set(response.topic ?: "")
        setLabelText(response.topicUrl ?: "")
        topicName = (response.topicId ?: "")
        label.set("")
        response.action?.let { action ->
            if (action.text?.isNotEmpty() == true) {
                this.description.set(action.text)
                this.tag.set(View.VISIBLE)
            } else {
                this.tag.set(View.GONE)
            }
            try {
                // Both colours are parsed from the same string, so either both change or neither
                // does.
                this.strokeColor = (Color.parseColor(action.fontColor))
                this.textColor = (Color.parseColor(action.fontColor))
            } catch (e: Exception) {
                // a missing or invalid font color keeps the default colors
            }
            this.backgroundColorRes = (com.heytap.msp.account.R.color.transparent)
            // The module names are read when the user clicks. The click reports a topic entry
            // first and then runs the action with the current activity.
            this.clickCallback = {
                val mainModule = response.mainModule ?: ""
                val brandModule = response.brandModule ?: ""
                val mainTitle = response.mainTitle ?: ""
                reportTopicEntry(mainModule, brandModule, mainTitle)
                ActionResponse.createActionCallback(action, ActivityHelper.currentActivity() as Context)
                    .invoke()
            }
        }
    }
}

/**
 * Unlike createTitleVModel, this title row has no subtitle. The action text and click listener are
 * set only when an action exists, and a click reports both the home ad event and the module event
 * before running the action.
 */
private fun createMultiProductTitleVModel(response: HomepageModuleResponse): ItemStoreCategoryTitleVModel {
    return ItemStoreCategoryTitleVModel().apply {
        getTitleText().set(response.mainTitle ?: "")
        setFontStyle(OppoFont.SANS_TEXT_BOLD)
        setTextSizeRes(2131167002)
        getStartPadding().set(ResourceProvider.getDimensionPixelOffset(R.dimen.margin_16))
        getEndPadding().set(ResourceProvider.getDimensionPixelOffset(R.dimen.margin_11))

        val action = response.action
        if (action != null) {
            getActionText().set(action.text)
            setClickListener {
                reportHomeAdClick(response)
                reportModuleClick(response)
                ActionResponse.createActionCallback(action, ActivityHelper.currentActivity() as Context)
                    .invoke()
            }
        }
    }
}

/**
 * For example, mainTitle "Deals", mainModule "Home" and brandModule " Phones " give the event
 * "Deals_Click" with current_screen "Home+Phones". Only brandModule is trimmed here.
 */
private fun reportModuleClick(response: HomepageModuleResponse) {
    val eventName = (response.mainTitle ?: "") + "_Click"
    val parameters = mapOf(
        "current_screen" to (response.mainModule ?: "") + "+" + (response.brandModule?.trim()
            ?: ""),
        "button_name" to (response.action?.text ?: "")
    )
    AnalyticsHelper.trackEventMap(eventName, parameters)
}

/**
 * Both names are trimmed here. For example, a mainTitle of "Camera" gives the title
 * "Learnmore+Camera".
 */
private fun reportTopicEntry(mainModule: String, brandModule: String, mainTitle: String) {
    val parameters = mapOf(
        "current_screen" to "${mainModule.trim()}+${brandModule.trim()}",
        "title" to "Learnmore+$mainTitle"
    )
    AnalyticsHelper.trackEventMap("Topic_entry", parameters)
}

/**
 * The four fixed-layout factories share the same wiring: a title from mainTitle and subTitle, a
 * bottom action row, and the raw action. In this one and the four-picture one, brandModule goes to
 * pageName.
 */
private fun createFixedImageWithVideoVModel(response: HomepageModuleResponse): ItemFixedImageWithVideoVModel {
    return ItemFixedImageWithVideoVModel(response).apply {
        this.screenName = (response.mainModule ?: "")
        this.pageName = (response.brandModule ?: "")
        this.titleViewModel = (createKvTitleVModel(response.mainTitle, response.subTitle))
        this.bottomActionViewModel = (createBottomActionVModel(response))
        this.actionResponse = (response.action)
    }
}

private fun createFixedFourPicVModel(response: HomepageModuleResponse): ItemFixedFourPicVModel {
    return ItemFixedFourPicVModel(response).apply {
        this.screenName = (response.mainModule ?: "")
        this.pageName = (response.brandModule ?: "")
        this.titleViewModel = (createKvTitleVModel(response.mainTitle, response.subTitle))
        this.bottomActionViewModel = (createBottomActionVModel(response))
        this.actionResponse = (response.action)
    }
}

/**
 * In the two- and three-picture factories, brandModule goes to sourceName instead of pageName.
 */
private fun createFixedTwoPicVModel(response: HomepageModuleResponse): ItemFixedTwoPicVModel {
    return ItemFixedTwoPicVModel(response).apply {
        this.screenName = (response.mainModule ?: "")
        this.sourceName = (response.brandModule ?: "")
        this.titleVModel = (createKvTitleVModel(response.mainTitle, response.subTitle))
        this.bottomActionVModel = (createBottomActionVModel(response))
        this.actionResponse = (response.action)
    }
}

private fun createFixedThreePicVModel(response: HomepageModuleResponse): ItemFixedThreePicVModel {
    return ItemFixedThreePicVModel(response).apply {
        this.screenName = (response.mainModule ?: "")
        this.sourceName = (response.brandModule ?: "")
        this.titleVModel = (createKvTitleVModel(response.mainTitle, response.subTitle))
        this.bottomActionVModel = (createBottomActionVModel(response))
        this.actionResponse = (response.action)
    }
}

/**
 * A callable object whose invoke reports the module click first and then runs the module's action,
 * reading the current activity when it is invoked.
 */
private class TradeInTitleClickAction(private val module: HomepageModuleResponse) : () -> Unit {
    override fun invoke() {
        reportModuleClick(module)
        ActionResponse.createActionCallback(module.action, ActivityHelper.currentActivity() as Context)
            .invoke()
    }
}
