/*
 * Maps resource classes to encoders by first registered match: a lookup returns the earliest entry
 * whose class is the requested class or one of its supertypes, else null.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class ResourceEncoderRegistry {
    private final List<ResourceEncoderEntry<?>> encoders = new ArrayList();

        public synchronized <Z> void register(@NonNull Class<Z> type, @NonNull ResourceEncoder<Z> encoder) {
                encoders.add(new ResourceEncoderEntry(type, encoder));
    }

        @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> type) {
        // The size can be read once because register takes the same lock, so the list cannot grow
        // during this scan.
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry<?> entry = encoders.get(i);
            if (entry.handles(type)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

        private static final class ResourceEncoderEntry<T> {
        private final Class<T> type;
        final ResourceEncoder<T> encoder;

                ResourceEncoderEntry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

                boolean handles(@NonNull Class<?> target) {
            return type.isAssignableFrom(target);
        }
    }
}
