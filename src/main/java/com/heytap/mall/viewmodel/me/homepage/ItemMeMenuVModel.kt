/*
 * Builds the "me" page menu as a nested recycler list. The server-supplied actions come first,
 * then debug or environment entries depending on AppEnvironment flags. All of these rows are
 * created and added to the adapter when the view attaches, and only then is the recycler bound.
 * Tapping a server entry reports analytics and then runs that entry's action.
 */
package com.heytap.mall.viewmodel.me.homepage

import android.content.Intent
import android.view.View
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.store.AppEnvironment
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemMeMenuBinding
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.view.AccountEnvSwitchActivity
import com.heytap.mall.view.ApkInfoActivity
import com.heytap.mall.view.account.webdebug.TestWebViewEntryActivity
import com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemMeMenuVModel(private val menuList: List<ActionResponse>?) : BaseViewModel<BindingItem<ItemMeMenuBinding>>() {
    override val layoutId = R.layout.item_me_menu

    /**
     * Lazy, so context is first read when the view attaches rather than during construction.
     */
    private val menuListVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
        RecyclerVModel.create(context, 1)
    }

    private fun createMenuViewModels() = mutableListOf<BaseViewModel<*>>().apply {
        // A null menuList contributes no rows, but the debug entries are still appended.
        menuList?.forEach {
            add(createMenuViewModel(it))
        }
    }.apply {
        if (AppEnvironment.isH5debug) {
            add(createH5DebugMenuVModel())
        }
        // Non-official builds get two extra entries, the account environment switch and the APK
        // info screen.
        if (!AppEnvironment.isOfficial) {
            add(createAccountEnvSwitchVModel())
            add(createApkInfoMenuVModel())
        }
        // Whichever row ends up last, for example "Apk Info" on a non-official build, has its
        // enabledField set to false.
        if (lastOrNull() is ItemGeneralListMenuViewModel) {
            (lastOrNull() as ItemGeneralListMenuViewModel).enabledField.set(false)
        }
    }

    private fun createAccountEnvSwitchVModel(): BaseViewModel<*> {
        return ItemGeneralListMenuViewModel(
            "Account Env Switch"
        ) {
            AccountEnvSwitchActivity.startActivity(context)
        }
    }

    private fun createApkInfoMenuVModel(): BaseViewModel<*> {
        return ItemGeneralListMenuViewModel(
            "Apk Info"
        ) { ApkInfoActivity.launch(context) }
    }

    private fun createH5DebugMenuVModel(): BaseViewModel<*> {
        return ItemGeneralListMenuViewModel(
            "WebView Debug"
        ) {
            context.startActivity(
                Intent(context, TestWebViewEntryActivity::class.java)
            )
        }
    }

    private fun createMenuViewModel(item: ActionResponse): BaseViewModel<*> {
        val title = item.text ?: ""
        val info = item.summeryText ?: ""
        // The uri is copied into appUri before the callback is built, so the action sees it when
        // it runs.
        item.appUri = item.uri
        return ItemGeneralListMenuViewModel(
            title, info,
            {
                // Both analytics events are sent before the action runs, and a missing eventKey is
                // reported as an empty module.
                reportFunctionEntry(title)
                trackMenuClick(item.eventKey ?: "")
                ActionResponse.createActionCallback(item, context)()
            }
        )
    }

    private fun trackMenuClick(module: String) {
        val analytics = NearxAnalytics.ME_FUN_CLICK
        val event = TrackEventBuilder.create(analytics.typeId, analytics.eventId)
        event.add("module", module)
        event.commit()
    }

    private fun reportFunctionEntry(buttonName: String) {
        val customMap = mapOf<String, String>(
            "current_screen" to "Account Page",
            "button_name" to buttonName
        )
        AnalyticsHelper.trackEventMap("Function_Entry", customMap)
    }

    override fun onViewAttached(view: View) {
        // The adapter is filled before bind, so the recycler starts with the complete list.
        val listItems = createMenuViewModels()
        menuListVModel.adapter.addAll(listItems)
        ViewModelBinder.bind(viewIF.binding.includeRecycler, this, menuListVModel)
    }
}
