/*
 * Builds the view model for one brand's support section. From the brand response it creates a
 * child list: a quick-service entry, then for the service-center module a title followed by one
 * card and a spacer per center. getItems exposes that list to the caller. An observable expanded
 * flag switches the title color, icon size and button color between a purple style and the default
 * black and blue style through a listener registered in init. Clicks on center cards and on the
 * title's right action send an ad-click tracking event, then run the response's action on the
 * current activity.
 */
package com.heytap.mall.viewmodel.support.homepage

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemSupportBrandBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.support.BrandSupportContentResponse
import com.heytap.mall.http.response.mall.support.ServiceCenterDetailResponse
import com.heytap.mall.http.response.mall.support.ServiceCenterResponse
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.viewmodel.PlaceholderItemFactory
import com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

/**
 * 页面说明: 品牌服务
 */
class ItemSupportBrandVModel(val brand: BrandSupportContentResponse) : BaseViewModel<BindingViewHolder<ItemSupportBrandBinding>>() {

    /**
     * Resolves the layout id on the first read of layoutId and reuses that value afterwards.
     */
    private val layoutIdLazy = lazy { R.layout.item_support_brand }

    /**
     * Title Color
     */
    val titleColor = ObservableInt()

    /**
     * Image size
     */
    val iconSize = ObservableFloat()

    /**
     * Brand Icon
     */
    val icon = ObservableField<Drawable>()

    /**
     * Button Color
     */
    val buttonColor = ObservableInt()

    /**
     * Expand list or not
     */
    val expanded = ObservableBoolean()

    /**
     * Holds the child view models in display order. The list is filled only in init and nothing
     * here removes entries, so it reflects the brand data given at construction.
     */
    private val items: MutableList<BaseViewModel<*>> = mutableListOf()

    /**
     * Handler for invokeCallback. When it is null, invokeCallback does nothing.
     */
    private var callback: ((ItemSupportBrandVModel) -> Unit)? = null

    /**
     * The listener is registered first so that later changes to expanded restyle the item. The
     * three style fields are set directly to the collapsed style because expanded.set(false) on a
     * flag that is already false sends no change notification.
     */
    init {
        registerExpandListener()
        titleColor.set(getColor(R.color.mall_black_900))
        iconSize.set(getDimension(R.dimen.mall_content_plus_plus_plus_big_plus_plus_plus))
        buttonColor.set(getColor(R.color.mall_blue_500))
        expanded.set(false)
        addServiceItems()
    }

    /**
     * Quick services come first when present, followed by the service-center title and cards. A
     * null part is skipped, so a brand with neither part gives an empty list.
     */
    private fun addServiceItems() {
        brand.quickServices?.let {
            items.add(ItemSupportQuickServiceVModel(brand.contentName, it))
        }
        brand.serviceCenters?.let {
            items.addAll(createServiceCenterList(it))
        }
    }

    private fun registerExpandListener() {
        // Runs on each change of expanded and reapplies all three style values for the new state.
        // The collapsed branch must match the values set in init.
        expanded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (expanded.get()) {
                    titleColor.set(getColor(R.color.mall_purple_500))
                    iconSize.set(getDimension(R.dimen.mall_content_42))
                    buttonColor.set(getColor(R.color.mall_purple_500))
                } else {
                    titleColor.set(getColor(R.color.mall_black_900))
                    iconSize.set(getDimension(R.dimen.mall_content_plus_plus_plus_big_plus_plus_plus))
                    buttonColor.set(getColor(R.color.mall_blue_500))
                }
            }
        })
    }

    /**
     * Reports a click on a center card, sending the center's action URI as ad_url with an empty
     * module_id.
     */
    private fun trackAdClick(url: String) {
        TrackEventBuilder.create(NearxAnalytics.SUPPORT_AD_CLICK.typeId, NearxAnalytics.SUPPORT_AD_CLICK.eventId)
            .add("module", "support_servicecenter")
            .add("module_id", "")
            .add("ad_url", url)
            .commit()
    }

    /**
     * Sends the same event as trackAdClick but adds ad_detail set to "more"; it is used for the
     * title's right action.
     */
    private fun trackAdDetailClick(appUri: String) {
        TrackEventBuilder.create(NearxAnalytics.SUPPORT_AD_CLICK.typeId, NearxAnalytics.SUPPORT_AD_CLICK.eventId)
            .add("module", "support_servicecenter")
            .add("module_id", "")
            .add("ad_detail", "more")
            .add("ad_url", appUri)
            .commit()
    }

    /**
     * Copies the center's fields into the card's text fields. The button first records the click,
     * using an empty URI when there is no action, then runs the view-details action against
     * ActivityHelper.currentActivity().
     */
    private fun createServiceCenterItem(center: ServiceCenterDetailResponse): ItemServiceCenterVModel {
        val model = ItemServiceCenterVModel()
        model.titleField.set(center.image)
        model.dataField.set(center.address)
        model.subtitleField.set(center.contactNO)
        model.buttonTextField.set(center.openTime)
        model.buttonCallback = {
            trackAdClick(center.viewDetailsAction?.appUri.orEmpty())
            ActionResponse.createActionCallback(center.viewDetailsAction, ActivityHelper.currentActivity() as Context).invoke()
        }
        return model
    }

    private fun createServiceCenterTitle(module: ServiceCenterResponse): ItemStoreCategoryTitleVModel {
        val model = ItemStoreCategoryTitleVModel()
        model.getTitleText().set(module.title.orEmpty())
        model.setFontStyle(OppoFont.SANS_TEXT_REGULAR_NORMAL)
        model.setTextSizeRes(2131167005)
        // The action text, paddings and click listener are set only when the module has a right
        // action. Otherwise the title keeps its defaults for these.
        module.rightAction?.let {
            model.getActionText().set(it.text)
            model.getStartPadding().set(getDimensionPixelSize(R.dimen.mall_content_51))
            model.getEndPadding().set(getDimensionPixelSize(R.dimen.mall_content_36))
            model.setClickListener {
                trackAdDetailClick(it.appUri.orEmpty())
                ActionResponse.createActionCallback(it, ActivityHelper.currentActivity() as Context).invoke()
            }
        }
        return model
    }

    /**
     * Example: a module with two center details yields five entries: title, card, placeholder,
     * card, placeholder. A null detail list yields only the title.
     */
    private fun createServiceCenterList(center: ServiceCenterResponse): List<BaseViewModel<*>> {
        val list = mutableListOf<BaseViewModel<*>>()
        list += createServiceCenterTitle(center)
        center.serviceCenterDetails?.forEach {
            list += createServiceCenterItem(it)
            list += PlaceholderItemFactory.createPlaceholder6L1R6Item()
        }
        return list
    }

    /**
     * Returns the internal list itself as a read-only type; no copy is made.
     */
    fun getItems(): List<BaseViewModel<*>> {
        return items
    }

    fun setCallback(callback: ((ItemSupportBrandVModel) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Passes this instance to the handler given to setCallback, and does nothing when no handler
     * is set.
     */
    fun invokeCallback() {
        callback?.invoke(this)
    }

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }

    override fun onViewAttached(view: View) {

    }
}
