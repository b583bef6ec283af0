/*
 * Answers whether NPS is open: true only when a located app service reports the India store app,
 * otherwise false.
 */
package com.heytap.store.product.helper

import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

class NpsWindsViewHelper {


    private val appService by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }


    fun isOpenNps(): Boolean {
        return appService?.isIndiaStoreApp() == true
    }
}
