/*
 * Keeps encoders in registration order and returns the first whose registered class is the
 * requested class or a supertype of it, or null if none is.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList();

        /**
         * Registering never replaces an earlier entry; if Object is registered before String, a
         * String lookup still gets the Object encoder.
         */
        public synchronized <T> void register(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.Encoder<T> encoder) {
                entries.add(new EncoderEntry(dataClass, encoder));
    }

        @Nullable
    public synchronized <T> com.bumptech.glide.load.Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        for (EncoderEntry<?> entry : entries) {
            if (entry.handles(dataClass)) {
                return (com.bumptech.glide.load.Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

        private static final class EncoderEntry<T> {
        private final Class<T> dataClass;
        final com.bumptech.glide.load.Encoder<T> encoder;

                EncoderEntry(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

                boolean handles(@NonNull Class<?> target) {
            return dataClass.isAssignableFrom(target);
        }
    }
}
