package com.platform.usercenter.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** One server's client of the account SDK: its OkHttp client and Retrofit (see NetworkModule). */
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

    public Retrofit getRetrofit() {
        return mModule.provideNormalRetrofit();
    }

    /** Builds a client for a server URL, with the account headers. */
    public static class NetworkBuilder {
        private final NetworkModule.Builder mBuilder;

        public NetworkBuilder(String baseUrl) {
            mBuilder = new NetworkModule.Builder(baseUrl);
        }

        public NetworkBuilder setIsDebug(boolean isDebug) {
            mBuilder.setIsDebug(isDebug);
            return this;
        }

        public NetworkClient build() {
            return new NetworkClient(mBuilder.build());
        }
    }
}
