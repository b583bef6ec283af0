package config;

import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.EventListener;
import okhttp3.Interceptor;

/**
 * The account network layer's OkHttp client settings of an app. Unset values (0 or null) leave the
 * network layer's defaults in place; this app sets none.
 */
public class OkHttpClientConfig {
    private int connectTimeoutInSec;
    private int readTimeoutInSec;
    private int writeTimeoutInSec;
    private SocketFactory socketFactory;
    private SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;
    private HostnameVerifier hostnameVerifier;
    private EventListener eventListener;
    private EventListener.Factory eventListenerFactory;
    private List<Interceptor> interceptors;

    public int getConnectTimeoutInSec() {
        return connectTimeoutInSec;
    }

    public int getReadTimeoutInSec() {
        return readTimeoutInSec;
    }

    public int getWriteTimeoutInSec() {
        return writeTimeoutInSec;
    }

    public SocketFactory getSocketFactory() {
        return socketFactory;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public EventListener.Factory getEventListenerFactory() {
        return eventListenerFactory;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }
}
