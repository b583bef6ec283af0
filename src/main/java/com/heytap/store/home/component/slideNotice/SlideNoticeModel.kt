/*
 * Holds a slide notice's title in an observable field for data binding, and keeps its action; a
 * null response leaves both empty.
 */
package com.heytap.store.home.component.slideNotice

import androidx.databinding.ObservableField
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.mvvm.BaseViewModel

class SlideNoticeModel(item: HomepageModuleResponse?) : BaseViewModel() {
    val content: ObservableField<String> = ObservableField()
    var action: ActionResponse? = null
        private set

    init {
        content.set(item?.mainTitle)
        action = item?.action
    }
}
