/*
 * Exposes a module's title and action text for a text row with a tappable action. The constructor
 * copies them once from the response, with a null title becoming empty in the observable but
 * staying null in mainTitle. onActionClick forwards to clickListener.
 */
package com.heytap.store.home.viewmodels

import androidx.databinding.ObservableField
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.mvvm.BaseViewModel

class TextActionViewModel(itemData: HomepageModuleResponse) : BaseViewModel() {

    var mainModule: String = ""

    /**
     * init replaces this value with the response's page start time, or with the current time when
     * that is null.
     */
    var pageStartMills: Long = System.currentTimeMillis()
    val title = ObservableField<String>()
    val actionText = ObservableField<String>()
    var action: ActionResponse? = null
    var clickListener: (() -> Unit)? = null
    var lastAction: ActionResponse? = null
    var mainTitle: String? = ""

    init {
        mainModule = itemData.mainModule ?: ""
        pageStartMills = itemData.pageStartMills ?: System.currentTimeMillis()
        title.set(itemData.mainTitle ?: "")
        actionText.set(itemData.action?.text.orEmpty())
        action = itemData.action
        mainTitle = itemData.mainTitle
        // lastAction and action start as the same reference; nothing in this class reassigns
        // either.
        lastAction = itemData.action
    }


    fun onActionClick() {
        clickListener?.invoke()

    }
}
