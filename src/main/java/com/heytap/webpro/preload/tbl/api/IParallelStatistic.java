/*
 * Callback pair that reports, for a URL with a message, whether a parallel intercept succeeded.
 */
package com.heytap.webpro.preload.tbl.api;

public interface IParallelStatistic {
   void parallelInterceptSuccess(String url, String msg);

   void parallelInterceptorFailed(String url, String msg);

}
