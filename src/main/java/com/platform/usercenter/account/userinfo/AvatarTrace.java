package com.platform.usercenter.account.userinfo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's avatar events: the method id, the log tag and the event's fields. */
public final class AvatarTrace {
    private static final String LOG_TAG = "105";

    private AvatarTrace() {
    }

    private static Map<String, String> trace(String methodId, Object... keyValues) {
        Map<String, String> map = new HashMap<>(keyValues.length / 2 + 2);
        map.put("method_id", methodId);
        map.put("log_tag", LOG_TAG);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static Map<String, String> avatarClick(String value1) {
        return trace("avatar_click", "value1", value1);
    }

    @NonNull
    public static Map<String, String> avatarUploadSuccess() {
        return trace("avatar_upload_success");
    }

    @NonNull
    public static Map<String, String> galleryDisabledGuildShow(String origin) {
        return trace("gallery_disabled_guild_show", "origin", origin);
    }

    @NonNull
    public static Map<String, String> modifyAvatarDialogShow(String origin) {
        return trace("modify_avatar_dialog_show", "origin", origin);
    }

    @NonNull
    public static Map<String, String> notOpenClick(String origin) {
        return trace("not_open_click", "origin", origin);
    }

    @NonNull
    public static Map<String, String> openClick(String origin) {
        return trace("open_click", "origin", origin);
    }

    @NonNull
    public static Map<String, String> selectPhotoClick(String origin) {
        return trace("select_photo_click", "origin", origin);
    }

    @NonNull
    public static Map<String, String> takePhotoClick(String origin) {
        return trace("take_photo_click", "origin", origin);
    }
}
