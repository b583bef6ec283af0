/*
 * Builds read-only maps for three native-dialog events logged under guarder_verification: the
 * dialog shown, its button clicked and the result shown. Apart from log_tag, each map has the same
 * keys and fixed values as the map from the same-named method in GuarderBindTrace. A change to one
 * event's keys therefore leaves the two classes out of step unless both are edited.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GuarderVerificationTrace {

    private GuarderVerificationTrace() {
    }

    public static
    @NonNull
    Map<String, String> safetyVerifyDialog(@NonNull String scene, @NonNull String appPkg) {
        Map<String, String> map = new HashMap<>(7);
        map.put("type", "view");
        map.put("event_result", "empty");
        map.put("page_mode", "native_dialog");
        map.put("event_id", "safety_verify_dialog");
        map.put("scene", scene);
        map.put("apppkg", appPkg);
        map.put("log_tag", "guarder_verification");
        return Collections.unmodifiableMap(map);
    }

    public static
    @NonNull
    Map<String, String> safetyVerifyDialogBtn(@NonNull String scene, @NonNull String appPkg) {
        // The click event uses type click and event_result page, while the two view events use
        // view and empty.
        Map<String, String> map = new HashMap<>(7);
        map.put("type", "click");
        map.put("event_result", "page");
        map.put("page_mode", "native_dialog");
        map.put("event_id", "safety_verify_dialog_btn");
        map.put("scene", scene);
        map.put("apppkg", appPkg);
        map.put("log_tag", "guarder_verification");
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
        // result_id appears only in this event, and this method takes its arguments in the order
        // scene, resultId, appPkg.
        map.put("result_id", resultId);
        map.put("apppkg", appPkg);
        map.put("log_tag", "guarder_verification");
        return Collections.unmodifiableMap(map);
    }
}
