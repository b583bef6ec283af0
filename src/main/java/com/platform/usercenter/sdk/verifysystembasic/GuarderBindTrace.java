/*
 * Three static builders return read-only maps for the guarder_bind log tag, one for each step of a
 * native dialog: the dialog shown, its button clicked and the result shown. Every map stores the
 * caller's scene under scene and the package under the lowercase key apppkg. Unlike the
 * calibration and exception trace maps, none of these maps sets method_id.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GuarderBindTrace {

    private GuarderBindTrace() {
    }

    public static
    @NonNull
    Map<String, String> safetyVerifyDialog(@NonNull String scene, @NonNull String appPkg) {
        Map<String, String> map = new HashMap<>(7);
        map.put("type", "view");
        // View events record event_result as the literal empty; only the button click records
        // page.
        map.put("event_result", "empty");
        map.put("page_mode", "native_dialog");
        map.put("event_id", "safety_verify_dialog");
        map.put("scene", scene);
        map.put("apppkg", appPkg);
        map.put("log_tag", "guarder_bind");
        return Collections.unmodifiableMap(map);
    }

    public static
    @NonNull
    Map<String, String> safetyVerifyDialogBtn(@NonNull String scene, @NonNull String appPkg) {
        Map<String, String> map = new HashMap<>(7);
        map.put("type", "click");
        map.put("event_result", "page");
        map.put("page_mode", "native_dialog");
        map.put("event_id", "safety_verify_dialog_btn");
        map.put("scene", scene);
        map.put("apppkg", appPkg);
        map.put("log_tag", "guarder_bind");
        return Collections.unmodifiableMap(map);
    }

    public static
    @NonNull
    Map<String, String> safetyVerifyResult(@NonNull String scene, @NonNull String resultId, @NonNull String appPkg) {
        Map<String, String> map = new HashMap<>(8);
        map.put("type", "view");
        map.put("event_result", "empty");
        map.put("page_mode", "native_dialog");
        map.put("event_id", "safety_verify_result");
        map.put("scene", scene);
        // Only the result event adds result_id, giving eight entries against seven in the other
        // two maps.
        map.put("result_id", resultId);
        map.put("apppkg", appPkg);
        map.put("log_tag", "guarder_bind");
        return Collections.unmodifiableMap(map);
    }
}
