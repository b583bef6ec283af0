/*
 * Shows a support section made of a header row and a list of quick-service menu entries, all taken
 * from one QuickServiceResponse. The menu entries are built in init, and the header model is built
 * lazily. Both are bound when the view attaches, which creates a fresh list each time. Clicking
 * the header or an entry logs analytics events and then runs the matching ActionResponse callback.
 * brandModule only labels those events, and itemEquals lets a diffing adapter treat two instances
 * as the same content.
 */
package com.heytap.mall.viewmodel.support.homepage

import android.view.View
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemSupportQuickServiceBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.support.QuickServiceResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemSupportQuickServiceVModel(
    private val brandModule : String,
    private val data: QuickServiceResponse,
) : BaseViewModel<BindingItem<ItemSupportQuickServiceBinding>>(),
    DiffItem<QuickServiceResponse> {

    /**
     * The response given to the constructor is exposed unchanged as the diff item.
     */
    override val itemData: QuickServiceResponse by lazy { data }

    override val layoutId: Int by lazy { R.layout.item_support_quick_service }

    private lateinit var contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    /**
     * The header is created on first use in bindViews and reused when the view attaches again.
     */
    private val titleVModel : ItemStoreCategoryTitleVModel by lazy { createTitleVModel() }

    private val menuModels = arrayListOf<ItemGeneralMeMenuVModel>()

    init {
        initMenus()
    }

    private fun createTitleVModel(): ItemStoreCategoryTitleVModel {
        return ItemStoreCategoryTitleVModel().apply {
            getTitleText().set(this@ItemSupportQuickServiceVModel.data.title)
            setFontStyle(OppoFont.SANS_TEXT_REGULAR_NORMAL)
            textColorRes = R.color.color_1F2329
            // When there is no right action, the action text is empty, but the click listener
            // below is still set.
            getActionText().set(this@ItemSupportQuickServiceVModel.data.rightAction?.text ?: "")
            getStartPadding().set(this@ItemSupportQuickServiceVModel.getDimensionPixelOffset(com.galvafen.app.utils.R.dimen.X16_h))
            getEndPadding().set(this@ItemSupportQuickServiceVModel.getDimensionPixelOffset(com.galvafen.app.utils.R.dimen.X14_h))
            // The header click logs two events, then passes rightAction to createActionCallback
            // and runs the callback. rightAction may be null at that point.
            setClickListener {
                trackGetMore(this@ItemSupportQuickServiceVModel.data.title)
                trackMoreClick()
                ActionResponse.createActionCallback(this@ItemSupportQuickServiceVModel.data.rightAction, this@ItemSupportQuickServiceVModel.context)
                    .invoke()
            }
        }
    }

    /**
     * A null text becomes an empty label and an empty service_name, and a null appUri becomes an
     * empty ad_url.
     */
    private fun createMenuVModel(action: ActionResponse): ItemGeneralMeMenuVModel {
        return ItemGeneralMeMenuVModel(
            action.text ?: "",
            clickCallback = {
                trackSelect(action.text ?: "")
                trackAdClick(action.appUri ?: "")
                ActionResponse.createActionCallback(action, context).invoke()
            })
    }

    private fun initMenus() {
        // Null services leave the menu list empty, and the lastOrNull call below then does
        // nothing.
        data.services?.forEach {
            menuModels.add(createMenuVModel(it))
        }
        // The last menu entry has its flag turned off
        menuModels.lastOrNull()?.enabled?.set(false)
    }

    override fun onViewAttached(view: View) {
        bindViews()
    }

    /**
     * Because the header passes data.title as buttonName, button_name repeats the title; for
     * example, the title "Help" gives "Help_Help".
     */
    private fun trackGetMore(buttonName: String){
        AnalyticsHelper.trackEventMap("QuickServices_Getmore", mapOf(
            "current_screen" to "Support Page+${brandModule.trim()}",
            "button_name" to "${data.title}_$buttonName"
        ))
    }

    private fun trackSelect(serviceName : String){
        AnalyticsHelper.trackEventMap("QuickServices_Select", mapOf(
            "current_screen" to "Support Page+${brandModule.trim()}",
            "service_name" to serviceName
        ))
    }

    /**
     * Entry clicks send empty module_id and ad_id values together with the entry's URI.
     */
    private fun trackAdClick(appUri: String) {
        val trackEventBuilder = TrackEventBuilder.create(
            NearxAnalytics.SUPPORT_AD_CLICK.typeId, NearxAnalytics.SUPPORT_AD_CLICK.eventId
        )
        trackEventBuilder.add("module", "support_quickservices")
            .add("module_id", "")
            .add("ad_id", "")
            .add("ad_url", appUri)
            .commit()
    }

    /**
     * This uses the same event and module as entry clicks; the ad_detail value "more" marks a
     * header click.
     */
    private fun trackMoreClick() {
        val trackEventBuilder = TrackEventBuilder.create(
            NearxAnalytics.SUPPORT_AD_CLICK.typeId, NearxAnalytics.SUPPORT_AD_CLICK.eventId
        )
        trackEventBuilder.add("module", "support_quickservices")
            .add("module_id", "")
            .add("ad_detail", "more")
            .add("ad_url", data.rightAction?.appUri ?: "")
            .commit()
    }


    /**
     * The title and content includes are bound separately, and every menu entry is added to a
     * newly created content list.
     */
    private fun bindViews() {
        with(createContentVModel()) {
            contentVModel = this
            ViewModelBinder.bind(this@ItemSupportQuickServiceVModel.viewIF.binding.includeTitle, this@ItemSupportQuickServiceVModel, titleVModel)
            ViewModelBinder.bind(this@ItemSupportQuickServiceVModel.viewIF.binding.includeContent, this@ItemSupportQuickServiceVModel, contentVModel)
            contentVModel.adapter.apply {
                addAll(menuModels)
                notifyDataSetChanged()
            }
        }
    }

    private fun createContentVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        return RecyclerVModel.linearLayout(context, 1)
    }

    /**
     * brandModule and the built models are not compared, so the same response under two brand
     * modules counts as equal. Matching uses the equals of each field.
     */
    override fun itemEquals(t: QuickServiceResponse): Boolean {
        return data.title == t.title
                && data.rightAction == t.rightAction
                && data.services == t.services
    }
}
