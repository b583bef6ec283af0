/*
 * Backs a dialog that lists devices and lets the user pick one. The recycler model is created on
 * first access in onViewAttached, bound into the flAddress container, and filled with one item
 * view model per device, with the item at selectedIndex preselected. Each item reports clicks to
 * updateItemSelection, which leaves only the clicked item selected. confirmSelection passes the
 * selected device to the callback and closes the dialog. The underlined FAQ text and the FAQ
 * action both come from the page layout entity.
 */
package com.heytap.mall.viewmodel.support.devices

import android.text.style.UnderlineSpan
import android.view.View
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogSwitchDeviceBinding
import com.heytap.mall.decoration.SwitchDeviceItemDecoration
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.support.DeviceEntity
import com.heytap.mall.http.response.support.SupportPageLayoutEntity
import com.heytap.mall.viewmodel.support.homepage.ItemSwitchDeviceViewModel
import dialog.core.view.binding.holder.DialogBindingHolder
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.binaryfork.spanny.Spanny
import kotlin.reflect.KFunction1

class DialogSwitchDeviceViewModel(
    private val selectedIndex: Int,
    private val deviceList: List<DeviceEntity>,
    private val deviceSelectedCallback: (DeviceEntity) -> Unit,
    private val pageLayoutEntity: SupportPageLayoutEntity,
) : BaseViewModel<DialogBindingHolder<DialogSwitchDeviceBinding>>() {

    /**
     * Built once at construction from the FAQ action's text and underlined; a missing action or
     * text yields an empty Spanny.
     */
    private var faqText = Spanny().apply {
        append(pageLayoutEntity.addDeviceFAQAction?.text ?: "", UnderlineSpan())
    }

    fun getFaqText(): Spanny {
        return faqText
    }

    /**
     * Created on first access, the bind call in onViewAttached; later lookups in populateDevices,
     * confirmSelection and updateItemSelection reuse the same instance.
     */
    private val devicesRecyclerViewModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
        buildDevicesRecycler()
    }

    /**
     * Uses the device's own image URL when it has non-blank text, otherwise the page's default
     * image, and an empty string when that is null as well; for example, a URL of only spaces
     * falls back to the default.
     */
    private fun resolveDeviceImgUrl(device: DeviceEntity): String {
        if (!device.deviceImgUrl.isNullOrBlank()) {
            return device.deviceImgUrl ?: ""
        }

        return pageLayoutEntity.defaultDeviceImg ?: ""
    }

    override val layoutId: Int get() {
        return R.layout.dialog_switch_device
    }

    override fun onViewAttached(view: View) {
        ViewModelBinder.bind(viewIF.binding.flAddress, this, devicesRecyclerViewModel)
        populateDevices()
    }

    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }

    fun confirmSelection() {
        // Takes the first selected item; when none is selected the callback is skipped, but the
        // dialog still closes.
        val selectedItem = devicesRecyclerViewModel.getItems().filterIsInstance<ItemSwitchDeviceViewModel>()
            .firstOrNull { it.isSelected() }

        if (selectedItem != null) {
            deviceSelectedCallback.invoke(selectedItem.deviceEntity)
        }
        dismissDialog()
    }

    fun openAddDeviceFaq() {
        ActionResponse.createActionCallback(pageLayoutEntity.addDeviceFAQAction, context).invoke()
    }

    private fun populateDevices() {
        val adapter = devicesRecyclerViewModel.adapter
        // Cleared first so a repeated attach rebuilds the list instead of appending duplicates.
        adapter.clear()
        deviceList.forEachIndexed { index, model ->
            val itemViewModel = createDeviceItem(model, this::updateItemSelection)
            // A selectedIndex outside the list, such as -1, matches no index, so no item starts
            // selected.
            if (index == selectedIndex) {
                itemViewModel.setSelected(true)
            }
            adapter.add(itemViewModel)
        }
        adapter.notifyDataSetChanged()
    }

    private fun updateItemSelection(clickedItem: ItemSwitchDeviceViewModel) {
        devicesRecyclerViewModel.getItems().filterIsInstance<ItemSwitchDeviceViewModel>()
            .forEach {
                // Compares every item with the clicked one using equals, selecting the match and
                // clearing all others.
                it.setSelected(it == clickedItem)
            }
    }

    private fun buildDevicesRecycler(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        return RecyclerVModel.linearLayout<BindingItem<WidgetRecyclerViewBinding>>(context, 0)
            .apply {
                addItemDecoration(SwitchDeviceItemDecoration())
            }
    }

    private fun createDeviceItem(
        device: DeviceEntity,
        onSelected: KFunction1<ItemSwitchDeviceViewModel, Unit>
    ): ItemSwitchDeviceViewModel {
        return ItemSwitchDeviceViewModel(device, onSelected)
            .apply {
                // The item's subtitle observable receives the resolved image URL.
                subtitle.set(resolveDeviceImgUrl(device))
            }
    }
}
