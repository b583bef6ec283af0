package config;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * The account network layer's Retrofit settings of an app: extra converter and call-adapter
 * factories and the callback executor. Unset values leave the defaults; this app sets none.
 */
public class RetrofitConfig {
    private List<Converter.Factory> converterFactories;
    private List<CallAdapter.Factory> callAdapterFactories;
    private Executor callbackExecutor;

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }
}
