package com.platform.usercenter.uws.common.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects groups of values, each with the score a page needs to read it; build(score) merges the groups that score may read. */
public class ScoredMapBuilder<K, V> {
    private final List<Integer> scores = new ArrayList<>();
    private final List<Map<K, V>> groups = new ArrayList<>();

    public ScoredMapBuilder<K, V> add(int minScore, Map<K, V> values) {
        scores.add(minScore);
        groups.add(values);
        return this;
    }

    public Map<K, V> build(int score) {
        Map<K, V> result = new LinkedHashMap<>();
        for (int i = 0; i < groups.size(); i++) {
            if (score >= scores.get(i) && groups.get(i) != null) {
                result.putAll(groups.get(i));
            }
        }
        return result;
    }
}
