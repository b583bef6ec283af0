/*
 * Binds to an id-provider service, asks it for an id and a tracking-limited flag, and unbinds
 * again. bindIdService checks that the provider package is installed, binds with BIND_AUTO_CREATE,
 * waits for the binder through a ServiceBinderConnection, and wraps that binder as an
 * OpenDeviceIdService. Every failure path returns null, and the connection is released in a
 * finally block. The string constants are produced once at class initialisation by decodeString.
 * The shared executor runs background tasks.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IdServiceBinder {
  public static final String serviceAction =
    decodeString(new char[] {},
      "");
  public static final String servicePackageName =
    decodeString(new char[] {},
      "");

  // Settings.Global keys under which the id and its tracking-limited flag are cached; coded like the strings above.
  public static final String KEY_ID =
    decodeString(new char[] {},
      "");
  public static final String KEY_FLAG =
    decodeString(new char[] {},
      "");

  /**
   * With zero core threads, tasks wait in the 2048-slot queue and run on one worker; up to three
   * threads start only once the queue is full, after which DiscardPolicy drops new tasks silently.
   * Idle threads end after 60 seconds.
   */
  public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
    0, 3, 60, TimeUnit.SECONDS,
    new LinkedBlockingQueue<Runnable>(2048),
    new ThreadPoolExecutor.DiscardPolicy()
  );

  /**
   * Holds only the id; the flag passed to the constructor is not stored.
   */
  public static final class IdServiceResult {
    public final String deviceId;

    public IdServiceResult(String deviceId, boolean trackingLimitedFlag) {
      this.deviceId = deviceId;
    }
  }

  public static IdServiceResult bindIdService(Context appContext) {
    try {
      // Used as a presence check: if the package is not installed, NameNotFoundException is caught
      // at the bottom and the method returns null.
      appContext.getPackageManager().getPackageInfo(
        DeviceIdUtils.getFirstAvailableId(appContext),
        PackageManager.GET_META_DATA
      );
      ServiceBinderConnection connection = new ServiceBinderConnection();
      Intent intent = new Intent(decodeString(new char[] {}, ""));
      intent.setPackage(DeviceIdUtils.getFirstAvailableId(appContext));
      // A false return means the service could not be bound, so there is no connection to wait on
      // or release.
      if (!appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
        return null;
      }
      try {
        IBinder binder = connection.takeBinder();
        int defaultValue = OpenDeviceIdService.OpenDeviceIdStub.defaultValue;
        OpenDeviceIdService service;
        if (binder == null) {
          service = null;
        } else {
          String descriptor = "";
          // A local implementation is returned when the service runs in this process; otherwise
          // the binder is wrapped in a proxy that makes the calls as transactions.
          IInterface queryLocalInterface = binder.queryLocalInterface(descriptor);
          if (queryLocalInterface != null && queryLocalInterface instanceof OpenDeviceIdService) {
            service = (OpenDeviceIdService) queryLocalInterface;
          } else {
            service = new OpenDeviceIdService.OpenDeviceIdStub.OpenDeviceIdProxy(binder);
          }
        }
        // getOaid runs before isTrackingLimited; an exception from either is caught below and
        // turns into null.
        return new IdServiceResult(service.getOaid(), service.isTrackingLimited());
      } catch (Exception ignored) {
        return null;
      } finally {
        try {
          // The unbind runs on every path after a successful bind, and its own errors are
          // swallowed so that they cannot replace the return value.
          appContext.unbindService(connection);
        } catch (Exception ignored) {
        }
      }
    } catch (PackageManager.NameNotFoundException ignored) {
      return null;
    }
  }

  // Decodes an obfuscated string; chars above 0xff are only masked with the key.
  public static String decodeString(char[] src, String mask) {
    // mask must be non-empty whenever src is, because i % 0 throws ArithmeticException. src is
    // overwritten in place.
    int maskLength = mask.length();
    for (int i = 0; i < src.length; ++i) {
      char c = src[i];
      if (c > 255) {
        src[i] = (char) ((c ^ 0xff & mask.charAt(i % maskLength)) & 0xffff);
      } else {
        // Rotates the low byte right by one, adds the index, and XORs with the index. For example,
        // c = 0x02 at i = 0 gives 0x01.
        int rotated = ((((c << 7 | (c >> 1)) & 0xff) + i & 0xff) ^ i) & 0xff;
        // Continuing the example: 0x01 + 148 = 0x95.
        int shifted = (rotated + 148) & 0xff;
        // Rotates right by one again and subtracts 108. In the example, 0x95 rotates to 0xCA, and
        // 202 - 108 = 94, which is 0x5E.
        int mixed = ((((shifted << 7) & 0xff) ^ ((shifted >> 1) & 0xff)) & 0xff) - 108 & 0xff;
        // Rotates left by five, then XORs with the mask character and keeps 8 bits. In the
        // example, 0x5E becomes 0xCB before the mask is applied.
        src[i] = (char) (((((mixed << 5) & 0xff) | ((mixed >> 3) & 0xff)) ^ mask.charAt(i % maskLength)) & 0xff);
      }
    }
    return new String(src);
  }
}
