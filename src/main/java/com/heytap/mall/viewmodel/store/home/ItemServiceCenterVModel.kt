/*
 * Backs one service-center card: bound layouts read and write its observable title, subtitle, data
 * and button text, and onButtonClick forwards to buttonCallback, which does nothing by default.
 */
package com.heytap.mall.viewmodel.store.home

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemServiceCenterBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemServiceCenterVModel : BaseViewModel<BindingItem<ItemServiceCenterBinding>>(),
    DiffItem<String> {
    private val layoutIdLazy = lazy { R.layout.item_service_center }
    private val itemDataLazy = lazy { dataField.get() ?: "" }

    val titleField = ObservableField("")
    val dataField = ObservableField("")
    val subtitleField = ObservableField("")
    val buttonTextField = ObservableField("")
    var buttonCallback: () -> Unit = {}

    /**
     * Compares against the live dataField value, while itemData keeps whatever dataField held when
     * it was first read.
     */
    override fun itemEquals(t: String) = dataField.get() == t
    override val layoutId get() = layoutIdLazy.value
    override val itemData get() = itemDataLazy.value

    override fun onViewAttached(view: View) {
        // no-op
    }

    fun onButtonClick() {
        buttonCallback.invoke()
    }
}
