/*
 * First stage of loading the homepage dialogs: it takes the common-module response and asks the
 * fragment for device-bind data, chaining into the next callback.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.home.http.response.HomepageCommonModuleResponse

internal class LoadDialogModuleCallback(private val fragment: HomeFragment) : (HomepageCommonModuleResponse) -> Unit {
    override fun invoke(response: HomepageCommonModuleResponse) {
        // When moduleList is null no bind request is made, and the dialog chain stops here.
        response.moduleList?.also { moduleList ->
            fragment.requestDeviceBind(LoadDialogDeviceBindCallback(fragment, moduleList, response))
        }
    }
}
