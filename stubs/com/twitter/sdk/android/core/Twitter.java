// Stand-in for twitter-core (Twitter): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.core;

import android.util.Log;

/** Holds the config given at start-up and the kit's logger. */
public final class Twitter {
    private static final Logger FALLBACK_LOGGER = new DefaultLogger(Log.INFO);
    private static final Twitter INSTANCE = new Twitter();
    private static volatile TwitterConfig config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    public static Twitter getInstance() {
        if (config == null) throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        return INSTANCE;
    }

    public static Logger getLogger() {
        TwitterConfig c = config;
        return c != null && c.logger != null ? c.logger : FALLBACK_LOGGER;
    }
}
