package com.oplus.nearx.track.autoevent.autotrack.aop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.oplus.nearx.track.autoevent.AopConstants;
import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Hooks that the listeners of the app call by hand where the auto-track plug-in would have woven
 * them in: each user action becomes an "$app_click" event of the auto-track SDK
 * ({@link InternalAutoTrackAPI#trackAutoEvent}); {@link #loadUrl2} follows a web view's own loadUrl.
 */
public final class AutoTrackHelper {

    private AutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        trackViewOnClick(view, true, null);
    }

    /**
     * A click that the user did not make (isFromUser false, e.g. performClick from code) is not
     * reported.
     */
    public static void trackViewOnClick(View view, boolean isFromUser, JSONObject properties) {
        if (view == null || !isFromUser) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(AopConstants.ELEMENT_TYPE, view.getClass().getName());
            String id = idName(view);
            if (id != null) {
                json.put(AopConstants.ELEMENT_ID, id);
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    json.put(AopConstants.ELEMENT_CONTENT, text.toString());
                }
            } else if (view.getContentDescription() != null) {
                json.put(AopConstants.ELEMENT_CONTENT, view.getContentDescription().toString());
            }
            Activity activity = activityOf(view.getContext());
            if (activity != null) {
                json.put(AopConstants.SCREEN_NAME, activity.getClass().getName());
                if (activity.getTitle() != null) {
                    json.put(AopConstants.TITLE, activity.getTitle().toString());
                }
            }
            merge(json, properties);
        } catch (JSONException ignored) {
            // a property that can't be put is left out
        }
        report(json);
    }

    /**
     * Called right after the caller's own webView.loadUrl(url): the page is not loaded again; its own events
     * reach the tracker through its JS bridge.
     */
    public static void loadUrl2(WebView webView, String url) {
    }

    public static void trackMenuItem(MenuItem item) {
        trackMenuItem(null, item);
    }

    public static void trackMenuItem(Object host, MenuItem item) {
        if (item == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(AopConstants.ELEMENT_TYPE, "MenuItem");
            if (item.getTitle() != null) {
                json.put(AopConstants.ELEMENT_CONTENT, item.getTitle().toString());
            }
            json.put(AopConstants.ELEMENT_ID, String.valueOf(item.getItemId()));
            if (host != null) {
                json.put(AopConstants.SCREEN_NAME, host.getClass().getName());
            }
        } catch (JSONException ignored) {
            // left out
        }
        report(json);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        if (dialog == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(AopConstants.ELEMENT_TYPE, "Dialog");
            json.put(AopConstants.ELEMENT_POSITION, String.valueOf(which));
            if (dialog instanceof Dialog) {
                Activity activity = ((Dialog) dialog).getOwnerActivity();
                if (activity == null) {
                    activity = activityOf(((Dialog) dialog).getContext());
                }
                if (activity != null) {
                    json.put(AopConstants.SCREEN_NAME, activity.getClass().getName());
                }
            }
        } catch (JSONException ignored) {
            // left out
        }
        report(json);
    }

    /**
     * The tab is read through its getText()/getPosition() so any TabLayout's tab type can be given.
     */
    public static void trackTabLayoutSelected(Object host, Object tab) {
        if (tab == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(AopConstants.ELEMENT_TYPE, "TabLayout");
            Object text = call(tab, "getText");
            if (text != null) {
                json.put(AopConstants.ELEMENT_CONTENT, text.toString());
            }
            Object position = call(tab, "getPosition");
            if (position != null) {
                json.put(AopConstants.ELEMENT_POSITION, position.toString());
            }
            if (host != null) {
                json.put(AopConstants.SCREEN_NAME, host.getClass().getName());
            }
        } catch (JSONException ignored) {
            // left out
        }
        report(json);
    }

    private static void report(JSONObject json) {
        InternalAutoTrackAPI.getInstance().trackAutoEvent(AopConstants.APP_CLICK_EVENT_NAME, json);
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            into.put(key, from.opt(key));
        }
    }

    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static Object call(Object target, String name) {
        try {
            Method method = target.getClass().getMethod(name);
            return method.invoke(target);
        } catch (Exception e) {
            return null;
        }
    }
}
