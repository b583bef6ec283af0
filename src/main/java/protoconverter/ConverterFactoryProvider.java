package protoconverter;

import retrofit2.Converter;

/**
 * The converter factory that the app sets for its Retrofit clients (e.g. {@link ProtoConverterFactory}); while none
 * is set, RetrofitManager takes {@link ConverterDefaults#createDefault()}.
 */
public final class ConverterFactoryProvider {
    private static volatile Converter.Factory factory;

    private ConverterFactoryProvider() {
    }

    public static void setConverterFactory(Converter.Factory converterFactory) {
        factory = converterFactory;
    }

    public static Converter.Factory createConverterFactory() {
        return factory;
    }
}
