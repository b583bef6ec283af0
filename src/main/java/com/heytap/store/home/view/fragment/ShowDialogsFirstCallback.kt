/*
 * Result handler used while the fragment shows its dialogs one after another. A true result means
 * the current dialog was shown, so a flag is saved under the given key. A false result moves on
 * and shows the remaining unlooped dialogs with the same bind data, version and completion
 * callback.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.home.http.response.DeviceBindResponse
import com.heytap.store.home.http.response.HomepageModuleResponse

import java.util.ArrayList

internal class ShowDialogsFirstCallback(
    private val dataStoreKey: String,
    private val fragment: HomeFragment,
    private val notLoopedList: ArrayList<HomepageModuleResponse>,
    private val deviceBindResponse: DeviceBindResponse?,
    private val versionId: String?,
    private val callBack: (() -> Unit)
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Saves only the flag on success and does not call showDialogs, so the remaining dialogs
        // are not shown from this path.
        if (result) {
            EasyDataStore.putBooleanData(dataStoreKey, true)
        } else {
            // On false the same completion callback is passed along, so it follows the chain until
            // a later dialog handles it.
            fragment.showDialogs(
                notLoopedList,
                deviceBindResponse,
                versionId,
                callBack
            )
        }
    }
}
