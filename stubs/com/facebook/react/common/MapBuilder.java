// Stand-in for React Native (react-android) (MapBuilder): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.common;

import java.util.HashMap;
import java.util.Map;

/** Small map factories used for view manager constants. */
public class MapBuilder {

    public static <K, V> Map<K, V> of(K k1, V v1) {
        Map<K, V> map = new HashMap<>();
        map.put(k1, v1);
        return map;
    }

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    public static final class Builder<K, V> {
        private Map<K, V> map = new HashMap<>();

        public Builder<K, V> put(K key, V value) {
            if (map == null) throw new IllegalStateException("Underlying map has already been built");
            map.put(key, value);
            return this;
        }

        public Map<K, V> build() {
            if (map == null) throw new IllegalStateException("Underlying map has already been built");
            Map<K, V> built = map;
            map = null;
            return built;
        }
    }
}
