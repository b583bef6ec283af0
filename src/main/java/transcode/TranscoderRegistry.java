package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Contains {@link ResourceTranscoder}s. */
public class TranscoderRegistry {
    /**
     * Entries stay in registration order, and lookups scan them linearly, so the first match wins
     * and earlier registrations take priority.
     */
    private final List<RegisteredTranscoder<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns a {@link ResourceTranscoder} that can transcode from the given resource class to the
     * given transcode class.
     *
     * @param resourceClass  The class that will be transcoded from.
     * @param transcodeClass The class that will be transcoded to.
     * @throws IllegalArgumentException if no {@link ResourceTranscoder} is registered for the given
     *                                  classes.
     */
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        // A class that is already assignable to the target needs no conversion.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            // This unchecked cast holds because Z is a subtype of R here, so the unchanged input
            // is already a valid R.
            return (ResourceTranscoder<Z, R>) UnitTranscoder.getInstance();
        }
        for (RegisteredTranscoder<?, ?> registeredTranscoder : transcoders) {
            if (registeredTranscoder.matches(resourceClass, transcodeClass)) {
                // This cast relies on matches(): the stored transcoder accepts a supertype of Z
                // and produces a subtype of R.
                return (ResourceTranscoder<Z, R>) registeredTranscoder.transcoder;
            }
        }
        // Unlike getTranscodeClasses, which returns an empty list, a missing pairing throws here.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    /**
     * Returns a list that holds the transcode class once for each way the given decode class can
     * be transcoded to it.
     *
     * @param decodeClass    The class that the decoder can produce.
     * @param transcodeClass The class that the consumer has asked to load.
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> decodeClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> result = new ArrayList<>();
        // A class that is already assignable to the target needs no conversion.
        if (transcodeClass.isAssignableFrom(decodeClass)) {
            result.add(transcodeClass);
            return result;
        }
        for (RegisteredTranscoder<?, ?> registeredTranscoder : transcoders) {
            if (registeredTranscoder.matches(decodeClass, transcodeClass)) {
                // One entry is added for each matching transcoder, so the list may repeat the same
                // class. An empty list means there is no route.
                result.add(transcodeClass);
            }
        }
        return result;
    }

    /**
     * Register a {@link ResourceTranscoder} that can transcode from resources of the given decoder
     * class to resources of the given transcodeClass.
     *
     * @param decodeClass   The class that should be transcoded from.
     * @param transcodeClass The class that should be transcoded to.
     * @param transcoder    The {@link ResourceTranscoder}.
     */
    public synchronized <Z, R> void register(
            @NonNull Class<Z> decodeClass,
            @NonNull Class<R> transcodeClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Duplicates are not rejected. A repeated pairing is appended after the earlier one, and
        // getTranscoder never reaches it.
        transcoders.add(new RegisteredTranscoder<>(decodeClass, transcodeClass, transcoder));
    }

    private static final class RegisteredTranscoder<Z, R> {
        private final Class<Z> dataClass;
        private final Class<R> resourceClass;
        final ResourceTranscoder<Z, R> transcoder;

        RegisteredTranscoder(
                @NonNull Class<Z> dataClass,
                @NonNull Class<R> resourceClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            // A transcoder registered from Drawable to byte[] matches a request from
            // BitmapDrawable to Object, but not a request from Object to byte[].
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
