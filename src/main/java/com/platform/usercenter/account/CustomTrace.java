package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Trace maps of the register privacy dialog, whose event id and log tag come from the caller (the
 * privacy page's event_id, logTag, page_type and scene extras).
 */
public final class CustomTrace {

    private CustomTrace() {
    }

    private static Map<String, String> trace(String eventId, String pageType, String logTag, String scene) {
        Map<String, String> map = new HashMap<>(4);
        map.put("event_id", eventId);
        map.put("log_tag", logTag);
        map.put("page_type", pageType);
        map.put("scene", scene);
        return Collections.unmodifiableMap(map);
    }

    /** The dialog was shown; type is the page's event id (protocol or create_account_protocol). */
    @NonNull
    public static Map<String, String> registerPrivacyView(String type, String pageType, String logTag, String scene) {
        return trace(type, pageType, logTag, scene);
    }

    /** A button of the dialog was pressed; btnKey names it (protocol_agree_btn, ...). */
    @NonNull
    public static Map<String, String> registerPrivacyClick(String btnKey, String pageType, String logTag, String scene) {
        return trace(btnKey, pageType, logTag, scene);
    }
}
