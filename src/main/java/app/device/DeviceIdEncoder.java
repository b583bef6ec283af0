/*
 * Turns a raw device id into "G0", then 16 hex characters of MD5 over the device model plus a
 * sanitised id, then a comma and Crc32Util.checksum of those hex characters.
 */
package app.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

public class DeviceIdEncoder {
    private static String prefix;

    static {
        DeviceIdEncoder.prefix = "G0";
    }

    static boolean isEmpty(String value) {
        if(value == null) {
            return true;
        }

        return "".equals(value.trim());
    }

    @SuppressLint(value={"DefaultLocale"})
    public static String encodeDeviceId(String deviceId) {
        // Null or whitespace-only ids are returned unchanged.
        if(DeviceIdEncoder.isEmpty(deviceId)) {
            return deviceId;
        }

        // replace every non-alphanumeric byte with '0'
        byte[] bytes = deviceId.getBytes();
        // Works on default-charset bytes: "ab-c" becomes "ab0c", and each byte of a non-ASCII
        // character becomes '0'.
        for(int i = 0; i < bytes.length; ++i) {
            if(!DeviceIdEncoder.isAlphanumeric(bytes[i])) {
                bytes[i] = 48;
            }
        }

        String fallback = "";
        deviceId = Md5Util.md5Short(Build.MODEL + new String(bytes));
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = fallback;
        }

        return DeviceIdEncoder.prefix + deviceId + "," + Crc32Util.checksum(deviceId.getBytes());
    }

    private static boolean isAlphanumeric(byte value) {
        return value >= 48 && value <= 57 || value >= 97 && value <= 122 || value >= 65 && value <= 90 ? true : false;
    }
}
