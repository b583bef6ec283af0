/*
 * Provides a fixed-scroll recycler view model that turns off item animations once its view is
 * attached. onViewAttached runs the parent's attach logic first and then disableAnimationsOnLoad,
 * which subclasses can override. The companion factory also gives the list a linear layout manager
 * in the requested orientation.
 */
package com.heytap.mall.viewmodel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding
import mvvm.core.view.binding.item.BindingItem
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager

/**
 * {@link FixedScrollRecyclerMergeVModel} whose item animations are disabled once its view is bound.
 *
 */
open class FixedScrollRecyclerVModel<B : BindingItem<WidgetFixedScrollRecyclerViewBinding>>(context: Context) :
        FixedScrollRecyclerMergeVModel<B>(context) {
    companion object Factory {
        /**
         * Builds the view model and sets a linear layout manager that is not reverse-laid-out,
         * using the orientation passed in.
         */
        fun <A : BindingItem<WidgetFixedScrollRecyclerViewBinding>> create(context: Context, orientation: Int): FixedScrollRecyclerVModel<A> {
            return FixedScrollRecyclerVModel<A>(context).apply {
                layoutManager = (LinearWrapperLayoutManager(context, orientation, false))
            }
        }
    }

    /**
     * Sets every animation duration to zero and turns off change animations, then removes the
     * animator entirely, so updates show at once.
     */
    open fun disableItemAnimations() {
        recyclerView.itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Clearing the animator after zeroing it means no animator is left to run on later adapter
        // updates.
        recyclerView.itemAnimator = null
    }

    open fun disableAnimationsOnLoad() {
        disableItemAnimations()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Runs after super so the parent's attach logic has already finished when animations are
        // turned off.
        disableAnimationsOnLoad()
    }
}
