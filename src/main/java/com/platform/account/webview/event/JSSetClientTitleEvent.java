package com.platform.account.webview.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.platform.usercenter.AppContextHolder;

import org.json.JSONObject;

/**
 * How an account web page wants the native title area to look (vip.setClientTitle): the toolbar
 * type, title, back and right items, colours of the bars and items ("#rrggbb" or without '#'),
 * and the status-bar style. Read from the page's JSON by the same key names.
 */
@Keep
public class JSSetClientTitleEvent {
    public int toolbarType;
    public boolean isImmerseNavigation;
    public String title;
    public boolean hideToolbarTitle;
    public String titleSize;
    public boolean isNeedBackIcon = true;
    public String backText;
    public String rightIconID;
    public String rightIconColor;
    public boolean isNeedRightIcon;
    public String nextText;
    public String menuTextColor;
    public String nextTextColor;
    public String titleColor;
    public String statusbarTint;
    public String statusBarModel;
    public String statusBarBackColor;
    public String navigationBarColor;
    public boolean isCloseIcon;
    public String backColor;
    public String toolBarBackColor;

    public static JSSetClientTitleEvent parseJSONObject2Entity(WebView webView, JSONObject json) {
        JSSetClientTitleEvent event = new JSSetClientTitleEvent();
        if (json == null) {
            return event;
        }
        event.toolbarType = json.optInt("toolbarType", 0);
        event.isImmerseNavigation = json.optBoolean("isImmerseNavigation", false);
        event.title = json.optString("title", "");
        event.hideToolbarTitle = json.optBoolean("hideToolbarTitle", false);
        event.titleSize = json.optString("titleSize", "");
        event.isNeedBackIcon = json.optBoolean("isNeedBackIcon", true);
        event.backText = json.optString("backText", "");
        event.rightIconID = json.optString("rightIconID", "");
        event.rightIconColor = json.optString("rightIconColor", "");
        event.isNeedRightIcon = json.optBoolean("isNeedRightIcon", false);
        event.nextText = json.optString("nextText", "");
        event.menuTextColor = json.optString("menuTextColor", "");
        event.nextTextColor = json.optString("nextTextColor", "");
        event.titleColor = json.optString("titleColor", "");
        event.statusbarTint = json.optString("statusbarTint", "");
        event.statusBarModel = json.optString("statusBarModel", "");
        event.statusBarBackColor = json.optString("statusBarBackColor", "");
        event.navigationBarColor = json.optString("navigationBarColor", "");
        event.isCloseIcon = json.optBoolean("isCloseIcon", false);
        event.backColor = json.optString("backColor", "");
        event.toolBarBackColor = json.optString("toolBarBackColor", "");
        return event;
    }

    /** The drawable the page names for an item (a drawable resource of the app); 0 when none. */
    public static int getRigitIconResId(String iconId) {
        Context context = AppContextHolder.appContext;
        if (context == null || TextUtils.isEmpty(iconId)) {
            return 0;
        }
        return context.getResources().getIdentifier(iconId, "drawable", context.getPackageName());
    }

    /** The page asks for a dark status bar (light icons). */
    public static boolean statusbarToDark(String statusbarTint) {
        return "dark".equalsIgnoreCase(statusbarTint);
    }

    /** The page asks for a light status bar (dark icons). */
    public static boolean statusbarToLight(String statusbarTint) {
        return "light".equalsIgnoreCase(statusbarTint);
    }
}
