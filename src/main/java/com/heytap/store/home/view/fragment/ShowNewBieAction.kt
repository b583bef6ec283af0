/*
 * Shows the newbie gift dialog on the UI thread. It then reports true to the waiting callback and
 * records an exposure event through the app service, if one is registered, and through
 * NewBieReportUtils.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.home.component.newbiedialog.NewbieDialog
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.util.NewBieReportUtils

internal class ShowNewBieAction(
    private val newBieWindow: NewbieDialog,
    private val callBack: ((Boolean) -> Unit)?,
    private val fragment: HomeFragment,
    private val popupModule: HomepageModuleResponse
) : () -> Unit {

    override fun invoke() {
        newBieWindow.show()
        // The callback runs right after show() is called, so true means a show was requested.
        callBack?.invoke(true)
        AppServiceProvider()?.onEvent(
            "welcome_gifts_exp",
            newBieWindow.buildBaseParams()
        )
        // A null module id is reported as an empty string.
        NewBieReportUtils.reportExpose(moduleName = popupModule.moduleId ?: "")
    }
}
