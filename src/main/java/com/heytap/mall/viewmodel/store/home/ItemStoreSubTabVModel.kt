/*
 * View model for one sub tab in a tab list that reacts to selection and to a collapse progress.
 * Selection is animated directly on the bound views with view animators. Scrolling only writes the
 * observable alpha, width and height that the layout binds to. The size limits are read from
 * resources once and shared by every instance.
 */
package com.heytap.mall.viewmodel.store.home

import android.view.View
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.heytap.mall.databinding.ItemStoreSubTabBinding
import com.heytap.mall.util.TransitionInterpolators
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.resources.ResourceProvider
import mvvm.core.view.binding.item.BindingItem

class ItemStoreSubTabVModel(
    val categoryCode: String
) : BaseViewModel<BindingItem<ItemStoreSubTabBinding>>() {

    companion object {
        /**
         * These are resolved once, when the companion initialises. The height bounds and width
         * bounds clamp the results of updateForScrollFactor.
         */
        private val minSize = ResourceProvider.getDimensionPixelSize(2131166322)
        private val maxSize = ResourceProvider.getDimensionPixelSize(2131166584)

        private val minWidth = ResourceProvider.getDimensionPixelSize(2131165854)
        private val maxWidth = ResourceProvider.getDimensionPixelSize(2131166011)
        private const val animationDuration = 300L
    }

    val title = ObservableField<String>()
    val alpha = ObservableFloat()
    val width = ObservableInt()
    val height = ObservableInt()
    val label = ObservableField<String>()

    /**
     * This matches updateForScrollFactor(0f): fully opaque at the largest width and height.
     */
    init {
        alpha.set(1f)
        width.set(maxWidth)
        height.set(maxSize)
    }

    @Dimension
    var marginLeft = 0

    /**
     * Both views are looked up through viewIF.binding on each access rather than being cached.
     */
    private val coverView: AppCompatImageView
        get() = viewIF.binding.ivCover

    private val tabLayout: ConstraintLayout
        get() = viewIF.binding.clyTab


    /**
     * A selected tab fades to full opacity and its cover grows to 1.2 times. An unselected tab
     * drops to half opacity and its cover scales back to 1. Both animations share the same
     * duration and interpolator.
     */
    fun animateSelection(isSelected: Boolean, duration: Long = animationDuration) {
        val (scale, alpha, interpolator) = if (isSelected) {
            Triple(1.2F, 1F, TransitionInterpolators.AnimInterpolators.selectedInterpolator())
        } else {
            Triple(1F, 0.5F, TransitionInterpolators.AnimInterpolators.unselectedInterpolator())
        }

        tabLayout.animate()
            .alpha(alpha)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .start()

        coverView.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(duration)
            .setInterpolator(interpolator)
            .start()
    }

    /**
     * First half of the scroll fades the tab out, second half shrinks it down to its minimum size.
     */
    fun updateForScrollFactor(factor: Float) {
        // Example: factor 0.25 gives alpha 0.5 at full size. Factor 0.75 gives alpha 0, half of
        // maxWidth, and a height halfway between maxSize and minSize.
        val (alpha, width, height) =
            if (factor <= 0.5f) {
                Triple(1f - factor * 2, maxWidth, maxSize)
            } else {
                Triple(0f, (2f * (1 - factor) * maxWidth).toInt(), (maxSize - ((factor - 0.5f) * 2f * (maxSize - minSize))).toInt())
            }

        // At factor 1 the width formula yields 0, so these lower bounds hold the tab at minWidth
        // and minSize.
        val finalWidth = if (width < minWidth) {
            minWidth
        } else {
            width.toInt()
        }

        val finalHeight = if (height < minSize) {
            minSize
        } else {
            height
        }

        this.alpha.set(alpha)
        this.width.set(finalWidth)
        this.height.set(finalHeight)
    }

    override val layoutId: Int by lazy { 2131558715 }

    override fun onViewAttached(view: View) {
    }

}
