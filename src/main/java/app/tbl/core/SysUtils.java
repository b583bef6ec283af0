/*
 * Answers device and runtime questions: instruction set, primary ABI, free space on the data
 * partition, multiprocess WebView support and 64-bit status. Values that cannot change while the
 * process runs are cached. The runtime instruction set comes from a reflective call into VMRuntime
 * and is the fallback for the 64-bit check.
 */
package app.tbl.core;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

class SysUtils {
  private static volatile String currentIsa;
  private static volatile Boolean is64Bit;
  private static final AtomicBoolean initFlag = new AtomicBoolean();
  private static String deviceAbi;


  public static String getCurrentIsa() {
    try {
      // A failed lookup leaves the cache null, so the next call tries the reflection again.
      if (currentIsa == null) {
        currentIsa = IsaProvider.getCurrentInstructionSet();
      }
    } catch (NoSuchMethodException e) {
      currentIsa = null;
      SdkLog.error("TBLSdk.SysUtils", "Invoke getCurrentISA failed: " + e);
    }

    return currentIsa;
  }

  public static String getDeviceAbi() {
    if (deviceAbi == null) {
      try {
        // The first SUPPORTED_ABIS entry is the device's preferred ABI. NoSuchFieldError covers
        // platforms without that field and caches an empty string, which is64BitAbi treats as not
        // 64-bit.
        deviceAbi = Build.SUPPORTED_ABIS[0].toLowerCase(Locale.getDefault());
      } catch (NoSuchFieldError e) {
        deviceAbi = "";
        SdkLog.error("TBLSdk.SysUtils", "No field Build.SUPPORTED_ABIS");
      }
      SdkLog.debug("TBLSdk.SysUtils", "Device ABI: " + deviceAbi);
    }
    return deviceAbi;
  }

  public static long getFreeDiskSize() {
    long availableBlocks;
    try {
      StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
      availableBlocks = stat.getAvailableBlocksLong();
      // Free bytes are block size times available blocks, for example 4096 × 250000 =
      // 1,024,000,000; -1 signals failure.
      return stat.getBlockSizeLong() * availableBlocks;

    } catch (Exception e) {
      SdkLog.error("TBLSdk.SysUtils", "Invoke getFreeDiskSizeOfDataDir exception: " + e);
      return -1L;
    }
  }

  public static boolean supportsMultiProcess() {
    // API 26 and later always counts as multiprocess. Older releases count only when the global
    // webview_multiprocess setting is 1.
    if (Build.VERSION.SDK_INT >= 26
        || Settings.Global.getInt(AppContextHolder.getContext().getContentResolver(), "webview_multiprocess", 0) == 1) {
      return true;
    }
    return false;
  }

  public static Boolean is64BitRuntime() {
    // getAndSet lets only the first caller compute the value. Later callers read the cached field,
    // which stays null if the computation threw.
    if (!initFlag.getAndSet(true)) {
      try {
        // 判断运行NDK的程序是不是64bit
        is64Bit = android.os.Process.is64Bit();
        if (is64Bit == null) {
          String instructionSet = SysUtils.getCurrentIsa();
          if (instructionSet != null) {
            // In the fallback, only the exact instruction set name arm64 counts as 64-bit.
            is64Bit = instructionSet.equals("arm64");
          }
        }
      } catch (Exception e) {
        is64Bit = null;
        SdkLog.error("TBLSdk.SysUtils", "Invoke is64BitRuntime failed: " + e);
      }
    }
    return is64Bit;
  }

  public static boolean is64BitAbi() {
    String abi = getDeviceAbi();
    return abi.equals("arm64-v8a") || abi.equals("x86_64");
  }

  private static class IsaProvider {
    /**
     * Turns every reflective failure (missing class, missing method or a failed call) into
     * NoSuchMethodException, so getCurrentIsa handles a single type.
     */
    public static String getCurrentInstructionSet() throws NoSuchMethodException {
      Method mGetCurrentInstructionSet;
      try {
        Class<?> classVMRuntime = Class.forName("dalvik.system.VMRuntime");
        mGetCurrentInstructionSet = classVMRuntime.getDeclaredMethod("getCurrentInstructionSet");
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        SdkLog.error("TBLSdk.SysUtils", "No method getCurrentInstructionSet: " + e);
        throw new NoSuchMethodException("Method getCurrentInstructionSet could not be found.");
      }

      try {
        return (String) mGetCurrentInstructionSet.invoke(null);
      } catch (IllegalAccessException | InvocationTargetException e) {
        SdkLog.error("TBLSdk.SysUtils", "Invoke getCurrentInstructionSet exception: " + e);
        throw new NoSuchMethodException("Method getCurrentInstructionSet could not be found.");
      }
    }
  }
}
