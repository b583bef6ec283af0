/*
 * Builds Retrofit services against a base URL chosen by the configured environment.
 */
package com.platform.usercenter.configcenter.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.config.AppConfigManager;
import com.platform.usercenter.common.config.DebugUtils;
import com.platform.usercenter.configcenter.repository.network.NetworkModule;
import com.platform.usercenter.debug.network.NetworkConfigProvider;

/**
 * @Description: 通用的api
 */
@Keep
public abstract class BaseCommonRepository {

  /**
   * 获取测试环境地址
   */
  protected static String getTestUrl() {
    // Only debug builds consult the debug network module. Otherwise, or when the route yields
    // null, the release URL is used even for a non-release environment.
    if (DebugUtils.isDebug()) {
      NetworkConfigProvider netParams = (NetworkConfigProvider) ARouter.getInstance()
          .build("/debug/networkConfigModule").navigation();
      if (netParams != null) {
        return netParams.getHostByEnvironment();
      }
    }
    return RELEASE_SERVER_URL;
  }

  /**
   * 正式环境地址
   */
  protected static final String RELEASE_SERVER_URL = "https://client-uc.usercenter.example/";

  /**
   * 创建api
   *
   * @param clazz clazz
   * @param <T>   t
   * @return api
   */
  public static <T> T providerApi(Class<T> clazz) {
    int env = AppConfigManager.getInstance().ENV();
    boolean isRelease = env == 0;
    String url = isRelease ? RELEASE_SERVER_URL : getTestUrl();
    // Builds a new network module and Retrofit instance on every call. Retrofit requires the base
    // URL to end in a slash, as the release URL does.
    return NetworkModule.builder(url).build().getRetrofit().create(clazz);
  }
}
