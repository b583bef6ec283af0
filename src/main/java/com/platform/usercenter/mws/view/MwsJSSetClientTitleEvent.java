package com.platform.usercenter.mws.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

/**
 * A member web page's "setClientTitle" request: the tool bar (type, title, colours, back and next
 * items, centred title, home-as-up icon), the status bar and the navigation bar.
 */
public class MwsJSSetClientTitleEvent {
    public int toolbarType;
    public boolean isImmerseNavigation;
    public String title;
    public String titleSize;
    public boolean isTitleCenter;
    public boolean isNeedBackIcon = true;
    public boolean isDisplayHomeAsUpEnabled = true;
    public String homeAsUpIndicator;
    public String backText;
    public String backColor;
    public boolean isCloseIcon;
    public String rightIconID;
    public String rightIconColor;
    public boolean isNeedRightIcon;
    public String nextText;
    public String menuTextColor;
    public String nextTextColor;
    public String titleColor;
    public String toolBarBackColor;
    public String statusbarTint;
    public String statusBarModel;
    public String statusBarBackColor;
    public boolean isHideStatusBarHeight;
    public String navigationBarColor;

    private static Context sContext;

    public static MwsJSSetClientTitleEvent parseJSONObject2Entity(View webView, JSONObject json) {
        if (webView != null) {
            sContext = webView.getContext().getApplicationContext();
        }
        MwsJSSetClientTitleEvent event = new MwsJSSetClientTitleEvent();
        if (json == null) {
            return event;
        }
        event.toolbarType = json.optInt("toolbarType", 0);
        event.isImmerseNavigation = json.optBoolean("isImmerseNavigation", false);
        event.title = json.optString("title", "");
        event.titleSize = json.optString("titleSize", "");
        event.isTitleCenter = json.optBoolean("isTitleCenter", false);
        event.isNeedBackIcon = json.optBoolean("isNeedBackIcon", true);
        event.isDisplayHomeAsUpEnabled = json.optBoolean("isDisplayHomeAsUpEnabled", true);
        event.homeAsUpIndicator = json.optString("homeAsUpIndicator", "");
        event.backText = json.optString("backText", "");
        event.backColor = json.optString("backColor", "");
        event.isCloseIcon = json.optBoolean("isCloseIcon", false);
        event.rightIconID = json.optString("rightIconID", "");
        event.rightIconColor = json.optString("rightIconColor", "");
        event.isNeedRightIcon = json.optBoolean("isNeedRightIcon", false);
        event.nextText = json.optString("nextText", "");
        event.menuTextColor = json.optString("menuTextColor", "");
        event.nextTextColor = json.optString("nextTextColor", "");
        event.titleColor = json.optString("titleColor", "");
        event.toolBarBackColor = json.optString("toolBarBackColor", "");
        event.statusbarTint = json.optString("statusbarTint", "");
        event.statusBarModel = json.optString("statusBarModel", "");
        event.statusBarBackColor = json.optString("statusBarBackColor", "");
        event.isHideStatusBarHeight = json.optBoolean("isHideStatusBarHeight", false);
        event.navigationBarColor = json.optString("navigationBarColor", "");
        return event;
    }

    /** The page names a home-as-up icon of its own. */
    public static boolean needResetHomeAsUpIndicator(String indicator) {
        return getHomeAsUpIndicator(indicator) != 0;
    }

    /** The drawable resource of the app that the page names as home-as-up icon; 0 when none. */
    public static int getHomeAsUpIndicator(String indicator) {
        return drawable(indicator);
    }

    /** The drawable resource of the app that the page names for the right item; 0 when none. */
    public static int getRigitIconResId(String iconId) {
        return drawable(iconId);
    }

    public static boolean statusbarToDark(String statusbarTint) {
        return "dark".equalsIgnoreCase(statusbarTint);
    }

    public static boolean statusbarToLight(String statusbarTint) {
        return "light".equalsIgnoreCase(statusbarTint);
    }

    private static int drawable(String name) {
        if (sContext == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return sContext.getResources().getIdentifier(name, "drawable", sContext.getPackageName());
    }
}
