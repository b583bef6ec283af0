/*
 * Runnable that asks OaidProvider for an OAID, stores it in NTESCSDevice.oaid, and counts down the
 * shared latch once when the latch is set, so that a thread waiting on it is released however the
 * fetch ends.
 */
package com.netease.mobsec.device;

import android.content.Context;

public class OaidFetchTask implements Runnable {
  public final Context appContext;

  public OaidFetchTask(NTESCSDevice device, Context context) {
    this.appContext = context;
  }

  @Override // java.lang.Runnable
  public void run() {
    try {
      // The field is assigned only on success; an exception leaves its earlier value in place.
      NTESCSDevice.oaid = OaidProvider.fetchOaid(appContext);
      if (NTESCSDevice.latch == null) {
        return;
      }
    } catch (Exception ignored) {
      // A caught Exception falls through to the countdown at the end unless there is no latch.
      if (NTESCSDevice.latch == null) {
        return;
      }
    } catch (Throwable th) {
      // Errors also release the latch before being rethrown, so the waiter is not left blocked.
      if (NTESCSDevice.latch != null) {
        NTESCSDevice.latch.countDown();
      }
      throw th;
    }
    NTESCSDevice.latch.countDown();
  }
}
