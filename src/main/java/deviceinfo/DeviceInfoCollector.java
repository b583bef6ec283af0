package deviceinfo;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.os.UCOSVersionUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** The device-environment report the verify flow sends with its environment check, as JSON text. */
public final class DeviceInfoCollector {
    private DeviceInfoCollector() {
    }

    /** The report, or null without a context. */
    public static String getDeviceInfo(Context context) {
        if (context == null) {
            return null;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("sdkInt", Build.VERSION.SDK_INT)
                    .put("romVersion", UCOSVersionUtil.getOsVersion())
                    .put("region", UCDeviceInfoUtil.getCurRegion())
                    .put("language", UCDeviceInfoUtil.getLanguageTag())
                    .put("screen", dm.widthPixels + "x" + dm.heightPixels)
                    .put("density", dm.densityDpi)
                    .put("network", UCDeviceInfoUtil.getNetworkName(context))
                    .put("packageName", context.getPackageName());
        } catch (JSONException e) {
            return null;
        }
        return info.toString();
    }
}
