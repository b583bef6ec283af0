/*
 * Handles the newbie reward response. It decides whether to build and show the gift dialog, and
 * reports the outcome through the optional callback. The popup module is converted to dialog info,
 * the dialog is given its listener and data, and showing is posted to the UI thread through
 * ShowNewBieAction, which reports true. Every other path reports false, so a caller always gets
 * exactly one answer when a callback is supplied.
 */
package com.heytap.store.home.view.fragment

import com.google.gson.Gson
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.component.newbiedialog.NewBieWindowInfo
import com.heytap.store.home.component.newbiedialog.NewbieDialog
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.NewbieReceiveResponse
import com.heytap.store.platform.tools.AppLogger

internal class NewbieReceiveHandler(
    private val popupModule: HomepageModuleResponse,
    private val fragment: HomeFragment,
    private val callBack: ((Boolean) -> Unit)?
) : (HttpMallResponse<NewbieReceiveResponse>) -> Unit {
    override fun invoke(response: HttpMallResponse<NewbieReceiveResponse>) {
        // A null data object or a null reward list counts as size 0 and leads to the false branch.
        if ((response.data?.newbieReceiveRewardDTOList?.size ?: 0) > 0) {
            var newBieWindowInfo: NewBieWindowInfo? = null
            try {
                // Converts the module to window info by serialising it to JSON and parsing it
                // back, so fields with matching JSON names carry over. If this throws, the error
                // is logged and the dialog is still built with null info.
                newBieWindowInfo = Gson().fromJson(
                    Gson().toJson(popupModule),
                    NewBieWindowInfo::class.java
                )
            } catch (e: Exception) {
                AppLogger.logWithTag("storelog", "response to  newBieWindowInfo err = $e")
            }

            val newBieWindow = NewbieDialog(fragment.activity, newBieWindowInfo)
            newBieWindow.setListener(NewbieDialogActions(fragment, newBieWindow, popupModule))
            // Repeats the outer reward-list check, so within this branch the else below is not
            // reached.
            if ((response.data?.newbieReceiveRewardDTOList?.size ?: 0) > 0) {
                newBieWindow.setData(response.data)
                // Checks the dialog's rewardEntities after setData, not the response list, so the
                // dialog is only shown when it actually holds entries.
                if (newBieWindow.rewardEntities.size > 0) {
                    runOnUiThread(
                        ShowNewBieAction(
                            newBieWindow,
                            callBack,
                            fragment,
                            popupModule
                        )
                    )
                } else {
                    callBack?.invoke(false)
                }
            } else {
                callBack?.invoke(false)
            }
        } else {
            callBack?.invoke(false)
        }
    }
}
