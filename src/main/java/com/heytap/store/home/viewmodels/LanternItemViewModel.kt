package com.heytap.store.home.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * One lantern (icon entry) of the lantern module: its image, title and title colour.
 */
class LanternItemViewModel {
    val imageUrl = ObservableField<String>()
    val title = ObservableField<String>()
    val textColor = ObservableInt()
}
