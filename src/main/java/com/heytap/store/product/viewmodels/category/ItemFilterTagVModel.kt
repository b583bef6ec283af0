/*
 * Binds one filter tag's checked flag to an observable and toggles it on selection, writing the
 * new state back to the option.
 */
package com.heytap.store.product.viewmodels.category

import androidx.databinding.ObservableBoolean
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse

class ItemFilterTagVModel(val option: CategoryFilterOptionResponse) : BaseViewModel() {
    val isSelected = ObservableBoolean()
    var callback: ((CategoryFilterOptionResponse) -> Unit)? = null

    init {
        isSelected.set(option.isChecked)
    }

    fun actionSelect() {
        // Each call flips the state, so callback receives unchecks as well as checks.
        isSelected.set(!isSelected.get())
        option.isChecked = isSelected.get()
        callback?.invoke(option)
    }
}
