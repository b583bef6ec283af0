/*
 * Binds one category product row: it works out the price and status text, picks which action
 * buttons show, sets text colours and the tag icon, and builds the horizontal circle list. convert
 * runs for each row and calls setLearnMoreAndBuy, which styles buttons through setLearnMoreButton
 * and setBuyNowButton. When the item has no background image, convert also calls initCircleData,
 * which uses getCoverUrl. defaultTextColors is shared by all rows and is filled the first time
 * each view id is bound. The binding's data is assigned last, so the observable fields set earlier
 * are already current when the layout reads them.
 */
package com.heytap.store.product.views.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.product.R
import com.heytap.store.product.bean.category.TagType
import com.heytap.store.product.databinding.CategoryProductItemNewBinding
import com.heytap.store.product.entity.RcyCircleListItemEntity
import com.heytap.store.product.viewmodels.category.ItemProductModel
import com.heytap.store.product.listener.OnCircleItemListener

import locator.ServiceLocator

import kotlin.collections.getOrNull

/**
 *  分类页产品适配器
 */
class AsyncCategoryProductAdapter : AsyncBaseQuickAdapter<ItemProductModel>(R.layout.category_product_item_new) {
    /**
     * Invoked with this adapter and the holder's adapter position when the row root is clicked;
     * while null, a row click does nothing.
     */
    var itemClickCallBack: ((AsyncCategoryProductAdapter, Int) -> Unit)? = null
    /**
     * Resolved once, on first access; every localized string below goes through null-safe calls on
     * it, so a missing service leaves those texts null.
     */
    val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    /** The layout's own text colours, by view id, read before any bind changes them. */
    private val defaultTextColors = HashMap<Int, ColorStateList>()

    /**
     * A new layout manager and RcyCircleAdapter are built on every bind, so a recycled row never
     * shows the circles of its earlier item. Choosing a circle writes that index's cover into the
     * item's coverUrl.
     */
    private fun initCircleData(binding: CategoryProductItemNewBinding?, it: ItemProductModel) {
        binding?.rcyCircle?.run {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linearLayoutManager
            val list: MutableList<RcyCircleListItemEntity> = mutableListOf()
            val adapter = RcyCircleAdapter(context).apply {
                it.categoryCircleList?.forEachIndexed { index, response ->
                    val item = RcyCircleListItemEntity().apply {
                        // The first circle starts selected, which matches the cover for index 0
                        // set at the end of this method.
                        isSelect = index == 0
                        url = response.circleBg
                        optLabel = response.optLabel
                        // Captures the row's model, not the circle response, so a selection
                        // updates the cover of the bound product.
                        onCircleItemListener = OnCircleItemListener { position ->
                            it.coverUrl.set(getCoverUrl(it, position))
                        }
                    }
                    list.add(item)
                }
                // The entries are only handed over when the first circle has a non-blank circleBg.
                // A null or empty categoryCircleList gives null here, so the adapter stays empty.
                if (!it.categoryCircleList?.getOrNull(0)?.circleBg.isNullOrBlank()) {
                    setData(list)
                }
            }
            this.adapter = adapter
            // Runs whether or not the circles were shown, so the cover always starts from index 0.
            it.coverUrl.set(getCoverUrl(it, 0))
        }
    }

    /**
     * Replaces the whole list through setList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: MutableList<ItemProductModel>) {
        setList(data)
    }

    /**
     * The background is tinted only when it is a GradientDrawable, with a 0dp border in place of
     * the 1dp border of learn more. Text colour changes only when the item supplies one. A click
     * runs the subAction callback.
     */
    private fun setBuyNowButton(view: AppCompatTextView?, item: ItemProductModel, text: String?) {
        if (view != null) {
            val drawable: Drawable? = view.background
            if (drawable != null && drawable is GradientDrawable) {
                item.subButtonBackgroundColor?.let {
                    drawable.setColor(it)
                }
                drawable.setStroke(DensityUtils.dpToPx(0f), Color.parseColor("#FFDCDCDC"))
            }
        }
        item.subButtonTextColor?.let {
            view?.setTextColor(it)
        }
        view?.text = text
        view?.setOnClickListener {
            ActionResponse.createActionCallback(item.subAction, context).invoke()
        }
    }

    /**
     * With a mainAction uri, learn more shows, tvBuy shows only if a subAction uri exists, and
     * tvBuyNow hides. Without one, a subAction uri shows tvBuyNow labelled buyNow and hides tvBuy.
     * convert only calls this when at least one uri is non-blank, so the final branch that shows
     * tvBuy is not reached from there.
     */
    private fun setLearnMoreAndBuy(binding: CategoryProductItemNewBinding?, item: ItemProductModel) {
        binding?.tvLearnMore?.visibility = if (!item.mainAction?.uri.isNullOrBlank()) View.VISIBLE else View.GONE
        if (!item.mainAction?.uri.isNullOrBlank()) {
            setLearnMoreButton(binding?.tvLearnMore, item)
            binding?.tvBuy?.visibility = if (!item.subAction?.uri.isNullOrBlank()) {
                setBuyNowButton(binding?.tvBuy, item, appService?.getLocalStringUtilGeneral()?.buy)
                View.VISIBLE
            } else View.GONE
            binding?.tvBuyNow?.visibility = View.GONE
        } else {
            binding?.tvBuyNow?.visibility = if (!item.subAction?.uri.isNullOrBlank()) {
                setBuyNowButton(binding?.tvBuyNow, item, appService?.getLocalStringUtilGeneral()?.buyNow)
                binding?.tvBuy?.visibility = View.GONE
                View.VISIBLE
            } else {
                binding?.tvBuy?.visibility = View.VISIBLE
                View.GONE
            }
        }
    }

    /**
     * Same styling as the buy buttons but with a 1dp border. It takes its label from learnMore and
     * runs the mainAction callback on click.
     */
    private fun setLearnMoreButton(view: AppCompatTextView?, item: ItemProductModel) {
        if (view != null) {
            val drawable: Drawable? = view.background
            if (drawable != null && drawable is GradientDrawable) {
                item.mainButtonBackgroundColor?.let {
                    drawable.setColor(it)
                }
                drawable.setStroke(DensityUtils.dpToPx(1f), Color.parseColor("#FFDCDCDC"))
            }
        }
        item.mainButtonTextColor?.let {
            view?.setTextColor(it)
        }
        view?.run {
            var getLearnMore = appService?.getLocalStringUtilGeneral()?.learnMore
            this.text = getLearnMore
        }
        view?.setOnClickListener {
            ActionResponse.createActionCallback(item.mainAction, context).invoke()
        }
    }

    /**
     * Null category list, out-of-range index or null iMageBg all return null. For example, an
     * iMageBg of "" returns that circle's defaultBg.
     */
    fun getCoverUrl(item: ItemProductModel, index: Int): String? {
        val imageBg = item.categoryCircleList?.getOrNull(index)?.iMageBg
        // only a blank (not a missing) image falls back to the default background
        return if (imageBg != null && imageBg.isBlank()) {
            item.categoryCircleList?.getOrNull(index)?.defaultBg
        } else imageBg
    }

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ItemProductModel) {
        val dataBinding = (binding as? CategoryProductItemNewBinding)
        // Only new products set newString; otherwise the field keeps whatever it held.
        if (item.isNewProduct) {
            item.newString.set(appService?.getGeneral()?.productNewTag)
        }
        // Equal values, for example 3999 and 3999, hide the original price.
        item.originPriceVisible.set(item.price != item.originPrice)
        item.priceDisplayVisible.set(!item.priceDisplay.get().isNullOrEmpty())
        // comingSoon wins when both flags are set; with neither set, the status text is left
        // untouched.
        when {
            item.comingSoon.get() -> {
                item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.comingSoon)
                dataBinding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_2EC84E))
            }

            item.outStock.get() -> {
                item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.outStock)
                dataBinding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_8C000000))
            }
        }
        // Either status hides both prices and the whole button row and shows only the status line.
        if (item.comingSoon.get() || item.outStock.get()) {
            item.originPriceVisible.set(false)
            item.priceDisplayVisible.set(false)
            dataBinding?.tvComingSoon?.visibility = View.VISIBLE
            dataBinding?.llButton?.visibility = View.GONE
        } else {
            dataBinding?.tvComingSoon?.visibility = View.GONE
            // The button row shows when at least one of the two action uris is non-blank.
            dataBinding?.llButton?.visibility = if (!item.mainAction?.uri.isNullOrBlank() || !item.subAction?.uri.isNullOrBlank()) {
                setLearnMoreAndBuy(dataBinding, item)
                View.VISIBLE
            } else View.GONE
        }

        dataBinding?.tvOriginPrice?.apply {
            // With no service the pattern is "", so the content description becomes empty.
            contentDescription = String.format(appService?.getLocalString()?.originalPrice ?: "", item.originPriceDisplay.get())
        }
        dataBinding?.tvPrice?.apply {
            contentDescription = String.format(appService?.getLocalString()?.currentPrice ?: "", item.priceDisplay.get())
        }
        // A new delegate is set on each bind; hintText needs API 26, so the runtime check matches
        // the annotation.
        dataBinding?.itemCategoryProduct?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            @RequiresApi(26)
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (Build.VERSION.SDK_INT >= 26) {
                    info.hintText = appService?.getLocalString()?.nextPage
                }
            }
        }

        dataBinding?.itemCategoryProduct?.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves of the row.
            itemClickCallBack?.invoke(this, viewHolder.adapterPosition)
        }
        // With a background image the cover is INVISIBLE rather than GONE, so it keeps its space,
        // and the text switches to the light colours.
        // The layout's colours are restored first, so a recycled row does not keep the light
        // colours of an earlier item with a background image.
        listOf(dataBinding?.tvTag, dataBinding?.tvName, dataBinding?.tvPrice, dataBinding?.tvOriginPrice).forEach { tv ->
            tv ?: return@forEach
            // tvDesc is not in this list; its colour is set explicitly in both branches below.
            tv.setTextColor(defaultTextColors.getOrPut(tv.id) { tv.textColors })
        }
        // In this branch initCircleData is not called, so the circle list keeps whatever adapter
        // it had.
        if (!item.bgUrl.get().isNullOrEmpty()) {
            dataBinding?.ivCover?.visibility = View.INVISIBLE
            dataBinding?.ivBg?.visibility = View.VISIBLE
            dataBinding?.tvTag?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
            dataBinding?.tvName?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            dataBinding?.tvDesc?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
            dataBinding?.tvPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            dataBinding?.tvOriginPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
        } else {
            // Needed because tvDesc is not restored with the other texts above.
            dataBinding?.tvDesc?.setTextColor(item.subTitleTextColor)
            initCircleData(dataBinding, item)
        }
        // Runs after both branches, so a supplied name colour overrides the light colour as well.
        item.nameTextColor?.let {
            dataBinding?.tvName?.setTextColor(it)
        }
        dataBinding?.tvTag?.visibility = View.VISIBLE
        // Gift, discount and deductratio tags get their icon, with the light variant when there is
        // a background image, plus 4dp of padding. Any other type makes the tag INVISIBLE, so it
        // keeps its space.
        when {
            item.tagType == TagType.Gift.type -> {
                dataBinding?.tvTag?.visibility = View.VISIBLE
                if (!item.bgUrl.get().isNullOrEmpty()) {
                    dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_grey_gift_light), null, null, null)
                } else {
                    dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_grey_gift), null, null, null)
                }
                dataBinding?.tvTag?.compoundDrawablePadding = DensityUtils.dpToPx(4f)
            }

            item.tagType == TagType.DISCOUNT.type -> {
                dataBinding?.tvTag?.visibility = View.VISIBLE
                if (!item.bgUrl.get().isNullOrEmpty()) {
                    dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_gray_discount_light), null, null, null)
                } else {
                    dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_gray_discount), null, null, null)
                }
                dataBinding?.tvTag?.compoundDrawablePadding = DensityUtils.dpToPx(4f)
            }

            item.tagType == TagType.DEDUCTRATIO.type -> {
                dataBinding?.tvTag?.visibility = View.VISIBLE
                if (!item.bgUrl.get().isNullOrEmpty()) {
                    dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_gray_integral_light), null, null, null)
                } else {
                    dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.ic_gray_integral), null, null, null)
                }
                dataBinding?.tvTag?.compoundDrawablePadding = DensityUtils.dpToPx(4f)
            }
            else -> {
                dataBinding?.tvTag?.visibility = View.INVISIBLE
            }
        }
        // Assigned after every field above is set. executePendingBindings applies the bindings now
        // rather than on the next frame, so the row is drawn with the new item at once.
        dataBinding?.data = item
        dataBinding?.executePendingBindings()
    }
}
