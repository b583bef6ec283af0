/*
 * Exposes platform service-worker settings through the library's ServiceWorkerWebSettings type.
 * Every getter reads from and every setter writes to the single wrapped settings object, so
 * nothing is cached here and changes made elsewhere on the platform object show at once. Every
 * method requires API level N, the level at which the platform settings type exists.
 */
package com.heytap.tbl.wrapper;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.ServiceWorkerWebSettings;

public class ServiceWorkerWebSettingsWrapper extends ServiceWorkerWebSettings {
    
    private android.webkit.ServiceWorkerWebSettings wrappedSettings;
    
    public ServiceWorkerWebSettingsWrapper(android.webkit.ServiceWorkerWebSettings settings) {
        wrappedSettings = settings;
    }
    
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean getAllowContentAccess() {
        return wrappedSettings.getAllowContentAccess();
    }
    
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean getAllowFileAccess() {
        return wrappedSettings.getAllowFileAccess();
    }
    
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean getBlockNetworkLoads() {
        return wrappedSettings.getBlockNetworkLoads();
    }
    
    /**
     * Returns the platform cache-mode constant as it is.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int getCacheMode() {
        return wrappedSettings.getCacheMode();
    }
    
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setAllowContentAccess(boolean b) {
        wrappedSettings.setAllowContentAccess(b);
    }
    
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setAllowFileAccess(boolean b) {
        wrappedSettings.setAllowFileAccess(b);
    }
    
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setBlockNetworkLoads(boolean b) {
        wrappedSettings.setBlockNetworkLoads(b);
    }
    
    /**
     * The mode value goes to the platform without any range check here, so any validation is left
     * to the platform.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setCacheMode(int i) {
        wrappedSettings.setCacheMode(i);
    }
}
