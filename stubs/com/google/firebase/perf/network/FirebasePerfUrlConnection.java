// Stand-in for firebase-perf (FirebasePerfUrlConnection): not served by Maven Central; only the members this app calls.
package com.google.firebase.perf.network;

/** Returns the connection as given; no network trace is recorded. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
