package com.platform.usercenter.uws.provider.launcher;

import android.content.Context;

/** Opens the links a LinkInfo cannot open itself: oaps links and instant apps. */
public interface UwsAppLauncher {
    void startOaps(Context context, String url);

    void startInstant(Context context, String url, String scene);
}
