/*
 * Keeps the current session identifier in memory and in preferences. The identifier is reused when
 * the app returns within thirty seconds of its last recorded exit and is replaced by a random UUID
 * otherwise. Both values are persisted, so this decision holds across process restarts.
 */
package tracking;

import android.content.Context;

import java.util.UUID;

import app.preference.PreferenceUtils;

public class SessionManager {

    private static class SessionManagerHolder {
        private final static SessionManager instance = new SessionManager();
    }

    public static SessionManager getInstance() {
        return SessionManagerHolder.instance;
    }

    private String sessionId = null;

    private long exitTime = 0;

    private SessionManager() {
    }

    private boolean isSessionActive(Context context) {
        // Zero means nothing is cached yet, so the stored value is read. With nothing stored, the
        // default 0 makes the difference huge and the session inactive.
        if (this.exitTime == 0) {
            this.exitTime = loadExitTime(context);
        }

        final long nowTime = System.currentTimeMillis();
        final long diffTime = nowTime - this.exitTime;
        // The window runs strictly from 0 to 30000 ms. For example, an exit at 1,000,000 checked
        // at 1,020,000 gives 20000 and keeps the session, while a check at 1,040,000 gives 40000
        // and starts a new one.
        return (diffTime > 0 && diffTime < 30 * 1000);
    }

    public String getSessionId(Context context) {
        if (sessionId == null) {
            updateSession(context);
        }
        return sessionId;
    }

    public void saveExitTime(Context context) {
        this.exitTime = System.currentTimeMillis();
        storeExitTime(context, this.exitTime);
    }

    public void refreshSessionId(Context context) {
        this.sessionId = generateSessionId();
        storeSessionId(context, this.sessionId);
    }

    public void updateSession(Context context) {
        if (!isSessionActive(context)) {
            refreshSessionId(context);
        } else {
            this.sessionId = loadSessionId(context);
        }
    }

    private String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    private long loadExitTime(Context context) {
        return PreferenceUtils.getLong(context, "AppExitTime", 0L);
    }

    private void storeExitTime(Context context, long time) {
        PreferenceUtils.putLong(context, "AppExitTime", time);
    }

    private void storeSessionId(Context context, String sessionId) {
        PreferenceUtils.putString(context, "AppSessionId", sessionId);
    }

    private String loadSessionId(Context context) {
        return PreferenceUtils.getString(context, "AppSessionId", "");
    }
}
