/*
 * Counts the app's started activities to detect moves between foreground and background. Each
 * start increments the count and each stop decrements it. A resume with exactly one activity
 * started refreshes the session. A stop that drops the count to zero records the exit time.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private boolean registered;

    private static class ActivityTrackerHolder {
        private final static ActivityTracker instance = new ActivityTracker();
    }

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return ActivityTrackerHolder.instance;
    }

    private int startedCount = 0;

    /**
     * The flag and the synchronized method together make repeated calls attach the callbacks to
     * the application only once.
     */
    public synchronized void register(Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(this);
            this.registered = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This runs on every resume while the count is one, including resuming the same activity
        // after a pause, not only on a return from the background.
        if (isFirstActivity()) {
            // 只有一个已启动的Activity时更新会话
            SessionManager.getInstance().updateSession(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.startedCount--;
        if (isInBackground()) {// 处于后台
            SessionManager.getInstance().saveExitTime(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    private boolean isFirstActivity() {
        return this.startedCount == 1;
    }

    private boolean isInBackground() {
        return this.startedCount == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
