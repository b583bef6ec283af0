/*
 * Retrofit converter factory that handles request and response bodies only for types that are
 * plain classes extending Wire's Message. For those types it wraps the class's ProtoAdapter in the
 * matching proto request or response converter.
 */
package protoconverter;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ProtoConverterFactory extends Converter.Factory {
    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }

    private ProtoConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {

        // Returning null tells Retrofit that this factory declines the type, so later factories
        // are tried. Parameterized types such as a List of messages are not Class instances and
        // are declined here.
        if (!(type instanceof Class<?>)) {
            return null;
        }
        Class<?> c = (Class<?>) type;
        if (!Message.class.isAssignableFrom(c)) {
            return null;
        }

        // Raw types are used because the adapter's message type cannot be named from a Class<?>.
        // The Message check above limits the lookup to message classes.
        @SuppressWarnings("unchecked")
        ProtoAdapter adapter = ProtoAdapter.get((Class) type);
        return new ProtoResponseBodyConverter(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {

        // The acceptance rule matches the response side, so a type is converted in both directions
        // or in neither.
        if (!(type instanceof Class<?>)) {
            return null;
        }
        Class<?> c = (Class<?>) type;
        if (!Message.class.isAssignableFrom(c)) {
            return null;
        }

        ProtoAdapter adapter = ProtoAdapter.get((Class) type);
        return new ProtoRequestBodyConverter(adapter);
    }

}
