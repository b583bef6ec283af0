/*
 * Turns one homepage module response into observable fields bound by the routine dialog layout.
 * All fields are filled once in init: cover URL, title, subtitle, and the text and color of the
 * chosen action button. The layout calls the click handlers, which run the matching action, call
 * the callback set by the dialog and log analytics. The dialog sets both callbacks before calling
 * show(), so they exist by the time a user can tap.
 */
package com.heytap.store.home.component.routinedialog

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.action
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.store.businessbase.utils.HomeAnalytics
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.mvvm.BaseViewModel

class RoutineDialogViewModel(private val context: Context, private val response: HomepageModuleResponse?) : BaseViewModel() {
    private var currentAction: ActionResponse? = null // 按钮对应的action
    private var clickCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    val coverUrl = ObservableField<String>() // 背景图链接
    val title = ObservableField<String>()
    val subTitle = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val buttonTextColor = ObservableInt()

    /**
     * Null or empty response fields become "". The subtitle prefers description and falls back to
     * desc.
     */
    init {
        coverUrl.set(if (response?.backgroundMedia?.mediaUrl.isNullOrEmpty()) "" else response?.backgroundMedia?.mediaUrl)

        title.set(if (response?.title.isNullOrEmpty()) "" else response?.title)
        subTitle.set(
            if (response?.description.isNullOrEmpty())
                if (response?.desc.isNullOrEmpty())
                    ""
                else response?.desc
            else response?.description,
        )
        bindActions(response)
    }

    /**
     * 绑定action，需要绑定buttonText、buttonTextColor
     */
    private fun bindActions(response: HomepageModuleResponse?) {
        // With no response or no action, currentAction stays null, buttonText stays unset and the
        // color is 0. A later claim tap then only runs the callback and logs an empty uri.
        if (response == null || (response.actions.isNullOrEmpty() && response.action == null)) return
        // Two or more actions pick the second one, so [A, B, C] gives B. With no list the single
        // action is used, and a one-item list uses its first item.
        if ((response.actions?.size ?: 0) > 1) {
            currentAction = response.actions?.get(1)
        } else if (response.actions.isNullOrEmpty()) {
            currentAction = response.action
        } else {
            currentAction = response.actions!![0]
        }
        currentAction?.let {
            buttonText.set(if (it.text.isNullOrEmpty()) "" else it.text)
            // Style 1 forces white. Any other style takes the action's font color, with white as
            // the fallback.
            if (it.style != null && it.style == 1) {
                buttonTextColor.set(ResourcesHelper.getAppColor(R.color.color_ffffff))
            } else {
                val colorId = it.getFontColor(R.color.color_ffffff)
                buttonTextColor.set(colorId)
            }
        }
    }

    /**
     * 埋点
     */
    private fun trackClick(order: String, result: String) {
        // Clicks and exposure share this event name, and only clicks add button_name and
        // page_content.
        getAppService()?.onEvent("Home_Pop_Common_Click", mutableMapOf(
            "current_screen" to "Homepage",
            "module" to "COMMON_POP_UP_ROUTINE",
            "button_name" to order,
            "page_content" to result,
        ))
        HomeAnalytics.trackButtonClick(order, result, "COMMON_POP_UP_ROUTINE")
    }

    /**
     * 点击了按钮
     */
    fun onClaimClicked() {
        // action(context) may return null, in which case nothing is run. The action runs before
        // the callback dismisses the dialog.
        currentAction?.let {
            it.action(context)?.invoke()
        }
        clickCallback?.invoke()
        // The logged content is the chosen action's uri, or "" when there is none.
        trackClick("Claim now", currentAction?.uri ?: "")
    }

    /**
     * 点击了关闭按钮
     */
    fun actionClose() {
        closeCallback?.invoke()
        trackClick("close", "")
    }

    /**
     * 点击了背景
     */
    fun onBackgroundClicked() {
        // The background image's action runs first, then the click callback closes the dialog. No
        // click event is logged for this tap.
        response?.backgroundImageAction.action(context).invoke()
        clickCallback?.invoke()
    }

    /**
     * 埋点
     */
    fun trackShow() {
        // Called by the dialog only after show() succeeds.
        getAppService()?.onEvent("Home_Pop_Common_Click", mutableMapOf(
            "current_screen" to "Homepage",
            "module" to "COMMON_POP_UP_ROUTINE",
        ))
        HomeAnalytics.trackExposure("COMMON_POP_UP_ROUTINE")
    }

    /**
     * The dialog sets this once per showDialog on the new view model.
     */
    fun setCloseCallback(callback: (() -> Unit)?) {
        closeCallback = callback
    }

    fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }

    companion object
}
