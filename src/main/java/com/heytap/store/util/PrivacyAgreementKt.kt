/*
 * Stores privacy consent per country code in EasyDataStore, while a global key also counts.
 * isPrivacyAgreed is true if either the global "is_privacy_agreed" key or the current country's
 * key is true. setPrivacyAgreed writes only the country key, so setting false cannot override a
 * global true.
 */
package com.heytap.store.util

import com.heytap.store.base.core.datastore.EasyDataStore

fun isPrivacyAgreed():Boolean{
    val countryCode = RegionHelper.instance.getCountryCode()
    val agreedGlobalSet =
        EasyDataStore.getBooleanData("is_privacy_agreed", false)
    return agreedGlobalSet ||
        EasyDataStore.getBooleanData("is_privacy_agreed_" + countryCode, false)
}

fun setPrivacyAgreed(agreed:Boolean){
    val countryCode = RegionHelper.instance.getCountryCode()
    EasyDataStore.putBooleanData("is_privacy_agreed_" + countryCode, agreed)
}
