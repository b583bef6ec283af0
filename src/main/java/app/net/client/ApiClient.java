/*
 * Builds an OkHttpClient and a Retrofit instance for one base URL, lazily on first request, then
 * caches them. A Builder collects the URL, caller interceptors, header config and flags, and the
 * constructor takes them over. On the first build, default interceptors and provider interceptors
 * are spliced into the front of the interceptor list at a moving index, so caller-added
 * interceptors run after them. SSL and extra Retrofit factories come from a process-wide
 * NetConfigProvider held weakly in Builder.sharedConfig.
 */
package app.net.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.platform.account.net.HostConfigManager;
import com.platform.account.net.app.AppEnv;
import com.platform.account.net.netrequest.interceptor.CloudLoggingInterceptor;
import com.platform.account.net.utils.NetworkSetup;

import config.ClientConfig;
import logging.AccountLogger;
import header.DefaultClientConfig;

import app.net.interceptor.CloudHostConfigInterceptor;
import app.net.interceptor.CloudReplaceHostInterceptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    /**
     * Taken from the static Builder.sharedConfig at construction; being weak, get() may later
     * return null, so every use checks it again.
     */
    private final WeakReference<NetConfigProvider> configRef;
    /**
     * Same list object as the Builder's, not a copy; the defaults are inserted into it, and its
     * final order is the order OkHttp runs these interceptors.
     */
    private final LinkedList<Interceptor> interceptors;
    private final String baseUrl;
    private final CallAdapter.Factory callAdapterFactory;
    private final List<InterceptorProvider> providers;
    private final Object tag;

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
     EventListener eventListener;
     EventListener.Factory eventListenerFactory;
    private final boolean httpsEnabled;
    private final ClientConfig headerProvider;
    /**
     * Next insertion position in interceptors; it is advanced past every inserted interceptor so
     * later groups land after earlier ones.
     */
    private AtomicInteger interceptorIndex;

    ApiClient(Builder builder) {
        this.httpsEnabled = builder.encrypt;
        this.baseUrl = builder.baseUrl;
        this.interceptors = builder.interceptors;
        this.configRef = Builder.sharedConfig;
        this.tag = builder.tag;
        this.headerProvider = builder.headerProvider;
        this.interceptorIndex = builder.interceptorIndex;
        this.eventListener = builder.eventListener;
        this.eventListenerFactory = builder.eventListenerFactory;
        this.providers = builder.providers;
        this.callAdapterFactory = builder.callAdapterFactory;
    }

    /**
     * getAndAdd returns the current position and moves it by the list size, so each provider's
     * list goes right after the previous one's; an empty list inserts nothing.
     */
    private void addFirstInterceptors() {
        for (InterceptorProvider interceptorProvider : providers) {
            List<Interceptor> firstInterceptors = interceptorProvider.insertFirst();
            interceptors.addAll(interceptorIndex.getAndAdd(firstInterceptors.size()), firstInterceptors);
        }
    }

    private void addLastInterceptors() {
        for (InterceptorProvider interceptorProvider : providers) {
            List<Interceptor> lastInterceptors = interceptorProvider.insertLast();
            interceptors.addAll(interceptorIndex.getAndAdd(lastInterceptors.size()), lastInterceptors);
        }
    }

    private void addBeforeEncryptInterceptors() {
        for (InterceptorProvider interceptorProvider : providers) {
            List<Interceptor> beforeEncryptInterceptors = interceptorProvider.insertBeforeEncrypt();
            interceptors.addAll(interceptorIndex.getAndAdd(beforeEncryptInterceptors.size()), beforeEncryptInterceptors);
        }
    }

    private void addInterceptors(OkHttpClient.Builder builder) {
        if (CollectionUtils.isNullOrEmpty(interceptors)) {
            return;
        }
        // Add custom interceptors
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
    }

    /**
     * Full bodies are logged only when a host config exists and its environment is not RELEASE;
     * otherwise BASIC is used.
     */
    private CloudLoggingInterceptor createLoggingInterceptor() {
        CloudLoggingInterceptor interceptor = new CloudLoggingInterceptor(msg -> logMessage(msg));
        if (HostConfigManager.getConfig() != null) {
            interceptor.setLevel(HostConfigManager.getConfig().getAppEnv() == AppEnv.RELEASE
                    ? CloudLoggingInterceptor.Level.BASIC
                    : CloudLoggingInterceptor.Level.BODY);
        } else {
            interceptor.setLevel(CloudLoggingInterceptor.Level.BASIC);
        }
        return interceptor;
    }

    /**
     * Falls back to DefaultClientConfig so the header interceptor has a config even when none was
     * set on the Builder.
     */
    private HeaderInterceptor2 createHeaderInterceptor() {
        ClientConfig config = (headerProvider != null) ? headerProvider : new DefaultClientConfig();
        return new HeaderInterceptor2(HostConfigManager.getContext(), config);
    }

    /**
     * Retrofit consults factories in the order added, so the shared converter and call adapter,
     * when present, take precedence over this instance's call adapter and over the Gson converter
     * added last.
     */
    private Retrofit.Builder createRetrofitBuilder(Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        if (configRef != null && configRef.get() != null) {
            NetConfigProvider config = configRef.get();
            if (config.getConvertFactory() != null) {
                builder.addConverterFactory(config.getConvertFactory());
            }
            if (config.getCallAdapterFactory() != null) {
                builder.addCallAdapterFactory(config.getCallAdapterFactory());
            }
        }

        if (callAdapterFactory != null) {
            builder.addCallAdapterFactory(callAdapterFactory);
        }

        return builder.addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl);
    }

    /**
     * Trace with no providers and caller list [U]: index 0, header at 0, host config at 1, host
     * replace at 2, logging at 3, request at 4, giving [header, hostConfig, replaceHost, logging,
     * request, U]. It changes the shared list, and getOkHttpClient calls it only while no client
     * has been built.
     */
    private void addDefaultInterceptors() {
        if (interceptorIndex == null) {
            interceptorIndex = new AtomicInteger(0);
        }

        //##1 add first interceptor
        addFirstInterceptors();

        //##2 add header and host interceptors
        interceptors.add(interceptorIndex.getAndIncrement(), createHeaderInterceptor());
        interceptors.add(interceptorIndex.getAndIncrement(), new CloudHostConfigInterceptor());
        interceptors.add(interceptorIndex.getAndIncrement(), new CloudReplaceHostInterceptor());

        addBeforeEncryptInterceptors();

        // Placed after the header and host interceptors, so it sees the request as they rewrote
        // it.
        interceptors.add(interceptorIndex.getAndIncrement(), createLoggingInterceptor());
        interceptors.add(interceptorIndex.getAndIncrement(), createRequestInterceptor());

        //##3 add last interceptors
        addLastInterceptors();
    }

    /**
     * OkHttp stores a single listener as a factory, so when both are set the factory, applied
     * last, wins.
     */
    private void applyEventListeners(OkHttpClient.Builder builder) {
        if (eventListener != null) {
            builder.eventListener(eventListener);
        }
        if (eventListenerFactory != null) {
            builder.eventListenerFactory(eventListenerFactory);
        }
    }

    private void applySsl(OkHttpClient.Builder builder) {
        if (configRef == null || configRef.get() == null) {
            return;
        }

        NetworkSetup.apply(HostConfigManager.getContext(), builder, tag);

        NetConfigProvider config = configRef.get();
        //custom config
        //shouldn't use encrypt combined with defined ssl config
        if (httpsEnabled && !config.isEncryption()) {
            // Custom TLS is used only when the Builder enabled encrypt, the shared config does not
            // report encryption, and all three of socket factory, trust manager and hostname
            // verifier are present; otherwise this step changes nothing.
            SSLSocketFactory sslSocketFactory = config.getSSLSocketFactory();
            X509TrustManager trustManager = config.getTrustManager();
            HostnameVerifier hostnameVerifier = config.getHostnameVerifier();

            if (sslSocketFactory != null && trustManager != null && hostnameVerifier != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
                builder.hostnameVerifier(hostnameVerifier).sslSocketFactory(sslSocketFactory, trustManager);
            }
        }
    }

    /**
     * Returns the lazily created OkHttpClient of this instance.
     */
    public OkHttpClient getOkHttpClient() {
        // Built once and cached; SSL is applied first, then interceptors, then event listeners, on
        // a builder with the default timeouts.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = newClientBuilder();
            applySsl(builder);
            addDefaultInterceptors();
            addInterceptors(builder);
            applyEventListeners(builder);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * Returns the lazily created Retrofit of this instance.
     */
    public Retrofit getRetrofit() {
        // Building Retrofit forces the OkHttpClient build, fixing the interceptor chain from then
        // on.
        if (retrofit == null) {
            retrofit = createRetrofitBuilder(createGson())
                    .client(getOkHttpClient())
                    .build();
        }
        return retrofit;
    }

    /**
     * Returns a fresh builder per call with only timeouts set: 5 seconds to connect, 30 each for
     * reads and writes.
     */
    public OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);


        return builder;
    }
    
    private static void logMessage(String msg) {
        AccountLogger.debug("Net", msg);
    }

    private Gson createGson() {
        return new GsonBuilder()
                .create();
    }

    private Interceptor createRequestInterceptor() {
        return new RequestInterceptor(headerProvider);
    }

    public static final class Builder {

        /**
         * Static, so shared by every Builder and client; once the weakly held provider is
         * collected, clients skip SSL setup and shared factories.
         */
        public static WeakReference<NetConfigProvider> sharedConfig;
        boolean encrypt;
        Object tag;
        final String baseUrl;
        final List<InterceptorProvider> providers;
        private final LinkedList<Interceptor> interceptors;
        private CallAdapter.Factory callAdapterFactory;
        ClientConfig headerProvider;
        AtomicInteger interceptorIndex;
        EventListener eventListener;
        EventListener.Factory eventListenerFactory;

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
            this.interceptors = new LinkedList<>();
            this.providers = new ArrayList<>();
        }

        /**
         * Null or empty input is ignored; null entries are skipped and the rest appended after any
         * added earlier.
         */
        public Builder addInterceptorList(List<Interceptor> interceptors) {
            if (CollectionUtils.isNullOrEmpty(interceptors)) {
                return this;
            }
            int s = interceptors.size();
            for (int i = 0; i < s; i++) {
                if (interceptors.get(i) != null) {
                    this.interceptors.addLast(interceptors.get(i));
                }
            }
            return this;
        }

        public ApiClient build2() {
            return new ApiClient(this);
        }

        /**
         * A null provider is ignored, so an earlier non-null one stays in effect.
         */
        public Builder setHeaderProvider(ClientConfig headerProvider) {
            if (headerProvider == null) {
                return this;
            }
            this.headerProvider = headerProvider;
            return this;
        }

        public Builder setEncrypt(boolean enabled) {
            this.encrypt = enabled;
            return this;
        }

        public Builder addInterceptors(Interceptor... interceptors) {
            addInterceptorList(Arrays.asList(interceptors));
            return this;
        }

    }

    /**
     * Lets callers contribute interceptors at three points of the default chain; the defaults
     * return empty lists, which add nothing.
     */
    public interface InterceptorProvider {

        default List<Interceptor> insertFirst() {
            return new ArrayList<>();
        }

        default List<Interceptor> insertLast() {
            return new ArrayList<>();
        }

        default List<Interceptor> insertBeforeEncrypt() {
            return new ArrayList<>();
        }
    }
}
