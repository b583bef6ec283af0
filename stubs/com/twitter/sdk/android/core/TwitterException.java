// Stand-in for twitter-core (TwitterException): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

/** Failure reported to a Callback. */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
