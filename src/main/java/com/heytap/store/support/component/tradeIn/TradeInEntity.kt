package com.heytap.store.support.component.tradeIn

import androidx.databinding.ObservableField
import com.heytap.store.businessbase.bean.ActionResponse

class TradeInEntity {
    val title = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val price = ObservableField<String>()
    val originalPrice = ObservableField<String>()
    val discount = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val loading = ObservableField<Boolean>()
    /**
     * label is fixed at construction; actionResponse is set by the provider from the response.
     * Neither is observable, so bindings will not see updates to them.
     */
    val label = ""
    var actionResponse: ActionResponse? = null

    /**
     * Set by the owner; invokeAction does nothing while this is null.
     */
    var action: (() -> Unit)? = null

    fun invokeAction() {
        action?.invoke()
    }
}
