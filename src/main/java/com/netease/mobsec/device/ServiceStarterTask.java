/*
 * Runnable that performs one bind, query and unbind round trip through
 * IdServiceBinder.bindIdService, discarding the result and any Exception it throws.
 */
package com.netease.mobsec.device;

import android.content.Context;

public class ServiceStarterTask implements Runnable {
  public final Context appContext;

  public ServiceStarterTask(Context context) {
    this.appContext = context;
  }

  @Override // java.lang.Runnable
  public void run() {
    try {
      // The returned IdServiceResult is ignored; the only lasting effect is whatever the bind and
      // unbind cause on the service side.
      IdServiceBinder.bindIdService(appContext);
    } catch (Exception ignored) {
    }
  }
}
