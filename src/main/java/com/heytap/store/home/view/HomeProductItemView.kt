/*
 * Renders one product card from an ItemProductModel. The constructor inflates
 * category_product_item into this view and records the default visibilities and text colours of
 * the inflated views. setEntity writes derived values such as the formatted price, visibility
 * flags and tag text back into the model, switches colours and tag icons, and binds the model last
 * so the layout reads the final values. When a reused view gets an item with a background image
 * and then one without, the recorded defaults let the second call undo the first. A click opens
 * the product detail URL in a web activity, and that URL is also preloaded.
 */
package com.heytap.store.home.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.tools.DisplayUtils
import com.heytap.store.product.R
import com.heytap.store.product.bean.category.TagType
import com.heytap.store.product.databinding.CategoryProductItemBinding
import com.heytap.store.product.viewmodels.category.ItemProductModel
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper

class HomeProductItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: CategoryProductItemBinding? = null
    /**
     * Resolved on first use through the router; if no AppService is registered, the localized
     * strings stay null and a click opens no page, though exposure logging still runs.
     */
    val appService: AppService? by lazy { HtRouter.Companion.getInstance().getService(AppService::class.java) }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.category_product_item, this, true
        )
        binding?.clMain?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    // Layout defaults captured after inflation, restored when an item has no background image.
    private val defaultCoverVisibility = binding?.ivCover?.visibility ?: View.VISIBLE
    /**
     * These initialisers run after the init block because Kotlin runs initialisers in declaration
     * order, so binding is already inflated here; moved above init they would only capture the
     * fallback values.
     */
    private val defaultBgVisibility = binding?.ivBg?.visibility ?: View.GONE
    private val defaultTagColors = binding?.tvTag?.textColors
    private val defaultNameColors = binding?.tvName?.textColors
    private val defaultDescColors = binding?.tvDesc?.textColors
    private val defaultPriceColors = binding?.tvPrice?.textColors
    private val defaultOriginPriceColors = binding?.tvOriginPrice?.textColors

    private fun restoreTextColor(view: TextView?, colors: ColorStateList?) {
        if (view != null && colors != null) view.setTextColor(colors)
    }

    /**
     * Picks one tag by priority and applies only the first match: gift flag, then a non-empty tag,
     * then a non-blank discount, then a deduction ratio that is not the literal text "null". For
     * example, a blank discount with deductRatio "null" falls to else, which clears both fields so
     * setEntity hides the tag view.
     */
    private fun applyTagInfo(entity: ItemProductModel) {
        when {
            entity.haveGift -> {
                // A null service or localisation leaves tagString null, but tagType is still the
                // gift type, so setEntity still shows the tag view with the gift icon.
                val localize = appService?.getLocalStringUtilGeneral()?.gift
                entity.tagString = localize
                entity.tagType = TagType.Gift.type
            }
            entity.tag.isNotEmpty() -> {
                entity.tagString = entity.tag
                entity.tagType = TagType.Gift.type
            }
            entity.discount.isNotBlank() -> {
                entity.tagString = entity.discount
                entity.tagType = TagType.DISCOUNT.type
            }
            entity.deductRatio.isNotBlank() && entity.deductRatio != "null" -> {
                entity.tagString = entity.deductRatio
                entity.tagType = TagType.DEDUCTRATIO.type
            }
            else -> {
                entity.tagString = ""
                entity.tagType = ""
            }
        }
    }

    /**
     * Stock state is applied after the price flags and overrides them, and the tag is chosen
     * before the icon switch that reads tagType.
     */
    fun setEntity(item: ItemProductModel) {
        if (item.isNewProduct) {
            item.newString.set("New")
        }
        item.priceDisplay.set(PriceUtils.formatPrice(item.price))

        item.originPriceVisible.set(item.price != item.originPrice)//代表价格不一样
        item.priceDisplayVisible.set(!item.priceDisplay.get().isNullOrEmpty())
        item.originPriceDisplay.set(PriceUtils.formatOriginPrice(item.price, item.originPrice))

        // Coming soon wins when both flags are set; when neither is set, comingSoonString keeps
        // whatever value the model already had.
        if (item.comingSoon.get()) {
            val localizeComingSoon = appService?.getLocalStringUtilGeneral()?.comingSoon
            item.comingSoonString.set(localizeComingSoon)
            binding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_2EC84E))
        } else if (item.outStock.get()) {
            val localizeOutOfStock = appService?.getLocalStringUtilGeneral()?.outStock
            item.comingSoonString.set(localizeOutOfStock)
            binding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_8C000000))
        }
        applyTagInfo(item)
        when {
            // Either stock state hides both prices and shows the status label, overriding the
            // visibility flags set from the price comparison above.
            item.comingSoon.get() || item.outStock.get() -> {
                item.originPriceVisible.set(false)
                item.priceDisplayVisible.set(false)
                binding?.tvComingSoon?.visibility = View.VISIBLE
            }
            else -> {
                binding?.tvComingSoon?.visibility = View.GONE
            }
        }
        // With a background image the cover is hidden and text switches to light colours; without
        // one, the cover, background and text colours return to the layout defaults.
        if (!item.bgUrl.get().isNullOrEmpty()) {
            binding?.ivCover?.visibility = View.INVISIBLE
            binding?.ivBg?.visibility = View.VISIBLE
            binding?.tvTag?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
            binding?.tvName?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            binding?.tvDesc?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
            binding?.tvPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            binding?.tvOriginPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
        } else {
            binding?.ivCover?.visibility = defaultCoverVisibility
            binding?.ivBg?.visibility = defaultBgVisibility
            restoreTextColor(binding?.tvTag, defaultTagColors)
            restoreTextColor(binding?.tvName, defaultNameColors)
            restoreTextColor(binding?.tvDesc, defaultDescColors)
            restoreTextColor(binding?.tvPrice, defaultPriceColors)
            restoreTextColor(binding?.tvOriginPrice, defaultOriginPriceColors)
        }
        // Set visible on every call so a reused view that hid the tag for an untagged item can
        // show it again; the else branch hides it for an empty or unknown tagType.
        binding?.tvTag?.visibility = View.VISIBLE
        // Each tag type gets a dark icon on the plain card and a light variant over a background
        // image, drawn left of the text with 4dp padding.
        when (item.tagType) {
            TagType.Gift.type -> {
                if (item.bgUrl.get().isNullOrEmpty()) {
                    binding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context, R.drawable.ic_grey_gift
                        ), null, null, null
                    )
                } else {
                    binding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context, R.drawable.ic_grey_gift_light
                        ), null, null, null
                    )
                }
                binding?.tvTag?.compoundDrawablePadding = DisplayUtils.Companion.dpToPx(4f)
            }
            TagType.DISCOUNT.type -> {
                if (item.bgUrl.get().isNullOrEmpty()) {
                    binding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context, R.drawable.ic_gray_discount
                        ), null, null, null
                    )
                } else {
                    binding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context, R.drawable.ic_gray_discount_light
                        ), null, null, null
                    )
                }
                binding?.tvTag?.compoundDrawablePadding = DisplayUtils.Companion.dpToPx(4f)
            }
            TagType.DEDUCTRATIO.type -> {
                if (item.bgUrl.get().isNullOrEmpty()) {
                    binding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context, R.drawable.ic_gray_integral
                        ), null, null, null
                    )
                } else {
                    binding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context, R.drawable.ic_gray_integral_light
                        ), null, null, null
                    )
                }
                binding?.tvTag?.compoundDrawablePadding = DisplayUtils.Companion.dpToPx(4f)
            }
            else -> {
                binding?.tvTag?.visibility = View.GONE
            }
        }
        // Replaces any earlier listener so the click uses this item's detail URL, or an empty
        // string when none is set, then logs exposure and reports the click to auto tracking.
        binding?.clMain?.setOnClickListener {
            appService?.startCommonWebActivity(context, item.productDetailUrl.get() ?: "")
            item.logClickExpose()
            AutoTrackHelper.trackViewOnClick(it)
        }
        // Binding comes last so the layout reads every field set above; the !! throws if inflation
        // produced no binding.
        binding!!.setData(item)
        // Hands the same detail URL the click opens to WebViewManager for preloading; an item
        // without a URL passes an empty string.
        WebViewManager.preloadUrls(
            arrayListOf(
                item.productDetailUrl.get() ?: ""
            )
        )
    }
}
