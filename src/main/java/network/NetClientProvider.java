/*
 * Builds a fresh OkHttpClient for account network calls. createClient gathers a header
 * interceptor, host-config and host-replacement interceptors and a logging interceptor. It hands
 * them to OkHttpClientFactory, which merges host-supplied settings and builds the client. The
 * header config and the log level come from HostConfigManager when it is available, with defaults
 * otherwise.
 */
package network;

import com.platform.account.net.HostConfigManager;
import com.platform.account.net.app.AppEnv;
import com.platform.account.net.netrequest.interceptor.CloudLoggingInterceptor;

import header.DefaultClientConfig;
import app.net.interceptor.CloudHostConfigInterceptor;
import app.net.interceptor.CloudReplaceHostInterceptor;
import app.net.interceptor.HeaderInterceptor2;
import logging.AccountLogger;
import config.ClientConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttpClient 提供者
 *
 */
public class NetClientProvider {


    /**
     * Uses the host's business header manager when both the manager instance and that value exist,
     * and otherwise a DefaultClientConfig, so the interceptor always receives a non-null config.
     */
    private static HeaderInterceptor2 createHeaderInterceptor(){
        ClientConfig headerManagerInfoManager = null;
        if (HostConfigManager.getInstance()!=null){
            headerManagerInfoManager = HostConfigManager.getInstance().getBizHeaderManager();
        }
        if (headerManagerInfoManager == null){
            headerManagerInfoManager = new DefaultClientConfig();
        }
        return new HeaderInterceptor2(HostConfigManager.getContext(),headerManagerInfoManager);
    }

    private static CloudLoggingInterceptor createLoggingInterceptor(){
        CloudLoggingInterceptor loggingInterceptor = new CloudLoggingInterceptor(message -> NetClientProvider.log(message));
        // Bodies are logged only when an instance exists and the environment is not RELEASE. A
        // missing instance falls through to BASIC.
        if (HostConfigManager.getInstance()!=null && HostConfigManager.getInstance().getAppEnv()!= AppEnv.RELEASE){
            loggingInterceptor.setLevel(CloudLoggingInterceptor.Level.BODY);
        }else {
            loggingInterceptor.setLevel(CloudLoggingInterceptor.Level.BASIC);
        }
        return loggingInterceptor;
    }
    public static OkHttpClient createClient() {

        List<Interceptor> interceptors = new ArrayList<>();
        HeaderInterceptor2 headerInterceptor2 = createHeaderInterceptor();
        CloudHostConfigInterceptor hostConfigInterceptor = new CloudHostConfigInterceptor();
        CloudReplaceHostInterceptor replaceHostInterceptor = new CloudReplaceHostInterceptor();
        final CloudLoggingInterceptor cloudLoggingInterceptor = createLoggingInterceptor();

        // OkHttp runs application interceptors in the order they are added, so logging comes last
        // and sees the request after header and host rewriting. Host-configured interceptors from
        // the factory are placed ahead of all four.
        interceptors.add(headerInterceptor2);
        interceptors.add(hostConfigInterceptor);
        interceptors.add(replaceHostInterceptor);
        interceptors.add(cloudLoggingInterceptor);

        final OkHttpClientFactory.ClientConfig clientConfig = OkHttpClientFactory.ClientConfig.fromInterceptors(interceptors);
        return OkHttpClientFactory.buildOkHttpClient(clientConfig);
    }

    /**
     * Nothing is cached: each call builds a new client, and the OkHttp builder gives it its own
     * connection pool and dispatcher.
     */
    public static OkHttpClient getClient() {
        return createClient();
    }

    private static void log(String message) {
        AccountLogger.d("Net", message);
    }
}
