/*
 * Shows a popup list of filter options, tracks which one is selected, and slides the content panel
 * in and out. An option view model is built for each response at construction. They are put into
 * the recycler adapter when the view attaches. A click moves the single selection, closes the
 * window and reports the option. The show and dismiss animations move the same panel by px180 and
 * fade it. Those methods and dismissWindow read the window binding, so the view must already be
 * bound.
 */
package com.heytap.mall.viewmodel.find

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ObservableFloat

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.WindowFindFilterBinding
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import com.heytap.mall.util.TransitionInterpolators

import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.holder.WindowBindingHolder

import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class WindowFindFilterVModel(
    private val options: List<FindFilterOptionResponse>,
    private val callback: ((FindFilterOptionResponse) -> Unit)?
) : BaseViewModel<WindowBindingHolder<WindowFindFilterBinding>>() {

    override val layoutId: Int by lazy { R.layout.window_find_filter }

    private val optionVModels = arrayListOf<ItemFindFilterWindowOptionVModel>()
    private lateinit var contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

    private var selectedOption: ItemFindFilterWindowOptionVModel? = null

    val offset: ObservableFloat = ObservableFloat()

    init {
        offset.set(0f)
        // Runs during construction, so option view models exist before any view is attached.
        createOptionVModels()
    }

    private val contentLayout: LinearLayout
        get() = viewIF.binding.llContent

    private fun createOptionVModels() {
        options.forEach { option -> optionVModels.add(createOptionVModel(option)) }
    }

    // A click makes the option the only selected one, closes the window and reports the choice
    private fun createOptionVModel(option: FindFilterOptionResponse): ItemFindFilterWindowOptionVModel {
        return ItemFindFilterWindowOptionVModel(option).apply {
            setOnItemClick {
                // On the first click selectedOption is null and nothing is cleared; after that,
                // the previous item is unset first, so at most one option stays marked.
                selectedOption?.getSelected()?.set(false)
                selectedOption = it
                selectedOption!!.getSelected().set(true)
                this@WindowFindFilterVModel.viewIF.window.dismiss()
                // The clicked item's own option is reported, after the window has been dismissed.
                callback?.invoke(this@apply.getOption())
            }
        }
    }

    override fun onViewAttached(view: View) {
        setupContent()
    }

    private fun setupContent() {
        // A fresh recycler view model is created and bound on every attach.
        contentVModel = RecyclerVModel.create(context, 1)
        contentVModel.let {
            ViewModelBinder.bind(viewIF.binding.includeContent, this, it)
            it.recyclerView.setBackgroundColor(getColor(R.color.white))
            val adapter = it.adapter
            // Options are only added when the adapter is empty, so a second fill cannot list each
            // option twice.
            if (adapter.isEmpty()) {
                adapter.addAll(optionVModels)
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun dismissWithAnimation() {
        contentLayout.apply {
            animate()
                .translationYBy(0f)
                .translationYBy(-getDimension(R.dimen.px180))
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(TransitionInterpolators.exitInterpolator())
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            // The window closes only once the exit animation ends, so the fade is
                            // visible first.
                            this@WindowFindFilterVModel.viewIF.window.dismiss()
                        }
                    }
                )
                .start()
        }
    }

    fun showWithAnimation() {
        contentLayout.apply {
            // Starts px180 above its laid-out position and fully transparent.
            translationY = -getDimension(R.dimen.px180)
            alpha = 0f
            animate()
                .translationYBy(-getDimension(R.dimen.px180))
                .translationY(0f)
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(TransitionInterpolators.enterInterpolator())
                .setListener(null)
                .start()
        }
    }

    /**
     * Closes at once, without the exit animation.
     */
    fun dismissWindow() {
        viewIF.window.dismiss()
    }


}
