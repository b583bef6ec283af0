/*
 * Holds string constants shared by the tracking code: event names, which start with a dollar sign,
 * and plain keys for page and element properties.
 */
package com.oplus.nearx.track.autoevent;

public class AopConstants {
    /**
     * APP_CLICK_EVENT_NAME and APP_VIEW_SCREEN equal names that AutoTrackEventType maps to enum
     * values, but the web click and preset event names match none of its cases.
     */
    public static final String WEB_CLICK_EVENT_NAME = "$web_click";
    public static final String APP_CLICK_EVENT_NAME = "$app_click";
    public static final String APP_VIEW_SCREEN = "$app_view_screen";
    public static final String PRESET_EVENT = "$preset_event";
    /**
     * 自定义属性，屏幕名称
     */
    public static final String SCREEN_NAME = "screen_name";
    /**
     * 自定义属性，标题
     */
    public static final String TITLE = "title";
    /**
     * 自定义属性，本页停留时间
     */
    public static final String EVENT_DURATION = "event_duration";
    /**
     * 自定义属性，上个页面的url
     */
    public static final String EVENT_REFERRER = "referrer";
    /**
     * 自定义属性
     * 当前页面的url
     */
    public static final String EVENT_URL = "url";
    public static final String ELEMENT_POSITION = "element_position";
    public static final String ELEMENT_CONTENT = "element_content";
    public static final String ELEMENT_TYPE = "element_type";
    public static final String ELEMENT_PATH = "element_path";
    public static final String ELEMENT_SELECTOR = "element_selector";
    public static final String ELEMENT_ID = "element_id";
}
