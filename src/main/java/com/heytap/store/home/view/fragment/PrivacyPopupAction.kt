/*
 * Runs after the privacy popup is handled. It records the popup's id in the data store, then
 * continues to load the homepage dialogs.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.home.http.response.PrivacyPolicyModuleResponse

internal class PrivacyPopupAction(
    private val policyModuleResponse: PrivacyPolicyModuleResponse,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // A null popupId is stored as an empty string. The write happens before loadDialog, so the
        // id is saved before the dialog chain begins.
        EasyDataStore.putStringData("popupId", policyModuleResponse.popupId ?: "")
        fragment.loadDialog()
    }
}
