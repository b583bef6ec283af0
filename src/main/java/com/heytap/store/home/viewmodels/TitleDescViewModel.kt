/*
 * Holds an observable title, a description and one color for binding; they start null or zero
 * until callers set them.
 */
package com.heytap.store.home.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.platform.mvvm.BaseViewModel

class TitleDescViewModel : BaseViewModel() {
    val desc = ObservableField<String?>()
    val title = ObservableField<String?>()
    val color = ObservableInt()
}
