/*
 * Keeps a stack of weak references to activities by hooking application lifecycle callbacks:
 * creation pushes an activity, and destruction removes its newest matching entry. Weak references
 * let the stack hold activities without keeping them from being collected. Nothing is tracked
 * until register is called with a non-null application. Push and remove are synchronized on the
 * tracker, so calls from different threads run one at a time.
 */
package app.debug;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Describe：Activity Lifecycle
 */
public class ActivityTracker {
    /**
     * The top holds the most recently created activity that is still recorded.
     */
    private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            pushActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
    };

    private synchronized void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.push(new WeakReference<>(activity));
    }

    private synchronized void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        // Scans from the top down, so the most recent entry for the activity is the one removed;
        // null or cleared references are passed over.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            try {
                WeakReference<Activity> reference = activityStack.get(i);
                if (reference == null) {
                    continue;
                }
                Activity nextOne = reference.get();
                if (nextOne == null) {
                    continue;
                }
                // Matches by identity, so only the destroyed instance is removed.
                if (nextOne == activity) {
                    activityStack.remove(i);
                    // Stops after one removal, so the loop never keeps indexing a stack that has
                    // just shifted.
                    break;
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * A null application is ignored and leaves the tracker idle.
     */
    public void register(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
}
