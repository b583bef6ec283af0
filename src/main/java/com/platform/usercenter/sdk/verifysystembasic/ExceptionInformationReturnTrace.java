/*
 * Builds one read-only string map recording a view event under the exception_information_return
 * log tag, with method_id and event_id both set to information; each call returns a new map.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExceptionInformationReturnTrace {

    private ExceptionInformationReturnTrace() {
    }

    public static
    @NonNull
    Map<String, String> information(@NonNull String meaasage, @NonNull String resultId, @NonNull String scene) {
        Map<String, String> map = new HashMap<>(8);
        map.put("method_id", "information");
        map.put("type", "view");
        // The key is spelled meaasage, like the parameter, so anyone reading these maps must look
        // up that exact key.
        map.put("meaasage", meaasage);
        map.put("page_mode", "native_page");
        map.put("result_id", resultId);
        map.put("event_id", "information");
        map.put("scene", scene);
        map.put("log_tag", "exception_information_return");
        return Collections.unmodifiableMap(map);
    }
}
