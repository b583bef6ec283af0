/*
 * Keeps two lazily created registries of auto-track listeners, one for event listeners and one for
 * function listeners, which callers add to, remove from and read back. Any exception during an add
 * or remove is logged through AutoTrackLog and swallowed.
 */
package com.oplus.nearx.track.autoevent.util;

import android.content.Context;

import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.listener.AutoTrackEventListener;
import com.oplus.nearx.track.autoevent.listener.AutoTrackFunctionListener;

import java.util.ArrayList;
import java.util.List;

public class AutoTrackContextManager {
    private final Context mContext;
    /**
     * Stays null until the first addEventListener call, so getEventListenerList returns null
     * before then.
     */
    private List<AutoTrackEventListener> mEventListenerList;
    private List<AutoTrackFunctionListener> mFunctionListenerList;

    public AutoTrackContextManager(Context context) {
        this.mContext = context;
    }

    /**
     * Adds without checking, so a null or already registered listener is stored again.
     */
    public void addEventListener(AutoTrackEventListener listener) {
        try {
            if (mEventListenerList == null) {
                mEventListenerList = new ArrayList<>();
            }
            mEventListenerList.add(listener);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    public void addFunctionListener(AutoTrackFunctionListener listener) {
        try {
            if (mFunctionListenerList == null) {
                mFunctionListenerList = new ArrayList<>();
            }
            // Unlike event listeners, null and duplicates are skipped, so each function listener
            // appears at most once.
            if (listener != null && !mFunctionListenerList.contains(listener)) {
                mFunctionListenerList.add(listener);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    public void removeEventListener(AutoTrackEventListener listener) {
        try {
            if (mEventListenerList != null && mEventListenerList.contains(listener)) {
                // Removes only the first matching entry, so a listener added twice stays
                // registered once.
                mEventListenerList.remove(listener);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    public void removeFunctionListener(AutoTrackFunctionListener listener) {
        try {
            if (mFunctionListenerList != null && listener != null) {
                mFunctionListenerList.remove(listener);
            }
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    /**
     * Returns the internal list itself, so a caller's changes to it change this registry.
     */
    public List<AutoTrackEventListener> getEventListenerList() {
        return mEventListenerList;
    }

    public List<AutoTrackFunctionListener> getFunctionListenerList() {
        return mFunctionListenerList;
    }
}
