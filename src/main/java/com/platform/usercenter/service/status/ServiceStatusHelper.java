package com.platform.usercenter.service.status;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.AppContextHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The settings screens' red-dot store: the keys ("VERIFY_REAL", "SET_PWD", "MOBILE_CONFLICT" ...) whose dot is up,
 * kept in the app's preferences; a cleared key's dot goes down and {@link #statusChanged} tells the screens.
 */
public final class ServiceStatusHelper {
    private static final String FILE = "usercenter_service_status";
    private static final String KEY_RAISED = "raised_keys";

    private static final MutableLiveData<Long> changes = new MutableLiveData<>();
    /** A new number each time a dot changes. */
    public static final LiveData<Long> statusChanged = changes;
    private static long version;

    private ServiceStatusHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static Set<String> raised(Context context) {
        return sp(context).getStringSet(KEY_RAISED, Collections.emptySet());
    }

    /** Whether the dot of this key is up. */
    public static boolean shouldShowRedDot(String key) {
        Context context = AppContextHolder.appContext;
        return context != null && raised(context).contains(key);
    }

    /** Takes the dot of this key down (the user has opened what it marked). */
    public static void clearRedDot(Context context, String key) {
        Set<String> keys = new HashSet<>(raised(context));
        if (keys.remove(key)) {
            sp(context).edit().putStringSet(KEY_RAISED, keys).apply();
            changes.postValue(++version);
        }
    }
}
