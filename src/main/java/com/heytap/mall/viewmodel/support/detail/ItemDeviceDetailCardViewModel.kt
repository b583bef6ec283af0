/*
 * Drives one card that shows a device's image and name and, when the device is the current one, a
 * label carrying the serial number from CacheCleaner. When the view attaches, bindDevice fills the
 * observable fields from the constructor device without notifying anyone, and a long press copies
 * the serial number. showSwitchDeviceDialog opens a picker over devices, and the picked device
 * comes back through deviceSelected, which rebinds the card and then hands the device to
 * deviceSelectedCallback. The device property is shared state: bindDevice replaces it, and
 * resolveImageUrl and the dialog's starting index read it afterwards.
 */
package com.heytap.mall.viewmodel.support.detail

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemDeviceDetailCardBinding
import com.heytap.mall.http.response.support.DeviceEntity
import com.heytap.mall.http.response.support.SupportPageLayoutEntity
import com.heytap.mall.http.response.support.getCurrentDeviceIndex
import com.heytap.mall.util.CacheCleaner
import com.heytap.mall.util.showToast
import com.heytap.mall.view.support.SwitchDeviceDialog
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.utils.StringUtils
import mvvm.core.view.binding.item.BindingItem

class ItemDeviceDetailCardViewModel(
    private val pageLayout: SupportPageLayoutEntity,
    var device: DeviceEntity,
    private val devices: List<DeviceEntity>,
    private val deviceSelectedCallback: (DeviceEntity) -> Unit
) : BaseViewModel<BindingItem<ItemDeviceDetailCardBinding>>(),
    DiffItem<DeviceEntity> {

    override val layoutId: Int = R.layout.item_device_detail_card

    val imageUrlField = ObservableField<String>()
    val deviceNameField = ObservableField<String>()
    val currentDeviceLabelField = ObservableField<String>()

    /**
     * Captured on first access, so a later switch through bindDevice replaces device but leaves
     * itemData on the earlier device.
     */
    override val itemData: DeviceEntity by lazy { device }

    /**
     * Only name and image URL are compared, so two devices that differ in other fields count as
     * the same content.
     */
    override fun itemEquals(t: DeviceEntity): Boolean {
        return device.deviceName == t.deviceName && device.deviceImgUrl == t.deviceImgUrl
    }

    override fun onViewAttached(view: View) {
        bindDevice(device, false)
        bindLongClickListener()
    }

    private fun bindLongClickListener() {
        viewIF.binding.root.setOnLongClickListener {
            copyDeviceText()
            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
    }

    private fun bindDevice(deviceEntity: DeviceEntity, updateNow: Boolean) {
        // Assigned first because resolveImageUrl reads the property, not the parameter; if the
        // order were swapped, the card would show the previous device's image.
        device = deviceEntity

        deviceNameField.set(deviceEntity.deviceName)
        imageUrlField.set(resolveImageUrl())

        // A null isCurrentDevice counts as not current; the else branch clears the label so a
        // rebound card does not keep the old device's label.
        if (deviceEntity.isCurrentDevice == true) {
            val ndpSn = CacheCleaner.getSerialNumber(context)
            // A null serial number is formatted as an empty string inside the label.
            currentDeviceLabelField.set(getFormattedString(R.string.current_device, ndpSn ?: ""))
        } else {
            currentDeviceLabelField.set("")
        }

        // Only a user pick (updateNow true, from deviceSelected) reaches the callback; the attach
        // binding passes false.
        if (updateNow) {
            deviceSelectedCallback(device)
        }
    }

    // Copies the serial number to the clipboard; does nothing when it is blank
    private fun copyDeviceText() {
        val ndpSn = CacheCleaner.getSerialNumber(context)
        if (ndpSn.isNullOrBlank()) return
        StringUtils.copy(ndpSn)
        showToast(R.string.common_label_copied)
    }

    private fun deviceSelected(deviceEntity: DeviceEntity) {
        bindDevice(deviceEntity, true)
    }

    private fun resolveImageUrl(): String {
        // A null or blank device URL falls back to the page's default image, and a missing default
        // gives an empty string.
        return if (device.deviceImgUrl.isNullOrBlank()) {
            pageLayout.defaultDeviceImg ?: ""
        } else {
            device.deviceImgUrl ?: ""
        }
    }

    fun showSwitchDeviceDialog() {
        // With no devices the dialog is not opened at all.
        if (devices.isEmpty()) return
        SwitchDeviceDialog(
            context,
            devices.getCurrentDeviceIndex(device),
            devices,
            ::deviceSelected,
            pageLayout
        ).show()
    }
}
