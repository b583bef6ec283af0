/*
 * Builds per-version preference keys for success and failure counts and first times by adding a
 * suffix, so "1.2" gives "1.2_fail_count".
 */
package com.calnotec;

public class StatKeys {
    public static String failCountKey(String appVersion) {
        return appVersion + "_fail_count";
    }

    public static String firstFailTimeKey(String appVersion) {
        return appVersion + "_first_fail_time";
    }

    public static String successCountKey(String appVersion) {
        return appVersion + "_success_count";
    }

    public static String firstSuccessTimeKey(String appVersion) {
        return appVersion + "_first_success_time";
    }
}
