package com.heytap.statistics.config;

/** Switches shared by the statistics SDK. */
public class BaseSettingConfig {
    /** When on, upload requests carry the time they were made ("request_upload_time"). */
    public static volatile boolean sIsTimeSwitchOn = true;
}
