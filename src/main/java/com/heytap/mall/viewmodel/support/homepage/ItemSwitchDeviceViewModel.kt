/*
 * Backs one device row in a selectable list, exposing the wrapped DeviceEntity through observable
 * fields for data binding. Selection is driven from outside: select() only passes this item to the
 * callback, and the owner is expected to call setSelected on the items to update state and the
 * check icon. List diffing treats two rows as the same when their entities are equal.
 */
package com.heytap.mall.viewmodel.support.homepage

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.databinding.ItemSwitchDeviceBinding
import com.heytap.mall.http.response.support.DeviceEntity
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemSwitchDeviceViewModel(val deviceEntity: DeviceEntity,
                                private val selectCallback: (ItemSwitchDeviceViewModel) -> Unit)
    : BaseViewModel<BindingItem<ItemSwitchDeviceBinding>>(), DiffItem<DeviceEntity> {
    val deviceName = ObservableField(deviceEntity.deviceName)
    val subtitle = ObservableField<String>()

    val idMissing = ObservableBoolean(deviceEntity.id == null)

    /**
     * Chosen once at construction from whether the entity has an id, the same test that sets
     * idMissing, so later changes to the entity are not reflected.
     */
    val iconRes = if (deviceEntity.id == null) ObservableInt(getDimensionPixelSize(2131165852)) else ObservableInt(getDimensionPixelSize(2131165922))
    val checkIcon = ObservableInt(2131231507)

    override val layoutId: Int = 2131558722
    override val itemData: DeviceEntity = deviceEntity

    private var selected: Boolean = false

    override fun onViewAttached(view: View) {

    }

    fun isSelected(): Boolean {
        return selected
    }

    override fun itemEquals(t: DeviceEntity): Boolean = t == deviceEntity

    /**
     * Keeps the flag and the check icon in step; writing either one alone would leave the row
     * showing the wrong state.
     */
    fun setSelected(v: Boolean) {
        selected = v
        checkIcon.set(if (v) 2131231506 else 2131231507)
    }

    /**
     * Changes no state itself, so the row stays unchecked until the callback calls setSelected.
     */
    fun select() {
        selectCallback(this)
    }
}
