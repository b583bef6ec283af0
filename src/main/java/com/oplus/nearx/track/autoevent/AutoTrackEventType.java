/*
 * Lists the automatically tracked event kinds, each given a distinct power of two, and converts
 * between these values, the enum constants and their dollar-prefixed event names.
 */
package com.oplus.nearx.track.autoevent;

import android.text.TextUtils;

/**
 * SDK 自动追踪事件类型
 *
 */
public enum AutoTrackEventType {
    APP_START(1 << 0),
    APP_EXIT(1 << 1),
    APP_CLICK(1 << 2),
    APP_VIEW_SCREEN(1 << 3),
    APP_PAGE_LEAVE(1 << 4);

    public final int eventValue;

    AutoTrackEventType(int eventValue) {
        this.eventValue = eventValue;
    }

    int getEventValue() {
        return eventValue;
    }

    /**
     * Null or empty names and any unlisted name give null, so callers must handle a missing type.
     */
    static AutoTrackEventType autoTrackEventTypeFromEventName(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }
        switch (eventName) {
            case "$app_page_leave":
                return APP_PAGE_LEAVE;
            case "$app_click":
                return APP_CLICK;
            case "$app_start":
                return APP_START;
            case "$app_view_screen":
                return APP_VIEW_SCREEN;
            case "$app_exit":
                return APP_EXIT;
            default:
                return null;
        }
    }

    /**
     * Accepts exactly the five names that autoTrackEventTypeFromEventName maps to a constant.
     */
    static boolean isAutoTrackType(String eventName) {
        if (!TextUtils.isEmpty(eventName)) {
            switch (eventName) {
                case "$app_page_leave":
                case "$app_click":
                case "$app_start":
                case "$app_view_screen":
                case "$app_exit":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }


    /**
     * Expects a single bit: 8 gives "$app_view_screen", while a combined value such as 3 matches
     * no case and gives an empty string.
     */
    public static String autoTrackEventName(int eventValue) {
        switch (eventValue) {
            case 1:
                return "$app_start";
            case 1 << 1:
                return "$app_exit";
            case 1 << 2:
                return "$app_click";
            case 1 << 3:
                return "$app_view_screen";
            case 1 << 4:
                return "$app_page_leave";
            default:
                return "";

        }
    }

}
