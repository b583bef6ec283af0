/*
 * Backs a list item whose title and subtitle come from fixed string resources and whose two button
 * texts the caller fills in. Click handlers for the two buttons are supplied through setters, and
 * onLeftClick and onRightClick run whichever handler was set last. For diffing, the item reports
 * itself as its own data, and itemEquals returns false for any other item.
 */
package com.heytap.mall.viewmodel.support.homepage

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemSmartDiagnoseAndTroubleshootingBinding
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemDiagnoseAndTroubleshootingViewModel :
    BaseViewModel<BindingItem<ItemSmartDiagnoseAndTroubleshootingBinding>>(),
    DiffItem<ItemDiagnoseAndTroubleshootingViewModel> {

    val title = ObservableField(getString(R.string.support_homepage_smart_diagnose))
    val subtitle = ObservableField(getString(R.string.support_homepage_online_troubleshooting))
    val leftText = ObservableField<String>()
    val rightText = ObservableField<String>()

    /**
     * Both handlers default to no-ops, so a click before a setter is called does nothing.
     */
    private var leftCallback: () -> Unit = {}
    private var rightCallback: () -> Unit = {}

    override val layoutId: Int get() {
        return R.layout.item_smart_diagnose_and_troubleshooting
    }

    fun setLeftCallback(callback: () -> Unit) {
        leftCallback = callback
    }

    fun setRightCallback(callback: () -> Unit) {
        rightCallback = callback
    }

    fun onLeftClick() {
        leftCallback.invoke()
    }

    fun onRightClick() {
        rightCallback.invoke()
    }

    override fun onViewAttached(view: View) {

    }

    override val itemData: ItemDiagnoseAndTroubleshootingViewModel get() {
        return this
    }

    override fun itemEquals(t: ItemDiagnoseAndTroubleshootingViewModel): Boolean {
        return false
    }
}
