// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.zenvotra.tradeinsdk.constant.Partners;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's session state (in its shared preferences) and its one client for the trade-in server: every call POSTs a
 * JSON body to {@code <base_url>/<path>} and answers on the main thread. The base URL is the preference
 * {@link #KEY_BASE_URL}; none is set by default, so every call ends in the caller's onError.
 */
public class ApiClient {

    public interface ApiCallback {
        void onFinished(JSONObject response);

        void onError(JSONObject error);
    }

    public static final String PREFS = "zenvotra_tradein";
    public static final String KEY_BASE_URL = "base_url";

    private static ApiClient instance;
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) instance = new ApiClient(context);
        return instance;
    }

    static ApiClient current() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return instance.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The partner set in the preferences; when none is set, Partners.Oppo: the host app's own classes carry that name (OppoStoreClient*, OppoFont). */
    public Partners getPartner() {
        try {
            return Partners.valueOf(prefs().getString("partner", Partners.Oppo.name()));
        } catch (IllegalArgumentException e) {
            return Partners.Oppo;
        }
    }

    // ---- server calls

    void call(String path, JSONObject body, ApiCallback callback) {
        String base = prefs().getString(KEY_BASE_URL, "");
        if (base.isEmpty()) {
            main.post(() -> callback.onError(error("Trade-in server not set")));
            return;
        }
        IO.execute(() -> {
            JSONObject answer;
            boolean ok;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                JSONObject request = body == null ? new JSONObject() : new JSONObject(body.toString());
                request.put("partner", getPartner().name());
                request.put("session_id", prefs().getString("session_id", ""));
                try (OutputStream out = c.getOutputStream()) {
                    out.write(request.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                ok = code >= 200 && code < 300;
                InputStream in = ok ? c.getInputStream() : c.getErrorStream();
                String text = read(in);
                answer = text.isEmpty() ? error("HTTP " + code) : new JSONObject(text);
            } catch (Exception e) {
                ok = false;
                answer = error(String.valueOf(e.getMessage()));
            }
            JSONObject result = answer;
            boolean success = ok;
            main.post(() -> {
                if (success) callback.onFinished(result);
                else callback.onError(result);
            });
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    private static JSONObject error(String message) {
        JSONObject e = new JSONObject();
        try {
            e.put("message", message);
        } catch (Exception ignored) {
        }
        return e;
    }

    private static JSONObject body(String key, Object value) {
        JSONObject b = new JSONObject();
        try {
            b.put(key, value);
        } catch (Exception ignored) {
        }
        return b;
    }

    public void checkImeiModel(ApiCallback callback, String imei) {
        call("imei/check-model", body("imei", imei), callback);
    }

    public void checkModel(ApiCallback callback, String imei) {
        checkImeiModel(callback, imei);
    }

    public void saveImei(ApiCallback callback, String imei) {
        call("imei/save", body("imei", imei), callback);
    }

    public void registerImei(ApiCallback callback, String imei) {
        saveImei(callback, imei);
    }

    public void getReviewData(ApiCallback callback) {
        call("review/data", null, callback);
    }

    public void getReviewDataWithReason(ApiCallback callback) {
        call("review/data", body("with_reason", true), callback);
    }

    public void updateReviewStatus(ApiCallback callback) {
        call("review/update-status", null, callback);
    }

    /** Asks for a (new) photo review; {@code retry} says whether it repeats an earlier one. */
    public void requestPhotoReview(ApiCallback callback, boolean retry) {
        call("review/request-photo", body("retry", retry), callback);
    }

    public void requestRereview(ApiCallback callback, boolean retry) {
        requestPhotoReview(callback, retry);
    }

    public void continueFromLimbo(ApiCallback callback, boolean retry) {
        requestPhotoReview(callback, retry);
    }

    public void fetchReviewResult(ApiCallback callback, boolean confirmed) {
        call("review/confirm", body("confirmed", confirmed), callback);
    }

    public void getResultMessage(ApiCallback callback) {
        call("review/result-message", null, callback);
    }

    public void getTestResult(ApiCallback callback) {
        call("test/result", null, callback);
    }

    public void fetchTestResult(ApiCallback callback) {
        getTestResult(callback);
    }

    public void submitTestResult(ApiCallback callback) {
        getTestResult(callback);
    }

    public void getPhotoUploadInfo(ApiCallback callback) {
        call("photo-upload/info", null, callback);
    }

    /** The unique code that the second phone photographs, with the review status: {"code", "review_status"}. */
    void getPhotoUploadCode(ApiCallback callback) {
        call("photo-upload/code", null, callback);
    }

    public void submitDeviceData(ApiCallback callback, JSONObject deviceData) {
        call("device/submit", deviceData, callback);
    }

    public void getFastlaneStatus(ApiCallback callback) {
        call("fastlane/status", null, callback);
    }

    public void getPriceRange(ApiCallback callback) {
        call("price/range", body("model_id", deviceDataJson().optInt("model_id", -1)), callback);
    }

    public void startReview(ApiCallback callback) {
        call("review/start", null, callback);
    }

    // ---- session state

    public void setImeiSubmitted(boolean submitted) {
        prefs().edit().putBoolean("imei_submitted", submitted).apply();
    }

    public boolean isImeiSubmitted() {
        return prefs().getBoolean("imei_submitted", false);
    }

    public boolean isFastlaneSkipped() {
        return prefs().getBoolean("fastlane_skipped", false);
    }

    /** True once the device IMEI was read and matched the model; the stored device data says so. */
    public boolean isImeiCheckPassed() {
        return deviceDataJson().optBoolean("imei_check_passed", false);
    }

    /** Android 10+ lets only privileged apps read the IMEI, so the user types it unless the device data holds one. */
    public boolean canReadImei() {
        return !deviceDataJson().optString("imei", "").isEmpty();
    }

    public void setCurrentPage(String page) {
        prefs().edit().putString("current_page", page).apply();
    }

    public void setScreenName(String page) {
        setCurrentPage(page);
    }

    public void trackScreen(String page) {
        setCurrentPage(page);
    }

    public void trackTestEvent(String event) {
        android.util.Log.d("TRADE_IN", "test event: " + event);
    }

    /** Forgets the trade-in session (IMEI, upload times, device data); the server setting and partner stay. */
    public void resetSession() {
        prefs().edit().remove("session_id").remove("imei_submitted").remove("fastlane_skipped")
                .remove("deviceData").remove("upload_start_time").remove("submission_time")
                .remove("last_share_time").remove("current_page").apply();
    }

    public void clearSession() {
        resetSession();
    }

    public void endSession() {
        resetSession();
    }

    public void clearUploadState() {
        prefs().edit().remove("upload_start_time").apply();
    }

    public long getLastUploadTime() {
        return prefs().getLong("upload_start_time", 0);
    }

    public void saveUploadStartTime(long time) {
        prefs().edit().putLong("upload_start_time", time).apply();
    }

    public void saveSubmissionTime(String time) {
        prefs().edit().putString("submission_time", time).apply();
    }

    void setLastShareTime(String time) {
        prefs().edit().putString("last_share_time", time).apply();
    }

    /** The device data JSON that the test screen stores (model, brand, storage, ram, imei, test results). */
    public String getDeviceData() {
        return prefs().getString("deviceData", "");
    }

    public String getDeviceInfo() {
        return getDeviceData();
    }

    public String getUserData() {
        return getDeviceData();
    }

    private JSONObject deviceDataJson() {
        try {
            return new JSONObject(getDeviceData());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public String getUnsupportedModelMessage() {
        return "Model HP kamu belum didukung untuk tukar tambah";
    }

    @SuppressWarnings("deprecation")
    public boolean isWifiEnabled(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }

    /** Apps may no longer switch Wi-Fi on themselves (Android 10+); older systems still allow it. */
    @SuppressWarnings("deprecation")
    public void enableWifi(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            try {
                wifi.setWifiEnabled(true);
            } catch (SecurityException ignored) {
            }
        }
    }

    /** The storage test passes when the data partition reports a size and some free space. */
    public boolean checkStorageCapacity() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getTotalBytes() > 0 && stat.getAvailableBytes() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** Devices without telephony (tablets, Wi-Fi only) skip the SIM test. */
    public boolean shouldSkipSimTest() {
        return !context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY);
    }
}
