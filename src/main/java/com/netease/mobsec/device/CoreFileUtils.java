/*
 * Resolves a device identifier on a background thread by matching the upper-cased manufacturer,
 * brand or product against decoded names and running the first matching lookup, each gated on API
 * level 28 or 29. Branches are tried top to bottom, and the first whose condition holds returns,
 * even with null, so their order decides which lookup a device gets. The first branch binds a
 * service itself and waits for its binder through ServiceBinderConnection. The other branches
 * delegate to DeviceIdUtils, IdServiceBinder or ServiceIdProvider, and decodeString produces every
 * name and key compared.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class CoreFileUtils {
    /**
     * Both flags are computed once at class load; API levels 29 and 28 are the thresholds the
     * branches below require.
     */
    public static final boolean isQOrLater = Build.VERSION.SDK_INT >= 29;
    public static final boolean isPOrLater = Build.VERSION.SDK_INT >= 28;

    /**
     * Returns the identifier, or null when no branch matches, the matching lookup fails, or it
     * yields nothing.
     */
    public static String getOaid(Context context) {
        // Binding and waiting for a service block the thread, so a call from the main looper fails
        // at once with IllegalArgumentException instead of freezing the UI.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException(decodeString(new char[]{}, ""));
        }
        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isQOrLater) {
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and the
                // outer catch turns that into a null result before any bind is tried.
                context.getPackageManager().getPackageInfo(decodeString(new char[]{}, "")
                        , 0);
                //需要确定包名已经安装
                Intent intent = new Intent();
                intent.setAction(decodeString(new char[]{}, ""));
                intent.setComponent(new ComponentName(decodeString(new char[]{}, ""), decodeString(new char[]{}, "")));
                ServiceBinderConnection connection = new ServiceBinderConnection();
                // A false return means nothing will connect, so the code skips straight to
                // returning null without waiting.
                if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // Blocks until onServiceConnected hands over the binder through the
                        // connection's one-slot queue; take has no time limit.
                        IBinder service = connection.takeBinder();
                        AsusDidService asusDidService = new AsusDidService.AsusDidStub.AsusDidProxy(service);
                        return asusDidService.getDid();
                    } catch (Exception e) {
                    } finally {
                        // Unbinding runs after success and failure alike, and its own exceptions
                        // are swallowed so the result or the null fallback still comes back.
                        try {
                            context.unbindService(connection);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Reached when the package is missing, the bind fails or the remote call throws;
            // returning here stops lower branches being tried for this manufacturer.
            return null;
        }

        if ((decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase())
                || decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase())
                || decodeString(new char[]{}, "").equals(Build.BRAND.toUpperCase())
        )) {
            // Unlike the branches around it, this one has no API level check.
            String idKey = IdServiceBinder.KEY_ID;
            IdServiceBinder.IdServiceResult idServiceResult = null;
            // 优先使用系统设置中缓存的值, 并在后台刷新
            try {
                // A cached pair counts only when both the id and its flag are non-empty; the flag
                // goes through Boolean.parseBoolean, so anything but a case-insensitive "true"
                // becomes false.
                String cachedId = Settings.Global.getString(context.getContentResolver(), idKey);
                String cachedFlag = Settings.Global.getString(context.getContentResolver(), IdServiceBinder.KEY_FLAG);
                if (!TextUtils.isEmpty(cachedId) && !TextUtils.isEmpty(cachedFlag)) {
                    // The cached value is used at once while ServiceStarterTask runs on
                    // IdServiceBinder's executor to refresh it.
                    IdServiceBinder.executor.execute(new ServiceStarterTask(context));
                    idServiceResult = new IdServiceBinder.IdServiceResult(cachedId, Boolean.parseBoolean(cachedFlag));
                }
            } catch (Throwable e) {
            }
            // With no usable cache, or when reading settings threw, this falls back to a blocking
            // bind through IdServiceBinder, which may still give null.
            if (idServiceResult == null) {
                idServiceResult = IdServiceBinder.bindIdService(context);
            }
            String deviceId = null;
            if (idServiceResult != null) {
                deviceId = idServiceResult.deviceId;
            }
            return deviceId;
        }

        if ((decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase())
                || decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase())
                || decodeString(new char[]{}, "").equals(Build.BRAND.toUpperCase())
        ) && isQOrLater) {
            return DeviceIdUtils.getProviderValue(context);
        }

        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isQOrLater) {
            return DeviceIdUtils.getBundleId(context);
        }

        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isQOrLater) {
            return DeviceIdUtils.getServiceAltId(context);
        }

        if (isVendorA() && isQOrLater) {
            return ServiceIdProvider.getIdFromService(context);
        }

        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isQOrLater) {
            return DeviceIdUtils.getServiceOtherId(context);
        }

        // This branch and the isVendorC one need only API 28, while the rest need 29.
        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isPOrLater) {
            return DeviceIdUtils.queryProviderId(context);
        }

        if (isVendorC() && isPOrLater) {
            return DeviceIdUtils.getReflectiveId(context);
        }

        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isQOrLater) {
            // The constructor-based value is kept only with at least 32 characters; a null or
            // shorter result, such as a 16-character one, falls through to the service lookup.
            String oaid = DeviceIdUtils.getDeclaredIdViaCtor(context);
            if (oaid != null && oaid.length() >= 32) {
                return oaid;
            }
            oaid = DeviceIdUtils.getServiceId(context);
            return oaid;
        }

        if ((decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) || hasVendorFlag()) && isQOrLater) {
            return DeviceIdUtils.getServiceDeviceId(context);
        }

        if (isVendorB() && isQOrLater) {
            return DeviceIdUtils.getSecureSettingId(context);
        }

        if ((decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase())
                || decodeString(new char[]{}, "").equals(Build.BRAND.toUpperCase())
        ) && isQOrLater) {
            return DeviceIdUtils.getGlobalOrSystemId(context);
        }

        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isQOrLater) {
            return DeviceIdUtils.getServiceIdForPackage(context);
        }

        if (decodeString(new char[]{}, "").equals(Build.MANUFACTURER.toUpperCase()) && isQOrLater) {
            return DeviceIdUtils.getKeyguardId(context);
        }

        // Reached when no manufacturer, brand, product or property check matched at its required
        // API level.
        return null;
    }

    // 通过反射读取系统属性并与期望值比较
    public static boolean hasVendorFlag() {
        // An empty property name skips the reflective read, leaving the value null so the method
        // returns false.
        final String propertyName = decodeString(new char[]{}, "");
        String propertyValue = null;
        if (!TextUtils.isEmpty(propertyName)) {
            try {
                Class cls = Class.forName(decodeString(new char[]{}, ""));
                Method m = cls.getMethod(decodeString(new char[]{}, ""), String.class, String.class);
                // The getter takes two Strings, the second being the default, and is invoked with
                // the Class as receiver, which Java ignores for static methods; any reflection
                // failure leaves the value null.
                propertyValue = (String) m.invoke(cls, propertyName, decodeString(new char[]{}, ""));
            } catch (Exception e) {
            }
        }
        // The comparison ignores case, so the expected value matches the property in any letter
        // case.
        return !TextUtils.isEmpty(propertyValue) && decodeString(new char[]{}, "").equalsIgnoreCase(propertyValue);
    }

    /**
     * True when the upper-cased manufacturer equals any of three decoded names, or the upper-cased
     * product starts with a decoded prefix.
     */
    public static boolean isVendorA() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String product = Build.PRODUCT.toUpperCase();
        return decodeString(new char[]{}, "").equals(manufacturer)
                || decodeString(new char[]{}, "").equals(manufacturer)
                || decodeString(new char[]{}, "").equals(manufacturer)
                || product.startsWith(decodeString(new char[]{}, ""));
    }

    /**
     * Brand and manufacturer are upper-cased first, so a decoded name matches only if it is itself
     * upper case.
     */
    public static boolean isVendorB() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String brand = Build.BRAND.toUpperCase();
        return decodeString(new char[]{}, "").equals(brand)
                || decodeString(new char[]{}, "").equals(manufacturer);
    }

    /**
     * True when the manufacturer equals any of three decoded names or the brand equals a fourth,
     * compared after upper-casing.
     */
    public static boolean isVendorC() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String brand = Build.BRAND.toUpperCase();
        return decodeString(new char[]{}, "").equals(manufacturer)
                || decodeString(new char[]{}, "").equals(manufacturer)
                || decodeString(new char[]{}, "").equals(manufacturer)
                || decodeString(new char[]{}, "").equals(brand);

    }

    /**
     * Decodes data in place, index by index, keyed by config cycled through j % config.length(),
     * then copies the mutated array into the returned String; a non-empty array with an empty
     * config throws ArithmeticException from that modulo.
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
                // Chars above 255 are only XORed with the low byte of their key char, keeping all
                // 16 bits.
                ch = (char) ((ch ^ ((config.charAt(j % lengthOfKey)) & 255)) & 65535);
                data[j] = ch;

            } else {
                // Chars up to 255 go through a byte pipeline in which every step is masked to
                // 0..255 so int arithmetic acts like unsigned bytes; for ch 0 at j 0, k is 0, m is
                // 254, the rotate gives 127, minus 2 gives 125, and the left rotate by 5 gives 175
                // before the key XOR.
                k = ((((ch << 7) | (ch >> 1)) & 255) + j) & 255;  //int模拟unsigned char
                n = (k ^ j) & 255;
                m = (n + 254) & 255;
                // ^ binds looser than &, so this is ((m << 7) & 255) ^ (m >> 1); the two parts
                // share no bits, making it a rotate right by one.
                k = ((m << 7) &255  ^  (m >> 1))&255;
                k = (k - 2) & 255;
                k = (((k << 5) & 255 ) | (k >> 3)) & 255;
                // A full key char can set bits above 7, and the mask below drops them.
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
