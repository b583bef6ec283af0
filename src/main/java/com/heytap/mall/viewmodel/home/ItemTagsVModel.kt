/*
 * Shows a homepage tags module as a title row above a scrolling list of tag items. The tag and
 * title view models are built from the module when the object is created. Each time the view is
 * attached, a new list view model is created and bound to the tags layout, the title is bound to
 * the title layout, and the prebuilt tag items are added to the list's adapter. Tapping the title
 * reports two analytics events and then runs the module's action.
 */
package com.heytap.mall.viewmodel.home

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemTagsBinding
import com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding
import decoration.SpaceItemDecoration
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomeTagResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.ModuleType
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.viewmodel.FixedScrollRecyclerMergeVModel
import com.heytap.mall.viewmodel.FixedScrollRecyclerVModel
import com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.resources.ResourceProvider

class ItemTagsVModel constructor(private val module: HomepageModuleResponse) :
    BaseViewModel<BindingViewHolder<ItemTagsBinding>>(),
    DiffItem<HomepageModuleResponse> {

    override val layoutId by lazy { R.layout.item_tags }
    override val itemData: HomepageModuleResponse by lazy { module }
    /**
     * This is set only in bindViews, so reading it before the view is first attached throws.
     */
    private lateinit var contentVModel: FixedScrollRecyclerMergeVModel<BindingItem<WidgetFixedScrollRecyclerViewBinding>>
    /**
     * The tag items are filled once, in init, and the same instances are handed to each new list
     * on every attach.
     */
    private val tagViewModels = arrayListOf<ItemHomeTagVModel>()
    private var titleVModel: ItemStoreCategoryTitleVModel? = null

    init {
        addTagViewModels()
        titleVModel = createTitleVModel()
    }

    private fun addTagViewModels() {
        module.tags?.forEach {
            tagViewModels.add(createTagVModel(it))
        }
    }

    private fun reportModuleClick() {
        // A mainTitle of "Hot" gives the event name "Hot_Click"; a null title gives "_Click".
        val eventName = "${module.mainTitle ?: ""}_Click"
        val event = mapOf(
            "current_screen" to "${module.mainModule?:""}+${module.brandModule?.trim() ?:""}",
            "button_name" to (module.action?.text ?: ""),
        )
        AnalyticsHelper.trackEventMap(eventName, event)

    }

    private fun reportTagClick() {
        val analytics = NearxAnalytics.HOME_AD_CLICK
        // The event records the module's brandModule as subpage and the action's appUri as ad_url,
        // with ad_detail fixed to "All".
        TrackEventBuilder.create(analytics.typeId, analytics.eventId)
            .add("module", "home_tag")
            .add("subpage", module.brandModule ?: "")
            .add("module_id", ModuleType.GOODSCENTER_TAG_MODULE.value)
            .add("ad_detail", "All")
            .add("ad_url", module.action?.appUri ?: "")
            .commit()

    }

    private fun bindViews() {
        // A new list view model replaces the previous one on every attach.
        contentVModel = createContentVModel()

        viewIF.binding.includeTags.let {
            ViewModelBinder.bind(it, this, contentVModel)
        }
        // The title is bound only when titleVModel is non-null; init always sets it.
        titleVModel?.let {
            viewIF.binding.includeTitle.let { layout ->
                ViewModelBinder.bind(layout, this, it)
            }
        }
        contentVModel.adapter.run {
            // All tag items are added, then the whole list is redrawn.
            addAll(tagViewModels)
            notifyDataSetChanged()
        }
    }

    private fun createContentVModel(): FixedScrollRecyclerMergeVModel<BindingItem<WidgetFixedScrollRecyclerViewBinding>> {
        val viewModel = FixedScrollRecyclerVModel.create<BindingItem<WidgetFixedScrollRecyclerViewBinding>>(context, 0)
        // Adds 8dp of spacing through the item decoration.
        viewModel.itemDecoration = (SpaceItemDecoration(ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
        return viewModel

    }

    private fun createTagVModel(tag: HomeTagResponse): ItemHomeTagVModel {
        // Each tag item takes its page name from mainModule, its subpage from brandModule and its
        // click source from mainTitle, with null values passed as empty strings.
        return ItemHomeTagVModel(tag).apply {
            setPageName(module.mainModule ?: "")
            setSubpageName(module.brandModule ?: "")
            setClickSource(module.mainTitle ?: "")
        }
    }

    private fun createTitleVModel(): ItemStoreCategoryTitleVModel {
        return ItemStoreCategoryTitleVModel().apply {
            getTitleText().set(module.mainTitle)
            setFontStyle(OppoFont.SANS_TEXT_BOLD)
            textColorRes = R.color.color_text_primary
            getActionText().set(module.action?.text)
            // The title gets 16dp of padding at the start and 12dp at the end.
            getStartPadding().set(ResourceProvider.getDimensionPixelSize(R.dimen.dp_16))
            getEndPadding().set(ResourceProvider.getDimensionPixelSize(R.dimen.dp_12))
            // On click, both analytics events are sent before the module action is invoked.
            setClickListener {
                reportModuleClick()
                reportTagClick()

                ActionResponse.createActionCallback(module.action, this@ItemTagsVModel.context).invoke()
            }
        }
    }

    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        // Two modules count as the same item only when moduleId, id, mainTitle, tags and action
        // all match; changes to any other field are not compared here.
        return module.moduleId == t.moduleId &&
            module.id == t.id &&
            module.mainTitle == t.mainTitle &&
            module.tags == t.tags &&
            module.action == t.action
    }

    override fun onViewAttached(view: View) {
        bindViews()
    }
}
