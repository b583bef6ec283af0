package com.heytap.store.businessbase.bean

import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

/** The app's AppService (route /app/app_service), or null while the router can't give it. */
fun getAppService(): AppService? = ServiceLocator.getInstance().getService(AppService::class.java)
