/*
 * Adapts a platform ServiceWorkerController to the library type. Settings come back as a new
 * ServiceWorkerWebSettingsWrapper around the platform settings, while a client is handed to the
 * platform controller directly.
 */
package com.heytap.tbl.wrapper;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.ServiceWorkerClient;
import com.heytap.tbl.webkit.ServiceWorkerController;
import com.heytap.tbl.webkit.ServiceWorkerWebSettings;

public class ServiceWorkerControllerWrapper extends ServiceWorkerController {
    
    private android.webkit.ServiceWorkerController wrappedController;
    
    public ServiceWorkerControllerWrapper(android.webkit.ServiceWorkerController serviceWorkerController) {
        wrappedController = serviceWorkerController;
    }
    
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
        // A new wrapper is created on each call, so results cannot be compared by identity;
        // changes still go through to the platform settings object.
        return new ServiceWorkerWebSettingsWrapper(wrappedController.getServiceWorkerWebSettings());
    }
    
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setServiceWorkerClient(@Nullable ServiceWorkerClient serviceWorkerClient) {
        // Compiles only because the library ServiceWorkerClient is a platform ServiceWorkerClient;
        // null is forwarded as well.
        wrappedController.setServiceWorkerClient(serviceWorkerClient);
    }
}
