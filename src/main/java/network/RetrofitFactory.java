/*
 * Lazily created singleton that builds Retrofit instances for a given base URL. Each getRetrofit
 * call takes a new OkHttpClient from NetClientProvider and builds a new Retrofit. When a
 * RetrofitConfig is available, it adds the host's converter factories, call adapter factories and
 * callback executor, and it always appends the Gson-based converter last.
 */
package network;

import com.platform.account.net.HostConfigManager;
import com.platform.account.net.netrequest.converter.CloudGsonConverterFactory;

import config.RetrofitConfig;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitFactory {

    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    private static volatile RetrofitFactory instance;

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    private Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(client);

        RetrofitConfig config = null;
        if (HostConfigManager.getInstance()!=null){
            config = HostConfigManager.getInstance().getRetrofitConfig();
        }
        if (config != null) {
            if (config.getConverterFactories() != null) {
                for (Converter.Factory factory : config.getConverterFactories()) {
                    builder.addConverterFactory(factory);
                }
            }

            if (config.getCallAdapterFactories() != null) {
                for (CallAdapter.Factory factory : config.getCallAdapterFactories()) {
                    builder.addCallAdapterFactory(factory);
                }
            }
            if (config.getCallbackExecutor() != null) {
                builder.callbackExecutor(config.getCallbackExecutor());
            }
        }


        // Retrofit asks converter factories in the order they were added, so host factories take
        // precedence and Gson handles the types they decline.
        builder.addConverterFactory(CloudGsonConverterFactory.create());

        return builder.build();
    }

    private RetrofitFactory() {
        super();
    }

    private Retrofit createRetrofit(String baseUrl) {
       return buildRetrofit(baseUrl, NetClientProvider.getClient());
    }

    /**
     * No caching by base URL: two calls with the same URL produce two Retrofit instances and two
     * clients.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return createRetrofit(baseUrl);
    }
}
