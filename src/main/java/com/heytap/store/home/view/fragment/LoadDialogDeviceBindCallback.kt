/*
 * Second stage of loading the homepage dialogs: it receives the device-bind result and passes it,
 * with the module list and version id captured earlier, to the fragment's dialog display.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.home.http.response.DeviceBindResponse
import com.heytap.store.home.http.response.HomepageCommonModuleResponse
import com.heytap.store.home.http.response.HomepageModuleResponse

import java.util.ArrayList

internal class LoadDialogDeviceBindCallback(
    private val fragment: HomeFragment,
    private val list: ArrayList<HomepageModuleResponse>,
    private val commonModule: HomepageCommonModuleResponse
) : (DeviceBindResponse?) -> Unit {
    /**
     * A null bind response is still passed on, so the dialogs are shown even when the bind lookup
     * gave nothing.
     */
    override fun invoke(response: DeviceBindResponse?) {
        fragment.showDialogs(
            list,
            response,
            commonModule.versionId
        )
    }
}
