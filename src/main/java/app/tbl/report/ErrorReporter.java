package app.tbl.report;

import com.heytap.tbl.webkit.TBLSdkConfig;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands a TBL event (init times, failures) to the app's report callback, when one is set. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(int code, String value) {
        TBLSdkConfig.TBLReportCallback callback = TBLSdkConfig.getReportCallback();
        if (callback == null) {
            return;
        }
        JSONObject info = new JSONObject();
        try {
            info.put("code", code);
            info.put("value", value);
            info.put("sdkVersion", app.tbl.core.SdkVersion.getSdkVersion());
        } catch (JSONException ignored) {
            // constant keys
        }
        callback.reportInfo(code, info.toString());
    }
}
