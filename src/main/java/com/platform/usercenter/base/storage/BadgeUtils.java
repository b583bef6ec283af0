package com.platform.usercenter.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The account app's small key-value store (one preferences file): the launcher badge count, cached
 * configurations the server sends (voice-code country codes, the register/disclaimer configuration,
 * supported countries, callback packages) and the language picked on the country screen.
 */
public final class BadgeUtils {
    private static final String FILE = "usercenter_badge";
    private static final String KEY_BADGE_COUNT = "badge_count";
    private static final String KEY_VOICE_CODES = "voice_country_codes";
    private static final String KEY_REGISTER_CONFIG = "register_config";
    private static final String KEY_SUPPORT_PACKAGES = "support_packages";
    private static final String KEY_SUPPORT_PACKAGES_TIME = "support_packages_time";
    private static final String KEY_SUPPORT_COUNTRIES = "support_countries";
    private static final String KEY_LANGUAGE = "selected_language";
    private static final String KEY_LOGIN_RECORD = "latest_login_record_";

    private BadgeUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return sp(context).getString(key, "");
    }

    private static void set(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void setBadgeCount(Context context, int count) {
        sp(context).edit().putInt(KEY_BADGE_COUNT, count).apply();
    }

    /** When the account last logged in on this device (0 if never recorded). */
    public static long getLatestLoginRecordStamp(Context context, String accountName) {
        return sp(context).getLong(KEY_LOGIN_RECORD + accountName, 0L);
    }

    /** The country codes that support voice verification codes, as JSON. */
    public static void saveVoiceCountryCodes(Context context, String json) {
        set(context, KEY_VOICE_CODES, json);
    }

    public static void save(Context context, String json) {
        saveVoiceCountryCodes(context, json);
    }

    public static void saveConfig(Context context, String json) {
        saveVoiceCountryCodes(context, json);
    }

    public static String loadVoiceCodeConfig(Context context) {
        return get(context, KEY_VOICE_CODES);
    }

    /** The register configuration (its disclaimer and minor-restriction parts) as JSON. */
    public static void saveRegisterConfig(Context context, String json) {
        set(context, KEY_REGISTER_CONFIG, json);
    }

    public static String getRegisterConfig(Context context) {
        return get(context, KEY_REGISTER_CONFIG);
    }

    public static String getDisclaimerInfoCache(Context context) {
        return getRegisterConfig(context);
    }

    /** The packages allowed to get login callbacks (comma-separated), stamped with the time saved. */
    public static void saveSupportPackages(Context context, String packages) {
        sp(context).edit().putString(KEY_SUPPORT_PACKAGES, packages)
                .putLong(KEY_SUPPORT_PACKAGES_TIME, System.currentTimeMillis()).apply();
    }

    public static String getCachedPackages(Context context) {
        return get(context, KEY_SUPPORT_PACKAGES);
    }

    public static long getLastUpdateTime(Context context) {
        return sp(context).getLong(KEY_SUPPORT_PACKAGES_TIME, 0L);
    }

    /** The supported countries (ISO codes) as JSON. */
    public static void putString(Context context, String json) {
        set(context, KEY_SUPPORT_COUNTRIES, json);
    }

    /** The language picked on the country screen. */
    public static void saveLanguage(Context context, String language) {
        set(context, KEY_LANGUAGE, language);
    }

    public static void recordClick(Context context, String language) {
        saveLanguage(context, language);
    }
}
