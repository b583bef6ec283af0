/*
 * Runnable that fetches a device id and publishes it through the static fields of NTESCSDevice. It
 * calls DeviceIdUtils.fetchIdPair with a 2000 ms argument, stores the result's deviceId, and then
 * counts down the shared latch so that a waiting thread can go on.
 */
package com.netease.mobsec.device;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

public class DeviceIdFetchTask implements Runnable {
  public final Context appContext;

  public DeviceIdFetchTask(NTESCSDevice device, Context context) {
    this.appContext = context;
  }

  @Override
  public void run() {
    String deviceId = null;
    try {
      // Any Exception leaves deviceId null.
      deviceId = DeviceIdUtils.fetchIdPair(appContext, 2000L).deviceId;
    } catch (Exception ignored) {
    }
    // The field is written even when it is null, replacing any earlier value.
    NTESCSDevice.deviceId = deviceId;
    CountDownLatch latch = NTESCSDevice.latch;
    // The latch may not exist; it is counted down only when it is set.
    if (latch != null) {
      latch.countDown();
    }
  }
}
