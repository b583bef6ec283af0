/*
 * Handles the outcome of one step in the fragment's dialog sequence. True records the flag under
 * the given data-store key, and false continues with the remaining dialogs by calling showDialogs
 * again. Its logic matches the first-stage handler; the caller decides which key and list each one
 * receives.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.home.http.response.DeviceBindResponse
import com.heytap.store.home.http.response.HomepageModuleResponse

import java.util.ArrayList

internal class ShowDialogsSecondCallback(
    private val dataStoreKey: String,
    private val fragment: HomeFragment,
    private val notLoopedList: ArrayList<HomepageModuleResponse>,
    private val deviceBindResponse: DeviceBindResponse?,
    private val versionId: String?,
    private val callBack: (() -> Unit)
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The stored value is always true and only the key varies, so the flag marks that
        // something was shown, not which dialog it was.
        if (result) {
            EasyDataStore.putBooleanData(dataStoreKey, true)
        } else {
            // The list passed on here is the remainder the caller built, so each false result
            // moves the sequence forward.
            fragment.showDialogs(
                notLoopedList,
                deviceBindResponse,
                versionId,
                callBack
            )
        }
    }
}
