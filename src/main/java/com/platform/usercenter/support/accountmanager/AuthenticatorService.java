/*
 * Android service that creates an Authenticator when it starts and returns that authenticator's
 * binder to each client that binds, so callers reach the authenticator through this service.
 */
package com.platform.usercenter.support.accountmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * The AccountManager and the service between them
 */
public class AuthenticatorService extends Service {
    private Authenticator authenticator;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new Authenticator(this);
    }
}
