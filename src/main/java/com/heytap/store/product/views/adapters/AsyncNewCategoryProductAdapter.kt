/*
 * Binds category product rows from ItemProductModel into CategoryProductItemNewBinding views
 * through an async quick adapter. convert first fills the model's observable fields and the view
 * states: the new tag, price visibility, coming-soon or out-of-stock status and the action
 * buttons. It then resets and recolours text, sets the tag icon, and finally assigns the model to
 * the binding. Rows with a background URL use light text and icons, while rows without one get a
 * horizontal circle selector whose clicks write coverUrl through getCoverUrl. defaultTextColors is
 * shared by all rows, so recycled views can return to the layout's colours.
 */
package com.heytap.store.product.views.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.tools.DisplayUtil
import com.heytap.store.product.R
import com.heytap.store.product.bean.category.TagType
import com.heytap.store.product.databinding.CategoryProductItemNewBinding
import com.heytap.store.product.entity.RcyCircleListItemEntity
import com.heytap.store.product.listener.OnCircleItemListener
import com.heytap.store.product.viewmodels.category.ItemProductModel

class AsyncNewCategoryProductAdapter :
    AsyncBaseQuickAdapter<ItemProductModel>(R.layout.category_product_item_new) {

    /**
     * Fetched from the router on first access and may be null; every localized string below is
     * read through ?., so a missing service leaves those texts null.
     */
    val appService: AppService? by lazy {
        HtRouter.Companion.getInstance().getService(AppService::class.java)
    }

    /** The layout's own text colours, by view id, read before any bind changes them. */
    private val defaultTextColors = HashMap<Int, ColorStateList>()

    // Falls back to the default background only when the image background is present but blank
    fun getCoverUrl(item: ItemProductModel, position: Int): String? {
        // Returns defaultBg only when iMageBg is non-null and blank; a null iMageBg is returned as
        // null, and an out-of-range position also yields null because getOrNull gives null and the
        // comparison with true fails.
        return if (item.categoryCircleList?.getOrNull(position)?.iMageBg?.isBlank() == true) item.categoryCircleList?.getOrNull(
            position
        )?.defaultBg else item.categoryCircleList?.getOrNull(
            position
        )?.iMageBg
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ItemProductModel>) {
        // Replaces the whole list held by the base adapter.
        setList(data)
    }

    /**
     * Step order matters: status rules override the price visibility set just before them, text
     * colours are reset before any recolouring, and the binding is assigned only after every field
     * is filled.
     */
    override fun convert(viewDataBinding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ItemProductModel) {
        val giftDrawable: Drawable?
        val greyDiscountLight: Drawable?
        val greyIntegralLight: Drawable?
        val dataBinding: CategoryProductItemNewBinding? = viewDataBinding as? CategoryProductItemNewBinding

        //NEW新品
        if (item.isNewProduct) item.newString.set(appService?.getLocalString()?.productNewTag)
        //是否展示原价
        item.originPriceVisible.set(!(item.price == item.originPrice))
        //是否展示submit价格
        item.priceDisplayVisible.set(!item.priceDisplay.get().isNullOrEmpty())
        //是否即将到来
        if (item.comingSoon.get()) {
            // comingSoon is checked first, so an item flagged both coming soon and out of stock
            // shows the coming-soon text and the green colour.
            item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.comingSoon)
            dataBinding?.tvComingSoon?.setTextColor(
                ResourcesHelper.getAppColor(
                    R.color.color_2EC84E
                )
            )
        } else if (item.outStock.get()) {
            // Out of stock reuses the same comingSoonString field and tvComingSoon view, with a
            // dark grey colour.
            item.comingSoonString.set(appService?.getLocalStringUtilGeneral()?.outStock)
            dataBinding?.tvComingSoon?.setTextColor(
                ResourcesHelper.getAppColor(
                    R.color.color_8C000000
                )
            )
        }
        //即将到来,即将到来字段处理
        if (item.comingSoon.get() || item.outStock.get()) {
            //原价处理
            item.originPriceVisible.set(false)
            //元而换算处理
            item.priceDisplayVisible.set(false)
            //状态即将到来处理
            dataBinding?.tvComingSoon?.visibility = View.VISIBLE
            //购买和查看更多处理
            dataBinding?.llButton?.visibility = View.GONE
        } else {
            // The status label is hidden for items that can be bought, so a recycled row does not
            // keep an earlier item's status.
            dataBinding?.tvComingSoon?.visibility = View.GONE
            // The button row is shown when either action has a non-blank URI; setLearnMoreAndBuy
            // then decides which of the three buttons appear.
            dataBinding?.llButton?.visibility =
                if (!item.mainAction?.uri.isNullOrBlank() || !item.subAction?.uri.isNullOrBlank()) {
                    setLearnMoreAndBuy(dataBinding, item)
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        // With a background image all text switches to the light colours; without one the circle
        // selector is set up instead, and it drives coverUrl.
        // The layout's colours are restored first, so a recycled row does not keep the light
        // colours of an earlier item with a background image.
        listOf(dataBinding?.tvTag, dataBinding?.tvPrice, dataBinding?.tvOriginPrice).forEach { tv ->
            tv ?: return@forEach
            // getOrPut records a view's colours the first time its id is seen, so later binds
            // restore that first value rather than a colour left by a previous item.
            tv.setTextColor(defaultTextColors.getOrPut(tv.id) { tv.textColors })
        }
        // A non-empty bgUrl selects the light palette here and the light tag icons further down,
        // so text and icons stay consistent over an image.
        if (!item.bgUrl.get().isNullOrEmpty()) {
            dataBinding?.tvTag?.setTextColor(
                ResourcesHelper.getAppColor(
                    R.color.color_BFFFFFFF
                )
            )
            dataBinding?.tvDesc?.setTextColor(
                ResourcesHelper.getAppColor(
                    R.color.color_BFFFFFFF
                )
            )
            dataBinding?.tvPrice?.setTextColor(
                ResourcesHelper.getAppColor(
                    R.color.color_F2FFFFFF
                )
            )
            dataBinding?.tvOriginPrice?.setTextColor(
                ResourcesHelper.getAppColor(
                    R.color.color_BFFFFFFF
                )
            )
        } else {
            // Without a background image the subtitle uses the model's colour and the circle
            // selector is rebuilt.
            dataBinding?.tvDesc?.setTextColor(item.subTitleTextColor)
            initCircleData(dataBinding, item)
        }
        // Skipped when no name colour is given.
        item.nameTextColor?.toInt()?.let {
            dataBinding?.tvName?.setTextColor(it)
        }
        // Made visible before the when, so only the unmatched case hides it, and INVISIBLE keeps
        // the tag's space in the layout.
        dataBinding?.tvTag?.visibility = View.VISIBLE
        //标签
        when {
            item.tagType == TagType.Gift.type -> {
                // Each tag type picks a grey icon, or its light variant when a background image is
                // present, placed at the start of tvTag.
                giftDrawable = if (item.bgUrl.get().isNullOrEmpty()) {
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_grey_gift
                    )
                } else {
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_grey_gift_light
                    )
                }
                dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                    giftDrawable, null, null, null
                )
                // Adds 4dp between the icon and the tag text; the same spacing is used for all
                // three tag types.
                dataBinding?.tvTag?.compoundDrawablePadding = DisplayUtil.Companion.dpToPx(4f)
            }

            item.tagType == TagType.DISCOUNT.type -> {
                greyDiscountLight = if (item.bgUrl.get().isNullOrEmpty()) {
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_gray_discount
                    )
                } else {
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_gray_discount_light
                    )
                }
                dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                    greyDiscountLight, null, null, null
                )
                dataBinding?.tvTag?.compoundDrawablePadding = DisplayUtil.Companion.dpToPx(4f)
            }

            item.tagType == TagType.DEDUCTRATIO.type -> {
                greyIntegralLight = if (item.bgUrl.get().isNullOrEmpty()) {
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_gray_integral
                    )
                } else {
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_gray_integral_light
                    )
                }
                dataBinding?.tvTag?.setCompoundDrawablesWithIntrinsicBounds(
                    greyIntegralLight, null, null, null
                )
                dataBinding?.tvTag?.compoundDrawablePadding = DisplayUtil.Companion.dpToPx(4f)
            }

            else -> {
                dataBinding?.tvTag?.visibility = View.INVISIBLE
            }
        }
        // Binding is assigned last so the observable fields set above are already populated; this
        // throws if the binding is not a CategoryProductItemNewBinding.
        dataBinding!!.data = item
    }

    /**
     * Builds one circle entity per categoryCircleList entry, with the first one selected, and
     * points each click at getCoverUrl for that index.
     */
    private fun initCircleData(dataBinding: CategoryProductItemNewBinding?, item: ItemProductModel) {
        val circleList = mutableListOf<RcyCircleListItemEntity>()
        dataBinding?.rcyCircle?.let {
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // shows the previous item's circles.
            it.layoutManager = LinearLayoutManager(it.context)
            (it.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
            val circleListAdapter = RcyCircleAdapter(it.context)
            item.categoryCircleList?.forEachIndexed { index, data ->
                val circleEntity = RcyCircleListItemEntity().apply {
                    isSelect = index == 0
                    url = data.circleBg
                    onCircleItemListener = object : OnCircleItemListener {
                        override fun onItemClick(currentPosition: Int) {
                            // A click writes the chosen position's image, or its default
                            // background, into the observable coverUrl.
                            item.coverUrl.set(getCoverUrl(item, currentPosition))
                        }
                    }
                }
                circleList.add(circleEntity)
            }
            // The entities are handed to the adapter only when the first entry has a non-blank
            // circleBg; otherwise the adapter is attached with no data.
            if (!item.categoryCircleList?.getOrNull(0)?.circleBg.isNullOrBlank()) {
                circleListAdapter.setData(circleList)
            }
            it.adapter = circleListAdapter
            // The cover starts at position 0, matching the entity marked as selected, whether or
            // not the circles were shown.
            item.coverUrl.set(getCoverUrl(item, 0))
        }
    }

    //判断是否都没有链接，都没有按钮隐藏，有跳转
    private fun setLearnMoreAndBuy(
        dataBinding: CategoryProductItemNewBinding?,
        item: ItemProductModel
    ) {
        // Runs only when at least one action URI is non-blank; the main action drives tvLearnMore,
        // and the sub action drives tvBuy when learn more is shown and tvBuyNow when it is not.
        dataBinding?.tvLearnMore?.run {
            visibility = if (!item.mainAction?.uri.isNullOrBlank()) {
                dataBinding.tvLearnMore?.background?.let {
                    // Colour and stroke are applied only when the background is a
                    // GradientDrawable; any other background keeps its look.
                    if (it is GradientDrawable) {
                        item.mainButtonBackgroundColor?.toInt()?.let { color ->
                            it.setColor(color)
                        }
                        // Learn more gets a 1dp light grey outline, while both buy buttons use a
                        // 0dp stroke.
                        it.setStroke(
                            DisplayUtil.Companion.dpToPx(1f),
                            Color.parseColor("#FFDCDCDC")
                        )
                    }
                }
                item.mainButtonTextColor?.toInt()?.let { color ->
                    dataBinding.tvLearnMore?.setTextColor(color)
                }
                dataBinding.tvLearnMore?.text = appService?.getLocalStringUtilGeneral()?.learnMore
                dataBinding.tvLearnMore?.setOnClickListener {
                    // Each tap builds a callback from the action and runs it at once, using the
                    // adapter's context.
                    ActionResponse.createActionCallback(item.mainAction, this@AsyncNewCategoryProductAdapter.context)
                        .invoke()
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Same test as above, so tvBuy pairs with tvLearnMore only when the main action exists.
        val learnMoreVisibility = !item.mainAction?.uri.isNullOrBlank()
        if (learnMoreVisibility) {
            dataBinding?.tvBuy?.run {
                visibility = if (!item.subAction?.uri.isNullOrBlank()) {
                    dataBinding.tvBuy?.background?.let {
                        if (it is GradientDrawable) {
                            item.subButtonBackgroundColor?.toInt()?.let { color ->
                                it.setColor(color)
                            }
                            it.setStroke(
                                DisplayUtil.Companion.dpToPx(0f),
                                Color.parseColor("#FFDCDCDC")
                            )
                        }
                    }
                    item.subButtonTextColor?.toInt()?.let { color ->
                        dataBinding.tvBuy?.setTextColor(color)
                    }
                    dataBinding.tvBuy?.text = appService?.getLocalStringUtilGeneral()?.buy
                    dataBinding.tvBuy?.setOnClickListener {
                        ActionResponse.createActionCallback(item.subAction, this@AsyncNewCategoryProductAdapter.context)
                            .invoke()
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // Hidden here so that only tvBuy carries the sub action beside learn more.
            dataBinding?.tvBuyNow?.visibility = View.GONE
        } else {
            dataBinding?.tvBuyNow?.run {
                visibility = if (!item.subAction?.uri.isNullOrBlank()) {
                    dataBinding.tvBuyNow?.background?.let {
                        if (it is GradientDrawable) {
                            item.subButtonBackgroundColor?.toInt()?.let { color ->
                                it.setColor(color)
                            }
                            it.setStroke(
                                DisplayUtil.Companion.dpToPx(0f),
                                Color.parseColor("#FFDCDCDC")
                            )
                        }
                    }
                    item.subButtonTextColor?.toInt()?.let { color ->
                        dataBinding.tvBuyNow?.setTextColor(color)
                    }
                    dataBinding.tvBuyNow?.text = appService?.getLocalStringUtilGeneral()?.buyNow
                    dataBinding.tvBuyNow?.setOnClickListener {
                        ActionResponse.createActionCallback(item.subAction, this@AsyncNewCategoryProductAdapter.context)
                            .invoke()
                    }
                    // With no main action, tvBuyNow stands alone for the sub action and tvBuy is
                    // hidden so the two never show together.
                    dataBinding.tvBuy?.setVisibility(View.GONE)
                    View.VISIBLE
                } else {
                    dataBinding.tvBuy?.setVisibility(View.VISIBLE)
                    View.GONE
                }
            }
        }
    }
}
