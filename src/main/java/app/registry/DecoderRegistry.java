/*
 * Holds transcoders grouped into named buckets and answers lookups in bucket order. register
 * appends to a bucket, creating it and adding its name to the end of the order on first use;
 * prioritize reorders the names; getTranscoders and getResourceClasses walk that order, then each
 * bucket's registration order, keeping entries whose types match. Every public method synchronizes
 * on the registry, so the order list and the map are read and changed under one lock.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    /**
     * Bucket order for lookups; after prioritize it may name keys that have no bucket yet, which
     * is why lookups skip null buckets.
     */
    private final List<String> keys = new ArrayList();
    private final Map<String, List<DecoderEntry<?, ?>>> buckets = new HashMap();

    @NonNull
    private synchronized List<DecoderEntry<?, ?>> getBucket(@NonNull String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<DecoderEntry<?, ?>> entries = buckets.get(key);
        if (entries == null) {
            entries = new ArrayList();
            buckets.put(key, entries);
        }
        return entries;
    }

        public synchronized <T, R> void register(@NonNull String bucketKey, @NonNull com.bumptech.glide.load.resource.transcode.ResourceTranscoder<T, R> transcoder, @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        getBucket(bucketKey).add(new DecoderEntry(dataClass, resourceClass, transcoder));
    }

        /**
         * Returns every match, ordered first by bucket order and then by registration order within
         * a bucket; an empty list when nothing matches.
         */
        @NonNull
    public synchronized <T, R> List<com.bumptech.glide.load.resource.transcode.ResourceTranscoder<T, R>> getTranscoders(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<com.bumptech.glide.load.resource.transcode.ResourceTranscoder<T, R>> result = new ArrayList();
        for (String key : keys) {
            List<DecoderEntry<?, ?>> entries = buckets.get(key);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    result.add((com.bumptech.glide.load.resource.transcode.ResourceTranscoder<T, R>) entry.transcoder);
                }
            }
        }
        return result;
    }

        /**
         * Collects each matching entry's resource class once, in first-seen order.
         */
        @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> classes = new ArrayList();
        for (String key : keys) {
            List<DecoderEntry<?, ?>> entries = buckets.get(key);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass) && !classes.contains(entry.resourceClass)) {
                    classes.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return classes;
    }

        /**
         * Example: order [a,b,c] with prioritize([c,x]) becomes [c,x,a,b]. Given keys are added as
         * they come, so a key repeated in the argument is visited twice by later lookups.
         */
        public synchronized void prioritize(@NonNull List<String> bucketKeys) {
        List<String> copy = new ArrayList(keys);
        keys.clear();
        for (String key : bucketKeys) {
            keys.add(key);
        }
        for (String key : copy) {
            if (!bucketKeys.contains(key)) {
                keys.add(key);
            }
        }
    }

    private static class DecoderEntry<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final com.bumptech.glide.load.resource.transcode.ResourceTranscoder<T, R> transcoder;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, com.bumptech.glide.load.resource.transcode.ResourceTranscoder<T, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the entry accepts a supertype of the requested data and yields a subtype of
         * the requested resource. Example: an entry for (Object, String) matches a request for
         * (Integer, CharSequence).
         */
        public boolean matches(@NonNull Class<?> dataTarget, @NonNull Class<?> resourceTarget) {
            return dataClass.isAssignableFrom(dataTarget) && resourceTarget.isAssignableFrom(resourceClass);
        }
    }
}
