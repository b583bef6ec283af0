package com.heytap.store.message.dialog

import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

/**
 * Looks up AppService through the ServiceLocator singleton on every invoke; the result may be
 * null.
 */
private object NotificationPermissionDialogAppService : Function0<AppService?> {
    override fun invoke(): AppService? {
        return ServiceLocator.getInstance().getService(AppService::class.java)
    }
}
