package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * Converts from a resource to itself.
 *
 * <p>Useful for avoiding types in the middle of recursive transcoding that can't be easily
 * expressed in the generic type system, like {@code Resource<GifDrawable>}.
 *
 * @param <Z> The type of the input and the output resource.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every type, since transcode keeps no state and returns its input.
     */
    private static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        return (ResourceTranscoder<Z, Z>)INSTANCE;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        // The same resource is returned, not a copy, so ownership and recycling stay with the
        // caller.
        return toTranscode;
    }
}
