/*
 * Backs one row of a country and store picker, showing the selection state by fading a strike
 * view. The `selected` flag is observed from construction. Each change after the view is attached
 * animates the strike view's alpha. On attach, the alpha is set at once to match the current
 * state. Diffing treats two rows as the same when three store fields match. `invokeCallback` hands
 * the row to whoever set `callback`.
 */
package com.heytap.mall.viewmodel.store.country

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemCountryPickerOptionBinding
import com.heytap.mall.http.response.mall.store.CountryResponse
import com.heytap.mall.http.response.mall.store.StoreResponse
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

/**
 * Item for country picker list.
 */
class ItemCountryPickerOptionVModel(
    val store: StoreResponse,
    val country: CountryResponse
) : BaseViewModel<BindingViewHolder<ItemCountryPickerOptionBinding>>(),
    DiffItem<StoreResponse> {
    val position = ObservableInt(0)
    val selected = ObservableBoolean(false)

    var enabled: Boolean = true
    var callback: ((ItemCountryPickerOptionVModel) -> Unit)? = null

    /** Alpha of strike view. */
    private val computeAlpha: Float
        get() = if (selected.get()) 1f else 0f

    /** Strike view. */
    private val strikeView: View
        get() = viewIF.binding.viewStroke

    /**
     * The observer is registered in the constructor, so selection changes made before the view
     * exists are caught here. They are then skipped by the attach guard.
     */
    init {
        observeSelection()
    }

    /** Observe status changed, update strike alpha. */
    private fun observeSelection() {
        selected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // `strikeView` reaches through `viewIF.binding`, so changes before attach are
                // ignored. `onViewAttached` applies the current state instead.
                if (!isAttached()) {
                    return
                }
                // Selecting fades to 1, deselecting fades to 0, over 300 ms.
                animateAlpha(computeAlpha)
            }
        })
    }

    /** Update strike alpha with animation. */
    private fun animateAlpha(alpha: Float) {
        strikeView.animate()
            .alpha(alpha)
            .setDuration(300L)
            .start()
    }

    /** Override bind. Set initial alpha. */
    override fun onViewAttached(view: View) {
        // This is set without animation, so a freshly bound row shows its state immediately.
        strikeView.alpha = computeAlpha
    }

    /**
     * Identity depends only on country name, language and store view code of `store`. `country`
     * and any other store fields are not compared.
     */
    override fun itemEquals(target: StoreResponse): Boolean {
        return store.countryName == target.countryName &&
                store.language == target.language &&
                store.storeViewCode == target.storeViewCode
    }

    override val itemData: StoreResponse by lazy { store }

    fun invokeCallback() {
        // With no callback set, this does nothing.
        callback?.invoke(this)
    }

    override val layoutId: Int by lazy { R.layout.item_country_picker_option }
}
