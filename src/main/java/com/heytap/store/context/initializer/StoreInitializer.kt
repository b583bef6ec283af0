/*
 * Supplies an application initializer through its companion creator, which ignores the parameter
 * map and returns a new instance. At startup, initialize calls isPrivacyAgreed with the
 * application and uses nothing it returns.
 */
package com.heytap.store.context.initializer

import android.app.Application

import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.util.isPrivacyAgreed

class StoreInitializer : ApplicationInitializer {

    companion object InitializerCreator : ApplicationInitializerCreator<StoreInitializer> {
        private val storeUrl = StringBuilder().append("www.").append("shop.").append("example").append("/in").toString()
        private val membershipUrl = StringBuilder().append("membership-").append("in.").append("shop.").append("example").toString()

        override fun createInitializer(parameter: Map<String, Any>): StoreInitializer {
            return StoreInitializer()
        }
    }

    override fun initialize(application: Application) {
        isPrivacyAgreed()
    }
}
