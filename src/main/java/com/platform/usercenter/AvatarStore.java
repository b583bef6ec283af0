package com.platform.usercenter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user-info screens' local copy of what the server just accepted (avatar, nickname, sex,
 * changed bound mobile/e-mail), so the screens show it before the profile is fetched again.
 */
public final class AvatarStore {
    private static final String FILE = "usercenter_user_info_cache";

    private AvatarStore() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The new avatar picture, Base64. */
    public static void saveAvatar(Context context, String avatarBase64) {
        sp(context).edit().putString("avatar", avatarBase64).apply();
    }

    public static void saveNickName(Context context, String accountName, String nickName) {
        sp(context).edit().putString("nick_name_" + accountName, nickName).apply();
    }

    /** A value under the caller's key (e.g. the sex picked, under its label's id). */
    public static void save(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** A bound detail that changed from oldValue to newValue. */
    public static void saveChange(Context context, String oldValue, String newValue) {
        sp(context).edit().putString("change_" + oldValue, newValue).apply();
    }
}
