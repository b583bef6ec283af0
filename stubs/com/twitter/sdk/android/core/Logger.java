// Stand-in for twitter-core (Logger): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

/** Log sink of the Twitter kit. */
public interface Logger {
    void d(String tag, String msg);
}
