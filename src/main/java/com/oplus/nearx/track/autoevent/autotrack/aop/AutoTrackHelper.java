package com.oplus.nearx.track.autoevent.autotrack.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry points that instrumented code calls for auto-tracked events (clicks, menu items, dialog
 * buttons, tabs, web pages). Each event is handed to the registered {@link Listener}s; loadUrl2
 * also loads the page into the WebView, as the call it stands for does.
 */
public final class AutoTrackHelper {

    /** Receives the auto-tracked events. */
    public interface Listener {
        void onViewClick(View view, boolean pressed, JSONObject properties);

        void onEvent(String type, Object source, Object detail);
    }

    private static final CopyOnWriteArrayList<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private AutoTrackHelper() {
    }

    public static void addListener(Listener listener) {
        if (listener != null) {
            LISTENERS.addIfAbsent(listener);
        }
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void trackViewOnClick(View view) {
        trackViewOnClick(view, view != null && view.isPressed(), null);
    }

    public static void trackViewOnClick(View view, boolean isFromUser, JSONObject properties) {
        if (view == null) {
            return;
        }
        for (Listener l : LISTENERS) {
            l.onViewClick(view, isFromUser, properties);
        }
    }

    public static void trackMenuItem(MenuItem item) {
        trackMenuItem(null, item);
    }

    public static void trackMenuItem(Object page, MenuItem item) {
        if (item == null) {
            return;
        }
        for (Listener l : LISTENERS) {
            l.onEvent("menuItem", page, item.getTitle());
        }
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        for (Listener l : LISTENERS) {
            l.onEvent("dialog", dialog, which);
        }
    }

    public static void trackTabLayoutSelected(Object page, Object tab) {
        for (Listener l : LISTENERS) {
            l.onEvent("tabSelected", page, tab);
        }
    }

    /** Loads url into the WebView and records the page load. */
    public static void loadUrl2(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
        }
        for (Listener l : LISTENERS) {
            l.onEvent("loadUrl", webView, url);
        }
    }
}
