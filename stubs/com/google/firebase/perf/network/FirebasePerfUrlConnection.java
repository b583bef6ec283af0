// Stand-in for firebase-perf (FirebasePerfUrlConnection): served (22.0.5), but its registrar needs a newer Firebase core than the build's (README); only the members this app calls.
package com.google.firebase.perf.network;

/** Returns the connection as given; no network trace is recorded. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
