// Stand-in for twitter-core (AuthToken): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

/** Base of the tokens a Session carries. */
public abstract class AuthToken {
}
