// Stand-in for twitter-core (TwitterAuthToken): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

/** OAuth 1.0a user token and secret. */
public class TwitterAuthToken extends AuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwitterAuthToken)) return false;
        TwitterAuthToken t = (TwitterAuthToken) o;
        return java.util.Objects.equals(token, t.token) && java.util.Objects.equals(secret, t.secret);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(token, secret);
    }
}
