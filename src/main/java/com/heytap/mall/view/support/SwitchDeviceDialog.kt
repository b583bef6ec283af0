/*
 * Shows a full-screen device switcher. The constructor only stores the selected index, device
 * list, selection callback and page layout. createViewModel passes all four to the view model,
 * which receives the callback that reports a chosen DeviceEntity.
 */
package com.heytap.mall.view.support

import android.content.Context
import android.view.ViewGroup
import com.heytap.mall.databinding.DialogSwitchDeviceBinding
import com.heytap.mall.http.response.support.DeviceEntity
import com.heytap.mall.http.response.support.SupportPageLayoutEntity
import com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class SwitchDeviceDialog(
    context: Context,
    private val selectedIndex: Int,
    private val deviceList: List<DeviceEntity>,
    private val deviceSelectedCallback: (device: DeviceEntity) -> Unit,
    private val pageLayoutEntity: SupportPageLayoutEntity
) : ViewModelDialog<DialogSwitchDeviceBinding, DialogSwitchDeviceViewModel>(context, 2132017436) {
    override fun onViewAttached(viewModel: DialogSwitchDeviceViewModel) {}

    /**
     * Arguments are passed in the order the view model's constructor takes them. selectedIndex is
     * not checked against the size of deviceList here.
     */
    override fun createViewModel(): DialogSwitchDeviceViewModel = DialogSwitchDeviceViewModel(selectedIndex, deviceList, deviceSelectedCallback, pageLayoutEntity)

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
