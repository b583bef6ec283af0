/*
 * Issues the app-config request through one shared Retrofit service.
 */
package com.platform.usercenter.configcenter.repository;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.configcenter.api.UCCommonApi;
import com.platform.usercenter.configcenter.data.entity.ApplicationConfigEntity;
import com.platform.usercenter.configcenter.data.param.BaseParam;

import retrofit2.Call;

@Keep
public class UCCommonRepository extends BaseCommonRepository{

  /**
   * Created when the class loads, so later environment changes never change its base URL.
   */
  protected static UCCommonApi commonApi = providerApi(UCCommonApi.class);

  /** 获取分区域配置 */
  public static Call<ApplicationConfigEntity> getAppConfig(){
    // Each call builds a new BaseParam, so the timestamp and sign are fresh for every request.
    return commonApi.getAppConfig(new BaseParam());
  }

}
