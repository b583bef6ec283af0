/*
 * Binds category product cards in a list, turning each ItemProductModel into on-screen state just
 * before data binding renders it. convert first fills the model's observables (new tag, price
 * visibility, coming-soon or out-of-stock text) and picks one tag through initTagVModels. It then
 * sets colours, tag icons, the click handler and accessibility text directly on the views, binds
 * the model and preloads its detail URL. Text colours cached in defaultTextColors are restored at
 * the start of each bind, so recycled holders begin from the layout's colours. setFooterView adds
 * a footer only when the list already has items, so it needs to run after setData.
 */
package com.heytap.store.product.views.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.product.R
import com.heytap.store.product.bean.NpsType
import com.heytap.store.product.bean.category.TagType
import com.heytap.store.product.databinding.CategoryProductItemBinding
import com.heytap.store.product.viewmodels.category.ItemProductModel
import com.heytap.store.product.views.NpsWindowView
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import locator.ServiceLocator

class CategoryProductAdapter :
    AsyncBaseQuickAdapter<ItemProductModel>(R.layout.category_product_item){

    /**
     * Resolved on first use. Every lookup through it uses safe calls, so without a service the
     * strings stay null and the format patterns below become empty.
     */
    val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * Keyed by view id and filled on first sight of each id. Every card shares the same ids, so
     * one entry per id serves all holders.
     */
    private val defaultTextColors = HashMap<Int, ColorStateList>()

    /**
     * Null views are skipped. The first call for an id stores the view's current colours, and
     * later calls put those stored colours back.
     */
    private fun resetTextColors(vararg views: TextView?) {
        views.forEach { view ->
            view ?: return@forEach
            view.setTextColor(defaultTextColors.getOrPut(view.id) { view.textColors })
        }
    }

    /**
     * 初始化Tag数据
     */
    private fun initTagVModels(model: ItemProductModel) {
        if (model.haveGift) {
            model.tagString = appService?.getLocalStringUtilGeneral()?.gift
            model.tagType = TagType.Gift.type
        } else if (model.tag?.isNotEmpty() == true) {
            model.tagString = model.tag
            model.tagType = TagType.Gift.type
        } else if (model.discount?.isNotBlank() == true) {
            model.tagString = model.discount
            model.tagType = TagType.DISCOUNT.type
        } else if (model.deductRatio?.isNotBlank() == true && model.deductRatio != "null") {
            model.tagString = model.deductRatio
            model.tagType = TagType.DEDUCTRATIO.type
        } else {
            model.tagString = ""
            model.tagType = ""
        }
    }


    /**
     * The footer is inflated without a parent and is only attached when data is non-empty. Any
     * exception, such as a missing view id, is printed and swallowed, so the list still shows
     * without a footer.
     */
    fun setFooterView() {
        try {
            val headView = LayoutInflater.from(context).inflate(R.layout.footer_view_layout, null)
            if (data.size > 0) {
                setFooterView(headView)

                val nps = headView.findViewById<NpsWindowView>(R.id.nps_view)
                nps.show(NpsType.CATEGORY.type)

                val tvContent = headView.findViewById<TextView>(R.id.content)
                tvContent.text = appService?.getLocalStringUtilGeneral()?.bottomLine
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Model observables are set before setData, so the binding renders the values computed here
     * rather than earlier ones.
     */
    override fun convert(
        binding: ViewDataBinding?,
        holder: BaseViewHolder,
        item: ItemProductModel
    ) {
        val itemBinding = binding as? CategoryProductItemBinding
        if (item.isNewProduct){
            item.newString.set(appService?.getLocalString()?.productNewTag)
        }
        // The old price only shows when it differs from the current one. For example, price 1999
        // and originPrice 2299 show both.
        item.originPriceVisible.set(item.price != item.originPrice)
        item.priceDisplayVisible.set(!item.priceDisplay.get().isNullOrEmpty())
        // Coming soon wins over out of stock when both are true, giving green text. When neither
        // is true, comingSoonString keeps its old value, but tvComingSoon is hidden below.
        if (item.comingSoon.get()) {
            item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.comingSoon)
            itemBinding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_2EC84E))
        } else if (item.outStock.get()) {
            item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.outStock)
            itemBinding?.tvComingSoon?.setTextColor(ResourcesHelper.getAppColor(R.color.color_8C000000))
        }
        initTagVModels(item)
        // This runs after the visibility flags above and overrides them, so a coming-soon or
        // out-of-stock card never shows prices.
        if (item.comingSoon.get() || item.outStock.get()) {
            item.originPriceVisible.set(false)
            item.priceDisplayVisible.set(false)
            itemBinding?.tvComingSoon?.visibility= View.VISIBLE
        } else {
            itemBinding?.tvComingSoon?.visibility= View.GONE
        }
        // A background image switches the card to light text colours. The layout's own colours
        // are restored first, so a recycled holder does not keep those of an earlier item.
        resetTextColors(itemBinding?.tvTag, itemBinding?.tvName, itemBinding?.tvDesc, itemBinding?.tvPrice, itemBinding?.tvOriginPrice)
        // INVISIBLE rather than GONE keeps each image's space, so the card layout does not shift
        // between the two modes.
        if (!item.bgUrl.get().isNullOrEmpty()) {
            itemBinding?.ivCover?.visibility= View.INVISIBLE
            itemBinding?.ivBg?.visibility= View.VISIBLE
            itemBinding?.tvTag?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
            itemBinding?.tvName?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            itemBinding?.tvDesc?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
            itemBinding?.tvPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_F2FFFFFF))
            itemBinding?.tvOriginPrice?.setTextColor(ResourcesHelper.getAppColor(R.color.color_BFFFFFFF))
        } else {
            itemBinding?.ivCover?.visibility= View.VISIBLE
            itemBinding?.ivBg?.visibility= View.INVISIBLE
        }
        when {
            // Each tag branch chooses the light icon when a background image is present, matching
            // the light text set above. All branches use the same 4dp gap.
            item.tagType == TagType.Gift.type -> {
                itemBinding?.tvTag?.visibility = View.VISIBLE
                if (item.bgUrl.get().isNullOrEmpty()) {
                    itemBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_grey_gift
                        ), null, null, null
                    )
                } else {
                    itemBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_grey_gift_light
                        ), null, null, null
                    )
                }

                itemBinding?.tvTag?.compoundDrawablePadding= DensityUtils.dpToPx(4f)
            }
            item.tagType == TagType.DISCOUNT.type -> {
                itemBinding?.tvTag?.visibility= View.VISIBLE
                if (item.bgUrl.get().isNullOrEmpty()) {
                    itemBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_gray_discount
                        ), null, null, null
                    )
                } else {
                    itemBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_gray_discount_light
                        ), null, null, null
                    )
                }

                itemBinding?.tvTag?.compoundDrawablePadding= DensityUtils.dpToPx(4f)
            }
            item.tagType == TagType.DEDUCTRATIO.type -> {
                itemBinding?.tvTag?.visibility= View.VISIBLE
                if (item.bgUrl.get().isNullOrEmpty()) {
                    itemBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_gray_integral
                        ), null, null, null
                    )
                } else {
                    itemBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_gray_integral_light
                        ), null, null, null
                    )
                }
                itemBinding?.tvTag?.compoundDrawablePadding= DensityUtils.dpToPx(4f)
            }
            else -> {
                // INVISIBLE keeps the tag row's height, so cards with and without a tag stay
                // aligned. The icon from an earlier bind stays on the view but is not drawn.
                itemBinding?.tvTag?.visibility= View.INVISIBLE
            }
        }
        // The listener is replaced on each bind so that it captures the current item. A null
        // detail URL is passed as an empty string.
        itemBinding?.clMain?.setOnClickListener {
            appService?.startCommonWebActivity(context, item.productDetailUrl.get() ?: "")
            item.logClickExpose()
            AutoTrackHelper.trackViewOnClick(it)
        }
        itemBinding?.tvOriginPrice?.apply {
            // The localised pattern is filled with the displayed price. Without a service, the
            // pattern is empty and so is the description.
            contentDescription = String.format(
                appService?.getLocalString()?.originalPrice ?: "",
                item.originPriceDisplay.get()
            )
        }
        itemBinding?.tvPrice?.apply {
            contentDescription = String.format(
                appService?.getLocalString()?.currentPrice ?: "",
                item.priceDisplay.get()
            )
        }
        // A fresh delegate is set on each bind. The runtime check keeps hintText, which exists
        // only from API 26, from being called on older devices; the annotation only informs lint.
        itemBinding?.clMain?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            @RequiresApi(26)
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (Build.VERSION.SDK_INT >= 26) {
                    info.hintText = appService?.getLocalString()?.nextPage
                }
            }
        }

        itemBinding?.setData(item)

        // Applies the binding at once instead of on the next frame, so a recycled card does not
        // briefly show the previous item.
        itemBinding?.executePendingBindings()

        // Runs on every bind, so scrolling back over a card preloads its page again. An empty
        // string is sent when there is no URL.
        WebViewManager.preloadUrls(
            arrayListOf(
                item.productDetailUrl.get() ?: ""
            )
        )
    }


    /**
     * Only delegates to the base class.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }


    /**
     * Replaces the whole list through setList. The footer is not added here; setFooterView has to
     * be called afterwards.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ItemProductModel>) {
        setList(data)
    }

}
