/*
 * Retrofit service declaring one POST that sends the signed base parameters as the body and
 * returns the app config; the path resolves against the base URL.
 */
package com.platform.usercenter.configcenter.api;

import com.platform.usercenter.configcenter.data.entity.ApplicationConfigEntity;
import com.platform.usercenter.configcenter.data.param.BaseParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UCCommonApi {

  /**
   * 获取配置类
   *
   * @param param param
   * @return 配置信息
   */
  @POST("system/get-config")
  Call<ApplicationConfigEntity> getAppConfig(@Body BaseParam param);
}
