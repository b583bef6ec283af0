/*
 * Copies the title, subtitle and background URL from the module item once, at construction, and
 * passes actionClose on to a callback that the dialog sets.
 */
package com.heytap.store.home.component.binddevicedialog

import androidx.databinding.ObservableField
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.mvvm.BaseViewModel

class BindDeviceAwardViewModel(item : HomepageModuleResponse) : BaseViewModel() {

    val title : ObservableField<String> = ObservableField<String>()
    val subTitle : ObservableField<String> = ObservableField<String>()
    /**
     * Falls back to an empty string when the item has no background media or URL.
     */
    val backgroundUrl : String = item.backgroundMedia?.mediaUrl ?: ""

    private var closeAction: (() -> Unit)? = null
    init {
        title.set(item.title)
        subTitle.set(item.description)
    }

    fun actionClose() {
        // Does nothing until setCloseAction has supplied a callback.
        closeAction?.invoke()
    }

    fun setCloseAction(closeAction: (() -> Unit)?) {
        this.closeAction = closeAction
    }

}
