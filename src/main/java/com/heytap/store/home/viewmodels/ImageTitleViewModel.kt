/*
 * Holds an observable cover image, a title and a subtitle, each text with its own color; nothing
 * is filled here, so callers set every value.
 */
package com.heytap.store.home.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.platform.mvvm.BaseViewModel

class ImageTitleViewModel : BaseViewModel() {
    val coverUrl = ObservableField<String?>()
    val title = ObservableField<String?>()
    val titleColor = ObservableInt()
    val subTitle = ObservableField<String?>()
    val subTitleColor = ObservableInt()

    var imageKey: String = ""
}
