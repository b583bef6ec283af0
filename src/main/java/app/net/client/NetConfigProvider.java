package app.net.client;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/** Settings shared by every {@link ApiClient}: extra Retrofit factories and the app's own TLS setup. */
public interface NetConfigProvider {

    Converter.Factory getConvertFactory();

    CallAdapter.Factory getCallAdapterFactory();

    /** Whether requests are encrypted by the layer itself (then no custom TLS setup applies). */
    boolean isEncryption();

    SSLSocketFactory getSSLSocketFactory();

    X509TrustManager getTrustManager();

    HostnameVerifier getHostnameVerifier();
}
