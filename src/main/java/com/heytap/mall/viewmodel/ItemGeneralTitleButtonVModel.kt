/*
 * Backs a title icon button with a dot indicator that slides and fades in or out. visibleState
 * drives the dot: a callback registered in init re-runs the animation on each change while
 * attached, and onViewAttached applies the current state when the view appears. The animation runs
 * for 200 ms. It goes to alpha 1 and translation 0 when visible, or to alpha 0 and an offset taken
 * from a dimension resource when hidden. performClick clicks the arrow view, hides the dot and
 * then runs the click callback.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemGeneralTitleButtonBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemGeneralTitleButtonVModel(
    @DrawableRes iconRes: Int,
    clickFunc: () -> Unit = {}
) : BaseViewModel<BindingItem<ItemGeneralTitleButtonBinding>>() {

    override val layoutId: Int = R.layout.item_general_title_button

    private var clickCallback: () -> Unit = clickFunc
    val iconRes = ObservableInt(iconRes)
    // Starts false, so a new button keeps its dot hidden until setVisible(true) is called.
    var visibleState = ObservableBoolean(false)

    init {
        // Registered at construction, so the state is observed before any view exists. Changes
        // made while detached are skipped by the callback and applied later by onViewAttached.
        observeVisibility()
    }

    override fun onViewAttached(view: View) {
        // Applies any state that changed while detached, since the property callback skips those
        // changes.
        animateDot(visibleState.get())
    }

    private fun animateDot(isVisible: Boolean) {
        val targetTranslationY = if (isVisible) {
            0f
        } else {
            getDimension(2131166583)
        }
        val targetAlpha = if (isVisible) {
            1f
        } else {
            0f
        }
        // The animation starts from the view's current alpha and translation, so a change made
        // mid-animation continues from where the dot is.
        getDotView().animate()
            .alpha(targetAlpha)
            .translationY(targetTranslationY)
            .setDuration(200)
            .start()
    }

    private fun getDotView() = viewIF.binding.iconView


    private fun observeVisibility() {
        visibleState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // This check keeps a change made before attach from touching viewIF.binding before
                // the view exists.
                if (isAttached()) {
                    animateDot(visibleState.get())
                }
            }
        })
    }

    fun setVisible(isVisible: Boolean) {
        this.visibleState.set(isVisible)
    }

    fun performClick() {
        viewIF.binding.arrowView.performClick()
        // Hides the dot before the callback runs, so the callback already sees visibleState as
        // false.
        this.visibleState.set(false)
        clickCallback()
    }
}
