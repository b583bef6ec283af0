/*
 * Holds one observable string for a bound view; setText replaces it and notifies the view.
 */
package com.heytap.store.businessbase.viewmodel

import androidx.databinding.ObservableField
import com.heytap.store.platform.mvvm.BaseViewModel

class TextViewModel: BaseViewModel() {
    val text = ObservableField<String>()

    fun setText(text: String) {
        this.text.set(text)
    }
}
