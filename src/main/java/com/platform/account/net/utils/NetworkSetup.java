package com.platform.account.net.utils;

import android.content.Context;

import okhttp3.OkHttpClient;

/** The account network layer's connection setup of a client: retries on a failed connection. */
public final class NetworkSetup {

    private NetworkSetup() {
    }

    public static void apply(Context context, OkHttpClient.Builder builder, Object tag) {
        if (builder != null) {
            builder.retryOnConnectionFailure(true);
        }
    }
}
