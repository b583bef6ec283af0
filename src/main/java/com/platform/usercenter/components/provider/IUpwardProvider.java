/*
 * Declares the one-key login, registration and operator-check calls that partner apps use, as a
 * provider service that is located by its router path. Every method returns
 * LiveData<Resource<String>>, so the caller observes a result that arrives later instead of
 * receiving it on return. Arguments marked @NonNull have to be supplied. data, businessType and
 * callBackStr may be null only on the methods that mark them @Nullable.
 */
package com.platform.usercenter.components.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

/**
 * desc : 合作商统一登陆注册接口 <br/>
 */
public interface IUpwardProvider extends IProvider {

  /**
   * Route path for finding this provider through ARouter; it has to match the path the
   * implementation is registered under, or the lookup will not resolve to it.
   */
  String UPWARD_PROVIDER = "/upward/provider";

  /**
   * 高匿半屏登录注册（提供给合作商的接口）
   *
   * @param areaCode     areaCode
   * @param mobile       mobile
   * @param data         data
   * @param businessType businessType
   * @return result
   */
  LiveData<Resource<String>> halfOneKeyLogin(@NonNull String areaCode,
                                             @NonNull String mobile,
                                             @Nullable String data,
                                             @Nullable String businessType);

  /**
   * 插件 登录
   */
  LiveData<Resource<String>> oneKeyCheckMobile(@NonNull String areaCode);

  /**
   * 插件 注册检验
   */
  LiveData<Resource<String>> oneKeyCheckRandCode(@NonNull String areaCode, @NonNull String randCode, @NonNull String data);

  /**
   * 插件 注册
   */
  LiveData<Resource<String>> oneKeyRegisterAndLogin(@NonNull String token,
                                                    @NonNull String areaCode,
                                                    @NonNull String data,
                                                    @NonNull String randCode,
                                                    @NonNull String businessType);


  /**
   * 统一登录注册 内部合作app接口
   */
  LiveData<Resource<String>> oneKeyLogin(@NonNull String token,
                                         @NonNull String areaCode,
                                         @NonNull String data,
                                         @Nullable String businessType,
                                         @Nullable String callBackStr);

  /**
   * 校验官网运营商信息
   */
  LiveData<Resource<String>> oneKeyQueryOperatorInfo(@NonNull String token,
                                                     @NonNull String areaCode,
                                                     @NonNull String data,
                                                     @NonNull String businessType);
}
