/*
 * Binds one sort option's name and checked flag to observables; selecting it writes the check back
 * to the option and passes the option to callback.
 */
package com.heytap.store.product.viewmodels.category

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse

class ItemFilterSortVModel(val option: CategoryFilterOptionResponse) : BaseViewModel() {
    val isChecked = ObservableBoolean()
    val content = ObservableField<String>()
    var callback: ((CategoryFilterOptionResponse) -> Unit)? = null

    init {
        content.set(option.optName)
        isChecked.set(option.isChecked)
    }

    fun actionSelect() {
        // An option that is already checked ignores selection, so callback fires only on a
        // false-to-true change.
        if (!isChecked.get()) {
            isChecked.set(!isChecked.get())
            option.isChecked = isChecked.get()
            callback?.invoke(option)
        }

    }
}
