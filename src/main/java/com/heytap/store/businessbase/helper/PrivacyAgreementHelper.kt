package com.heytap.store.businessbase.helper

import com.heytap.store.base.core.datastore.EasyDataStore

/**
 * The user's answer to the privacy agreement for all countries (key "is_privacy_agreed", which isPrivacyAgreed
 * reads beside the per-country answer); an answer given in this run also counts as confirmed in [ConfigCache].
 */
object PrivacyAgreementHelper {
    fun setAgreed(agreed: Boolean) {
        EasyDataStore.putBooleanData("is_privacy_agreed", agreed)
        ConfigCache.setPrivacyConfirmed(agreed)
    }
}
