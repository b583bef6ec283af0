/*
 * Receives the URL and a result string when parallel interception fails or succeeds.
 */
package com.heytap.webpro.preload.api;

/**
 * 并行加载统计
 */
public interface IParallelStatistic {
    void parallelInterceptorFailed(String url, String result);

    void parallelInterceptSuccess(String url, String result);
}
