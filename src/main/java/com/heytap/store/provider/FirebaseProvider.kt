/*
 * Runs as a content provider, which starts before the Application, so the data store is ready
 * early. Firebase's own setup in super.onCreate waits for consent.
 */
package com.heytap.store.provider

import com.google.firebase.provider.FirebaseInitProvider
import com.heytap.store.context.AppContext
import com.heytap.store.context.initializer.EasyDataStoreInitializer
import com.heytap.store.util.isPrivacyAgreed

/**
 * 初始化数据存储，仅在同意隐私协议后初始化Firebase
 */
class FirebaseProvider : FirebaseInitProvider() {
    override fun onCreate(): Boolean {
        EasyDataStoreInitializer().initDataStore(AppContext.me())
        if (isPrivacyAgreed()) super.onCreate()
        return false
    }
}
