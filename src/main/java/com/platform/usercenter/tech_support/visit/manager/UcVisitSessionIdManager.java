package com.platform.usercenter.tech_support.visit.manager;

import com.platform.usercenter.tech_support.visit.UcVisitConstant;

import java.util.UUID;

/**
 * The visit session's id: a new one once the app has been idle for longer than
 * {@link UcVisitConstant#SESSION_VALID_TIME}; every page event keeps the current one alive.
 */
public class UcVisitSessionIdManager {
    private String mSessionId;
    private long mLastValidTime;

    public UcVisitSessionIdManager() {
        mSessionId = newId();
        mLastValidTime = System.nanoTime();
    }

    /** Marks the session alive now; starts a new session when the last event is too long ago. */
    public synchronized void updateValidTime() {
        long now = System.nanoTime();
        if (now - mLastValidTime > UcVisitConstant.SESSION_VALID_TIME) {
            mSessionId = newId();
        }
        mLastValidTime = now;
    }

    public synchronized String getSessionId() {
        if (System.nanoTime() - mLastValidTime > UcVisitConstant.SESSION_VALID_TIME) {
            mSessionId = newId();
            mLastValidTime = System.nanoTime();
        }
        return mSessionId;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
