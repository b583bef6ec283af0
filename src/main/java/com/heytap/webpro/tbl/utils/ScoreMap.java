/*
 * Groups string-keyed maps under integer scores and lets callers collect every group whose score
 * is at or below a threshold. Writes merge into the group already stored under a score instead of
 * replacing it. The outer map is a ConcurrentHashMap, while each group is whatever map was stored,
 * an ArrayMap when created here.
 */
package com.heytap.webpro.tbl.utils;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ScoreMap<V> {

    private final Map<Integer, Map<String, V>> map;

    public ScoreMap() {
        map = new ConcurrentHashMap<>();
    }

    /**
     * 根据score阈值获取该阈值及小于阈值的所有map
     */
    @NonNull
    public Map<String, V> getMapByScore(int score) {
        // Merges every group whose score is <= the argument: with groups 10 {a=1}, 20 {b=2}, 30
        // {c=3}, getMapByScore(20) gives {a=1, b=2}. When a string key sits in several chosen
        // groups, the group visited last in key-set order wins.
        Map<String, V> result = new ArrayMap<>();

        if (map.keySet().size() > 0) {
            for (Integer key : map.keySet()) {
                if (key != null) {
                    if (score >= key) {
                        Map<String, V> tempMap = map.get(key);
                        if (tempMap != null) {
                            result.putAll(tempMap);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 在相同的key键中对map进行追加更新,返回新的map值;key键不同时则重新put进map键值。
     */
    @Nullable
    public Map<String, V> put(Integer score, Map<String, V> values) {
        // When values is null or empty nothing is written, and the returned map is either the
        // stored group or a fresh empty one that the ScoreMap does not keep.
        Map<String, V> valueMap = this.get(score);

        if (valueMap == null) {
            valueMap = new ArrayMap<>();
        }
        if (values != null && values.keySet().size() > 0) {
            valueMap.putAll(values);
            // Writing back matters only when the group was just created; for an existing group
            // this re-stores the same object.
            this.map.put(score, valueMap);
        }
        return valueMap;
    }

    /**
     * 在相同的key键中对map进行追加更新；
     * key键不同时则重新put进map键值；
     * <p>
     * 所有的put方法，均不同于{@link java.util.HashMap#put(Object, Object)}，不会在key键相同时，覆盖原有的值
     */
    public void putAll(@NonNull final Map<? extends Integer, ? extends Map<String, V>> m) {
        for (Integer key : m.keySet()) {
            putValueMap(key, m.get(key));
        }
    }

    /**
     * 在相同的key键中对map进行追加更新；
     * key键不同时则重新put进map键值；
     * <p>
     * 所有的put方法，均不同于{@link java.util.HashMap#put(Object, Object)}，不会在key键相同时，覆盖原有的值
     */
    public void putValueMap(Integer key, Map<String, V> values) {
        if (containsKey(key)) {
            Map<String, V> map = get(key);
            if (map == null) {
                map = new ArrayMap<>();
            }
            map.putAll(values);
            this.map.put(key, map);
        } else {
            // Stores the caller's map object itself, so later writes to this score add into that
            // caller's map.
            this.map.put(key, values);
        }
    }

    public void clear() {
        map.clear();
    }

    public boolean containsKey(@Nullable Object key) {
        return map.containsKey(key);
    }

    public boolean containsValue(@Nullable Object value) {
        return map.containsValue(value);
    }

    @NonNull
    public Set<Map.Entry<Integer, Map<String, V>>> entrySet() {
        return map.entrySet();
    }

    @Nullable
    public Map<String, V> get(@Nullable Integer score) {
        return map.get(score);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @NonNull
    public Set<Integer> keySet() {
        return map.keySet();
    }

    @Nullable
    public Map<String, V> remove(@Nullable Integer score) {
        return map.remove(score);
    }

    public int size() {
        return map.size();
    }

    @NonNull
    public Collection<Map<String, V>> values() {
        return map.values();
    }
}
