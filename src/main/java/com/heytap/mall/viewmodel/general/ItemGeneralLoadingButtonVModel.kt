/*
 * View model for a list-item Material button that can swap its label for a loading indicator. Text
 * size, stroke, ripple and background come from fixed resource ids and are applied to the button
 * when the view attaches. Text, font, text colour, corner radius, elevation, progress size and
 * loading colour are public fields. A callback registered at construction keeps the label colour
 * in step with the loading flag.
 */
package com.heytap.mall.viewmodel.general

import android.graphics.Color
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.android.material.button.MaterialButton
import com.heytap.mall.databinding.ItemGeneralLoadingButtonBinding
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.msp.account.R

import mvvm.core.view.binding.item.BindingItem

import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.resources.ResourceProvider

class ItemGeneralLoadingButtonVModel :
    BaseViewModel<BindingItem<ItemGeneralLoadingButtonBinding>>() {

    val text: ObservableField<String> = ObservableField("")

    private val callback: ((ItemGeneralLoadingButtonVModel) -> Unit)? = null

    override val layoutId: Int by lazy { R.layout.item_general_loading_button }

    val font = OppoFont.SANS_TEXT_MEDIUM_500

    /**
     * Read as scaled pixels in applyStyle.
     */
    private val textSize = 12f

    @ColorRes
    val textColorRes = R.color.color_303036

    @Dimension
    val cornerRadius =
        ResourceProvider.getDimensionPixelSize(R.dimen.px22)

    @ColorRes
    private val strokeColorRes = R.color.color_191919

    @DimenRes
    private val strokeWidthRes = R.dimen.px10

    @ColorRes
    private val rippleColorRes = R.color.color_888888

    @ColorRes
    private val backgroundColorRes = R.color.transparent

    @DimenRes
    val elevationRes = R.dimen.px75

    private val buttonView: MaterialButton
        get() = viewIF.binding.btnLoading

    val progressSize =
        ObservableInt(ResourceProvider.getDimensionPixelSize(R.dimen.px65))

    val loading = ObservableBoolean(false)

    /**
     * Already a resolved colour int, not a resource id.
     */
    @ColorInt
    val loadingColor = ResourceProvider.getColor(R.color.color_ffffff)

    init {
        observeLoading()
    }

    // The label is hidden while the loading indicator is shown
    private fun observeLoading() {
        // The callback reaches the button through the binding, so loading must only change after
        // the view is bound.
        loading.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: androidx.databinding.Observable?,
                propertyId: Int
            ) {
                if (loading.get()) {
                    // Transparent text keeps the label laid out, so the button keeps its size
                    // while loading.
                    buttonView.setTextColor(Color.TRANSPARENT)
                } else {
                    // Restores the normal label colour from textColorRes.
                    buttonView.setTextColor(getColor(textColorRes))
                }
            }
        })
    }

    override fun onViewAttached(view: View) {
        applyStyle()
    }

    private fun applyStyle() {
        buttonView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setStrokeColorResource(strokeColorRes)
            setStrokeWidthResource(strokeWidthRes)
            setRippleColorResource(rippleColorRes)
            // The transparent background resource is resolved to a colour int here, while stroke
            // and ripple are passed as resource ids.
            setBackgroundColor(getColor(backgroundColorRes))
        }
    }

    fun dispatchClick() {
        this.callback?.invoke(this)
    }

}
