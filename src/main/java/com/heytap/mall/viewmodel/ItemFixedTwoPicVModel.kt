/*
 * Backs a row of two images taken from the first two media entries of a module. An optional title
 * and bottom action are bound as nested view models once the view attaches. Fields set by the
 * creator before attach feed performAction, which logs a Topic_entry event and then runs the
 * configured action.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.IncludeFixedTwoPicBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemFixedTwoPicVModel(private val module: HomepageModuleResponse) : BaseViewModel<BindingItem<IncludeFixedTwoPicBinding>>(), DiffItem<HomepageModuleResponse> {
    override val layoutId: Int by lazy { R.layout.include_fixed_two_pic }
    override val itemData: HomepageModuleResponse by lazy { module }
    /**
     * Rows compare by media list only, so a change to the title or action alone is not treated as
     * a difference.
     */
    override fun itemEquals(item: HomepageModuleResponse): Boolean =
        module.medias == item.medias
    var titleVModel: ItemFlexibleKvTitleVModel? = null
    var bottomActionVModel: ItemFlexibleKvBottomActionVModel? = null
    var actionResponse: ActionResponse? = null
    var screenName = ""
    var sourceName = ""

    var firstMediaUrl = ObservableField<String>()
    var secondMediaUrl = ObservableField<String>()

    /**
     * Fails at construction if medias is null or has fewer than two entries.
     */
    init {
        firstMediaUrl.set(module.medias!![0].mediaUrl)
        secondMediaUrl.set(module.medias!![1].mediaUrl)
    }

    override fun onViewAttached(view: View) {
        bindSubModels()
    }

    /**
     * Sub-models that are still null at attach time are skipped, so they must be assigned before
     * the view binds if they are to appear.
     */
    private fun bindSubModels() {
        titleVModel?.let {
            ViewModelBinder.bind(viewIF.binding.includeTitle, this, it)
        }
        bottomActionVModel?.let {
            ViewModelBinder.bind(viewIF.binding.includeBottomAction, this, it)
        }
    }

    fun performAction() {
        trackTopicEntry()
        ActionResponse.createActionCallback(actionResponse, context).invoke()
    }

    private fun trackTopicEntry() {
        val properties = mapOf(
                Pair("current_screen", "${screenName.trim()}+${sourceName.trim()}"),
                Pair("title", "Img+${titleVModel?.title?.get() ?: ""}")
        )
        AnalyticsHelper.trackEventMap("Topic_entry", properties)
    }
}
