/*
 * Backs a home-page item that shows four fixed pictures. It copies the first four media URLs from
 * a module response into observable fields for data binding, and sets a flag when there are more
 * than four. The title and bottom-action child view models are assigned from outside after
 * construction and bound to the included layouts in onViewAttached. performAction sends an
 * analytics event built from screenName, pageName and the title text, then runs the actionResponse
 * callback.
 */
package com.heytap.mall.viewmodel

import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.ActionResponse.Companion.createActionCallback
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.databinding.IncludeFixedFourPicBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 固定四图模块
 */

class ItemFixedFourPicVModel(
    private val module: HomepageModuleResponse
) : BaseViewModel<BindingItem<IncludeFixedFourPicBinding>>(),
    io.galvafen.adapter.diffuitl.DiffItem<HomepageModuleResponse> {
    override val layoutId: Int by lazy {
        R.layout.include_fixed_four_pic
    }
    override val itemData: HomepageModuleResponse by lazy {
        module
    }

    /**
     * May stay null; bindTitleAndAction then skips this include.
     */
    var titleViewModel: ItemFlexibleKvTitleVModel? = null
    var bottomActionViewModel: ItemFlexibleKvBottomActionVModel? = null
    var actionResponse: ActionResponse? = null
    /**
     * Joined with pageName around "+" in analytics, e.g. " Home " and "Main" gives "Home+Main".
     */
    var screenName: String = ""
    var pageName: String = ""
    val picOne = ObservableField<String>()
    val picTwo = ObservableField<String>()
    val picThree = ObservableField<String>()
    val picFour = ObservableField<String>()
    val hasMore = ObservableBoolean()
    val morePic = ObservableField<String>()

    /**
     * Items count as the same content when their media lists are equal by ==. No other module
     * field is compared.
     */
    override fun itemEquals(t: HomepageModuleResponse): Boolean {
        return module.medias == t.medias
    }

    init {
        // medias must be non-null and hold at least four entries. Null throws
        // NullPointerException, and fewer than four throws IndexOutOfBoundsException when the
        // model is built.
        module.medias!!.let {
            picOne.set(it[0].mediaUrl)
            picTwo.set(it[1].mediaUrl)
            picThree.set(it[2].mediaUrl)
            picFour.set(it[3].mediaUrl)
            // Five medias gives true and four gives false; only the first four are shown.
            hasMore.set(it.size > 4)
            // A missing localized text becomes an empty string.
            morePic.set(LocalStringUtil.getGeneral().morePic ?: "")
        }
    }

    private fun reportTopicEntry(){
        // A null title or null title model yields "Img+" as the event title.
        val title = titleViewModel?.title?.get()
        AnalyticsHelper.trackEventMap(
            "Topic_entry",
            mapOf(
                "current_screen" to screenName.trim().plus("+").plus(pageName.trim()),
                "title" to "Img+${title ?: ""}"
            )
        )
    }

    /**
     * 绑定子ViewModel
     */
    private fun bindTitleAndAction() {
        // Runs only from onViewAttached, so a child model assigned after attachment is not bound
        // until the next attach.
        titleViewModel?.let {
            ViewModelBinder.bind(
                viewIF.binding.includeTitle,
                this,
                it
            )
        }
        bottomActionViewModel?.let {
            ViewModelBinder.bind(
                viewIF.binding.includeBottomAction,
                this,
                it
            )
        }
    }

    override fun onViewAttached(view: View) {
        bindTitleAndAction()
    }

    fun performAction() {
        // The analytics event goes out before the action runs; a null actionResponse is passed
        // straight to createActionCallback.
        reportTopicEntry()
        ActionResponse.createActionCallback(actionResponse, context).invoke()
    }
}
