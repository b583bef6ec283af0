/*
 * Handles user interaction with the newbie gift dialog. Each click, close or scroll sends an event
 * through the app service, when one is registered, and also reports through NewBieReportUtils,
 * keyed by the popup module's id. A click also runs the module's configured action. The dialog
 * instance supplies the event parameters, so it must be the same dialog this listener is attached
 * to.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.component.newbiedialog.NewbieDialog
import com.heytap.store.home.component.newbiedialog.NewbieDialogCallback
import com.heytap.store.home.enums.MoveOrientation
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.util.NewBieReportUtils

class NewbieDialogActions internal constructor(
    private val fragment: HomeFragment,
    private val newBieWindow: NewbieDialog,
    private val popupModule: HomepageModuleResponse
) : NewbieDialogCallback {
    override fun onClick() {
        fragment.context?.let {
            // createActionCallback returns a function that is invoked right away. This step is
            // skipped when the fragment has no context, for example after it is detached, but the
            // reporting below still runs.
            ActionResponse.createActionCallback(popupModule.action, it)()
        }
        // Click and close share one event name and differ only by the flag passed to
        // buildCloseParams: false here, true in onClose.
        AppServiceProvider()?.onEvent(
            "welcome_gifts_click",
            newBieWindow.buildCloseParams(false)
        )
        // A missing module id is reported as an empty string rather than skipped.
        NewBieReportUtils.reportClick(
            moduleName = popupModule.moduleId ?: "",
            closeClick = false
        )
    }

    override fun onClose() {
        AppServiceProvider()?.onEvent(
            "welcome_gifts_click",
            newBieWindow.buildCloseParams(true)
        )
        NewBieReportUtils.reportClick(moduleName = popupModule.moduleId ?: "", closeClick = true)
    }

    /**
     * The direction is sent twice: as the raw flag to buildScrollParams, and mapped to the
     * MoveOrientation type string for the report.
     */
    override fun onScroll(isUp: Boolean) {
        AppServiceProvider()?.onEvent(
            "welcome_gifts_slide",
            newBieWindow.buildScrollParams(isUp)
        )
        NewBieReportUtils.reportSlide(
            moduleName = popupModule.moduleId ?: "",
            status = if (isUp) MoveOrientation.UP.type else MoveOrientation.DOWN.type
        )
    }

    /**
     * Dismissal triggers no event or report.
     */
    override fun onDismiss() {}
}
