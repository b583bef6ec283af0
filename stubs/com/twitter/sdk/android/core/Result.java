// Stand-in for twitter-core (Result): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

/** Success value handed to a Callback. */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
