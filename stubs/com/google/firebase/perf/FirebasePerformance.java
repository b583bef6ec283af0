// Stand-in for firebase-perf (FirebasePerformance): served (22.0.5), but its registrar needs a newer Firebase core than the build's (README); only the members this app calls.
package com.google.firebase.perf;

/** Holds the collection switch; no performance data is collected or sent. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private volatile boolean collectionEnabled;

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
