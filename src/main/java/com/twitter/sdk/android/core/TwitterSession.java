/*
 * Holds a Twitter session's auth token and id together with the user name, and converts such
 * sessions to and from JSON with Gson so they can be stored as strings. Equality and hashing start
 * from the base session's result and then add the user name. The nested serializer returns null or
 * an empty string for empty input, missing tokens and Gson failures, logging the exception message
 * for failures.
 */
package com.twitter.sdk.android.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import persistence.Serializer;

/**
 * Twitter session with its user name.
 */
public class TwitterSession extends Session<TwitterAuthToken> {
    /**
     * The JSON key stays "user_name" even if the field is renamed, so previously stored sessions
     * still deserialize.
     */
    @SerializedName("user_name")
    private final String userName;

    public TwitterSession(final TwitterAuthToken authToken, final long id,
            final String userName) {
        super(authToken, id);
        this.userName = userName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance never equals a TwitterSession.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final TwitterSession that = (TwitterSession) o;

        return userName != null ? userName.equals(that.userName) : that.userName == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null name adds 0, so with a base hash of 7 and no name the result is 31 * 7 = 217.
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    static class SessionSerializer implements Serializer<TwitterSession> {
        private final Gson gson = new Gson();

        @Override
        public TwitterSession deserialize(String serialized) {
            // Null or "" input skips Gson and yields null.
            if (!TextUtils.isEmpty(serialized)) {
                try {
                    return gson.fromJson(serialized, TwitterSession.class);
                } catch (Exception exception) {
                    Twitter.getLogger().d("Twitter", exception.getMessage());
                }
            }
            return null;
        }

        @Override
        public String serialize(TwitterSession session) {
            // A session without a token becomes "", which deserialize maps back to null.
            if (session == null || session.getAuthToken() == null) {
                return "";
            } else {
                try {
                    return gson.toJson(session);
                } catch (Exception exception) {
                    Twitter.getLogger().d("Twitter", exception.getMessage());
                }
                return "";
            }
        }
    }
}
