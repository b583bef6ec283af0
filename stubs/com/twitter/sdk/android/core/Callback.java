// Stand-in for twitter-core (Callback): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

/** Receives the outcome of a Twitter request. */
public abstract class Callback<T> {
    public abstract void failure(TwitterException exception);
}
