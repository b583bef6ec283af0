/*
 * Three Gson factories that differ only in which fields they write and read: only fields marked
 * with @Expose, every field whose name has no underscore, or every field.
 */
package com.platform.usercenter.tech_support.visit.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson工具类
 */
public class UcVisitGsonUtil {
    /**
     * 跳过指定字段
     */
    public static Gson createExcludeGson() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation() // 设置,所有没有加@Expose注释的变量,都不参与序列化和反序列化
                .create();
    }


    public static Gson createStatisticGson() {
        final ExclusionStrategy strategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // For example, a field named node_id is skipped while nodeId is serialized.
                if (f.getName().contains("_")) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No whole class is excluded; filtering is by field name only.
                return false;
            }
        };
        return new GsonBuilder()
                .setExclusionStrategies(strategy)
                .create();
    }

    public static Gson createNormalGson() {
        return new Gson();
    }
}
