/*
 * Backs a top title bar with observable background, tint, title text, divider height and
 * visibility, plus a container for child view models. Children added with addChild are kept in a
 * list. On attach, or on each add while attached, the container is cleared and every child is
 * bound again in insertion order. On attach, selectedFlag picks the title text colour and tint:
 * true sets them from color resources, and false or null sets both to white. The get-prefixed
 * properties return the same observable instances, so setting a value through them updates the
 * bound view.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.databinding.ItemGeneralTitleBinding
import com.heytap.msp.account.R
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemGeneralTitleVModel(
    title: String,
    bgColor : ObservableInt = ObservableInt(io.galvafen.resources.ResourceProvider.getColor(2131101036)),
    tintColor : ObservableInt = ObservableInt(io.galvafen.resources.ResourceProvider.getColor(2131101039))
) : BaseViewModel<BindingItem<ItemGeneralTitleBinding>>() {
    private val bgColor : ObservableInt = bgColor
    /**
     * onViewAttached overwrites this value, so a tint passed to the constructor is replaced once
     * the view attaches.
     */
    private val tintColor : ObservableInt = tintColor
    override val layoutId: Int = com.heytap.mall.R.layout.item_general_title

    private val titleField = ObservableField<String>(title)
    private val childViewModels = ArrayList<BaseViewModel<*>>()

    private var titleTextColor= ObservableInt(getColor(2131101037))
    /**
     * Set from the status bar height in pixels, read once at construction.
     */
    private val dividerHeight = ObservableInt(com.blankj.utilcode.util.BarUtils.getStatusBarHeight())
    private var visibleField = ObservableBoolean(true)
    /** Title text size, divider padding and row padding: none of its own, so the layout's (0 keeps the text size). */
    val textSize = ObservableInt()
    val iconSize = ObservableInt()
    val padding = ObservableInt()

    private val selectedFlag = ObservableField<Boolean>(true)
    val getSelectedFlag : ObservableField<Boolean>
        get() = selectedFlag
    override fun onViewAttached(view: View) {
        renderChildren()

        // The comparison is with == true, so a null flag takes the white branch just like false.
        if(selectedFlag.get() == true) {
            viewIF.binding.titleView.setTextColor(getColor(2131101040))
            tintColor.set(io.galvafen.resources.ResourceProvider.getColor(2131101039))
        }else{
            viewIF.binding.titleView.setTextColor(getColor(R.color.white))
            tintColor.set(io.galvafen.resources.ResourceProvider.getColor(R.color.white))
        }
    }

    private fun renderChildren() {
        // Clearing before rebinding avoids duplicate child views. For example, adding a third
        // child while attached rebinds all three children, not just the new one.
        viewIF.binding.containerLayout.removeAllViews()
        childViewModels.forEach { viewModel ->
            io.galvafen.mvvm.core.viewmodel.ViewModelBinder.bind(viewIF.binding.containerLayout, this, viewModel)
        }
    }

    fun addChild(itemViewModel: BaseViewModel<*>) {
        childViewModels.add(itemViewModel)
        // Before attach, the child is only stored; onViewAttached renders the whole list later.
        if (isAttached()) {
            renderChildren()
        }
    }

    val getBgColor : ObservableInt
        get() = bgColor
    val getTitleTextColor : ObservableInt
        get() = titleTextColor
    val getVisibleField : ObservableBoolean
        get() = visibleField
    val getDividerHeight : ObservableInt
        get() = dividerHeight
    val getTintColor : ObservableInt
        get() = tintColor
    val getTitleField : ObservableField<String>
        get() = titleField
}
