package com.heytap.store.businessbase.bean

import com.heytap.store.businessbase.services.AppService

/**
 * The app service (route "/app/app_service") for code that asks for it by function, the same
 * cached lookup as the appService property.
 */
fun getAppService(): AppService? = appService
