/*
 * Backs a secondary section title with observable title, gravity and visibility fields plus a row
 * of title buttons. On attach, the body layout is cleared and each view model in buttonViewModels
 * is bound into it in list order. A click is forwarded to the callback given to setClickCallback
 * and is ignored until one is set.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemGeneralSecondaryTitleBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemGeneralSecondaryTitleVModel : BaseViewModel<BindingItem<ItemGeneralSecondaryTitleBinding>>() {

    var titleField: ObservableField<String> = ObservableField()
    var gravityField: ObservableField<Int> = ObservableField()
    /**
     * Null until setClickCallback runs; the safe call in onClick turns earlier clicks into no-ops.
     */
    private var clickCallback: (() -> Unit)? = null
    val visibleField = ObservableBoolean(true)
    private val buttonViewModels = ArrayList<ItemGeneralTitleButtonVModel>()

    override val layoutId: Int = R.layout.item_general_secondary_title

    override fun onViewAttached(view: View) {
        renderButtons()
    }

    private fun renderButtons() {
        // Clearing first keeps the body layout in step with the list. Without it, each attach
        // would append another copy of every button view.
        viewIF.binding.bodyLayout.removeAllViews()
        buttonViewModels.forEach { viewModel ->
            io.galvafen.mvvm.core.viewmodel.ViewModelBinder.bind(viewIF.binding.bodyLayout, this, viewModel)
        }
    }

    fun setGravity(gravity: Int) {
        gravityField.set(gravity)
    }

    fun setTitle(title: String) {
        this@ItemGeneralSecondaryTitleVModel.titleField.set(title)
    }

    fun onClick() {
        this@ItemGeneralSecondaryTitleVModel.clickCallback?.invoke()
    }

    fun setClickCallback(callback: () -> Unit) {
        this@ItemGeneralSecondaryTitleVModel.clickCallback = callback
    }

    /**
     * A separate flag from visibleField, and both start true. Setting one does not change the
     * other; this one is read through getVisibleFlag.
     */
    private val visibleFlag = ObservableBoolean(true)
    val getVisibleFlag: ObservableBoolean
        get() = visibleFlag
}
