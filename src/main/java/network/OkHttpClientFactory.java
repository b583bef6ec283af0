/*
 * Turns a ClientConfig into an OkHttpClient. ClientConfig can only be created through
 * fromInterceptors. It starts from 30-second timeouts and the caller's interceptors, then overlays
 * whatever the host's OkHttpClientConfig provides. buildOkHttpClient copies the values that are
 * set onto an OkHttp builder and leaves library defaults for the rest.
 */
package network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import com.platform.account.net.HostConfigManager;

import config.OkHttpClientConfig;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 构建OkHttpClient
 *
 */
public class OkHttpClientFactory {

    public static OkHttpClient buildOkHttpClient(ClientConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // A null config yields a plain OkHttp default client, without the 30-second timeouts or
        // any interceptors.
        if (config == null) {
            return builder.build();
        }

        builder.connectTimeout(config.connectTimeoutSec, TimeUnit.SECONDS);
        builder.readTimeout(config.readTimeoutSec, TimeUnit.SECONDS);
        builder.writeTimeout(config.writeTimeoutSec, TimeUnit.SECONDS);

        if (config.socketFactory != null) {
            builder.socketFactory(config.socketFactory);
        }
        // OkHttp takes the SSL factory and trust manager as a pair. If only one is set, both are
        // skipped and the platform's default TLS setup is kept.
        if (config.sslSocketFactory != null && config.trustManager != null) {
            builder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
        }
        if (config.hostnameVerifier != null) {
            builder.hostnameVerifier(config.hostnameVerifier);
        }
        if (config.eventListener != null) {
            builder.eventListener(config.eventListener);
        }
        // OkHttp holds a single listener factory, so when both are set, this later call replaces
        // the listener applied above.
        if (config.eventListenerFactory != null) {
            builder.eventListenerFactory(config.eventListenerFactory);
        }
        if (config.interceptors != null) {
            // Interceptors are added in list order, which becomes their run order.
            for (Interceptor interceptor : config.interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        return builder.build();
    }

    public static class ClientConfig {
        /**
         * Thirty seconds is kept for any timeout the host config leaves at zero or below.
         */
        private int connectTimeoutSec = 30;
        private int readTimeoutSec = 30;
        private int writeTimeoutSec = 30;
        private SocketFactory socketFactory;
        private SSLSocketFactory sslSocketFactory;
        private X509TrustManager trustManager;
        private HostnameVerifier hostnameVerifier;
        private List<Interceptor> interceptors = new ArrayList<>();
        private EventListener eventListener;
        private EventListener.Factory eventListenerFactory;


        /**
         * The host config is read once here, so host changes made after construction do not affect
         * this instance.
         */
        private ClientConfig(List<Interceptor> interceptors) {
            if (interceptors != null) {
                this.interceptors.addAll(interceptors);
            }
            OkHttpClientConfig config =  null;
            if (HostConfigManager.getInstance()!=null){
                config =HostConfigManager.getInstance().getOkHttpClientConfig();
            }
            if (config == null) {
                // Without a host config, only the defaults and the passed interceptors remain.
                return;
            }
            // Only positive values override. For example, a host read timeout of 0 leaves
            // readTimeoutSec at 30, while 45 replaces it.
            if (config.getConnectTimeoutInSec() > 0) {
                connectTimeoutSec = config.getConnectTimeoutInSec();
            }
            if (config.getReadTimeoutInSec() > 0) {
                readTimeoutSec = config.getReadTimeoutInSec();
            }
            if (config.getWriteTimeoutInSec() > 0) {
                writeTimeoutSec = config.getWriteTimeoutInSec();
            }
            if (config.getSocketFactory() != null) {
                socketFactory = config.getSocketFactory();
            }
            // The SSL factory and trust manager are stored independently, but buildOkHttpClient
            // applies them only when both are present.
            if (config.getSSLSocketFactory() != null) {
                sslSocketFactory = config.getSSLSocketFactory();
            }
            if (config.getTrustManager() != null) {
                trustManager = config.getTrustManager();
            }
            if (config.getHostnameVerifier() != null) {
                hostnameVerifier = config.getHostnameVerifier();
            }
            if (config.getEventListener() != null) {
                eventListener = config.getEventListener();
            }
            if (config.getEventListenerFactory() != null) {
                eventListenerFactory = config.getEventListenerFactory();
            }
            // Example: passed interceptors [A, B] and host interceptors [H] give the order [H, A,
            // B].
            if (config.getInterceptors() != null) {
                // host-configured interceptors run before the passed ones
                this.interceptors.addAll(0, config.getInterceptors());
            }
        }



        public static ClientConfig fromInterceptors(List<Interceptor> interceptors) {
            return new ClientConfig(interceptors);
        }
    }
}
