package com.platform.usercenter.network;

import okhttp3.OkHttpClient;

/** One server's client of the account SDK: its OkHttp client (see NetworkModule). */
public class NetworkClient {
    private final NetworkModule mModule;

    private NetworkClient(NetworkModule module) {
        mModule = module;
    }

    public OkHttpClient getClient() {
        return mModule.provideOkHttpClient();
    }

    /** A builder of a client like this one, for callers that add their own settings. */
    public OkHttpClient.Builder newClientBuilder() {
        return mModule.provideOkHttpClient().newBuilder();
    }

    /** Builds a client for a server URL, with the account headers. */
    public static class NetworkBuilder {
        private final NetworkModule.Builder mBuilder;

        public NetworkBuilder(String baseUrl) {
            mBuilder = new NetworkModule.Builder(baseUrl);
        }

        public NetworkClient build() {
            return new NetworkClient(mBuilder.build());
        }
    }
}
