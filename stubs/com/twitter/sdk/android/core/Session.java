// Stand-in for twitter-core (Session): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

import com.google.gson.annotations.SerializedName;

/** A signed-in user: auth token and user id (the tree's TwitterSession adds the user name). */
public class Session<T extends AuthToken> {
    @SerializedName("auth_token")
    private final T authToken;
    @SerializedName("id")
    private final long id;

    public Session(T authToken, long id) {
        if (authToken == null) throw new IllegalArgumentException("AuthToken must not be null.");
        this.authToken = authToken;
        this.id = id;
    }

    public T getAuthToken() {
        return authToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Session<?> that = (Session<?>) o;
        return id == that.id && authToken.equals(that.authToken);
    }

    @Override
    public int hashCode() {
        return 31 * authToken.hashCode() + (int) (id ^ (id >>> 32));
    }
}
