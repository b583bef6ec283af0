/*
 * Holds observable title, description, tag and visibility values for a title sub-view, which the
 * parent cards bind into their included title layout. The picture card also reads title when it
 * sends its click event. Visibility starts as View.VISIBLE, and attaching a view does nothing
 * here.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemFlexibleKvTitleVModel : BaseViewModel<BindingItem<IncludeFlexibleKvTitleBinding>>() {

    val title: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")
    val tag: ObservableField<String> = ObservableField("")
    val visibility: ObservableInt = ObservableInt(View.VISIBLE)

    override val layoutId: Int
        get() = R.layout.include_flexible_kv_title

    override fun onViewAttached(view: View) {

    }

}
