/*
 * Builds read-only string maps for trace events under log tag 106. Two builders write out their
 * maps in full, with type teenage_verify and a fixed event_id. Every other public builder goes
 * through the private trace helper, which sets method_id, log_tag and type technology, then copies
 * the caller's key/value pairs. Maps from the helper carry no event_id. Each call returns a new
 * map, and no state is shared between calls.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TechnologyTrace {

    private TechnologyTrace() {
    }

    public static
    @NonNull
    Map<String, String> checkHasInit(@NonNull String result, @NonNull String threadName, @NonNull String className) {
        // Four constants plus result, threadName and className make seven entries; teenageVerify
        // shares the same event_id and type, so only method_id tells the two apart.
        Map<String, String> map = new HashMap<>(7);
        map.put("method_id", "check_hasInit");
        map.put("log_tag", "106");
        map.put("event_id", "10607100001");
        map.put("type", "teenage_verify");
        map.put("result", result);
        map.put("threadName", threadName);
        map.put("className", className);
        return Collections.unmodifiableMap(map);
    }

    public static
    @NonNull
    Map<String, String> teenageVerify(@NonNull String result, @NonNull String className) {
        // Same layout as checkHasInit but without threadName, giving six entries.
        Map<String, String> map = new HashMap<>(6);
        map.put("method_id", "teenage_verify");
        map.put("log_tag", "106");
        map.put("event_id", "10607100001");
        map.put("type", "teenage_verify");
        map.put("result", result);
        map.put("className", className);
        return Collections.unmodifiableMap(map);
    }
    /** A trace map: the method id, the account app's technology log tag and the given key/value pairs. */
    private static Map<String, String> trace(String methodId, String... keyValues) {
        // The capacity allows one slot per pair plus the three fixed keys; for example, four
        // varargs give 2 + 3 = 5.
        Map<String, String> map = new HashMap<>(keyValues.length / 2 + 3);
        map.put("method_id", methodId);
        map.put("log_tag", "106");
        map.put("type", "technology");
        // Reads pairs as a key at an even index and its value at the next index; the i + 1 bound
        // skips an unpaired trailing key, so three varargs store only one pair. Pairs are added
        // after the fixed keys, so a pair named method_id, log_tag or type replaces that key, and
        // a repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    public static
    @NonNull
    Map<String, String> handleLoginStatusExp(@NonNull String result, @NonNull String className) {
        // Each public builder passes literal keys in key, value order, so the varargs count stays
        // even; here result and className produce a five-entry map.
        return trace("handle_login_status_exp", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> jumpBindByBusinessType(@NonNull String ssoid, @NonNull String time) {
        return trace("jump_bind_by_business_type", "ssoid", ssoid, "time", time);
    }

    public static
    @NonNull
    Map<String, String> loginHalfExp(@NonNull String result, @NonNull String className) {
        return trace("login_half_exp", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> loginHalfInputExp(@NonNull String result, @NonNull String className) {
        return trace("login_half_input_exp", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> loginHalfStart(@NonNull String result, @NonNull String className) {
        return trace("login_half_start", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> oneKeyDispatch(@NonNull String className) {
        // This overload shares method_id one_key_dispatch with the two-argument one, but its map
        // has no result key.
        return trace("one_key_dispatch", "className", className);
    }

    public static
    @NonNull
    Map<String, String> oneKeyDispatch(@NonNull String result, @NonNull String className) {
        return trace("one_key_dispatch", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> oneKeyPhone(@NonNull String result, @NonNull String className) {
        return trace("one_key_phone", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> oneKeyRegisterExp(@NonNull String result, @NonNull String className) {
        return trace("one_key_register_exp", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> openNoticeExp(@NonNull String result, @NonNull String className) {
        return trace("open_notice_exp", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> registerForActivityResult(@NonNull String refId) {
        // Only refId is added, so the map has four entries.
        return trace("register_for_activity_result", "refId", refId);
    }

    public static
    @NonNull
    Map<String, String> selfPageSelfCard(@NonNull String elementId, @NonNull String action) {
        return trace("self_page_self_card", "elementId", elementId, "action", action);
    }

    public static
    @NonNull
    Map<String, String> setModifyPdItem(@NonNull String result) {
        return trace("set_modify_pd_item", "result", result);
    }

    public static
    @NonNull
    Map<String, String> skipFull(@NonNull String result, @NonNull String className) {
        return trace("skip_full", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> smsUp(@NonNull String result, @NonNull String className) {
        return trace("sms_up", "result", result, "className", className);
    }

    public static
    @NonNull
    Map<String, String> userAvatarImgClick(@NonNull String time) {
        return trace("user_avatar_img_click", "time", time);
    }

    public static
    @NonNull
    Map<String, String> userSettingBodyClick(@NonNull String code, @NonNull String codeSub, @NonNull String time) {
        // Three pairs give six entries: code, codeSub and time after the fixed keys.
        return trace("user_setting_body_click", "code", code, "codeSub", codeSub, "time", time);
    }
}
