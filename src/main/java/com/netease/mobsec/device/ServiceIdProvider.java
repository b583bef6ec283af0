/*
 * Fetches an open id from a bound system service for the calling app's package name and
 * signing-certificate hash, on a background thread. One shared instance holds the service proxy,
 * package name and hash across calls, and getIdFromService serializes callers by locking that
 * instance. The first call binds, then waits up to three seconds on lock until IdServiceConnection
 * stores the proxy and notifies. Later calls reuse the proxy and cached values until the service
 * disconnects.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;

public class ServiceIdProvider {
    /**
     * Algorithm name passed to MessageDigest for the signature hash, decoded once at class load.
     */
    public static final String DIGEST_ALGORITHM = decodeString(new char[]{}, "");
    public HeytapOpenIdService service = null;
    public String packageName = null;
    public String signatureHash = null;
    /**
     * Monitor the binding thread waits on and the connection callback notifies.
     */
    public final Object lock = new Object();
    public ServiceConnection connection = new IdServiceConnection();

    /**
     * INSTANCE is created on first access to this nested class, which the class loader does only
     * once.
     */
    public static class SingletonHolder {
        public static final ServiceIdProvider INSTANCE = new ServiceIdProvider();
    }

    public static String getIdFromService(Context context) {
        synchronized (SingletonHolder.INSTANCE) {
            String appId = decodeString(new char[]{}, "");
            // Returns null on the main thread rather than blocking it in the wait below.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return null;
            }
            boolean service_valid = false;
            try {
                PackageInfo serviceInfo = context.getPackageManager()
                        .getPackageInfo(decodeString(new char[]{}, ""), 0);
                // getLongVersionCode exists from API 28, and older releases use the int
                // versionCode; either way, version 1 or above counts as a usable service.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (serviceInfo != null && serviceInfo.getLongVersionCode() >= 1) {
                        service_valid = true;
                    }
                } else {
                    if (serviceInfo != null && serviceInfo.versionCode >= 1) {
                        service_valid = true;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            // A missing package or a version below 1 ends the call before any binding.
            if (!service_valid) return null;

            // A proxy from an earlier call is reused, so binding happens only when none is stored
            // yet or the service has disconnected.
            if (SingletonHolder.INSTANCE.service == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(decodeString(new char[]{}, ""),
                        decodeString(new char[]{}, "")));
                intent.setAction(decodeString(new char[]{}, ""));
                try {
                    if (context.bindService(intent, SingletonHolder.INSTANCE.connection
                            , Context.BIND_AUTO_CREATE)) {
                        synchronized (SingletonHolder.INSTANCE.lock) {
                            try {
                                // Waits at most 3000 ms, and a notify ends it early; if the
                                // callback ran before this wait began, the notify is missed, but
                                // the proxy is still found once the timeout passes.
                                SingletonHolder.INSTANCE.lock.wait(3000);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                } catch (Exception e) {
                }
                if (SingletonHolder.INSTANCE.service == null) {
                    return null;
                }
            }

            // Set once, so later calls keep the first package name seen.
            if (TextUtils.isEmpty(SingletonHolder.INSTANCE.packageName)) {
                SingletonHolder.INSTANCE.packageName = context.getPackageName();
            }

            // Recomputed on every call while still empty, for example when no signature was found
            // or hashing threw.
            if (TextUtils.isEmpty(SingletonHolder.INSTANCE.signatureHash)) {
                String signatureHash = null;

                Signature[] signatures = null;
                try {
                    PackageInfo packageInfo = context.getPackageManager()
                            .getPackageInfo(SingletonHolder.INSTANCE.packageName, PackageManager.GET_SIGNATURES);
                    signatures = packageInfo.signatures;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (signatures != null && signatures.length > 0) {
                    // Only the first signature is hashed.
                    byte[] signatureBytes = signatures[0].toByteArray();
                    try {
                        MessageDigest digest = MessageDigest.getInstance(DIGEST_ALGORITHM);
                        byte[] hash = digest.digest(signatureBytes);
                        StringBuilder signatureHex = new StringBuilder();
                        for (byte hashByte : hash) {
                            int intVal = 0xff & hashByte;
                            // Pads values below 0x10 so each byte gives two hex digits, for
                            // example 0x0a gives "0a" rather than "a"; the string is twice the
                            // digest length.
                            if (intVal < 0x10) {
                                signatureHex.append("0");
                            }
                            signatureHex.append(Integer.toHexString(intVal));
                        }
                        signatureHash = signatureHex.toString();
                    } catch (Exception e) {
                    }
                }

                SingletonHolder.INSTANCE.signatureHash = signatureHash;
            }
            HeytapOpenIdService openIdService = SingletonHolder.INSTANCE.service;
            if (openIdService != null) {
                String openId = null;
                try {
                    // A RemoteException leaves openId null, and an empty reply is treated the same
                    // as no result.
                    openId = openIdService.getOpenId(SingletonHolder.INSTANCE.packageName,
                            SingletonHolder.INSTANCE.signatureHash, appId);
                } catch (RemoteException e) {
                }
                if (!TextUtils.isEmpty(openId)) {
                    return openId;
                }
            }
            return null;
        }
    }

    /**
     * An inner class, so its callbacks write the enclosing instance's fields; only the singleton's
     * connection is passed to bindService.
     */
    public class IdServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The proxy is stored before notify so the woken caller finds it set.
            ServiceIdProvider.this.service = new HeytapOpenIdService.HeytapOpenIdStub.HeytapOpenIdProxy(service);
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the proxy makes the next call bind again.
            service = null;
        }
    }

    /**
     * Uses the same byte pipeline as CoreFileUtils.decodeString but with other constants: it adds
     * 35 before the second rotate and subtracts 221 after it, so the same input decodes
     * differently.
     */
    public static String decodeString(char[] data, String config) {
        char ch;
        int k;
        int n;
        int m;
        int j = 0;
        int lengthOfKey = config.length();
        while (j < data.length) {
            ch = data[j];
            //解码出来的是unicode字符
            if (ch > 255) {
                ch = (char) ((ch ^ ((config.charAt(j % lengthOfKey)) & 255)) & 65535);
                data[j] = ch;

            } else {
                k = ((((ch << 7) | (ch >> 1)) & 255) + j) & 255;  //int模拟unsigned char
                n = (k ^ j) & 255;
                m = (n + 35) & 255;
                k = ((m << 7) &255  ^  (m >> 1))&255;
                k = (k - 221) & 255;
                k = (((k << 5) & 255 ) | (k >> 3)) & 255;
                k = (k  ^   (config.charAt(j % lengthOfKey)));
                k = k&255;
                k = k&255;
                data[j] = (char) k;
            }
            j++;
        }
        return new String(data);
    }
}
