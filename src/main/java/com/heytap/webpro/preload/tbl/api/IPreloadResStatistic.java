/*
 * Statistics callbacks that upload a parameter map and report preload resource intercept success
 * or failure.
 */
package com.heytap.webpro.preload.tbl.api;

import java.util.Map;

public interface IPreloadResStatistic {

   void upload(Map<String, String> params);

   void preloadResInterceptorSuccess(String url);

   void preloadResInterceptorFailed(String errorMessage);

}
