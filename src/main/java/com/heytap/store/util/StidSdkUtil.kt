/*
 * Supplies a device identifier through a callback and caches it in duid for later calls. When
 * nothing is cached, a background task polls AppService for up to 3 seconds. If that still yields
 * nothing, it falls back to the OAID from IdentifierProvider, which it initializes at most once.
 * The callback may receive an empty string.
 */
package com.heytap.store.util

import android.util.Log
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppContextHolder
import locator.ServiceLocator
import stdid.IdentifierProvider

object StidSdkUtil {
    @Volatile
    private var duid : String? = ""
    @Volatile
    private var initialized: Boolean = false
    /**
     * Null when no AppService is registered, in which case the polling is skipped.
     */
    private val appService : AppService ? by lazy {
        ServiceLocator.instance.getRegistry().get(AppService::class.java)
    }

    fun getDuid(callBack :(String) -> Unit) {
        if(duid.isNullOrBlank()){
            doAsync {
                // waits up to 3 seconds for the service to provide a duid
                appService?.let {
                    var waited = 0
                    // The loop stops at the first non-blank duid or after 30 sleeps of 100 ms.
                    while(it.getDuid().isBlank() && waited < 3000){
                        Thread.sleep(100L)
                        waited += 100
                    }
                }
                duid = appService?.getDuid() ?: ""
                if(!duid.isNullOrBlank()){
                    Log.d("StidSdkUtil.getDuid---appService", duid.orEmpty())
                    // On this path the callback runs on the doAsync background thread.
                    callBack.invoke(duid.orEmpty())
                    return@doAsync
                }
                // init runs at most once per process; the lock is the object, not the AsyncContext
                // that doAsync makes for each call.
                synchronized(this@StidSdkUtil) {
                    if(!initialized){
                        IdentifierProvider.init(AppContextHolder.get())
                        initialized = true
                    }
                }
                if(IdentifierProvider.isSupported()){
                    duid = IdentifierProvider.getOaid(AppContextHolder.get())
                }
                // When OAID is unsupported, duid stays as read above and the callback may get "".
                callBack.invoke(duid.orEmpty())
            }
        } else {
            // A cached value is delivered synchronously on the caller's thread.
            callBack.invoke(duid .orEmpty())
        }
    }
}
