package com.platform.usercenter.components.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.ac.storage.table.AccountEntity2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.observer.SelectCountryH5Observer;

/**
 * @Description: Account 方法声明
 */
public interface IAccountProvider extends IProvider {
  /**
   * account information
   */
  String AC_PROVIDER = "/account/user_profile";

  /**
   * 获取当前登录的用户的信息.(本地获取)
   *
   * @return 当前登录账号信息
   */
  @Nullable
  AccountEntity2 account();

  /**
   * 获取抽象出来的差异性字段.
   *
   * @return 账户的额外信息
   */
  AccountExtra extra();

  /**
   * 写入账号的额外信息.
   *
   * @param accountExtra accountExtra
   */
  void putExtra(AccountExtra accountExtra);

  /**
   * 异步获取secondaryToken
   *
   * @return secondaryToken
   */
  LiveData<String> getSecondaryToken();

  /**
   * 获取preToken
   *
   * @param mobile         mobile
   * @param expiredTimeOut expiredTimeOut
   * @return preToken
   */
  long preToken(String mobile, boolean expiredTimeOut);

  /**
   * 清除preToken
   */
  void clearPreToken();

  /**
   * 同步保存登录信息
   *
   * @param loginName 帐号登录名-手机号码或者用户名
   * @return 成功或者失败
   */
  boolean syncSaveLoginInfo(String loginName);

  /**
   * 保存登录信息
   *
   * @param loginName loginName
   * @return liveData
   */
  LiveData<Boolean> saveLoginInfo(String loginName);

  /**
   * 获取指定网址的URL
   *
   * @param type type
   * @return LiveData<Resource < String>>  livedata
   */
  LiveData<Resource<String>> getUrl(String type);

  /**
   * 获取选择国家的观察者，返回结果
   *
   * @param activity activity
   * @param callback callback
   * @return SelectCountryH5Observer
   */
  SelectCountryH5Observer getCountryObserver(@NonNull FragmentActivity activity, @NonNull ResultCallback<Country> callback);

  /**
   * 添加合作商白名单
   */
  void runJsWhite();

  /**
   * 免密是否需要过验证码
   *
   * @param businessCode businessCode
   * @return LiveData<Resource < String>>
   */
  LiveData<Resource<String>> needScreen(String businessCode);
}
