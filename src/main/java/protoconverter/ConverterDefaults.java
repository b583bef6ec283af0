package protoconverter;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/** The default converter of the app's Retrofit clients: the API answers JSON. */
public final class ConverterDefaults {
    private ConverterDefaults() {
    }

    public static Converter.Factory createDefault() {
        return GsonConverterFactory.create();
    }
}
