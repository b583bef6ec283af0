/*
 * Holds the display state of one brand tab: a text colour resource, a logo URL, a brand name and
 * an optional subtitle. applySelection switches the tab into its selected look and back. Selecting
 * gives white text, shows the subtitle only if it is non-blank, grows the brand text from 14 to 20
 * and fades the logo in over 200 ms. Deselecting runs the reverse. The views are reached through
 * the binding, so applySelection needs a bound view.
 */
package com.heytap.mall.viewmodel.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemHomePeltaLorBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemHomePeltaLorVModel : BaseViewModel<BindingItem<ItemHomePeltaLorBinding>>() {
    override val layoutId: Int by lazy { R.layout.item_home_pelta_lor }
    /**
     * Holds a colour resource id, not a colour value; it starts at 0 and init sets it to
     * color_1A1A1A.
     */
    val colorRes: ObservableInt = ObservableInt(0)
    var logoUrl = ""
    var brandName = ""
    val subtitleVisible = ObservableBoolean(false)
    var subtitle: String? = null

    init {
        colorRes.set(R.color.color_1A1A1A)
    }

    override fun onViewAttached(view: View) {

    }

    fun applySelection(isSelected: Boolean) {
        if (isSelected) {
            subtitleVisible.set(
                !this.subtitle.isNullOrBlank()
            )
            colorRes.set(R.color.color_FFFFFF)
            // Text size and logo alpha move together; when the animated fraction is 0.5 the text
            // is 17 and the alpha is 0.5. setTextSize with one float argument uses sp units.
            createTextSizeAnimator(14f, 20f) { animation ->
                findBrandView().setTextSize(
                    animation.animatedValue as Float
                )
                findLogoView().alpha = animation.animatedFraction
            }.start()
        } else {
            subtitleVisible.set(false)
            colorRes.set(R.color.color_1A1A1A)
            createTextSizeAnimator(20f, 14f) { animation ->
                findBrandView().setTextSize(
                    animation.animatedValue as Float
                )
                // The mirror of the selected case: the text shrinks from 20 to 14 while the alpha
                // goes from 1 to 0.
                findLogoView().alpha = 1 - animation.animatedFraction
            }.start()
        }
    }

    private fun findBrandView(): AppCompatTextView {
        return viewIF.binding.tvBrand
    }

    private fun findLogoView(): AppCompatImageView {
        return viewIF.binding.ivLogo
    }

    private fun createTextSizeAnimator(
        start: Float,
        end: Float,
        updateListener: (ValueAnimator) -> Unit
    ): ValueAnimator {
        // The animator has no target property, so its value reaches the views only through
        // updateListener.
        return ObjectAnimator.ofFloat(start, end).apply {
            duration = 200
            addUpdateListener(updateListener)
        }
    }

}
